/*
 * Static date and time helpers that give weekday names in Italian. DifferenceBetweenTheDates
 * validates two dates using GetLimiteMese and counts the days between them, ends included, by
 * walking month by month. GetLimiteMese gives the length of a month under the Gregorian leap-year
 * rule. getGiornata turns a year string, a month and a day into a weekday name through
 * GregorianCalendar and FromIntegerToWeekItalia. getDurata gives the hours between two clock
 * times. getDurata and getGiornata report failure in a modal ViewerMessages dialog, placed by the
 * parent and area arguments they pass through, and then return -1 or an empty string.
 */
import java.util.Calendar;
import java.util.GregorianCalendar;

@SuppressWarnings("unused")
public class module2
{


     // calcola i giorni tra le due date, estremi inclusi (-1 in caso di errore)
     public static int DifferenceBetweenTheDates (
                                                  int AnnoInizio, byte  MeseInizio,  byte GiornoInizio,
                                                  int AnnoFine,   byte  MeseFine,    byte GiornoFine
                                                 )
 
     {
         // Remains the result whenever any check fails.
         int diffGiorni = -1;
         boolean swErrore = false;
         String msg = "";

         // verifica dei valori
         if (swErrore == false)
         {
             // Each check runs only while no earlier one has failed. The day limit is looked up
             // only after the month is known to be 1 to 12, so GetLimiteMese never returns its -1
             // here.
             if (AnnoInizio < 1000)
             {
                   swErrore = true;
             }
         }

        if (swErrore == false)
        {
            if (MeseInizio < 1)
            {
                 swErrore = true;
            }
        }

        if (swErrore == false)
        {
            if (MeseInizio > 12)
            {
                swErrore = true;
            } 
        }

        if (swErrore == false)
        {
            if (GiornoInizio < 1)
            {
                 swErrore = true;
            }
        }

        if (swErrore == false)
        {
            // The day must fit the month, so day 29 of month 2 passes only in a leap year.
            int limite = GetLimiteMese(AnnoInizio,MeseInizio);
            if (GiornoInizio > limite)
            {
                swErrore = true;
            }
        }

        if (swErrore == false)
        {
            if (AnnoFine < 1000)
            {
                 swErrore = true;
            }
        }

        if (swErrore == false)
        {
            if (MeseFine < 1)
            {
                swErrore = true;
            }
        }

        if (swErrore == false)
        {
            if (MeseFine > 12)
            {
                 swErrore = true;
            }
        }

        if (swErrore == false)
        {
             if (GiornoFine < 1)
             {
                  swErrore = true;
             }
        }

        if (swErrore == false)
        {
             int limite = GetLimiteMese(AnnoFine,MeseFine);
             if (GiornoFine > limite)
             {
                    swErrore = true;
             }
        }

        // verifica che la prima data non sia piu' giovane della seconda

        if (swErrore == false)
        {
             // Packs each date into one number so that a single comparison orders them: year ×
             // 100000 + month × 1000 + day. Year 1999, month 3, day 5 gives 199903005. Month and
             // day never overlap in these fields, and the product stays within int range for years
             // up to 21474. Equal dates pass and later count as 1 day.
             int Num1 = (AnnoInizio * 100000) + (MeseInizio * 1000) + (GiornoInizio);
             int Num2 = (AnnoFine * 100000) + (MeseFine * 1000) + (GiornoFine);
             if (Num2 < Num1)
             {
                  swErrore = true;
             }
        }

        // fine verifica che la prima data non sia piu' giovane della seconda


   


        int NumMesiPlusOne = 13; // serve al ciclo principale
        // Set to 0 here, so each month adds its days to tot without carrying anything from before.
        int limite = 0; // variabile di appoggio
        int tot = 0;

        if (swErrore == false)
        {
                 if (AnnoInizio == AnnoFine)
                 {

                          int anno = AnnoInizio;

                          if (MeseInizio == MeseFine)
                          {
                                // Same month: the count includes both ends, so day 3 to day 10
                                // gives 8.
                                tot = (GiornoFine -  GiornoInizio) + 1;
                          } else
                          {
                                // Walks all 12 months. The start month adds its remaining days
                                // including the start day, the end month adds GiornoFine, and the
                                // months between add their full length; the rest add nothing. Day
                                // 30 of month 1 to day 2 of month 3 in a non-leap year gives 2 +
                                // 28 + 2 = 32.
                                for (byte mese=1;mese < NumMesiPlusOne;mese++)
                                {
                                     if (mese == MeseInizio)
                                     {
                           
                                          limite = GetLimiteMese(anno,mese);
                                          tot = tot + ((limite - GiornoInizio) + 1);
                                     } else if (mese == MeseFine)
                                     {
                                     
                                          tot = tot + GiornoFine;

                                     } else if ((mese > MeseInizio) && (mese < MeseFine))
                                     {
                                          limite = GetLimiteMese(anno,mese);
                                          tot = tot + limite;
                                     } 
                                }   // fine ciclo dei mesi
                          }


                } else
                {
                                           
                          // Different years: the start year counts from MeseInizio through month
                          // 12, the end year counts months 1 through MeseFine, and each year in
                          // between counts all 12 months. Day 31 of month 12 to day 1 of month 1
                          // of the next year gives 1 + 1 = 2.
                          for (int anno=AnnoInizio;anno < (AnnoFine + 1);anno++)
                          {

                                if (anno == AnnoInizio)
                                {

                                        for (byte mese=MeseInizio;mese < NumMesiPlusOne;mese++)
                                        {
                                                 if (mese == MeseInizio)
                                                 {
                                                     // Here anno equals AnnoInizio, so this is the same
                                                     // lookup as for any later month of the start year.
                                                     limite = GetLimiteMese(AnnoInizio,MeseInizio);
                                                     tot = tot + ((limite - GiornoInizio) + 1);
                                                 } else
                                                 {
                                                     limite = GetLimiteMese(anno,mese);
                                                     tot = tot + limite;
                                                 }

                                        } // fine ciclo di mese
                                 } else if (anno == AnnoFine)
                                 {
                                         for (byte mese=1;mese < (MeseFine + 1);mese++)
                                         {
                                               if (mese == MeseFine)
                                               {
                                                  tot = tot + GiornoFine;
                                               } else
                                               {
                                                  limite = GetLimiteMese(anno,mese);
                                                  tot = tot + limite;
                                               }
                                         }

                                } else
                                {
                                           for (byte mese=1;mese < NumMesiPlusOne;mese++)
                                           {
                                                   limite = GetLimiteMese(anno,mese);
                                                   tot = tot + limite;
                                           }
                                }
                          } // fine ciclo di anno

                } // fine if perche' gli anni sono differenti

                // Set only after every check passed, so the result is at least 1 for valid input.
                diffGiorni = tot;

         } // fine if perche' non ci sono stati errori


         return diffGiorni;

    } // fine DifferenceBetweenTheDates










    public static byte GetLimiteMese (
                                        int anno,
                                        byte mese
                                      )
    {
        // Fixed month lengths, except month 2. A year divisible by 4 is a leap year unless it is
        // divisible by 100 and not by 400, so 1900 gives 28 and 2000 gives 29. Any month outside 1
        // to 12 returns -1.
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

                       riporto4 = anno % 4;

                       if (riporto4 == 0)
                       {
                            riporto100 = anno % 100;

                            if (riporto100 == 0)
                            {
                               riporto400 = anno % 400;

                               if (riporto400 == 0)
                               {
                                    limite = 29;
                               } else
                               {
                                    limite = 28;
                               }
                            } else
                            {
                                 limite = 29;
                            }
                       } else
                       {
                              limite = 28;
                       }
                       // fine gestione anno bisestile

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

       }
       return limite;
    } // fine GetLimiteMese


     public static String FromIntegerToWeekItalia(
                                                  int n1,
                                                  boolean minuscolo
                                                )
    {

           // Maps 1 to 7 to weekday names starting from Sunday, the same numbering that
           // Calendar.DAY_OF_WEEK returns. Any other number gives "errore" in both cases.
           // minuscolo selects lower or upper case, and the names carry no accents.
           String kk1 = "";

           if (minuscolo == true)
           {
                       switch (n1)
                      {
                         case 1:  kk1 = "domenica";   break;
                         case 2:  kk1 = "lunedi";     break;
                         case 3:  kk1 = "martedi";    break;
                         case 4:  kk1 = "mercoledi";  break;
                         case 5:  kk1 = "giovedi";    break;
                         case 6:  kk1 = "venerdi";    break;
                         case 7:  kk1 = "sabato";     break;
                         default: kk1 = "errore";     break;
                      }
           } else
           {
                       switch (n1)
                      {
                        case 1:  kk1 = "DOMENICA";   break;
                        case 2:  kk1 = "LUNEDI";     break;
                        case 3:  kk1 = "MARTEDI";    break;
                        case 4:  kk1 = "MERCOLEDI";  break;
                        case 5:  kk1 = "GIOVEDI";    break;
                        case 6:  kk1 = "VENERDI";    break;
                        case 7:  kk1 = "SABATO";     break;
                        default: kk1 = "errore";     break;
                      }
           }

           return kk1;
    }



       public static float getDurata(
                                         int parentWidth, int parentHeight,
                                         int parentX, int parentY,
                                         int availableWidth, int availableHeight,
                                         int availableX, int availableY,
                                         byte OraInizio,
                                         byte MinutoInizio,
                                         byte OraFine,
                                         byte MinutoFine
                                    )
      {

                   float durata = -1;  // proprio minuti fine - minuti inizio / 60
                   float floOraInizio = OraInizio;
                   float floMinutoInizio = MinutoInizio;
                   float floOraFine = OraFine;
                   float floMinutoFine = MinutoFine;
                   // Times become minutes since midnight: 8:30 gives 510 and 10:15 gives 615.
                   float TotMinutiInizio = (floOraInizio * 60) + floMinutoInizio;
                   float TotMinutiFine = (floOraFine * 60) + floMinutoFine;

                   // Only a strictly later end is accepted: 615 - 510 = 105 minutes, which becomes
                   // 1.75 hours. Equal times, or an end earlier than the start (including a span
                   // that crosses midnight), show the error and return -1. Hours and minutes are
                   // not range-checked.
                   if (TotMinutiFine > TotMinutiInizio)
                   {
                         float differenza = TotMinutiFine - TotMinutiInizio;
                         durata = differenza / 60;
                   } else
                   {
                         String msg = "Errore nel calcolo della durata. \n";
                         msg = msg + "Sembra che l'orario di fine non è \n";
                         msg = msg + "maggiore dell'orario di inizio. \n";
                         // The dialog is modal, so the -1 is returned only after the user closes
                         // it.
                         new ViewerMessages
                        (
                           parentWidth, parentHeight,
                           parentX, parentY,
                           "ERRORE",
                           availableWidth, availableHeight,
                           availableX, availableY,
                           msg
                        );
                   
                    }

                   return durata;

        } // fine di getDurata






       public static String getGiornata(
                                         int parentWidth, int parentHeight,
                                         int parentX, int parentY,
                                         int availableWidth, int availableHeight,
                                         int availableX, int availableY,
                                         String AlfaAnno,
                                         byte mese,
                                         byte giorno,
                                         boolean minuscolo
                                        )
     {
                 String kk1 = "";
                 try
                 {
                     // A year string that is not an integer throws NumberFormatException, which
                     // the catch below handles.
                     int anno = Integer.parseInt(AlfaAnno);
                     // The calendar starts from the current date and time. set() only stores each
                     // field, and the calendar recomputes when get() is called. Setting year,
                     // month and day one after another therefore causes no rollover in between,
                     // whatever today's day is.
                     GregorianCalendar UnaData = new GregorianCalendar();
                     UnaData.set(Calendar.YEAR, anno);
                     // Calendar months are numbered from 0, hence mese - 1.
                     UnaData.set(Calendar.MONTH, mese - 1);
                     // GregorianCalendar is lenient by default, so an out-of-range day rolls over.
                     // For example, day 31 of month 4 is read as day 1 of month 5, and the weekday
                     // of that day is returned.
                     UnaData.set(Calendar.DATE, giorno);
                     int n1 = UnaData.get(Calendar.DAY_OF_WEEK);
                     kk1 = FromIntegerToWeekItalia(n1,minuscolo);
                 } catch (Exception eer)
                 {
                        // The message lists the inputs and the exception text. kk1 stays empty,
                        // and that empty string is what the caller receives after the dialog
                        // closes.
                        String msg = "Errore in module2.getGiornata() \n";
                        msg = msg + "anno = " + AlfaAnno + " \n";
                        msg = msg + "mese = " + Byte.toString(mese) + " \n";
                        msg = msg + "giorno = " + Byte.toString(giorno) + " \n \n";
                        msg = msg + eer.getMessage() + " \n";

                        new ViewerMessages
                        (
                           parentWidth, parentHeight,
                           parentX, parentY,
                           "ERRORE",
                           availableWidth, availableHeight,
                           availableX, availableY,
                           msg
                        );
                   }

                 return kk1;
        } // fine di getGiornata










} // fine della classe module2
