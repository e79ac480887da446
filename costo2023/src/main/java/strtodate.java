/**
 * <h1> check if a date string is a valid date</h1>
 * In the case the date is valid a leading zero of month and day is removed
 * and the formatted date is available; in the case the date is invalid
 * the default "1-1-1" is kept.
 * <b>note</b> the date is checked whether it's a valid date or not.
 * If the separator is not a single character then the default is "-"<br>
 *
 */
public class strtodate {

	/**
	 * Holds year, month and day after a successful check, with the leading zero of month and day
	 * removed; on any failure all three are reset to "1", so callers should read getSwDataValida
	 * before trusting these parts.
	 */
	private String[] MatriceAlfa = {"1", "1", "1"};
	private boolean swDataValida = false;
	private String data_formattata = "1-1-1";

	/**
	 * Validation runs as a chain of steps, each guarded by swErr, so the first failure skips every
	 * later step and falls through to the reset at the end. Only kk1 and the separator are
	 * examined here; the eight int arguments are passed on to IsDateTextField unchanged.
	 */
	public strtodate(int OldW9, int OldH9, int OldX9, int OldY9, int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, String kk1, String OldSepDataInMySql)
	{

		String[] MatriceLocale = {"1", "1", "1"};		
		String UnaData = "";
		int n1 = 0;
		String SepDataInMySql = "";
		String AlfaAnno = "";
		String AlfaMese = "";
		String AlfaGiorno = "";

		boolean swErr = false;

		if(kk1 == null)
		{
			swErr = true;
		}

		if(swErr == false)
		{
			UnaData = kk1.trim();
			n1 = UnaData.length();
			if(n1 < 1)
			{
				swErr = true;
			}
		}

		if(swErr==false)
		{

			// A separator of any length other than one, such as "//" or "", is replaced by "-",
			// and the separator chosen here is also the one used to build data_formattata.
			if(OldSepDataInMySql.length() == 1)
			{
				SepDataInMySql = OldSepDataInMySql;
			}else
			{
				SepDataInMySql ="-";
			}
			// Pattern.quote makes the separator literal, so "." or "|" split on themselves rather
			// than acting as regex syntax. String.split drops trailing empty parts, so "2023-05-"
			// gives two parts and fails the count of three.
			MatriceLocale = UnaData.split(java.util.regex.Pattern.quote(SepDataInMySql));
			if(MatriceLocale.length != 3)
			{
				swErr = true;
			}
			
		}
		
		if(swErr == false)
		{
			// Only the length is checked here; whether the four characters are digits is decided
			// later by IsDateTextField.
			AlfaAnno = MatriceLocale[0];
			//ok you must be exactly 4 digits
			if(AlfaAnno.length() != 4)
			{
				swErr = true;	
			}
		}

		if(swErr == false)
		{
			AlfaMese = MatriceLocale[1];
			//--- see if is a valid month ---
			//1 or 2 characters; a leading 0 is removed
			if(AlfaMese.length() == 0)
			{
				swErr = true;
			} else if(AlfaMese.length() != 1)
			{
				//--- if you come here you are only 2 digits ---
				if(AlfaMese.length() == 2)
				{
					// Only a leading "0" is stripped, and only in MatriceLocale: "05" becomes "5"
					// while "12" stays. AlfaMese keeps the original text, and that text is what
					// gets validated as a number.
					String primo_car = AlfaMese.substring(0, 1);
					if(primo_car.equalsIgnoreCase("0"))
					{
						//--- ok, let's get that second digit ---
						MatriceLocale[1] = AlfaMese.substring(1, 2);
					}
				}else
				{
					swErr = true;	
				}
			}
		}

		if(swErr == false)
		{
			AlfaGiorno = MatriceLocale[2];
			//--- see if is a valid day ---
			//1 or 2 characters; a leading 0 is removed
			if(AlfaGiorno.length() == 0)
			{
				swErr = true;
			} else if(AlfaGiorno.length() != 1)
			{	
				//--- if you come here you are only 2 digits ---
				if(AlfaGiorno.length() == 2)
				{
					// Same rule as the month: "07" is stored as "7", while "31" or "10" are kept
					// as they are.
					String primo_car = AlfaGiorno.substring(0, 1);
					if(primo_car.equalsIgnoreCase("0"))
					{
						//--- ok, let's get that second digit ---
						MatriceLocale[2] = AlfaGiorno.substring(1, 2);
					}
				}else
				{
					swErr = true;	
				}

			}			
		}
		
		
		if(! swErr)
		{
			// Receives the unstripped month and day strings; parsing "05" or "5" gives 5 either
			// way, so the stripping does not affect the numeric check.
			boolean sw1 = IsDateTextField(OldW9, OldH9, OldX9, OldY9, OldWidth_disponibile, OldHeight_disponibile, OldX1_disponibile, OldY1_disponibile, AlfaAnno, AlfaMese, AlfaGiorno);
			if(! sw1)
			{
				swErr = true;
			}
		}

		if(swErr)
		{
			swDataValida = false;
			data_formattata = "1-1-1";
			MatriceAlfa[0] = "1";
			MatriceAlfa[1] = "1";
			MatriceAlfa[2] = "1";
		}else
		{
			swDataValida = true;
			MatriceAlfa[0] = MatriceLocale[0];
			MatriceAlfa[1] = MatriceLocale[1];
			MatriceAlfa[2] = MatriceLocale[2];
			// Example: "2023-05-07" with separator "-" gives "2023-5-7".
			data_formattata = MatriceAlfa[0] + SepDataInMySql + MatriceAlfa[1] + SepDataInMySql + MatriceAlfa[2];
		}




	}//end constructor



	/**
	 * Returns true only when kk1, trimmed if swTrim is set, is non-empty, every character matches
	 * an entry of MatriceByte, codes 43 and 45 each occur at most once and only as the first
	 * character, and the value lies in -128..127. A leading code 43 is accepted only when
	 * swAcceptPlus is true, and the rest of the string is then parsed on its own.
	 */
	private static boolean IsByte(String kk1, boolean swTrim, boolean swAcceptPlus)
	{
		boolean swTrovato = false;
		boolean swOk = false;

		if(kk1 != null)
		{
			String kk2 = "";
			if(swTrim)
			{
				kk2 = kk1.trim();
			}else
			{
				kk2 = kk1;
			}
			short sho1 = (short)kk2.length();
			if(sho1 > 0)
			{
				boolean swErrore = false;

				if(swErrore == false)
				{
					byte[] MatriceByte = new byte[12];

					MatriceByte[0] = (byte)43;
					MatriceByte[1] = (byte)45;
					MatriceByte[2] = (byte)48;
					MatriceByte[3] = (byte)49;
					MatriceByte[4] = (byte)50;
					MatriceByte[5] = (byte)51;
					MatriceByte[6] = (byte)52;
					MatriceByte[7] = (byte)53;
					MatriceByte[8] = (byte)54;
					MatriceByte[9] = (byte)55;
					MatriceByte[10] = (byte)56;
					MatriceByte[11] = (byte)57;

					for(short bb=0; bb < sho1; bb++)
					{// begin for
						int n1 = kk2.charAt(bb);
						byte codice = (byte)n1;
						swTrovato = false;
						for(short cc=0; cc < MatriceByte.length; cc++)
						{
							byte b1 = MatriceByte[cc];
							if(b1 == codice)
							{
								swTrovato = true;
							}
						}//end for cc
						if(swTrovato == false)
						{
							swErrore = true;
							break;
						}
					}//end for bb
				}
				// Second pass counts codes 43 and 45; a second occurrence of either fails, and the
				// next block requires a single occurrence to sit at index 0.
				short comeno = 0;
				short copiu = 0;
				if(swErrore == false)
				{
					for(short bb=0; bb < sho1; bb++)
					{
						int n1 = kk2.charAt(bb);
						byte codice = (byte)n1;
						if(codice == 43)
						{
							copiu++;
						}
						if(codice == 45)
						{
							comeno++;
						}
					}
					if(comeno > 1)
					{
						swErrore = true;
					}
					if(copiu > 1)
					{
						swErrore = true;
					}
				}

				if(swErrore == false)
				{
					if(copiu == 1)
					{
						int n1 = kk2.charAt(0);
						byte codice = (byte)n1;
						if(codice != 43)
						{
							swErrore = true;
						}
					}
					if(comeno == 1)
					{
						int n1 = kk2.charAt(0);
						byte codice = (byte)n1;
						if(codice != 45)
						{
							swErrore = true;
						}
					}
				}
				if(swErrore == false)
				{
					int n1 = kk2.charAt(0);
					byte codice = (byte)n1;
					if(codice == 43)
					{
						if(swAcceptPlus)
						{
							String kk3 = kk2.substring(1, kk2.length());
							long lon1 = 0;
							try
							{
								// A string made only of the code 43 character leaves kk3 empty, so
								// parseLong throws and the catch records the failure.
								lon1 = Long.parseLong(kk3);
							} catch (NumberFormatException eer)
							{
								// solo il segno, senza cifre
								swErrore = true;
							}
							if(lon1 > 127)
							{
								swErrore = true;
							}
							if(lon1 < -128)
							{
								swErrore = true;
							}
						}else
						{
							swErrore = true;
						}

					}else
					{
						long lon1 = 0;
						try
						{
							// Digits that pass the character checks still go through the range
							// test: "300" parses to 300 and fails against 127, and a digit string
							// too long for a long throws and is caught.
							lon1 = Long.parseLong(kk2);
						} catch (NumberFormatException eer)
						{
							// solo il segno, senza cifre
							swErrore = true;
						}
						if(lon1 > 127)
						{
							swErrore = true;
						}
						if(lon1 < -128)
						{
							swErrore = true;
						}
					}
				}



				if(swErrore == false)
				{
					swOk = true;
				}					

			}
		}
		return swOk;		
	}



	/**
	 * Applies the same character and sign rules as IsByte, with the range -32768..32767. Here the
	 * parseLong calls have no catch, so a NumberFormatException raised by them reaches the caller.
	 */
	private static boolean IsShort(String kk1, boolean swTrim, boolean swAcceptPlus)
	{
		boolean swTrovato = false;
		boolean swOk = false;

		if(kk1 != null)
		{
			String kk2 = "";
			if(swTrim)
			{
				kk2 = kk1.trim();
			}else
			{
				kk2 = kk1;
			}
			short sho1 = (short)kk2.length();
			if(sho1 > 0)
			{
				boolean swErrore = false;

				if(swErrore == false)
				{
					byte[] MatriceByte = new byte[12];

					MatriceByte[0] = (byte)43;
					MatriceByte[1] = (byte)45;
					MatriceByte[2] = (byte)48;
					MatriceByte[3] = (byte)49;
					MatriceByte[4] = (byte)50;
					MatriceByte[5] = (byte)51;
					MatriceByte[6] = (byte)52;
					MatriceByte[7] = (byte)53;
					MatriceByte[8] = (byte)54;
					MatriceByte[9] = (byte)55;
					MatriceByte[10] = (byte)56;
					MatriceByte[11] = (byte)57;

					for(short bb=0; bb < sho1; bb++)
					{// begin for
						int n1 = kk2.charAt(bb);
						byte codice = (byte)n1;
						swTrovato = false;
						for(short cc=0; cc < MatriceByte.length; cc++)
						{
							byte b1 = MatriceByte[cc];
							if(b1 == codice)
							{
								swTrovato = true;
							}
						}//end for cc
						if(swTrovato == false)
						{
							swErrore = true;
							break;
						}
					}//end for bb
				}
				short comeno = 0;
				short copiu = 0;
				if(swErrore == false)
				{
					for(short bb=0; bb < sho1; bb++)
					{
						int n1 = kk2.charAt(bb);
						byte codice = (byte)n1;
						if(codice == 43)
						{
							copiu++;
						}
						if(codice == 45)
						{
							comeno++;
						}
					}
					if(comeno > 1)
					{
						swErrore = true;
					}
					if(copiu > 1)
					{
						swErrore = true;
					}
				}

				if(swErrore == false)
				{
					if(copiu == 1)
					{
						int n1 = kk2.charAt(0);
						byte codice = (byte)n1;
						if(codice != 43)
						{
							swErrore = true;
						}
					}
					if(comeno == 1)
					{
						int n1 = kk2.charAt(0);
						byte codice = (byte)n1;
						if(codice != 45)
						{
							swErrore = true;
						}
					}
				}
				if(swErrore == false)
				{
					int n1 = kk2.charAt(0);
					byte codice = (byte)n1;
					if(codice == 43)
					{
						if(swAcceptPlus)
						{
							String kk3 = kk2.substring(1, kk2.length());
							long lon1 = Long.parseLong(kk3);
							if(lon1 > 32767)
							{
								swErrore = true;
							}
							if(lon1 < -32768)
							{
								swErrore = true;
							}
						}else
						{
							swErrore = true;
						}

					}else
					{
						long lon1 = Long.parseLong(kk2);
						if(lon1 > 32767)
						{
							swErrore = true;
						}
						if(lon1 < -32768)
						{
							swErrore = true;
						}
					}
				}



				if(swErrore == false)
				{
					swOk = true;
				}					

			}
		}
		return swOk;		
	}

	/**
	 * First screens year, month and day with IsShort and IsByte, with trimming and no leading 43
	 * allowed, then parses them and applies calendar limits. Returns true only when every step
	 * passes.
	 */
	private static boolean IsDateTextField(int OldW9, int OldH9, int OldX9, int OldY9, int OldWidth_disponibile, int OldHeight_disponibile, int OldX1_disponibile, int OldY1_disponibile, String AlfaAnno, String AlfaMese, String AlfaGiorno)
	{
		String kk1 = "";
		short anno = 0;
		byte mese = 0;
		byte giorno = 0;
		boolean sw1 = false;
		boolean swErrore = false;
		String msg ="";
		//nota che è come trovarsi in un campo text per cui non c'è nessun blank

		if(swErrore == false)
		{
			sw1 = IsShort(AlfaAnno,true,false);
			if(sw1==false)
			{
				swErrore = true;
			} 
		}


		if(swErrore == false)
		{
			sw1 = IsByte(AlfaMese,true,false);
			if(sw1==false)
			{
				swErrore = true;
			}
		}	

		if(swErrore == false)
		{
			sw1 = IsByte(AlfaGiorno,true,false);
			if(sw1==false)
			{
				swErrore = true;
			}
		}	



		if(swErrore==false)
		{
			//---------- step 1 check the date to check if the date
			//------- is consistent ---
			try
			{
				anno = Short.parseShort(AlfaAnno);
			} catch (Exception eer)
			{
				swErrore = true;
				msg = msg + "il valore di anno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				// msg accumulates across the three parses, so a later failure passes the earlier
				// failures' text to ViewerMessages as well.
				new ViewerMessages(OldW9,OldH9,OldX9,OldY9,"ERRORE",OldWidth_disponibile,OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
			}
			try
			{
				mese = Byte.parseByte(AlfaMese);
			} catch (Exception eer)
			{
				swErrore = true;
				msg = msg + "il valore di mese NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9,OldH9,OldX9,OldY9,"ERRORE",OldWidth_disponibile,OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
			}


			try
			{
				giorno = Byte.parseByte(AlfaGiorno);
			} catch (Exception eer)
			{
				swErrore = true;
				msg = msg + "il valore di giorno NON è valido \n";
				msg = msg + eer.getMessage() + " \n";
				new ViewerMessages(OldW9,OldH9,OldX9,OldY9,"ERRORE",OldWidth_disponibile,OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
			}

		} //end if swErrore


		//-----------** nota questi controlli funzionano solo se anno  > 999
		int limite = 0;
		// These checks run even after an earlier failure; in that case anno stays 0, so this test
		// fails too. A year such as "0999" passes IsShort but is rejected here.
		if(anno < 1000)
		{
			swErrore = true;
		}
		if(mese < 1)
		{
			swErrore = true;
		}
		if(mese > 12)
		{
			swErrore = true;
		}
		if(giorno < 1)
		{
			swErrore = true;
		}
		// For a month outside 1..12 this returns -1, so any day of 0 or more then fails the next
		// test as well.
		limite = GetLimiteMese(anno, mese);

		if(giorno > limite)
		{
			swErrore = true;
		}
		if(swErrore == false)
		{
			sw1 = true;
		}else
		{
			sw1 = false;
		}


		return sw1;

	} //end IsDateTextField


	/**
	 * Returns the number of days in the month, or -1 when mese is not in 1..12. February uses the
	 * Gregorian leap rule: divisible by 4, except centuries, unless divisible by 400.
	 */
	private static byte GetLimiteMese(int anno, byte mese)
	{
		//return -1 is an error
		byte limite = 0;
		int riporto4 = 0;
		int riporto100 = 0;
		int riporto400 = 0;

		switch (mese)
		{
		case 1:
			limite = 31;
			break;
		case 2:
			// Worked values: 2023 % 4 = 3 gives 28; 2024 gives 29; 1900 is divisible by 4 and by
			// 100 but 1900 % 400 = 300, so 28; 2000 % 400 = 0 gives 29.
			riporto4 = anno % 4;
			if(riporto4 == 0)
			{
				riporto100 = anno % 100;
				if(riporto100 == 0)
				{
					riporto400 = anno % 400;
					if(riporto400 == 0)
					{
						limite = 29;
					}else //OK NON E' BISESTILE
					{
						limite = 28;
					}//end if 
				}else //ok e' bisestile
				{
					limite = 29;
				}
			}else //ok NON è bisestile
			{
				limite = 28;
			}//end if

			break;
		case 3:
			limite = 31;
			break;
		case 4:
			limite = 30;
			break;
		case 5:
			limite = 31;
			break;
		case 6:
			limite = 30;
			break;
		case 7:
			limite = 31;
			break;
		case 8:
			limite = 31;
			break;
		case 9:
			limite = 30;
			break;
		case 10:
			limite = 31;
			break;
		case 11:
			limite = 30;
			break;
		case 12:
			limite = 31;
			break;
		default:
			limite = -1;
			break;

		}//end switch
		return limite;
	}//end GetLimiteMese



	/**
	 * Returns the field array itself, so changes a caller makes to it are seen by later calls to
	 * this getter.
	 */
	public String[] getMatriceAlfa()
	{
		return MatriceAlfa;
	}



	public boolean getSwDataValida()
	{
		return swDataValida;
	}



	public String getData_formattata()
	{
		return data_formattata;
	}


}
