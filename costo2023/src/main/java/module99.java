/*
 * Static helpers that check user input, map database column types and format numbers for display.
 * The numeric validators share one staged scheme: optionally trim, check each character against an
 * allowed set, count the sign, dot and exponent marks, then let Long.parseLong or
 * Double.parseDouble decide and compare the result with range bounds. The date and time validators
 * call IsShort and IsByte, then apply calendar and clock bounds. The type helpers turn a column
 * type string into a struttur code (TypeSintetico, then RilevaTipoDiCampo) and back
 * (ScriveTipoDiCampo), read size and scale from the parentheses, and pick a default Swing
 * component name. MyFormat chains LimitareDecimali or LimitareDecimaliConEsp,
 * RimuoveEventualeEzero, evidenzia_esponente and ReplaceCommaWithPoint; the class has no fields,
 * so calls need no order.
 */
import java.io.File;
import java.text.DecimalFormat;

public class module99 {
	
	
	/**
	 * Returns a copy of kk1 in which each character whose code appears in OldMatriceIgnora is
	 * preceded by the character whose code is SegnaleIgnora. For example, with OldMatriceIgnora
	 * holding the code of 'x' and SegnaleIgnora the code of '#', "axbx" becomes "a#xb#x". Null or
	 * empty input returns "", and an empty table returns kk1 unchanged.
	 */
	public static String AddIgnora(String kk1, short SegnaleIgnora, int[] OldMatriceIgnora) {
		String kk3 = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				char cha1 = ' ';
				int n2 = 0;
				int n3 = 0;
				boolean sw1 = false;
				// Converted once before the loop and reused for every match.
				char cSegnale = (char) SegnaleIgnora;
				for (int bb = 0; bb < n1; bb++) {
					cha1 = kk1.charAt(bb);
					n2 = (int) cha1;
					sw1 = false;
					// The whole table is scanned with no early exit; sw1 is only ever set to true,
					// so a code listed twice still adds just one signal character.
					for (int cc = 0; cc < OldMatriceIgnora.length; cc++) {
						n3 = OldMatriceIgnora[cc];
						if (n2 == n3) {
							sw1 = true;
						}
					}
					// The signal goes in front of the matched character, and the character itself
					// is kept.
					if (sw1) {
						kk3 = kk3 + cSegnale + cha1;
					}
					else  {
						// altrimenti lo ricopio e basta
						kk3 = kk3 + cha1;
					}
					
				}
			}
		}
		return kk3;
	}
	
	
	
	/**
	 * Replaces each character that is not a digit or an ASCII letter with "chr", its decimal code
	 * and "z", then lowercases the whole result. Control characters below 32 are copied unchanged.
	 * For example "A-b" becomes "A" + "chr45z" + "b", and after lowercasing "achr45zb". Null or
	 * empty input returns "".
	 */
	public static String cifraspecialchars(String stringa) {
		String kk1 = "";
		if (stringa != null) {
			char cha1 = ' ';
			int n2 = 0;
			int n1 = stringa.length();
			if (n1 > 0) {
				boolean sw2 = false;
				for (int bb = 0; bb < n1; bb++) {
					cha1 = stringa.charAt(bb);
					n2 = (int) cha1;
					sw2 = false;
					// The four ranges are space and punctuation before '0' (32 to 47), the marks
					// between '9' and 'A' (58 to 64), the marks between 'Z' and 'a' (91 to 96),
					// and every code above 'z', which includes all non-ASCII characters.
					if (n2 > 31 && n2 < 48) {
						sw2 = true;
					}
					if (n2 > 57 && n2 < 65) {
						sw2 = true;
					}
					if (n2 > 90 && n2 < 97) {
						sw2 = true;
					}
					if (n2 > 122) {
						sw2 = true;
					}
					
					if (sw2) {
						// The code is written in decimal with no padding, so codes of different
						// lengths give markers of different lengths, as in "chr32z" and
						// "chr8364z".
						kk1 = kk1 + "chr" + n2 + "z";
					}
					else {
						kk1 = kk1 + cha1;
					}
				}
				
			}
		}
		// Lowercasing comes last, so "A" and "a" give the same output, while the inserted markers
		// are already lowercase.
		return kk1.toLowerCase();
	}

	
	/**
	 * Rewrites a number in E notation as HTML: "1.5E3" becomes "1.5*10<sup>3</sup>" and "2E-4"
	 * becomes "2*10<sup>-4</sup>". Strings without an uppercase E, and "", are returned as given.
	 * Null returns "".
	 */
	public static String esponentehtml(String kk1) {
		String kk4 = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				// lastIndexOf is case sensitive, so a lowercase "e" is not split. Only the last E
				// counts.
				int n2 = kk1.lastIndexOf("E");
		    	if ( n2 > -1) {
		    		String ParteSinistra = kk1.substring(0,n2);
		    		// The right part is everything after the E, including any sign, so a negative
		    		// exponent keeps its minus inside the sup tag.
		    		String ParteDestra = kk1.substring(n2 + 1, n1);
					kk4 = ParteSinistra + "*10<sup>" + ParteDestra + "</sup>";
		    	}
		    	else {
		    		kk4 = kk1;
		    	}
			}
			else {
				kk4 = kk1;
			}
		}
		return kk4;
	}


	
	
	/**
	 * Uses the same split as esponentehtml but spells the power in words. "1.5E-3" becomes "1.5 x
	 * 10 elevato (-3)" when italiano is true and "1.5 x 10 raised to (-3)" otherwise. MyFormat
	 * calls it after RimuoveEventualeEzero, so from there a zero exponent has already been
	 * removed.
	 */
	public static String evidenzia_esponente(String kk1, boolean italiano) {
		String kk4 = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				// Only an uppercase E is recognised, which matches the output of the DecimalFormat
				// exponent patterns used in LimitareDecimaliConEsp.
				int n2 = kk1.lastIndexOf("E");
		    	if ( n2 > -1) {
		    		String ParteSinistra = kk1.substring(0,n2);
		    		String ParteDestra = kk1.substring(n2 + 1, n1);
		    		if (italiano) {
						kk4 = ParteSinistra + " x 10 elevato (" + ParteDestra + ")";
					}
					else {
						kk4 = ParteSinistra + " x 10 raised to (" + ParteDestra + ")";
					}
		    	}
		    	else {
		    		kk4 = kk1;
		    	}
			}
			else {
				kk4 = kk1;
			}
		}
		return kk4;
	}
	
	
	
	/**
	 * Returns the lowercase text after the last dot of kk1, or "" when there is none. "Foto.JPG"
	 * gives "jpg" and "a.tar.gz" gives "gz". A dot at position 0 does not count, so ".profile"
	 * gives "", and a final dot, as in "name.", also gives "". The whole string is searched, so
	 * any directory part of a path is included.
	 */
	public static String getEstDaStringa(String kk1) {
		String estensione = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				int n2 = kk1.lastIndexOf(".");
				
				// n2 > 0 rules out both a missing dot (-1) and a leading dot (0).
				if (n2 > 0) {
					// non puo essere l'ultimo carattere
					if (n2 < (n1 - 1)) {
						String kk2 = kk1.substring(n2 + 1);
						estensione = kk2.toLowerCase(); 
					}
				}
			}
		}
		
		return estensione;
	}
	
	
	
	/**
	 * Applies the getEstDaStringa rule to File.getName(), so dots in parent directory names never
	 * affect the result. A null File returns "".
	 */
	public static String getEstensione(File f1) {
		String estensione = "";
		if (f1 != null) {
			String kk1 = f1.getName();
			int n1 = kk1.length();
			if (n1 > 0) {
				int n2 = kk1.lastIndexOf(".");
				
				if (n2 > 0) {
					// non puo essere l'ultimo carattere
					if (n2 < (n1 - 1)) {
						String kk2 = kk1.substring(n2 + 1);
						estensione = kk2.toLowerCase(); 
					}
				}
			}
		}
		
		return estensione;
	}
	
	
	
	/**
	 * Returns false at the first character outside the printable range 32 to 126, so tabs,
	 * newlines and any accented or other non-ASCII character fail. Null or empty input returns
	 * true, because sw1 starts true and the loop never runs.
	 */
	public static boolean IsAscii(String stringa) {
		boolean sw1 = true;
		if (stringa != null) {
			char cha1 = ' ';
			int n2 = 0;
			
			int n1 = stringa.length();
			if (n1 > 0) {
				for (int bb = 0; bb < n1; bb++) { 
					cha1 = stringa.charAt(bb);
					n2 = (int) cha1;
					if (n2 > 126) {
						sw1 = false;
						return sw1;
					}
					if (n2 < 32) {
						sw1 = false;
						return sw1;
					}
				}
			}
		}
		
		return sw1;
	}
	
	/**
	 * Checks that kk1 is an integer from -128 to 127. The stages are: allowed characters, sign
	 * counts, sign position, then parsing and range. Each later stage is skipped once swErrore is
	 * set. swTrim trims first, and swAcceptPlus decides whether a leading '+' is allowed.
	 * Examples: "-128" passes, "128" fails on range, "+5" passes only with swAcceptPlus, "5-"
	 * fails because its minus is not first, and " 5" fails unless swTrim is set. Null and empty
	 * input return false.
	 */
	public static boolean IsByte(String kk1, boolean swTrim, boolean swAcceptPlus) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			String kk2 = "";
			if (swTrim) {
				kk2 = kk1.trim();
			}
			else { 
				kk2 = kk1;
			}
			
			short sho1 = (short) kk2.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				// swErrore has just been set to false, so this first stage always runs.
				if (!swErrore) {
					// The allowed set is the two signs and the ten digits; a dot, a space or any
					// letter ends the check.
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						// The first character not found in the table stops the scan and marks the
						// error.
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						// Codes 43 and 45 are the '+' and '-' characters, counted over the whole
						// string.
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					// More than one of either sign fails, as in "--5" or "+5+".
					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					// A single sign must be the first character. If both signs appear once, one of
					// these two checks must fail, because position 0 holds only one character, so
					// "+-5" is rejected.
					if (copiu == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
					if (comeno == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					cha1 = kk2.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					// A leading '+' is either dropped before parsing (swAcceptPlus) or turns the
					// result into an error. A lone "+" leaves "", which Long.parseLong rejects.
					if (codice == 43) {
						if (swAcceptPlus) {
							String kk3 = kk2.substring(1,kk2.length());
							try {
								// Parsing into a long lets a value such as "300" be read and then
								// fail the bound check, while a digit string too long for a long
								// throws and is caught.
								lon1 = Long.parseLong(kk3);
							}
							catch (Exception eer) {
								swErrore = true;
							}
							if (lon1 > 127) {
								swErrore = true;
							}
							if (lon1 < -128) {
								swErrore = true;
							}
						}
						else {
							// se c'e un piu, va segnalato anche come errore !
							swErrore = true;
						}
					}
					else {
						try {
							// No '+' here, so kk2 is parsed whole, minus sign included.
							lon1 = Long.parseLong(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
						if (lon1 > 127) {
							swErrore = true;
						}
						if (lon1 < -128) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
		
	
	
	
	/**
	 * Decides whether AlfaDefault is an acceptable default for a column of type CampoDiTipo, with
	 * one check per type. Integer types use the matching Is_*_type_mysql check with
	 * !Campo_Unsigned as the flag that allows a minus sign. FLOAT, DOUBLE and DECIMAL accept any
	 * IsDouble value, and DATE, DATETIME and TIME go to strtodate, strtodatetime and strtotime.
	 * TIMESTAMP and unlisted types always pass. Any exception, such as equalsIgnoreCase on a null
	 * AlfaDefault in the ENUM, SET and BIT branches, is reported and gives false.
	 */
	public static boolean IsDefaultValido(int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		byte CampoDiTipo, String AlfaDefault, boolean Campo_Unsigned, strutturazione struttur) {
		boolean sw1 = false;
		
		// questo metodo non si preoccupa se il campo è NOT NULL oppure no
		// controlla solo se il valore di default è OK
		String msg = "";
		try {
					
			if (CampoDiTipo == struttur.K_ENUM) {
				// non ci sarebbe da controllare più di tanto
				// se Alfadefault è diverso da empty string 
				// ci deve essere come valore l'etichetta di un elemento di mEnum
				// questo controllo non l'ho fatto !
				if (AlfaDefault.equalsIgnoreCase("")) {
					// For ENUM only an empty default is accepted; any non-empty label leaves sw1
					// false.
					sw1 = true;
				}
			}
			else if (CampoDiTipo == struttur.K_SET) {
				// non ci sarebbe da controllare più di tanto
				// se Alfadefault è diverso da empty string 
				// ci deve essere come valore l'etichetta di un elemento di mSet
				// questo controllo non l'ho fatto !
				if (AlfaDefault.equalsIgnoreCase("")) {
					// SET follows the ENUM rule: "" passes and anything else fails.
					sw1 = true;
				}
			}
			else if (CampoDiTipo == struttur.K_BIT) {
				// AlfaDefault significato
				// = "" ==> default = null;
				// = 0 oppure b'0' di default nullbit;
				// = 1 oppure b'1' di default bit;
				if (AlfaDefault.equalsIgnoreCase("")) {
					// The comparisons ignore case, so "B'0'" and "B'1'" pass as well. Any other
					// text, such as "2" or "true", leaves sw1 false.
					sw1 = true;
				}
				else if (AlfaDefault.equalsIgnoreCase("0")) {
					sw1 = true;
				}
				else if (AlfaDefault.equalsIgnoreCase("b'0'")) {
					sw1 = true;
				}
				else if (AlfaDefault.equalsIgnoreCase("1")) {
					sw1 = true;
				}
				else if (AlfaDefault.equalsIgnoreCase("b'1'")) {
					sw1 = true;
				}
			}
			else if (CampoDiTipo == struttur.K_TINYINT) {
				// An unsigned column refuses any minus sign, so "-1" fails and "255" passes. A
				// signed column accepts -128 to 127. These integer checks do not trim, so a
				// default with surrounding spaces fails.
				sw1 = module99.Is_tinyint_type_mysql(AlfaDefault, !Campo_Unsigned);
			}
			else if (CampoDiTipo == struttur.K_SMALLINT) {
				sw1 = module99.Is_smallint_type_mysql(AlfaDefault, !Campo_Unsigned);
			}
			else if (CampoDiTipo == struttur.K_MEDIUMINT) {
				sw1 = module99.Is_mediumint_type_mysql(AlfaDefault, !Campo_Unsigned);
			}
			else if (CampoDiTipo == struttur.K_INT) {
				sw1 = module99.Is_int_type_mysql(AlfaDefault, !Campo_Unsigned);
			}
			else if (CampoDiTipo == struttur.K_BIGINT) {
				sw1 = module99.Is_bigint_type_mysql(AlfaDefault, !Campo_Unsigned);
			}
			else if (CampoDiTipo == struttur.K_FLOAT) {
				// The default is trimmed, and a leading '+' is accepted for all three floating
				// types. No precision or scale limit is applied.
				sw1 = module99.IsDouble(AlfaDefault, true, true);
			}
			else if (CampoDiTipo == struttur.K_DOUBLE) {
				sw1 = module99.IsDouble(AlfaDefault, true, true);
			}
			else if (CampoDiTipo == struttur.K_DECIMAL) {
				sw1 = module99.IsDouble(AlfaDefault, true, true);
			}
			else if (CampoDiTipo == struttur.K_DATE) {
				// The result is read back through getSwDataValida. "-" is passed as the date
				// separator, and the eight int arguments are forwarded unchanged.
				strtodate datacontrollata = new strtodate( 
						OldW9, OldH9, OldX9, OldY9, 
						OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, 
					AlfaDefault, "-");
				sw1 = datacontrollata.getSwDataValida();
			}
			else if (CampoDiTipo == struttur.K_DATETIME) {
				// Same pattern as DATE, with "-" for the date part and ":" for the time part. The
				// answer comes from getSwDatetimeValido.
				strtodatetime datetime_controllato = new strtodatetime(
						OldW9, OldH9, OldX9, OldY9, 
						OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, 
					AlfaDefault, "-", ":");
				sw1 = datetime_controllato.getSwDatetimeValido();
			}
			else if (CampoDiTipo == struttur.K_TIMESTAMP) {
				// per il timestamp il controllo sul default 
				// non esiste
				sw1 = true;
			}
			else if (CampoDiTipo == struttur.K_TIME) {
				// Only the ":" separator is passed; the answer comes from getSwTimeValido.
				strtotime timecontrollato = new strtotime(
						OldW9, OldH9, OldX9, OldY9, 
						OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, 
					AlfaDefault, ":");
					sw1 = timecontrollato.getSwTimeValido();
			}
			else if (CampoDiTipo == struttur.K_YEAR) {
				// anno senza segno SMALLINT
				sw1 = module99.Is_smallint_type_mysql(AlfaDefault, false);
			}
			else {
				// Any other code, such as CHAR, VARCHAR, the TEXT and BLOB types, BINARY or the
				// spatial types, accepts any default.
				sw1 = true;
			}
		  }
		  catch (Exception eer) {
		  	// The error message names this method and appends the exception text. A ViewerMessages
		  	// object is then created with the title "ERRORE" and the eight int arguments.
		  	sw1 = false;
			msg = "errore nella funzione " + '"' + "IsDefaultValido" + '"' + " \n \n";
			msg = msg + eer.getMessage() + " \n";
			new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
				OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
		  }
		
		return sw1;
	}
		
		
	
	
	
	/**
	 * Checks a decimal or E-notation number with the staged scheme of IsByte, over an alphabet
	 * that adds '.', 'E' and 'e'. It allows at most two minus signs (for the number and its
	 * exponent), one '+' which must be first, one dot and one exponent letter. Double.parseDouble
	 * has the final word. "-1.5E-3" passes, "1E+3" fails because its '+' is not first, and "1.2.3"
	 * fails on the dot count. "NaN" and "1d" fail on the alphabet even though parseDouble would
	 * read them.
	 */
	public static boolean IsDouble(String kk1, boolean swTrim, boolean swAcceptPlus) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			String kk2 = "";
			if (swTrim) {
				kk2 = kk1.trim();
			}
			else {
				kk2 = kk1;
			}
			
			short sho1 = (short) kk2.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					// Fifteen allowed characters: the signs, the dot, the ten digits and both
					// cases of the exponent letter.
					byte[] MatriceByte = new byte[15];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('.');

					MatriceByte[3] = (byte) ('0');
					MatriceByte[4] = (byte) ('1');
					MatriceByte[5] = (byte) ('2');
					MatriceByte[6] = (byte) ('3');
					MatriceByte[7] = (byte) ('4');
					MatriceByte[8] = (byte) ('5');
					MatriceByte[9] = (byte) ('6');
					MatriceByte[10] = (byte) ('7');
					MatriceByte[11] = (byte) ('8');
					MatriceByte[12] = (byte) ('9');
					
					MatriceByte[13] = (byte) ('E');
					MatriceByte[14] = (byte) ('e');
					
					int n1 = 0;
					byte codice;
					
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				
				
				short copiu = 0;
				short comeno = 0;
				short copunto = 0;
				short coe = 0;
				
				short pospiu = -1;
				short posmeno = -1;
				short pospunto = -1;
				short pose = -1;
				
				
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
							pospiu = bb;
						}
						
						if (codice == 45) {
							comeno++;
							posmeno = bb;
						}
						
						if (codice == 46) {
							copunto++;
							pospunto = bb;
						}
						
						// Codes 69 and 101 are 'E' and 'e', and both add to one shared exponent
						// count, so "1e2E3" fails.
						if (codice == 69) {
							coe++;
							pose = bb;
						}
						if (codice == 101) {
							coe++;
							pose = bb;
						}
					}

					// Two minus signs are allowed so that both the number and its exponent can be
					// negative. Where they stand is left to parseDouble, which rejects, for
					// example, "1-2".
					if (comeno > 2) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
					
					if (copunto > 1) {
						swErrore = true;
					}
					if (coe > 1) {
						swErrore = true;
					}
				}
				
				if (!swErrore) {
					// Only the plus sign's position is checked. Minus positions are validated by
					// the parse below.
					if (copiu == 1) {
						int n1 = 0;
						byte codice;
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					cha1 = kk2.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					if (codice == 43) {
						if (swAcceptPlus) {
							String kk3 = kk2.substring(1,kk2.length());
							
							try {
								// The parsed value is discarded, because only whether parsing
								// succeeds matters. There is no range check, so "1E400" passes
								// even though it parses to infinity.
								Double.parseDouble(kk3);
							}
							catch (Exception eer) {
								swErrore = true;
							}
						}
						else {
							// se c'e un piu, va segnalato anche come errore !
							swErrore = true;
						}
					}
					else {
						try {
							Double.parseDouble(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
		
	


	
	/**
	 * Checks a date typed into three separate text fields. Each part is screened with '+' refused
	 * (year with IsShort, month and day with IsByte), parsed after trimming, and then bounded:
	 * year at least 1000, month 1 to 12, day from 1 up to the value returned by
	 * module2.GetLimiteMese(anno, mese). For example, "2023", "13", "1" fails on the month, and
	 * "999", "1", "1" fails on the year. A null field fails its screen, so it is never trimmed.
	 */
	public static boolean IsDateTextField(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaAnno, String AlfaMese, String AlfaGiorno) {
				
			
		String kk1 = "";
		short anno = 0;
		byte mese = 0;
		byte giorno = 0;
		boolean sw1 = false;
		
		boolean swErrore = false;
		String msg = "";
		
		// Each screen runs only if every screen before it passed, so the first failing field
		// decides and the rest are not examined.
		if (!swErrore) {
			sw1 = IsShort(AlfaAnno, true, false);
			if (!sw1) {
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaMese, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaGiorno, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
	
		// msg accumulates, so when more than one parse fails, each later ViewerMessages text
		// repeats the earlier errors as well.
		if (!swErrore) {
			try {
				anno = Short.parseShort(AlfaAnno.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di anno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				mese = Byte.parseByte(AlfaMese.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di mese NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				giorno = Byte.parseByte(AlfaGiorno.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di giorno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
		}
		
		// The bounds are applied even when an earlier step failed. In that case anno, mese and
		// giorno keep their initial 0, which the year check alone rejects.
		if (anno < 1000) {
			swErrore = true;
		}
		
		if (mese < 1) {
			swErrore = true;
		}
		if (mese > 12) {
			swErrore = true;
		}
		
		if (giorno < 1) {
			swErrore = true;
		}
		
		// The lookup runs even when mese is out of range, receiving whatever values were parsed,
		// or the initial zeros.
		int limite = module2.GetLimiteMese(anno, mese);
		
		// A day above the returned limit fails; for example, day 31 fails when the limit is 30.
		if (giorno > limite) {
			swErrore = true;
		}
		
		// sw1 is overwritten here from swErrore, replacing the screen result it held before.
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}

	
	/**
	 * Extends IsDateTextField with hour, minute and second text fields. All six parts are screened
	 * without '+', parsed after trimming, and then bounded: hour 0 to 23, minute and second 0 to
	 * 59. For example, "2024", "1", "15", "24", "00", "00" fails on the hour, while "23", "59",
	 * "59" passes if the date part is valid.
	 */
	public static boolean IsDatetimeTextField(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaAnno, String AlfaMese, String AlfaGiorno, String AlfaOra, String AlfaMinuto, String AlfaSecondo) {
				
			
		String kk1 = "";
		short anno = 0;
		byte mese = 0;
		byte giorno = 0;
		byte ora = 0;
		byte minuto = 0;
		byte secondo = 0;
		boolean sw1 = false;
		
		boolean swErrore = false;
		String msg = "";
		
		if (!swErrore) {
			sw1 = IsShort(AlfaAnno, true, false);
			if (!sw1) {
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaMese, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaGiorno, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		if (!swErrore) {
			sw1 = IsByte(AlfaOra, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		if (!swErrore) {
			sw1 = IsByte(AlfaMinuto, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		if (!swErrore) {
			sw1 = IsByte(AlfaSecondo, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
	
		// The parses run only when all six screens passed. msg accumulates, so later messages
		// repeat earlier failures.
		if (!swErrore) {
			try {
				anno = Short.parseShort(AlfaAnno.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di anno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				mese = Byte.parseByte(AlfaMese.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di mese NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				giorno = Byte.parseByte(AlfaGiorno.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di giorno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				ora = Byte.parseByte(AlfaOra.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di ora NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				minuto = Byte.parseByte(AlfaMinuto.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di minuto NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				secondo = Byte.parseByte(AlfaSecondo.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di secondo NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
		}
		
		// Every bound below runs regardless of earlier failures, so the result is the conjunction
		// of all checks.
		if (anno < 1000) {
			swErrore = true;
		}
		
		if (mese < 1) {
			swErrore = true;
		}
		if (mese > 12) {
			swErrore = true;
		}
		
		if (giorno < 1) {
			swErrore = true;
		}
		
		// The day limit depends on both year and month, so it is looked up only after both have
		// been read.
		int limite = module2.GetLimiteMese(anno, mese);
		
		if (giorno > limite) {
			swErrore = true;
		}
		
		// The lower bounds matter because IsByte accepts negative text such as "-1".
		if (ora < 0) {
			swErrore = true;
		}
		if (ora > 23) {
			swErrore = true;
		}
		
		if (minuto < 0) {
			swErrore = true;
		}
		if (minuto > 59) {
			swErrore = true;
		}
		
		if (secondo < 0) {
			swErrore = true;
		}
		if (secondo > 59) {
			swErrore = true;
		}	
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	
	
	
	/**
	 * Same as IsDatetimeTextField without seconds: five fields, with the date checks followed by
	 * hour 0 to 23 and minute 0 to 59. For example, "2024", "2", "1", "12", "60" fails on the
	 * minute.
	 */
	public static boolean IsDatetimesenzasecTextField(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaAnno, String AlfaMese, String AlfaGiorno, String AlfaOra, String AlfaMinuto) {
				
			
		String kk1 = "";
		short anno = 0;
		byte mese = 0;
		byte giorno = 0;
		byte ora = 0;
		byte minuto = 0;
		boolean sw1 = false;
		
		boolean swErrore = false;
		String msg = "";
		
		if (!swErrore) {
			sw1 = IsShort(AlfaAnno, true, false);
			if (!sw1) {
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaMese, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaGiorno, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		if (!swErrore) {
			sw1 = IsByte(AlfaOra, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		if (!swErrore) {
			sw1 = IsByte(AlfaMinuto, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		
	
		// Parsing runs only after all five screens passed, and each failure adds to the same msg.
		if (!swErrore) {
			try {
				anno = Short.parseShort(AlfaAnno.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di anno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				mese = Byte.parseByte(AlfaMese.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di mese NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				giorno = Byte.parseByte(AlfaGiorno.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di giorno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				ora = Byte.parseByte(AlfaOra.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di ora NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				minuto = Byte.parseByte(AlfaMinuto.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di minuto NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			
		}
		
		// The year, month and day bounds match those of IsDateTextField.
		if (anno < 1000) {
			swErrore = true;
		}
		
		if (mese < 1) {
			swErrore = true;
		}
		if (mese > 12) {
			swErrore = true;
		}
		
		if (giorno < 1) {
			swErrore = true;
		}
		
		// GetLimiteMese supplies the highest accepted day for this year and month.
		int limite = module2.GetLimiteMese(anno, mese);
		
		if (giorno > limite) {
			swErrore = true;
		}
		
		// As in the other validators, a negative hour such as "-1" passes IsByte, so it is
		// rejected here.
		if (ora < 0) {
			swErrore = true;
		}
		if (ora > 23) {
			swErrore = true;
		}
		
		if (minuto < 0) {
			swErrore = true;
		}
		if (minuto > 59) {
			swErrore = true;
		}
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	
	
	
	/**
	 * Checks hour, minute and second text fields. Each is screened with IsByte (trimmed, no '+'),
	 * parsed, and bounded to 0 to 23 and 0 to 59. If a screen fails, parsing is skipped and the
	 * values stay 0, which pass the bounds, but swErrore is already true, so the result is still
	 * false. For example, "7", " 05 ", "60" fails only on the seconds.
	 */
	public static boolean IsTimeTextField(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaOra, String AlfaMinuto, String AlfaSecondo) {
			
		String kk1 = "";
		byte ora = 0;
		byte minuto = 0;
		byte secondo = 0;
		boolean sw1 = false;
		
		boolean swErrore = false;
		String msg = "";
		
		if (!swErrore) {
			sw1 = IsByte(AlfaOra, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaMinuto, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaSecondo, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
	
		// Reached only when all three screens passed; msg collects every parse failure in order.
		if (!swErrore) {
			
			try {
				ora = Byte.parseByte(AlfaOra.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di ora NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				minuto = Byte.parseByte(AlfaMinuto.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di minuto NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				secondo = Byte.parseByte(AlfaSecondo.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di secondo NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
		}
		
		// Hour bounds 0 to 23; minutes and seconds below use 0 to 59.
		if (ora < 0) {
			swErrore = true;
		}
		if (ora > 23) {
			swErrore = true;
		}
		
		if (minuto < 0) {
			swErrore = true;
		}
		if (minuto > 59) {
			swErrore = true;
		}
		
		if (secondo < 0) {
			swErrore = true;
		}
		if (secondo > 59) {
			swErrore = true;
		}	
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	/**
	 * Hour and minute version of IsTimeTextField. Both fields are screened, parsed and bounded to
	 * 0 to 23 and 0 to 59. For example, "23", "59" passes and "24", "0" fails.
	 */
	public static boolean IsTimesenzasecTextField(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaOra, String AlfaMinuto) {
			
		String kk1 = "";
		byte ora = 0;
		byte minuto = 0;
		boolean sw1 = false;
		
		boolean swErrore = false;
		String msg = "";
		
		if (!swErrore) {
			sw1 = IsByte(AlfaOra, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = IsByte(AlfaMinuto, true, false);
			if (!sw1) { 
				swErrore = true;
			}
		}
	
		// Parsing runs only when both screens passed.
		if (!swErrore) {
			
			try {
				ora = Byte.parseByte(AlfaOra.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di ora NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			try {
				minuto = Byte.parseByte(AlfaMinuto.trim());
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di minuto NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
		}
		
		// Negative values from text such as "-5" are rejected here.
		if (ora < 0) {
			swErrore = true;
		}
		if (ora > 23) {
			swErrore = true;
		}
		
		if (minuto < 0) {
			swErrore = true;
		}
		if (minuto > 59) {
			swErrore = true;
		}
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	
	
	
	/**
	 * Checks a date whose year comes as text and whose month and day come as bytes. AlfaAnno is
	 * trimmed directly, so it must not be null. The year must pass IsShort and be at least 1000,
	 * the month must be 1 to 12, and the day must run from 1 to the GetLimiteMese value. When the
	 * year fails IsShort, the error is set at once and none of the other checks run.
	 */
	public static boolean IsDateCombo(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaAnno, byte mese, byte giorno) {
				
			
		String kk1 = "";
		short anno = 0;		
		boolean sw1 = false;
		
		boolean swErrore = false;
		String msg = "";
		
		if (!swErrore) {
			kk1 = AlfaAnno.trim();
			sw1 = IsShort(kk1, true, false);
			if (sw1) { 
				try {
					anno = Short.parseShort(kk1);
				}
				catch (Exception eer) {
					swErrore = true;
					msg = msg + "il valore di anno NON è valido \n";
					msg = msg + eer.getMessage() + " \n";
					new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
						OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
				}
				// Month 0, which IsDateIsNullCaseCombo treats as unset, fails here.
				if (anno < 1000) {
					swErrore = true;
				}
				if (mese < 1) {
					swErrore = true;
				}
				if (mese > 12) {
					swErrore = true;
				}
				
				if (giorno < 1) {
					swErrore = true;
				}
				
				// The limit comes from the year just parsed, so the same day and month can pass in
				// one year and fail in another.
				int limite = module2.GetLimiteMese(anno, mese);
				if (giorno > limite) {
					swErrore = true;
				}
			}
			else {
				swErrore = true;
			}
		}
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		return sw1;
	}
	
	
	
	
	
	/**
	 * Like IsDateCombo, with byte hour, minute and second bounded to 0 to 23, 0 to 59 and 0 to 59.
	 * Every bound sits inside the branch for a valid year, so a year failing IsShort returns false
	 * at once. AlfaAnno must not be null because it is trimmed directly.
	 */
	public static boolean IsDatetimeCombo(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaAnno, byte mese, byte giorno, byte ora, byte minuto, byte secondo) {
				
			
		String kk1 = "";
		short anno = 0;		
		boolean sw1 = false;
		boolean swErrore = false;
		String msg = "";
		
		kk1 = AlfaAnno.trim();
		
		sw1 = IsShort(kk1, true, false);
		if (sw1) { 
			try {
				anno = Short.parseShort(kk1);
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di anno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			if (anno < 1000) {
				swErrore = true;
			}
			if (mese < 1) {
				swErrore = true;
			}
			if (mese > 12) {
				swErrore = true;
			}
			
			if (giorno < 1) {
				swErrore = true;
			}
			
			int limite = module2.GetLimiteMese(anno, mese);
			
			if (giorno > limite) {
				swErrore = true;
			}
			
			// An unset time part of -1, as used by IsDatetimeIsNullCaseCombo, fails this check.
			if (ora < 0) {
				swErrore = true;
			}
			if (ora > 23) {
				swErrore = true;
			}
			
			if (minuto < 0) {
				swErrore = true;
			}
			if (minuto > 59) {
				swErrore = true;
			}
			
			if (secondo < 0) {
				swErrore = true;
			}
			if (secondo > 59) {
				swErrore = true;
			}
		}
		else {
			swErrore = true;
		}
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	
	
	/**
	 * Same as IsDatetimeCombo without seconds. The year must be valid before month, day, hour and
	 * minute are checked. For example, ("2020", 2, 29, 10, 30) passes when GetLimiteMese gives at
	 * least 29.
	 */
	public static boolean IsDatetimesenzasecCombo(
		int OldW9, int OldH9, int OldX9, int OldY9, 
		int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, 
		String AlfaAnno, byte mese, byte giorno, byte ora, byte minuto) {
				
			
		String kk1 = "";
		short anno = 0;
		
		boolean sw1 = false;
		boolean swErrore = false;
		String msg = "";
		
		kk1 = AlfaAnno.trim();
		sw1 = IsShort(kk1, true, false);
		if (sw1) { 
			try {
				anno = Short.parseShort(kk1);
			}
			catch (Exception eer) {
				swErrore = true;
				msg = msg + "il valore di anno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			}
			
			// Years below 1000 fail, as in every date validator here.
			if (anno < 1000) {
				swErrore = true;
			}
			if (mese < 1) {
				swErrore = true;
			}
			if (mese > 12) {
				swErrore = true;
			}
			if (giorno < 1) {
				swErrore = true;
			}
			
			int limite = module2.GetLimiteMese(anno, mese);
			
			if (giorno > limite) {
				swErrore = true;
			}
			
			// The hour must be 0 to 23 and the minute 0 to 59; -1 in either fails.
			if (ora < 0) {
				swErrore = true;
			}
			if (ora > 23) {
				swErrore = true;
			}
			
			if (minuto < 0) {
				swErrore = true;
			}
			if (minuto > 59) {
				swErrore = true;
			}
		}
		else {
			swErrore = true;
		}
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	
	

	/**
	 * A pure range check on bytes: hour 0 to 23, minute and second 0 to 59. For example, (23, 59,
	 * 59) passes, and (-1, 0, 0) fails, -1 being the value IsTimeIsNullCaseCombo treats as unset.
	 */
	public static boolean IsTimeCombo(byte ora, byte minuto, byte secondo) {
		boolean sw1 = false;
		boolean swErrore = false;
		
		if (ora < 0) {
			swErrore = true;
		}
		if (ora > 23) {
			swErrore = true;
		}
		
		if (minuto < 0) {
			swErrore = true;
		}
		if (minuto > 59) {
			swErrore = true;
		}
		
		if (secondo < 0) {
			swErrore = true;
		}
		if (secondo > 59) {
			swErrore = true;
		}
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	/**
	 * Hour 0 to 23 and minute 0 to 59 only; for example, (12, 60) fails.
	 */
	public static boolean IsTimesenzasecCombo(byte ora, byte minuto) {
		boolean sw1 = false;
		boolean swErrore = false;
		
		if (ora < 0) {
			swErrore = true;
		}
		if (ora > 23) {
			swErrore = true;
		}
		
		if (minuto < 0) {
			swErrore = true;
		}
		if (minuto > 59) {
			swErrore = true;
		}
		
		if (!swErrore) {
			sw1 = true;
		}
		else {
			sw1 = false;
		}
		
		return sw1;
	}
	
	
	
	/**
	 * Returns true only when all three fields are blank after trimming; any non-blank field makes
	 * it false. The fields must be non-null, since trim is called on each.
	 */
	public static boolean IsDateIsNullCaseTextField(
		String AlfaAnno, String AlfaMese, String AlfaGiorno) {
		
		String kk1 = "";
		boolean sw1 = false;	
		boolean sw2 = false;
		// se TUTTI i valori sono ""
		// allora la data è nulla
		// e trovo sw2 = true
		
		kk1 = AlfaAnno.trim();
		// Fields holding only whitespace count as blank.
		if (!kk1.equals("")) {
			sw1 = true;
		}

		kk1 = AlfaMese.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}

		kk1 = AlfaGiorno.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
	
		// sw2 is simply the negation of sw1.
		if (!sw1) {
			sw2 = true;
		}
		else {
			sw2 = false;
		}
		
		return sw2;
	}
	
	
	
	
	/**
	 * Six-field version of the blank test: true only if the year, month, day, hour, minute and
	 * second fields are all blank after trimming. None of them may be null.
	 */
	public static boolean IsDatetimeIsNullCaseTextField(
		String AlfaAnno, String AlfaMese, String AlfaGiorno, String AlfaOra, String AlfaMinuto, String AlfaSecondo) {
			
		String kk1 = "";
		boolean sw1 = false;
		boolean sw2 = false;
		// se TUTTI i valori sono ""
		// allora la data è nulla
		// e trovo sw2 = true
		
		kk1 = AlfaAnno.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		kk1 = AlfaMese.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		kk1 = AlfaGiorno.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		// The time fields follow the same rule as the date fields: whitespace only is blank.
		kk1 = AlfaOra.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		kk1 = AlfaMinuto.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		kk1 = AlfaSecondo.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
	
		if (!sw1) {
			sw2 = true;
		}
		else {
			sw2 = false;
		}
		
		return sw2;
	}
	
	
	
	
	/**
	 * Three-field blank test for hour, minute and second. For example, " ", "", "" gives true and
	 * "", "0", "" gives false.
	 */
	public static boolean IsTimeIsNullCaseTextField(
		String AlfaOra, String AlfaMinuto, String AlfaSecondo) {
			
		String kk1 = "";
		boolean sw1 = false;
		boolean sw2 = false;
		// se TUTTI i valori sono ""
		// allora il tempo è nullo
		// e trovo sw2 = true
		
		
		kk1 = AlfaOra.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		kk1 = AlfaMinuto.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		kk1 = AlfaSecondo.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
	
		if (!sw1) {
			sw2 = true;
		}
		else {
			sw2 = false;
		}
		
		return sw2;
	}
	
	
	
	
	
	
	/**
	 * Month and day use 0 as their unset value, while the year uses the empty string. AlfaAnno
	 * must not be null.
	 */
	public static boolean IsDateIsNullCaseCombo(
		String AlfaAnno, byte mese, byte giorno) {
		
		String kk1 = "";
		boolean sw1 = false;
		boolean sw2 = false;
		// se TUTTI i valori sono vuoti (anno "", mese e giorno 0)
		// allora la data è nulla
		// e trovo sw2 = true
		
		kk1 = AlfaAnno.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}

		// Any non-zero byte, including a negative one, counts as set.
		if (mese != 0) {
			sw1 = true;
		}

		if (giorno != 0) {
			sw1 = true;
		}
	
		if (!sw1) {
			sw2 = true;
		}
		else {
			sw2 = false;
		}
		
		return sw2;
	}
	
	
	
	
	
	/**
	 * Returns true only when the year is blank, month and day are 0, and hour, minute and second
	 * are -1. One set part makes it false.
	 */
	public static boolean IsDatetimeIsNullCaseCombo(
		String AlfaAnno, byte mese, byte giorno, byte ora, byte minuto, byte secondo) {
			
		String kk1 = "";
		boolean sw1 = false;
		boolean sw2 = false;
		// se TUTTI i valori sono vuoti (anno "", mese e giorno 0, ora minuto e secondo -1)
		// allora la data è nulla
		// e trovo sw2 = true
		
		kk1 = AlfaAnno.trim();
		if (!kk1.equals("")) {
			sw1 = true;
		}
		
		if (mese != 0) {
			sw1 = true;
		}
		
		if (giorno != 0) {
			sw1 = true;
		}
		
		// Time parts use -1 as unset because 0 is a valid hour, minute and second in IsTimeCombo.
		if (ora != -1) {
			sw1 = true;
		}
		
		if (minuto != -1) {
			sw1 = true;
		}
		
		if (secondo != -1) {
			sw1 = true;
		}
	
		if (!sw1) {
			sw2 = true;
		}
		else {
			sw2 = false;
		}
		
		return sw2;
	}
	
	
	
	
	/**
	 * (-1, -1, -1) gives true; (-1, 0, -1) gives false because minute 0 is a real value.
	 */
	public static boolean IsTimeIsNullCaseCombo(
		byte ora, byte minuto, byte secondo) {
			
		boolean sw1 = false;
		boolean sw2 = false;
		// se TUTTI i valori sono -1
		// allora il tempo è nullo
		// e trovo sw2 = true
		
		if (ora != -1) {
			sw1 = true;
		}
		
		if (minuto != -1) {
			sw1 = true;
		}
		
		if (secondo != -1) {
			sw1 = true;
		}
	
		if (!sw1) {
			sw2 = true;
		}
		else {
			sw2 = false;
		}
		
		return sw2;
	}
	
	
	
	
	/**
	 * Same staged check as IsByte, over the int range -2147483648 to 2147483647. For example,
	 * "2147483648" parses as a long and then fails the upper bound, "+7" passes only with
	 * swAcceptPlus, and "12a" fails on the alphabet.
	 */
	public static boolean IsInteger(String kk1, boolean swTrim, boolean swAcceptPlus) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			String kk2 = "";
			if (swTrim) {
				kk2 = kk1.trim();
			}
			else { 
				kk2 = kk1;
			}
			
			short sho1 = (short) kk2.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					// The sign rules match IsByte: at most one of each sign, and a sign only in
					// first position.
					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					if (copiu == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
					if (comeno == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					cha1 = kk2.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					if (codice == 43) {
						if (swAcceptPlus) {
							String kk3 = kk2.substring(1,kk2.length());
							try {
								lon1 = Long.parseLong(kk3);
							}
							catch (Exception eer) {
								swErrore = true;
							}
							
							// The int bounds are compared with the parsed long, so a value just
							// past either end is caught instead of wrapping.
							if (lon1 > 2147483647) {
								swErrore = true;
							}
							if (lon1 < -2147483648) {
								swErrore = true;
							}
						}
						else {
							// se c'e un piu, va segnalato anche come errore !
							swErrore = true;
						}
					}
					else {
						try {
							lon1 = Long.parseLong(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
						if (lon1 > 2147483647) {
							swErrore = true;
						}
						if (lon1 < -2147483648) {
							swErrore = true;
						}
					}
				}
							
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
	
	

	
	/**
	 * Same staged check over the long range. Before Long.parseLong, the text is parsed as a double
	 * and compared with the long limits, so a 30-digit number is rejected at the double step. Near
	 * the limits the double values round to 2^63 in size, so there Long.parseLong decides,
	 * throwing on overflow, which is caught.
	 */
	public static boolean IsLong(String kk1, boolean swTrim, boolean swAcceptPlus) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			String kk2 = "";
			if (swTrim) {
				kk2 = kk1.trim();
			}
			else { 
				kk2 = kk1;
			}
			
			short sho1 = (short) kk2.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					
					if (copiu == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						
						if (codice != 43) {
							swErrore = true;
						}
					}
					
					if (comeno == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					
					cha1 = kk2.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					
					if (codice == 43) {
						if (swAcceptPlus) {
							String kk3 = kk2.substring(1,kk2.length());
							// If parseDouble fails, d1 stays 0 and falls inside the limits, but
							// swErrore is already set, and parseLong then fails as well.
							double d1 = 0;
							try {
								d1 = Double.parseDouble(kk3);
							}
							catch (Exception eer) {
								swErrore = true;
							}
							
							double SuperiorLimitLong = 9223372036854775807d;
							// The lower limit is built as -(2^63 - 1) minus 1, the smallest long,
							// as a double.
							double InferiorLimitLong = (-9223372036854775807d) - 1d;
							if (d1 > SuperiorLimitLong) {
								swErrore = true;
							}
							else
							if (d1 < InferiorLimitLong) {
								swErrore = true;
							}
							else {
								try {
									lon1 = Long.parseLong(kk3);
								}
								catch (Exception eer) {
									swErrore = true;
								}
							}
						}
						else {
							// se c'è un piu, va segnalato anche come errore !
							swErrore = true;
						}
					}
					else {
						// This branch also handles a leading minus; the double and long parsers
						// both accept it.
						double d1 = 0;
						try {
							d1 = Double.parseDouble(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
						
						double SuperiorLimitLong = 9223372036854775807d;
						double InferiorLimitLong = (-9223372036854775807d) - 1d;
						if (d1 > SuperiorLimitLong) {
							swErrore = true;
						}
						else
						if (d1 < InferiorLimitLong) {
							swErrore = true;
						}
						else {
							try {
								lon1 = Long.parseLong(kk2);
							}
							catch (Exception eer) {
								swErrore = true;
							}
						}
					}
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
	
	
	
	/**
	 * Same staged check over the short range -32768 to 32767. The date validators call it with
	 * trimming on and '+' refused to screen the year field, so "+2024" fails there and " 2024 "
	 * passes.
	 */
	public static boolean IsShort(String kk1, boolean swTrim, boolean swAcceptPlus) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			String kk2 = "";
			if (swTrim) {
				kk2 = kk1.trim();
			}
			else { 
				kk2 = kk1;
			}
			
			short sho1 = (short) kk2.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk2.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						
						if (codice == 43) {
							copiu++;
						}
						if (codice == 45) {
							comeno++;
						}
					}

					// At most one of each sign, as in the other integer checks.
					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					
					if (copiu == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						
						if (codice != 43) {
							swErrore = true;
						}
					}
					
					if (comeno == 1) {
						cha1 = kk2.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					cha1 = kk2.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					
					if (codice == 43) {
						if (swAcceptPlus) {
							String kk3 = kk2.substring(1,kk2.length());
							try {
								lon1 = Long.parseLong(kk3);
							}
							catch (Exception eer) {
								swErrore = true;
							}
							
							// The short bounds are applied to the long value, so "40000" is read
							// and then refused.
							if (lon1 > 32767) {
								swErrore = true;
							}
							if (lon1 < -32768) {
								swErrore = true;
							}
						}
						else {
							// se c'e un piu, va segnalato anche come errore !
							swErrore = true;
						}
					}
					else {
						try {
							lon1 = Long.parseLong(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
						if (lon1 > 32767) {
							swErrore = true;
						}
						if (lon1 < -32768) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
	
	

	/**
	 * Returns true only for the five integer types whose type string s contains the lowercase word
	 * "unsigned", as in "int(10) unsigned". "INT UNSIGNED" gives false because indexOf is case
	 * sensitive, a float or decimal type gives false whatever s says, and a null s gives false.
	 */
	public static boolean IsUnsigned(byte TipoDiCampo, String s, strutturazione struttur) {
		boolean sw2 = false;
		if (s != null) {
			boolean sw1 = false;
			if (TipoDiCampo == struttur.K_TINYINT) {
				sw1 = true;
			}
			if (TipoDiCampo == struttur.K_SMALLINT) {
				sw1 = true;
			}
			if (TipoDiCampo == struttur.K_MEDIUMINT) {
				sw1 = true;
			}
			if (TipoDiCampo == struttur.K_INT) {
				sw1 = true;
			}
			if (TipoDiCampo == struttur.K_BIGINT) {
				sw1 = true;
			}
			
			if (sw1) {
				// The text is searched anywhere in s, so the word can appear after the size or
				// after other modifiers.
				int i = s.indexOf("unsigned");
					if (i > -1) {
						sw2 = true;
					}
					else {
						sw2 = false;
					}
			}
			else {
				sw2 = false;
			}
			
		}
		
		return sw2;
	}
	
	
	

	/**
	 * Checks a BIGINT default without trimming, so " 5" fails on the space. swSegnatoConMeno true
	 * means a signed column with range -2^63 to 2^63-1. False means unsigned: any minus fails, and
	 * the upper bound is 18446744073709551615. The value is compared as a double, so the limit
	 * checks work at double precision. A leading '+' is always allowed.
	 */
	public static boolean Is_bigint_type_mysql(String kk1, boolean swSegnatoConMeno) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			
			short sho1 = (short) kk1.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				// This check runs even if swErrore is already set; it can only add an error. For
				// example, "-0" fails when swSegnatoConMeno is false.
				if (!swSegnatoConMeno) {
					if (comeno > 0) {
						swErrore = true;
					}
				}
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					if (copiu == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
					if (comeno == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					double d1 = 0;
					
					cha1 = kk1.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					if (codice == 43) {
						// The '+' is removed and the rest is parsed, so "+10" is read as 10.
						String kk2 = kk1.substring(1);
						try {
							d1 = Double.parseDouble(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}
					else {
						try {
							d1 = Double.parseDouble(kk1);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}
					
					// The bounds are double literals, so values within the double's rounding of a
					// limit compare as equal to it.
					double SuperiorLimitBigUnsigned = 18446744073709551615d;
					double InferiorLimitBigUnsigned = 0d;
					
					double SuperiorLimitBigSigned = 9223372036854775807d;
					double InferiorLimitBigSigned = (-9223372036854775807d) - 1d;
					
					if (!swSegnatoConMeno) {
						if (d1 > SuperiorLimitBigUnsigned) {
							swErrore = true;
						}
						if (d1 < InferiorLimitBigUnsigned) {
							swErrore = true;
						}
					}
					else {
						if (d1 > SuperiorLimitBigSigned) {
							swErrore = true;
						}
						if (d1 < InferiorLimitBigSigned) {
							swErrore = true;
						}
					}
					
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
	
	


	/**
	 * Same scheme with a long parse and no trimming. Unsigned allows 0 to 4294967295 and refuses
	 * any minus, even in "-0". Signed allows -2147483648 to 2147483647. For example, "4294967295"
	 * passes unsigned and fails signed, and "+12" passes either way. RilevaNumDecimali and
	 * SizeInType call it with false to check digit strings.
	 */
	public static boolean Is_int_type_mysql(String kk1, boolean swSegnatoConMeno) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			
			short sho1 = (short) kk1.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				// With swSegnatoConMeno false a single minus is an error before parsing, so
				// negative values never reach the bound checks.
				if (!swSegnatoConMeno) {
					if (comeno > 0) {
						swErrore = true;
					}
				}
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					if (copiu == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
					if (comeno == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					
					cha1 = kk1.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					// A leading '+' is always accepted here and removed before Long.parseLong.
					if (codice == 43) {
						String kk2 = kk1.substring(1);
						try {
							lon1 = Long.parseLong(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}
					else {
						try {
							lon1 = Long.parseLong(kk1);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}	
					
					// Unsigned uses 4294967295, which fits in a long; signed uses the int limits.
					if (!swSegnatoConMeno) {
						long SuperiorLimitIntegerUnsigned = 4294967295L;
						if (lon1 > SuperiorLimitIntegerUnsigned) {
							swErrore = true;
						}
						if (lon1 < 0) {
							swErrore = true;
						}
					}
					else {
						if (lon1 > 2147483647L) {
							swErrore = true;
						}
						if (lon1 < -2147483648L) {
							swErrore = true;
						}
					}
					
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
	
	

	/**
	 * Same scheme for the 24-bit range: unsigned 0 to 16777215, signed -8388608 to 8388607. No
	 * trimming is done. For example, "16777215" passes unsigned and fails signed, and "-8388608"
	 * passes signed.
	 */
	public static boolean Is_mediumint_type_mysql(String kk1, boolean swSegnatoConMeno) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			
			short sho1 = (short) kk1.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				// A minus sign is refused outright for unsigned columns.
				if (!swSegnatoConMeno) {
					if (comeno > 0) {
						swErrore = true;
					}
				}
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					if (copiu == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
					if (comeno == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					
					cha1 = kk1.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					if (codice == 43) {
						String kk2 = kk1.substring(1);
						try {
							lon1 = Long.parseLong(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}
					else {
						try {
							lon1 = Long.parseLong(kk1);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}	
					
					// The bounds are long literals compared with the parsed long value.
					if (!swSegnatoConMeno) {
						if (lon1 > 16777215L) {
							swErrore = true;
						}
						if (lon1 < 0) {
							swErrore = true;
						}
					}
					else {
						if (lon1 > 8388607L) {
							swErrore = true;
						}
						if (lon1 < -8388608L) {
							swErrore = true;
						}
					}
					
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}
	
	
	

	/**
	 * Same scheme for the 16-bit range: unsigned 0 to 65535, signed -32768 to 32767.
	 * IsDefaultValido also calls it with false for YEAR defaults, so any year from 0 to 65535
	 * passes there.
	 */
	public static boolean Is_smallint_type_mysql(String kk1, boolean swSegnatoConMeno) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			
			short sho1 = (short) kk1.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				// For unsigned checks, including YEAR, a minus sign fails before parsing.
				if (!swSegnatoConMeno) {
					if (comeno > 0) {
						swErrore = true;
					}
				}
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					if (copiu == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
					if (comeno == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					
					cha1 = kk1.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					if (codice == 43) {
						String kk2 = kk1.substring(1);
						try {
							lon1 = Long.parseLong(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}
					else {
						try {
							lon1 = Long.parseLong(kk1);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}	
					
					// For example, "65535" passes unsigned but would fail the signed upper bound
					// of 32767.
					if (!swSegnatoConMeno) {
						if (lon1 > 65535) {
							swErrore = true;
						}
						if (lon1 < 0) {
							swErrore = true;
						}
					}
					else {
						if (lon1 > 32767) {
							swErrore = true;
						}
						if (lon1 < -32768) {
							swErrore = true;
						}
					}
					
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}

	
	

	/**
	 * Same scheme for the 8-bit range: unsigned 0 to 255, signed -128 to 127. For example, "200"
	 * passes unsigned and fails signed, and "-128" passes only signed.
	 */
	public static boolean Is_tinyint_type_mysql(String kk1, boolean swSegnatoConMeno) {
		boolean swTrovato = false;
		boolean swOk = false;
		
		if (kk1 != null) {
			char cha1 = ' ';
			
			short sho1 = (short) kk1.length();
		
			if (sho1 > 0) {
				
				boolean swErrore = false;
				
				if (!swErrore) {
					byte[] MatriceByte = new byte[12];	
					MatriceByte[0] = (byte) ('+');
					MatriceByte[1] = (byte) ('-');
					MatriceByte[2] = (byte) ('0');
					MatriceByte[3] = (byte) ('1');
					MatriceByte[4] = (byte) ('2');
					MatriceByte[5] = (byte) ('3');
					MatriceByte[6] = (byte) ('4');
					MatriceByte[7] = (byte) ('5');
					MatriceByte[8] = (byte) ('6');
					MatriceByte[9] = (byte) ('7');
					MatriceByte[10] = (byte) ('8');
					MatriceByte[11] = (byte) ('9');
					
					int n1 = 0;
					byte codice;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						swTrovato = false;
						for (short cc = 0; cc < MatriceByte.length; cc++) {
							byte b1 = MatriceByte[cc];
							if (b1 == codice) {
								swTrovato = true;
							}
						}
						if (!swTrovato) {
							swErrore = true;
							break;
						}
					}
				}
				
				short comeno = 0;
				short copiu = 0;
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					for (short bb = 0; bb < sho1; bb++) { 
						cha1 = kk1.charAt(bb);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice == 43) {
							copiu++;
						}
						
						if (codice == 45) {
							comeno++;
						}
					}

					if (comeno > 1) {
						swErrore = true;
					}
					if (copiu > 1) {
						swErrore = true;
					}
				}
				
				// Unsigned columns refuse any minus before parsing.
				if (!swSegnatoConMeno) {
					if (comeno > 0) {
						swErrore = true;
					}
				}
				
				
				if (!swErrore) {
					byte codice;
					int n1 = 0;
					if (copiu == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 43) {
							swErrore = true;
						}
					}
					if (comeno == 1) {
						cha1 = kk1.charAt(0);
						n1 = (int) cha1;
						codice = (byte) n1;
						if (codice != 45) {
							swErrore = true;
						}
					}
				}
				
				if (!swErrore) {
					int n1 = 0;
					byte codice;
					long lon1 = 0;
					
					cha1 = kk1.charAt(0);
					n1 = (int) cha1;
					codice = (byte) n1;
					if (codice == 43) {
						String kk2 = kk1.substring(1);
						try {
							lon1 = Long.parseLong(kk2);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}
					else {
						try {
							lon1 = Long.parseLong(kk1);
						}
						catch (Exception eer) {
							swErrore = true;
						}
					}	
					
					// The wider unsigned range replaces the signed one; it does not add to it.
					if (!swSegnatoConMeno) {
						if (lon1 > 255) {
							swErrore = true;
						}
						if (lon1 < 0) {
							swErrore = true;
						}
					}
					else {
						if (lon1 > 127) {
							swErrore = true;
						}
						if (lon1 < -128) {
							swErrore = true;
						}
					}
					
				}
				
				if (!swErrore) {
					swOk = true;
				}
			}
		}
		return swOk;
	}

	
	
	
	/**
	 * Formats d1 with at most NumDecimali fraction digits, using a DecimalFormat pattern of '#'
	 * characters. With 2 the pattern is "#.##", so 3.14159 gives "3.14" and 1.5 gives "1.5",
	 * because optional digits drop trailing zeros. With 0 or less the pattern is "#", and
	 * DecimalFormat's default half-even rounding turns 2.5 into "2". The decimal separator comes
	 * from the default locale, and MyFormat normalises it afterwards.
	 */
	public static String LimitareDecimali(double d1, byte NumDecimali) {
		String kk1 = "";
		char punto = '.';		
		if (NumDecimali < 1) {
			kk1 = "#";
		}
		else {
						
			kk1 = "#" + punto;
			// One '#' per decimal; NumDecimali is a byte, so the loop runs at most 127 times.
			for (byte bb=0; bb<NumDecimali; bb++) {
				kk1 = kk1 + "#";
			}
		}
		// The pattern has no grouping characters, so no thousands separators appear in the result.
		DecimalFormat formato = new DecimalFormat(kk1);
		String kk2 = formato.format(d1);
		return kk2;
	}

	
			
	
	
	/**
	 * Formats d1 in scientific notation with one integer digit and exactly NumDecimali fraction
	 * digits. With 2 the pattern is "0.00E0": 12345.678 gives "1.23E4", 0.003 gives "3.00E-3" and
	 * 1 gives "1.00E0". A zero exponent still prints "E0", which RimuoveEventualeEzero strips
	 * later. The separator follows the default locale, as in LimitareDecimali.
	 */
	public static String LimitareDecimaliConEsp(double d1, byte NumDecimali) {
		String kk1 = "";
		char punto = '.';		
		if (NumDecimali < 1) {
			kk1 = "0";
		}
		else {
			kk1 = "0" + punto;
			for (byte bb=0; bb<NumDecimali; bb++) {
				kk1 = kk1 + "0";
			}
		}
		// The single '0' before "E0" gives the exponent at least one digit and sets the mantissa
		// between 1 and 9.99…, except for zero.
		kk1 = kk1 + "E0";
		DecimalFormat formato = new DecimalFormat(kk1);
		String kk2 = formato.format(d1);
		return kk2;
	}
	
	
	/**
	 * Returns the name of the Swing component for a column. "JLabel" is forced for a primary key,
	 * a name matching the secondary key or image id, a note naming the secondary key, and
	 * TIMESTAMP. Otherwise ENUM gives radio buttons, SET and BIT check boxes, DATE, DATETIME and
	 * TIME combo boxes, text types text areas, blob types "ImageIcon", and the rest "JTextField".
	 * NomeDiCampo and Nota must be non-null.
	 */
	public static String MettereControlloDiDefault(String NomeTab, String NomeDiCampo, String Nota, byte TipoDiCampo, 
		boolean IsPrimaryKey, String NSecondaryKey, String IDImmagine1, 
		String GestioneLivelliDiAccesso, boolean swEsisteGestioneLivelliDiAccesso, String NomeUtente, strutturazione struttur) {
					
		String kk1 = "";
		boolean swPutLabel = false;
		// controlli su primary key, secondary key, id_image
		if (IsPrimaryKey) {
			swPutLabel = true;
		}
		
		// equalsIgnoreCase with a null argument returns false, so a null NSecondaryKey or
		// IDImmagine1 never matches.
		if (NomeDiCampo.equalsIgnoreCase(NSecondaryKey)) {
			swPutLabel = true;
		}
		if (NomeDiCampo.equalsIgnoreCase(IDImmagine1)) {
			swPutLabel = true;
		}
		if (Nota.equalsIgnoreCase(NSecondaryKey)) {
			swPutLabel = true;
		}
		
		// TIMESTAMP always gets a label, whatever the column is called.
		if (TipoDiCampo == struttur.K_TIMESTAMP) {
			swPutLabel = true;
		}
		
		// The label conditions override the whole type mapping below.
		if (swPutLabel) {
			kk1 = "JLabel";
		}
		else {
			if (TipoDiCampo == struttur.K_ENUM) {
				kk1 = "JRadioButton";
			}
			else if (TipoDiCampo == struttur.K_SET) {
				kk1 = "JCheckBox";
			}
			else if (TipoDiCampo == struttur.K_BIT) {
				kk1 = "JCheckBox";
			}
			else if (TipoDiCampo == struttur.K_FLOAT) {
				kk1 = "JTextField";
			}
			else if (TipoDiCampo == struttur.K_DATETIME) {
				kk1 = "JComboBox";
			}
			else if (TipoDiCampo == struttur.K_DATE) {
				kk1 = "JComboBox";
			}
			else if (TipoDiCampo == struttur.K_TIME) {
				kk1 = "JComboBox";
			}
			
			// se è CHAR (o VARCHAR)
			// sotto certe condizioni
			// scriverò  JLabel
			else if (TipoDiCampo == struttur.K_CHAR) {
				// A CHAR column becomes a label only when access-level management exists. In that
				// table the label goes to the "ultimo ip" column; in other tables it goes to a
				// column named NomeUtente or whose note is NomeUtente.
				if (swEsisteGestioneLivelliDiAccesso) {
					if (NomeTab.equalsIgnoreCase(GestioneLivelliDiAccesso)) {
						// per ultimo ip nella tabella di gestione livelli di accesso
						// il controllo viene fatto di default come JLabel
						if (NomeDiCampo.equalsIgnoreCase("ultimo ip") ) {
							kk1 = "JLabel";
						}
						else {
							kk1 = "JTextField";
						}
					}
					else {
						
						if (NomeDiCampo.equalsIgnoreCase(NomeUtente)) {
							kk1 = "JLabel";
						}
						else if (Nota.equalsIgnoreCase(NomeUtente) ) {
							kk1 = "JLabel";
						}
						else {
							kk1 = "JTextField";
						}
					}
				}
				else {
					kk1 = "JTextField";
				}
			}
			// se è VARCHAR (o CHAR)
			// sotto certe condizioni
			// scriverò  JLabel 
			else if (TipoDiCampo == struttur.K_VARCHAR) {
				// VARCHAR repeats the CHAR rules exactly, so a change to one branch needs the same
				// change in the other.
				if (swEsisteGestioneLivelliDiAccesso) {
					if (NomeTab.equalsIgnoreCase(GestioneLivelliDiAccesso)) {
						// per ultimo ip nella tabella di gestione livelli di accesso
						// il controllo viene fatto di default come JLabel
						if (NomeDiCampo.equalsIgnoreCase("ultimo ip") ) {
							kk1 = "JLabel";
						}
						else {
							kk1 = "JTextField";
						}
					}
					else {
						if (NomeDiCampo.equalsIgnoreCase(NomeUtente)) {
							// nome utente
							kk1 = "JLabel";
						}
						else if (Nota.equalsIgnoreCase(NomeUtente) ) {
							// campo la cui nota rimanda al nome utente
							kk1 = "JLabel";
						}
						else {
							kk1 = "JTextField";
						}
					}
				}
				else {
					kk1 = "JTextField";
				}
			}
			
			else if (TipoDiCampo == struttur.K_TINYTEXT) {
				// All four text sizes map to the same multi-line component.
				kk1 = "JTextArea";
			}
			else if (TipoDiCampo == struttur.K_TEXT) {
				kk1 = "JTextArea";
			}
			else if (TipoDiCampo == struttur.K_MEDIUMTEXT) {
				kk1 = "JTextArea";
			}
			else if (TipoDiCampo == struttur.K_LONGTEXT) {
				kk1 = "JTextArea";
			}

		
			else if (TipoDiCampo == struttur.K_TINYBLOB) {
				// All four blob sizes map to "ImageIcon", the name of an image type and not of an
				// input component.
				kk1 = "ImageIcon";
			}
			else if (TipoDiCampo == struttur.K_BLOB) {
				kk1 = "ImageIcon";
			}
			else if (TipoDiCampo == struttur.K_MEDIUMBLOB) {
				kk1 = "ImageIcon";
			}
			else if (TipoDiCampo == struttur.K_LONGBLOB) {
				kk1 = "ImageIcon";
			}
			else if (TipoDiCampo == struttur.K_MEDIUMINT) {
				// MEDIUMINT trattato come intero
				kk1 = "JTextField";
			}
			
			else {
				// TINYINT, SMALLINT, INT, BIGINT, DOUBLE, DECIMAL, YEAR, BINARY, VARBINARY and the
				// spatial types all fall here.
				kk1 = "JTextField";
			}
		}
		return kk1;
	}


	
	/**
	 * Returns Double.toString(d1) without a trailing ".0": 3.0 gives "3", 0.0 gives "0", and 2.5
	 * stays "2.5". 1.0E10 stays "1.0E10", because only the last two characters are tested. The
	 * result always uses a dot, whatever the locale.
	 */
	public static String MyDoubletoString(double d1) {
		String kk1 = "";
		String kk2 = "";
		String kk3 = "";
		try {
			kk1 = Double.toString(d1);
			int n1 = kk1.length();
			if (n1 > 2) {
				kk2 = kk1.substring(n1 - 2,n1);
				// Only the exact ending ".0" is removed, so "-4.0" becomes "-4" and "10.05" is
				// untouched.
				if (kk2.equalsIgnoreCase(".0")) {
					kk3 = kk1.substring(0,n1-2);
				}
				else {
					kk3 = kk1;
				}
			}
			else {
				kk3 = kk1;
			}
		}
		catch (Exception eer) {
			kk3 = "error";
		}
		return kk3;
	}
	
	
	

	/**
	 * Formats d1 with NumDecimali digits (a negative count counts as 0), in fixed or scientific
	 * form, then sets the separator: comma when italiano, dot otherwise. Scientific form comes
	 * from LimitareDecimaliConEsp, with any trailing "E0" dropped and, with EsteticaEsp, the
	 * exponent spelled out by evidenzia_esponente. It is used when swEsponente is set or |d1| is
	 * below 10^-NumDecimali; fixed form otherwise uses LimitareDecimali.
	 */
	public static String MyFormat(double d1, byte NumDecimali, boolean swEsponente, boolean italiano,
			boolean EsteticaEsp) {
		String kk1 = "";
		String kk2 = "";
		String kk3 = "";
		byte b1 = 0;
		if (NumDecimali < 0) {
			b1 = 0;
		}
		else {
			b1 = NumDecimali;
		}
	
		if (swEsponente) {
			kk1 = LimitareDecimaliConEsp(d1, b1);
			kk2 = RimuoveEventualeEzero(kk1);
			if (EsteticaEsp) {
				// The exponent is spelled out before the separator change. The inserted words
				// contain no commas or dots, so only the number's own separator is converted.
				kk3 = evidenzia_esponente(kk2, italiano);
				if (italiano) {
					// italiano passes false, which turns dots into commas; otherwise commas become
					// dots. Either way, a locale that uses a comma or a dot gives the same output.
					kk3 = ReplaceCommaWithPoint(kk3,false);
				}
				else {
					kk3 = ReplaceCommaWithPoint(kk3,true);
				}
			}
			else {
				if (italiano) {
					kk3 = ReplaceCommaWithPoint(kk2,false);
				}
				else {
					kk3 = ReplaceCommaWithPoint(kk2,true);
				}
			}
		}
		else {

			// d2 = 10^-b1 is the smallest magnitude still visible with b1 decimals. With b1 = 2 it
			// is 0.01, so 0.003 goes to scientific form as "3.00E-3", while 0.05 prints as "0.05".
			double d2 = Math.pow(10.0d, -b1);
			double d1_assoluto = 0.0d;
			// The absolute value is computed by hand; for example, -0.004 gives 0.004 for the
			// comparison with d2.
			if (d1 < d1_assoluto) {
				d1_assoluto = d1 * -1.0d;
			}
			else {
				d1_assoluto = d1;
			}

			// Zero also takes this branch, since 0 < d2: with b1 = 2, "0.00E0" loses its "E0" and
			// becomes "0.00". With b1 = 0, d2 is 1, so 0.5 gives "5E-1".
			if (d1_assoluto < d2) {
				kk1 = LimitareDecimaliConEsp(d1, b1);
				kk2 = RimuoveEventualeEzero(kk1);
				if (EsteticaEsp) {
					kk3 = evidenzia_esponente(kk2, italiano);
				}
				else {
					kk3 = kk2;
				}
				// virgola (italiano) oppure punto, come negli altri rami
				kk3 = ReplaceCommaWithPoint(kk3, !italiano);
			}
			else {
				// Values at or above d2 use the fixed '#' pattern, so 1234.5 with b1 = 2 gives
				// "1234.5".
				kk1 = LimitareDecimali(d1, b1);
				if (italiano) {
					kk3 = ReplaceCommaWithPoint(kk1,false);
				}
				else {
					kk3 = ReplaceCommaWithPoint(kk1,true);
				}
			}
		}

		return kk3;
	}

	
	/**
	 * With sw1 true, every comma becomes a dot; with sw1 false, every dot becomes a comma. All
	 * other characters are copied unchanged. "1,5" with true gives "1.5", and "1.5" with false
	 * gives "1,5". Null or empty input returns "".
	 */
	public static String ReplaceCommaWithPoint(String kk1, boolean sw1) {
		String kk2 = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				char cha1 = ' ';
				char c44 = (char) 44;
				char c46 = (char) 46;
				int n2 = 0;

				if (sw1) {
					// replace comma with dot
					for (int bb = 0; bb < n1; bb++) {
						cha1 = kk1.charAt(bb);
						n2 = (int) cha1;
						// Code 44 is the comma and 46 the dot, the same characters as c44 and c46.
						if (n2 == 44) {
							kk2 = kk2 + c46;
						} else {
							kk2 = kk2 + cha1;
						}
					}
				} else {
					// replace dot with comma
					for (int bb = 0; bb < n1; bb++) {
						cha1 = kk1.charAt(bb);
						n2 = (int) cha1;
						if (n2 == 46) {
							kk2 = kk2 + c44;
						} else {
							kk2 = kk2 + cha1;
						}
					}
				}
			}
		}

		return kk2;
	}

	
	

	/**
	 * Reads the scale from a type such as "decimal(10,2)" and returns 2. It returns 0 when there
	 * are no parentheses, when they hold no comma ("varchar(20)"), when either part is not an
	 * unsigned integer string (the space in "(10, 2)" fails), or when the scale does not fit in a
	 * byte, as with "(40,200)".
	 */
	public static byte RilevaNumDecimali(String kk1) {
		byte b1 = 0;
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				String StringaDegliInteri = "";
				String StringaDeiDecimali = "";
				String kk2 = "";
				boolean sw1 = false;
				boolean sw2 = false;
				int bb = kk1.indexOf("(");
				int cc = kk1.indexOf(")");
				if (bb > -1) {
					if (cc > 0) {
						// The text between the first '(' and the first ')' is taken, so for
						// "decimal(10,2) unsigned" it is "10,2".
						kk2 = kk1.substring(bb + 1, cc);
						int dd = kk2.indexOf(",");
						if (dd > -1) {
							int n2 = kk2.length();
							StringaDegliInteri = kk2.substring(0, dd);
							StringaDeiDecimali = kk2.substring(dd + 1, n2);
							// Both parts are screened as unsigned integer strings, so signs and
							// spaces are refused before parsing.
							sw1 = Is_int_type_mysql(StringaDegliInteri, false);
							sw2 = Is_int_type_mysql(StringaDeiDecimali, false);
							if (sw1) {
								if (sw2) {
									try {
										// Byte.parseByte limits the result to 127; larger scales
										// throw and fall back to 0.
										b1 = Byte.parseByte(StringaDeiDecimali);
									} catch (Exception eer) {
										b1 = 0;
									}
								} else {
									b1 = 0;
								}
							} else {
								b1 = 0;
							}
						} else {
							// se non esiste la parte decimale
							// rimane 0
							b1 = 0;
						}
					} else {
						b1 = 0;
					}
				} else {
					b1 = 0;
				}
			} else {
				b1 = 0;
			}
		} else {
			b1 = 0;
		}
		return b1;
	}
	
	
	
	/**
	 * Maps a column type string to a struttur type code. TypeSintetico cuts the string at the
	 * first '(' or space, and the rest is lowercased and compared with each known type name.
	 * "INT(11) unsigned" becomes "int" and gives K_INT; "double precision" gives K_DOUBLE. An
	 * unknown name, an empty string or null each creates a ViewerMessages error and returns
	 * K_VARCHAR, so the caller always gets a code.
	 */
	public static byte RilevaTipoDiCampo(int OldW9, int OldH9, int OldX9, int OldY9,
			int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, String kk1,
			strutturazione struttur) {
		
		
		byte b1 = 0;
		String msg = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				boolean sw1 = false;
				String kk2 = TypeSintetico(kk1);
				// Lowercasing makes the match case-insensitive, so "VARCHAR(30)" and "varchar(30)"
				// give the same code.
				String kk3 = kk2.toLowerCase();


				// The ifs are independent; since the names are all different, at most one of them
				// matches and sets sw1.
				if (kk3.equals("tinyint")) {
					sw1 = true;
					b1 = struttur.K_TINYINT;
				}
				if (kk3.equals("smallint")) {
					sw1 = true;
					b1 = struttur.K_SMALLINT;
				}
				if (kk3.equals("mediumint")) {
					sw1 = true;
					b1 = struttur.K_MEDIUMINT;
				}
				if (kk3.equals("int")) {
					sw1 = true;
					b1 = struttur.K_INT;
				}
				
				if (kk3.equals("bigint")) {
					sw1 = true;
					b1 = struttur.K_BIGINT;
				}

				
				// Floating-Point Types - FLOAT, DOUBLE, DECIMAL
				 
				if (kk3.equals("float")) {
					sw1 = true;
					b1 = struttur.K_FLOAT;
				}

				if (kk3.equals("double")) {
					sw1 = true;
					b1 = struttur.K_DOUBLE;
				}

				if (kk3.equals("decimal")) {
					sw1 = true;
					b1 = struttur.K_DECIMAL;
				}
				

				if (kk3.equals("date")) {
					sw1 = true;
					b1 = struttur.K_DATE;
				}
				if (kk3.equals("datetime")) {
					sw1 = true;
					b1 = struttur.K_DATETIME;
				}
				if (kk3.equals("timestamp")) {
					sw1 = true;
					b1 = struttur.K_TIMESTAMP;
				}
				if (kk3.equals("time")) {
					sw1 = true;
					b1 = struttur.K_TIME;
				}
				if (kk3.equals("year")) {
					sw1 = true;
					b1 = struttur.K_YEAR;
				}
				if (kk3.equals("char")) {
					sw1 = true;
					b1 = struttur.K_CHAR;
				}
				if (kk3.equals("varchar")) {
					sw1 = true;
					b1 = struttur.K_VARCHAR;
				}
				if (kk3.equals("tinyblob")) {
					sw1 = true;
					b1 = struttur.K_TINYBLOB;
				}
				if (kk3.equals("blob")) {
					sw1 = true;
					b1 = struttur.K_BLOB;
				}
				if (kk3.equals("mediumblob")) {
					sw1 = true;
					b1 = struttur.K_MEDIUMBLOB;
				}
				if (kk3.equals("longblob")) {
					sw1 = true;
					b1 = struttur.K_LONGBLOB;
				}
				if (kk3.equals("enum")) {
					sw1 = true;
					b1 = struttur.K_ENUM;
				}
				if (kk3.equals("tinytext")) {
					sw1 = true;
					b1 = struttur.K_TINYTEXT;
				}
				if (kk3.equals("text")) {
					sw1 = true;
					b1 = struttur.K_TEXT;
				}
				if (kk3.equals("mediumtext")) {
					sw1 = true;
					b1 = struttur.K_MEDIUMTEXT;
				}
				if (kk3.equals("longtext")) {
					sw1 = true;
					b1 = struttur.K_LONGTEXT;
				}
				if (kk3.equals("set")) {
					sw1 = true;
					b1 = struttur.K_SET;
				}
				if (kk3.equals("bit")) {
					sw1 = true;
					b1 = struttur.K_BIT;
				}
				if (kk3.equals("binary")) {
					sw1 = true;
					b1 = struttur.K_BINARY;
				}
				if (kk3.equals("varbinary")) {
					sw1 = true;
					b1 = struttur.K_VARBINARY;
				}
				
				// Spatial Data Types
				// Geometry
				if (kk3.equals("geometry")) {
					sw1 = true;
					b1 = struttur.K_GEOMETRY;
				}
				if (kk3.equals("point")) {
					sw1 = true;
					b1 = struttur.K_POINT;
				}
				if (kk3.equals("linestring")) {
					sw1 = true;
					b1 = struttur.K_LINESTRING;
				}
				if (kk3.equals("polygon")) {
					sw1 = true;
					b1 = struttur.K_POLYGON;
				}
				// Geometry Collections
				if (kk3.equals("multipoint")) {
					sw1 = true;
					b1 = struttur.K_MULTIPOINT;
				}
				if (kk3.equals("multilinestring")) {
					sw1 = true;
					b1 = struttur.K_MULTILINESTRING;
				}
				if (kk3.equals("multipolygon")) {
					sw1 = true;
					b1 = struttur.K_MULTIPOLYGON;
				}
				if (kk3.equals("geometrycollection")) {
					sw1 = true;
					b1 = struttur.K_GEOMETRYCOLLECTION;
				}
				
				
				
				// sw1 is still false only if none of the names matched. The message shows the
				// lowercased base name, for example "jsonb".
				if (!sw1) {
					msg = "Errore MySql ! \n \n";
					msg = msg + "Il tipo di campo " + '"' + kk3 + '"' + " non era previsto. \n \n";
					msg = msg + "Quindi è stato sostituito con " + '"' + "varchar" + '"' + ". \n";
					new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
						OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
					b1 = struttur.K_VARCHAR;
				}
			} else {
				// An empty string is reported separately from an unknown name, and also falls back
				// to K_VARCHAR.
				msg = "errore nella rilevazione del tipo di campo MySql \n";
				msg = msg + "stringa di lunghezza ZERO \n";
				new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
					OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
				b1 = struttur.K_VARCHAR;
			}
		} else {
			msg = "errore nella rilevazione del tipo di campo MySql \n";
			msg = msg + "è stato passato il valore null. \n";
			new ViewerMessages(OldW9, OldH9, OldX9, OldY9, "ERRORE",
				OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, msg);
			b1 = struttur.K_VARCHAR;
		}
		return b1;
	}

	
	
	
	
	/**
	 * Drops a final "E0", in either case, so a zero exponent is not shown. "1.23E0" becomes
	 * "1.23", while "1.23E10" and "1.23E-3" stay the same because their last two characters
	 * differ. Strings of two characters or fewer, including "E0" itself, are returned unchanged.
	 * Null returns "".
	 */
	public static String RimuoveEventualeEzero(String kk1) {
		String kk3 = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 2) {
				String kk2 = kk1.substring(n1 - 2, n1);
				if (kk2.equalsIgnoreCase("E0")) {
					kk3 = kk1.substring(0, n1 - 2);
				} else {
					kk3 = kk1;
				}
			} else {
				kk3 = kk1;
			}
		}
		return kk3;
	}
	
	
	

	/**
	 * The reverse of RilevaTipoDiCampo: returns the lowercase type name for a struttur code, and
	 * "varchar" for any code not listed. This matches the K_VARCHAR fallback for unknown names.
	 * Because the chain is else-if, the first constant equal to b1 decides.
	 */
	public static String ScriveTipoDiCampo(byte b1, strutturazione struttur) {
		String kk1 = "";
		if (b1 == struttur.K_TINYINT) {
			kk1 = "tinyint";
		}
		else
		if (b1 == struttur.K_SMALLINT) {
			kk1 = "smallint";
		}
		else
		if (b1 == struttur.K_MEDIUMINT) {
			kk1 = "mediumint";
		}
		else
		if (b1 == struttur.K_INT) {
			kk1 = "int";
		}
		else
		if (b1 == struttur.K_BIGINT) {
			kk1 = "bigint";
		}
		
		else
		if (b1 == struttur.K_FLOAT) {
			kk1 = "float";
		}
		else
		if (b1 == struttur.K_DOUBLE) {
			kk1 = "double";
		}
		else
		if (b1 == struttur.K_DECIMAL) {
			kk1 = "decimal";
		}
		
		else
		if (b1 == struttur.K_DATE) {
			kk1 = "date";
		}
		else
		if (b1 == struttur.K_DATETIME) {
			kk1 = "datetime";
		}
		else
		if (b1 == struttur.K_TIMESTAMP) {
			kk1 = "timestamp";
		}
		else
		if (b1 == struttur.K_TIME) {
			kk1 = "time";
		}
		else
		if (b1 == struttur.K_YEAR) {
			kk1 = "year";
		}
		else
		if (b1 == struttur.K_CHAR) {
			kk1 = "char";
		}
		else
		if (b1 == struttur.K_VARCHAR) {
			kk1 = "varchar";
		}
		else
		if (b1 == struttur.K_TINYBLOB) {
			kk1 = "tinyblob";
		}
		else
		if (b1 == struttur.K_BLOB) {
			kk1 = "blob";
		}
		else
		if (b1 == struttur.K_MEDIUMBLOB) {
			kk1 = "mediumblob";
		}
		else
		if (b1 == struttur.K_LONGBLOB) {
			kk1 = "longblob";
		}
		else
		if (b1 == struttur.K_ENUM) {
			kk1 = "enum";
		}
		else
		if (b1 == struttur.K_TINYTEXT) {
			kk1 = "tinytext";
		}
		else
		if (b1 == struttur.K_TEXT) {
			kk1 = "text";
		}
		else
		if (b1 == struttur.K_MEDIUMTEXT) {
			kk1 = "mediumtext";
		}
		else
		if (b1 == struttur.K_LONGTEXT) {
			kk1 = "longtext";
		}
		else
		if (b1 == struttur.K_SET) {
			kk1 = "set";
		}
		else
		if (b1 == struttur.K_BIT) {
			kk1 = "bit";
		}
		else
		if (b1 == struttur.K_BINARY) {
			kk1 = "binary";
		}
		else
		if (b1 == struttur.K_VARBINARY) {
			kk1 = "varbinary";
		}
		// Spatial Data Types
		// Geometry
		else
		if (b1 == struttur.K_GEOMETRY) {
			kk1 = "geometry";
		}
		else
		if (b1 == struttur.K_POINT) {
			kk1 = "point";
		}
		else
		if (b1 == struttur.K_LINESTRING) {
			kk1 = "linestring";
		}
		else
		if (b1 == struttur.K_POLYGON) {
			kk1 = "polygon";
		}
		// Geometry Collections
		else
		if (b1 == struttur.K_MULTIPOINT) {
			kk1 = "multipoint";
		}
		else
		if (b1 == struttur.K_MULTILINESTRING) {
			kk1 = "multilinestring";
		}
		else
		if (b1 == struttur.K_MULTIPOLYGON) {
			kk1 = "multipolygon";
		}
		else
		if (b1 == struttur.K_GEOMETRYCOLLECTION) {
			kk1 = "geometrycollection";
		}
		
		else {
			// Any code not listed, including 0, is written as "varchar".
			kk1 = "varchar";
		}
		return kk1;
	}

	
	
	
	/**
	 * Reads the size from the parentheses of a type string: "varchar(255)" gives 255 and
	 * "decimal(10,2)" gives the precision 10. It returns 0 with no parentheses, when the content
	 * is not an unsigned integer string, or when the number is outside the short range; "(40000)"
	 * fails Short.parseShort and gives 0.
	 */
	public static short SizeInType(String kk1) {
		short sho1 = 0;
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				String StringaDegliInteri = "";
				String StringaDeiDecimali = "";
				String kk2 = "";
				boolean sw1 = false;
				boolean sw2 = false;
				int bb = kk1.indexOf("(");
				int cc = kk1.indexOf(")");
				if (bb > -1) {
					if (cc > 0) {
						kk2 = kk1.substring(bb + 1, cc);
						int dd = kk2.indexOf(",");
						if (dd == -1) {
							// dimensione senza parte decimale
							sw1 = Is_int_type_mysql(kk2,false);
							if (sw1) {
								try {
									sho1 = Short.parseShort(kk2);
								}
								catch (Exception eer) {
									sho1 = 0;
								}
							}
							else {
								sho1 = 0;
							}
						}
						else {
							// dimensione con parte decimale
							short sho2 = (short) kk2.length();
							StringaDegliInteri = kk2.substring(0, dd);
							StringaDeiDecimali = kk2.substring(dd + 1, sho2);
							
							// The scale is checked too even though only the precision is returned,
							// so "decimal(10,x)" gives 0.
							sw1 = Is_int_type_mysql(StringaDegliInteri,false);
							sw2 = Is_int_type_mysql(StringaDeiDecimali,false);
							if (sw1) {
								if (sw2) {
									try {
										sho1=Short.parseShort(StringaDegliInteri);
									} catch (Exception eer) {
										sho1=0;
									}
								} else {
									sho1=0;
								}
							} else {
								sho1=0;
							}
						}
					} else {
						sho1= 0;
					}
				} else {
					sho1= 0;
				}
			} else {
				sho1 = 0;
			}
		}
		return sho1;
	}

	
	
	/**
	 * Builds a string of NumSpazi spaces by repeated concatenation; zero or a negative count gives
	 * "".
	 */
	public static String Space(short NumSpazi) {
		String kk1 = "";
		if (NumSpazi > 0) {
			for (short bb=0; bb<NumSpazi; bb++) {
				kk1 = kk1 + ' ';
			}
		}
		return kk1;
	}
	
	
	/**
	 * Returns cha1 repeated sho1 times: (3, '-') gives "---". A count of 1 takes a shortcut with
	 * the same result, and zero or a negative count gives "".
	 */
	public static String str_repeat(short sho1, char cha1) {
		String kk1 = "";
		if (sho1 > 0) {
			if (sho1 < 2) {
				kk1 = "" + cha1;
			}
			else {
				for (short bb=0; bb<sho1; bb++) {
					kk1 = kk1 + cha1;
				}
			}
		}
		return kk1;
	}
	
	
	
	

	/**
	 * Returns the base name of a type string: the text before the first '(' if there is one,
	 * otherwise before the first space, otherwise the whole string. "int(11) unsigned" and "int
	 * unsigned" both give "int", and "text" stays "text". Case is kept. A leading space or '('
	 * gives "", and null gives "".
	 */
	public static String TypeSintetico(String kk1) {
		String kk2 = "";
		if (kk1 != null) {
			int n1 = kk1.length();
			if (n1 > 0) {
				// '(' is looked for first, so "enum('a b')" gives "enum" and not the text before
				// the space inside the quotes.
				int n2 = kk1.indexOf("(");
				if (n2 > -1) {
					kk2 = kk1.substring(0, n2);
				} else {
					n2 = kk1.indexOf(" ");
					if (n2 > -1) {
						kk2 = kk1.substring(0, n2);
					} else {
						kk2 = kk1;
					}
				}
			} else {
				kk2 = kk1;
			}
		}
		return kk2;
	}
	
}
