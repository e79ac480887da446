/*
 * Reads the text of a Swing label and converts it into one of six primitive number types,
 * recording whether the value is usable and, if not, an Italian message naming the variable. All
 * the work happens in the constructor. It builds the messages, trims the text, turns commas into
 * points through ReplaceCommaWithPoint, parses the text once as a double, then checks range, sign
 * and zero for the requested type. Results stay in instance fields read through the getters. Bad
 * text never throws; callers must test getSwErr before trusting the message or any numeric getter.
 */
import javax.swing.JLabel;

public class FromJLabel {

	//  tipi di dati tollerati per la variabile in input
	private static byte TipoDouble = 0 ;
	/**
	 * Codes accepted for TipoVariabile. They are private, so callers pass the raw values 0 to 5;
	 * any other value ends with swErr true and the default message.
	 */
	private static byte TipoFloat  = 1 ;
	private static byte TipoLong   = 2 ;
	private static byte TipoInt    = 3 ;
	private static byte TipoShort  = 4 ;
	private static byte TipoByte   = 5 ;

	// segnalazione di errore
	private boolean swErr     = false ;
	/**
	 * swErr stays false only when the text parsed and passed every check. SegnaleErr holds the
	 * 'non è valido' text even on success, because the constructor presets it before any check.
	 */
	private String  SegnaleErr = "" ;

	// variabili di uscita
	private double d1      = 0 ;
	/**
	 * d1 receives the double parse for every type, while only the field matching TipoVariabile
	 * gets its own parse; the others stay 0. Example: type 3 with text 42 gives d1 = 42.0 and n1 =
	 * 42.
	 */
	private float flo1     = 0 ;
	private long lon1      = 0L ;
	private int n1         = 0 ;
	private short sho1     = 0 ;
	private byte b1        = 0 ;


	
	
	/**
	 * The whole conversion runs at construction time. TipoVariabile picks the target type, and the
	 * two flags decide whether negatives and zero are rejected. A null label makes getText throw
	 * outside the try block, so that exception reaches the caller.
	 */
	public FromJLabel( JLabel  etichetta                      , 
					  String NomeVariabile                    ,
					  byte TipoVariabile                      , 
					  boolean swItAdmitsLessThanZero          ,
					  boolean swItAdmitsEqualToZero              
					  )
    {
		 // dichiaro le variabili di lavoro
    	String text        = "" ;
    	String trimmed     = "" ;
    	String numeric     = "" ;
    	
    	String UnoSpazio    = " " ;
    	String msg          =  "" ;
    	
        // K_DEFAULT covers empty, unparsable or unknown-type input; the other two messages match
        // the two flags.
        String K_DEFAULT = "il valore di " + NomeVariabile + UnoSpazio + "non è valido \n" ;
        String K_NO_ZERO = "il valore di " + NomeVariabile + UnoSpazio + "non ammette lo ZERO \n" ;
        String K_NO_SEGNO_MENO =  "il valore di " + NomeVariabile + UnoSpazio + "non ammette valori negativi \n" ;
        
        // Preset so that the failure paths that choose no specific message (empty text, parse
        // exception, unknown type) report this one.
        SegnaleErr = K_DEFAULT ;
        
        // messaggi sui limiti dei tipi di dati che possono essere letti da una JLabel
        String K_IS_TOO_SMALL = "" ;
        String K_IS_TOO_BIG   = "" ;
      
        // Range messages for the integer types also state the allowed limit; for type 4 the
        // too-big text ends with 32767. Double and float get only the bare text, because their
        // overflow shows up as infinity.
        if (TipoVariabile == TipoDouble)
        {
        	// Double
            K_IS_TOO_SMALL =  "il valore di " + NomeVariabile + UnoSpazio + " è troppo piccolo \n" ;
            K_IS_TOO_BIG =    "il valore di " + NomeVariabile + UnoSpazio + " è troppo grande \n" ;             
        }
        else if (TipoVariabile == TipoFloat)
        {
        	// Float
            K_IS_TOO_SMALL =  "il valore di " + NomeVariabile + UnoSpazio + " è troppo piccolo \n" ;
            K_IS_TOO_BIG =    "il valore di " + NomeVariabile + UnoSpazio + " è troppo grande \n" ;             
        }
        else if (TipoVariabile == TipoLong )
        {
        	// Long
        	text =   "il valore di " + NomeVariabile + UnoSpazio + " è troppo piccolo \n" ;
        	text += "il minimo consentito è " + UnoSpazio + Long.MIN_VALUE + " \n";
            K_IS_TOO_SMALL =  text ;

        	text = "il valore di " + NomeVariabile + UnoSpazio + " è troppo grande \n" ;
            text += "il massimo consentito è " + UnoSpazio + Long.MAX_VALUE + " \n"; 
            K_IS_TOO_BIG =  text ;
        }
        else if (TipoVariabile == TipoInt )
        {	
        	// Int
        	text = "il valore di " + NomeVariabile + UnoSpazio + " è troppo piccolo \n" ;
        	text += "il minimo consentito è " + UnoSpazio + Integer.MIN_VALUE + " \n";
                K_IS_TOO_SMALL =  text ;
    			
            text = "il valore di " + NomeVariabile + UnoSpazio + " è troppo grande \n" ;
            text += "il massimo consentito è " + UnoSpazio + Integer.MAX_VALUE + " \n"; 
            K_IS_TOO_BIG =  text ;
        }
        else if (TipoVariabile == TipoShort )
        {	
        	// Short
        	text =  "il valore di " + NomeVariabile + UnoSpazio + " è troppo piccolo \n" ;
                text += "il minimo consentito è " + UnoSpazio + Short.MIN_VALUE + " \n";
                K_IS_TOO_SMALL =  text ;
    			
            text = "il valore di " + NomeVariabile + UnoSpazio + " è troppo grande \n" ;
            text += "il massimo consentito è " + UnoSpazio + Short.MAX_VALUE + " \n";  
            K_IS_TOO_BIG =  text ;
        }
        else if (TipoVariabile == TipoByte )
        {	
        	// Byte 
        	text =  "il valore di " + NomeVariabile + UnoSpazio + " è troppo piccolo \n" ;
                text += "il minimo consentito è " + UnoSpazio + Byte.MIN_VALUE + " \n";
                K_IS_TOO_SMALL =  text ;
    			
            text = "il valore di " + NomeVariabile + UnoSpazio + " è troppo grande \n" ;
            text += "il massimo consentito è " + UnoSpazio + Byte.MAX_VALUE + " \n"; 
            K_IS_TOO_BIG =  text ;
        }
        else
        {
            // Unknown type code: plain messages are built, but the dispatch below rejects the
            // input regardless.
            K_IS_TOO_SMALL =  "il valore di " + NomeVariabile + UnoSpazio + " è troppo piccolo \n" ;
            K_IS_TOO_BIG =    "il valore di " + NomeVariabile + UnoSpazio + " è troppo grande \n" ;                	
        }
        
        // prendo il testo contenuto nella JLabel
        text = etichetta.getText();
    	
        // ' 12 ' parses after trimming, while text made only of spaces becomes empty and is
        // rejected below.
        trimmed = text.trim() ;
	    
        // Empty text fails with the preset message and nothing is parsed.
        if ( trimmed.equalsIgnoreCase("") )
        {
        	// la casella è vuota
        	swErr = true ;
        }
        else
        {
        	// lì ho qualcosa

            numeric =  ReplaceCommaWithPoint( trimmed, true ) ;

			// The text now has points for commas, so 3,5 reads as 3.5; 1.234,5 becomes 1.234.5 and
			// fails to parse.
			try
        	{
	            // Parsing as double first gives the integer types a wide value for their range
	            // checks; if this throws, every check is skipped.
	            d1 = Double.parseDouble(numeric);
	            if (TipoVariabile == TipoDouble)
		        {
		        	// casella di tipo Double
		        	if ( d1 == Double.NEGATIVE_INFINITY )
		        	{
		        		swErr = true;
		        		SegnaleErr = K_IS_TOO_SMALL ;
		        	}
		        	else if ( d1 == Double.POSITIVE_INFINITY )
		        	{
		        		swErr = true;
		        		SegnaleErr = K_IS_TOO_BIG ;
		        	}
      		   		// Not guarded by swErr, so when negatives are refused, -1e400 has its
      		   		// too-small message replaced by the no-negatives one. -0 equals zero rather
      		   		// than being below it, so it reaches the zero check instead.
      		   		if ( swItAdmitsLessThanZero   == false  &&  d1 <  0F	)
	            	{
	        	        swErr = true;
	        	        SegnaleErr = K_NO_SEGNO_MENO ;
	            	}
                   	// Runs only if nothing failed yet, so an earlier message is kept.
                   	if ( swErr == false && swItAdmitsEqualToZero == false  &&  d1 ==  0F	)
                   	{
                   		swErr = true;
                   		SegnaleErr = K_NO_ZERO ;
                   	}
      		   	}
      		   	else if (TipoVariabile == TipoFloat)
	            {
	            	// casella di tipo Float
	            	flo1 = Float.parseFloat( numeric ) ;
	            	// Float is parsed again because its range is narrower: 1e39 is finite as a
	            	// double but infinite as a float, so it gets the too-big message.
	            	if ( flo1 == Float.NEGATIVE_INFINITY )
	            	{
	            		swErr = true;
	            		SegnaleErr = K_IS_TOO_SMALL ;
	            	}
	            	else if ( flo1 == Float.POSITIVE_INFINITY )
	            	{
	            		swErr = true;
	            		SegnaleErr = K_IS_TOO_BIG ;
	            	}
               		if ( swItAdmitsLessThanZero   == false  &&  flo1 <  0F	)
               		{
               			swErr = true;
               			SegnaleErr = K_NO_SEGNO_MENO ;
               		}
                   	if ( swErr == false && swItAdmitsEqualToZero == false  &&  flo1 ==  0F	)
	                {
	        	        swErr = true;
	        	        SegnaleErr = K_NO_ZERO ;
	                }
      		   	}
		        else if (TipoVariabile == TipoLong)
		        {
			        // casella Long
		        	if ( d1 < Long.MIN_VALUE )
		        	{			    
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_SMALL ;	 
		        	}
		        	else if ( d1 > Long.MAX_VALUE)
		        	{
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_BIG ;	 			    	
		        	}
		        	else
		        	{
			            // Reached only when the double fits the range. parseLong still needs an
			            // integer literal, so 2.5 or 1e3 throw here and end with the default
			            // message.
			            lon1 = Long.parseLong(numeric);
       		   		    if ( swItAdmitsLessThanZero   == false  &&  lon1 <  0L	)
	            	    {
	        	        	swErr = true;
	        	        	SegnaleErr = K_NO_SEGNO_MENO ;
	            	    }
                   	    if ( swErr == false && swItAdmitsEqualToZero == false  &&  lon1 ==  0L	)
                   	    {
                   		    swErr = true;
                   		    SegnaleErr = K_NO_ZERO ;
                   	    }				        
		        	}     		   	
		        }		        
		        else if (TipoVariabile == TipoInt)
		        {
			        // casella Int   
		        	if ( d1 <  Integer.MIN_VALUE  )
		        	{
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_SMALL ;		 
		        	}
		        	else if ( d1 > Integer.MAX_VALUE)
		        	{
	        	       // Example: 3000000000 gives d1 = 3.0E9, above 2147483647, so this message
	        	       // with that maximum is set and parseInt is never called.
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_BIG ;		 			    	
		        	}
		        	else
		        	{
			            // 1,5 arrives as 1.5 and passes the range check, then parseInt throws and
			            // the default message is used.
			            n1 = Integer.parseInt(numeric);
       		   		    if ( swItAdmitsLessThanZero   == false  &&  n1 <  0	)
	            	    {
	        	        swErr = true;
	        	        SegnaleErr = K_NO_SEGNO_MENO ;
	            	    }
                   	    if ( swErr == false && swItAdmitsEqualToZero == false  &&  n1 ==  0	)
                   	    {
                   		    swErr = true;
                   		    SegnaleErr = K_NO_ZERO ;
                   	    }				        
		        	}        		   	
		        }
	            else if (TipoVariabile == TipoShort)
	            {
	            	// casella Short
		        	if ( d1 < Short.MIN_VALUE  )
		        	{
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_SMALL ;		 
		        	}
		        	else if ( d1 > Short.MAX_VALUE)
		        	{
	        	       // Example: 40000 is above 32767, so the too-big message is set and sho1
	        	       // stays 0.
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_BIG ;		 			    	
		        	}
		        	else
		        	{
	        	        sho1 = Short.parseShort( numeric ) ;
       		   		    if ( swItAdmitsLessThanZero   == false  &&  sho1 <  0	)
	            	    {
	        	        	swErr = true;
	        	        	SegnaleErr = K_NO_SEGNO_MENO ;
	            	    }
	            	    if ( swErr == false && swItAdmitsEqualToZero == false  &&  sho1 ==  0	)
                	    {
                   		    swErr = true;
                   		    SegnaleErr = K_NO_ZERO ;
                	    }			        
		            }
	        
	            }
	            else if ( TipoVariabile == TipoByte)
		        {
					if ( d1 < Byte.MIN_VALUE  )
		        	{
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_SMALL ;
		        	}
		        	else if ( d1 > Byte.MAX_VALUE)
		        	{
	        	       swErr = true;
	        	       SegnaleErr = K_IS_TOO_BIG ;  	
		        	}
		        	else
		        	{
	        	        // Example with negatives refused: -5 lies within -128 to 127, so b1 = -5
	        	        // and the no-negatives message is set.
	        	        b1 = Byte.parseByte( numeric ) ;
       		   		    if ( swItAdmitsLessThanZero   == false  &&  b1 <  0	)
	            	    {
	        	        	swErr = true;
	        	        	SegnaleErr = K_NO_SEGNO_MENO ;
	            	    }
	            	    if ( swErr == false && swItAdmitsEqualToZero == false  &&  b1 ==  0	)
                	    {
                   		    swErr = true;
                   		    SegnaleErr = K_NO_ZERO ;
                	    }
		            }
		        }
		        else
		        {
		        	// Type code outside 0 to 5: rejected with the default message even though the
		        	// text parsed.
		        	swErr = true;
		        }
			}
			 catch (Exception e)
	         {
				// SegnaleErr keeps the default here, because every specific message is set only
				// after a successful parse or instead of one.
				swErr = true;
	         }
        }    		    
    
    }
	
	/**
	 * Returns a copy of the text with each comma turned into a point when the flag is true, or
	 * each point into a comma when false. Every other character is kept, and null or empty input
	 * gives an empty string. The constructor uses only the true direction.
	 */
	private static String ReplaceCommaWithPoint( String LaStringa, boolean swReplaceCommaWithPoint )
	{
		// dichiaro le variabili di lavoro
		int lunghezza       = 0  ;
		char coma           = ' ' ;
		char punto           = ' ' ;
		char x              = ' ' ;		
		int ascii            = 0 ;
		
		String retValue = "" ;		

 		if (  LaStringa != null )
		{
 			lunghezza = LaStringa.length() ;
 			if ( lunghezza > 0)
			{		
            	// 44 and 46 are the ASCII codes of comma and point.
            	coma = (char) 44 ;
            	punto = (char) 46 ;
            	ascii = 0;

            	if ( swReplaceCommaWithPoint == true )
            	{
            		// Builds the result one character at a time, so 0,25 becomes 0.25.
            		for (int k=0; k<lunghezza;k++)
            		{
            			x =  LaStringa.charAt(k) ;
            			ascii = (int) x ;
            			if ( ascii == 44 ) // virgola
            			{
            				retValue =  retValue +  punto ;
            			}
            			else
            			{
            				retValue = retValue + x ;            				
            			}    
            		}
            	}
            	else
            	{
            		// Reverse direction: 0.25 becomes 0,25.
            		for (int k=0; k<lunghezza;k++)
            		{
            			x =  LaStringa.charAt(k) ;
           				ascii = (int) x ;
            			if ( ascii == 46 ) // punto
            			{
            				retValue =  retValue +  coma ;
            			}
            			else
            			{
            				retValue = retValue + x ;            				
            			}            		}            		
            	}
			}
		}

		return retValue ;

	}

// getter
	public boolean getSwErr()      {return   swErr      ; }
	public String getSegnaleErr()  {return   SegnaleErr ; }
	/**
	 * Numeric getters return 0 for fields that do not match the chosen type. When swErr is true
	 * they return whatever the checks left, so a rejected negative int still sits in n1.
	 */
	public double getD1()          {return   d1         ; }
	public float  getFlo1()        {return   flo1       ; }
	public long   getLon1()        {return   lon1       ; }
	public int    getN1()          {return   n1         ; }
	public short  getSho1()        {return   sho1       ; }
	public byte   getB1()          {return   b1         ; }
	
	

}
