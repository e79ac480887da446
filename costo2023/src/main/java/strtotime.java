/**
 * Converte una in grandezza TIME
 */
public class strtotime {

    /**
     * Holds hour, minute and second at indexes 0, 1 and 2. On success each is the field with any
     * leading zero removed; on failure each is "0".
     */
    private String[] MatriceAlfa = {"1","1","1"};
    private boolean swTimeValido = false;
    private String  time_formattato = "0:0:0";

    public String[] getMatriceAlfa() {
        return MatriceAlfa;
    }

    public boolean getSwTimeValido() {
        return swTimeValido;
    }

    /**
     * Joined with the chosen separator on success, but always "0:0:0" with colons on failure.
     */
    public String getTime_formattato() {
        return time_formattato;
    }



    /**
     * The eight int arguments only place the error window that IsTimeTextField may open; they play
     * no part in parsing. The steps run in order, and each is skipped once swErr is set: trim and
     * reject empty input, pick the separator, split into exactly three fields, check each field's
     * length and strip a leading zero, then check the numeric range.
     */
    public strtotime(int OldW9, int OldH9, int OldX9, int OldY9,
                           int OldWidth_disponibile, int OldHeight_disponibile,
                           int OldX1_disponibile, int OldY1_disponibile,
                           String kk1, String OldSepOrarioInMySql) {

        String[] MatriceLocale = {"0","0","0"};
        String UnTime = "";

        int n1 = 0;

        String SepOrarioInMySql = "";
        String AlfaOra = "";
        String AlfaMinuto = "";
        String AlfaSecondo = "";

        boolean swErr = false;


        if (kk1 == null) swErr = true;

        // stringa da importare
        if (!swErr) {
            UnTime = kk1.trim();
            n1 = UnTime.length();
            if (n1 < 1) swErr = true;
        }// fine del blocco if

        // splitto
        if (!swErr) {
            // Only a one-character separator is used; anything longer or empty falls back to ":".
            if (OldSepOrarioInMySql.length()==1) {
                SepOrarioInMySql = OldSepOrarioInMySql;
            }
            else {
                SepOrarioInMySql = ":";
            }
            // Pattern.quote makes the separator literal, so "." splits on a dot instead of acting
            // as a regex. String.split discards trailing empty strings, so "10:20:" gives two
            // parts and fails here. "10::20" gives an empty middle part, which the length check
            // below rejects.
            MatriceLocale = UnTime.split(java.util.regex.Pattern.quote(SepOrarioInMySql));
            if (MatriceLocale.length != 3) {
                swErr = true;
            }
        }// fine del blocco if


        // controllo
        // la prima parte
        if (!swErr) {
            // Fields may be one or two characters; three or more, such as "008", fail. When a
            // two-character field starts with "0", only the copy in MatriceLocale loses it ("07"
            // becomes "7"). AlfaOra keeps the original text for the range check, and minute and
            // second follow the same rule.
            AlfaOra = MatriceLocale[0];
            if (AlfaOra.length() == 0) {
                swErr = true;
            }
            else if (AlfaOra.length() == 1) {
                // tutto ok
            }
            else if (AlfaOra.length() == 2) {
                // se il primo carattere è "0" lo eliminiamo
                String primo_car = AlfaOra.substring(0,1);
                if (primo_car.equalsIgnoreCase("0")) {
                    MatriceLocale[0] = AlfaOra.substring(1,2);
               }
            }
            else {
                swErr = true;
            }
        }// fine di ok e swErr

        // la seconda parte
        if (!swErr) {
            AlfaMinuto = MatriceLocale[1];
            if (AlfaMinuto.length() == 0) {
                swErr = true;
            }
            else if (AlfaMinuto.length() == 1) {
                // tutto ok
            }
            else if (AlfaMinuto.length() == 2) {
                // se il primo carattere è "0" lo eliminiamo
                String primo_car = AlfaMinuto.substring(0,1);
                if (primo_car.equalsIgnoreCase("0")) {
                    MatriceLocale[1] = AlfaMinuto.substring(1,2);
                }
            }
            else {
                swErr = true;
            }
        }// fine di ok e swErr


        // la terza parte
        if (!swErr) {
            AlfaSecondo = MatriceLocale[2];
            if (AlfaSecondo.length() == 0) {
                swErr = true;
            }
            else if (AlfaSecondo.length() == 1) {
                // tutto ok
            }
            else if (AlfaSecondo.length() == 2) {
                // se il primo carattere è "0" lo eliminiamo
                String primo_car = AlfaSecondo.substring(0,1);
                if (primo_car.equalsIgnoreCase("0")) {
                    MatriceLocale[2] = AlfaSecondo.substring(1,2);
                }
            }
            else {
                swErr = true;
            }
        }// fine di ok e swErr

        // controllo che sia unm orario valido
        if (!swErr) {
            // Checks the original strings, not the zero-stripped copies. Byte.parseByte reads "07"
            // and "7" alike, so the outcome is the same.
            boolean sw1 = IsTimeTextField (OldW9, OldH9, OldX9, OldY9, OldWidth_disponibile,  OldHeight_disponibile,
                                            OldX1_disponibile,  OldY1_disponibile, AlfaOra, AlfaMinuto, AlfaSecondo);
            if (!sw1) {
                swErr = true;
            }
        }
        // fine di ok e swErr

        // copio i valore in uscita
        if (swErr) {
            // Every output is reset. time_formattato uses colons here even when another separator
            // was chosen.
            swTimeValido = false;
            time_formattato = "0:0:0";
            MatriceAlfa[0] = "0";
            MatriceAlfa[1] = "0";
            MatriceAlfa[2] = "0";
        }
        else {
            swTimeValido = true;

            // Example: "07.5.09" with separator "." stores "7", "5" and "9" and yields "7.5.9".
            MatriceAlfa[0] = MatriceLocale[0];
            MatriceAlfa[1] = MatriceLocale[1];
            MatriceAlfa[2] = MatriceLocale[2];

            time_formattato = MatriceAlfa[0] + SepOrarioInMySql +
                              MatriceAlfa[1] + SepOrarioInMySql +
                              MatriceAlfa[2];
        }


    }// fine del costruttore




        /**
         * Decides whether text is a whole number from -128 to 127. It trims when swTrim is set and
         * requires at least one character. Only the characters in the table are allowed, and at
         * most one sign, which must come first. A leading "+" is rejected unless swAcceptPlus is
         * set. The text is then parsed as a long and range-checked, and null or empty input
         * returns false. "-128" passes, "128" fails the range, "1-2" fails the sign position, and
         * "+5" passes only with swAcceptPlus.
         */
        private static boolean IsByte (String kk1,  boolean swTrim, boolean swAcceptPlus) {
        /**
         * Controlla che sia un byte
         * La stringa può essere di minimo 1 caratteri
         */
        boolean swTrovato = false;
        boolean swOk = false;

        if (kk1 != null) {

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

                if (swErrore == false) {

                    byte[] MatriceByte;
                    MatriceByte = new byte[12];
                    MatriceByte[0] = (byte) 43;  //      +
                    MatriceByte[1] = (byte) 45;  //      -
                    MatriceByte[2] = (byte) 48;  //   0
                    MatriceByte[3] = (byte) 49;  //   1
                    MatriceByte[4] = (byte) 50;  //   2
                    MatriceByte[5] = (byte) 51;  //   3
                    MatriceByte[6] = (byte) 52;  //   4
                    MatriceByte[7] = (byte) 53;  //   5
                    MatriceByte[8] = (byte) 54;  //   6
                    MatriceByte[9] = (byte) 55;  //   7
                    MatriceByte[10] = (byte) 56; //   8
                    MatriceByte[11] = (byte) 57; //   9


                    // Each character is cast to byte and compared with every table entry. The
                    // first character not found marks the text invalid and stops the scan.
                    for (short bb =0; bb < sho1;bb++) {
                        int n1 = kk2.charAt(bb);
                        byte codice = (byte) n1;

                        swTrovato = false;
                        for (short cc = 0; cc < MatriceByte.length;cc++) {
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


                // Counts signs anywhere in the text. More than one "+" or more than one "-" is
                // rejected.
                if (swErrore == false) {
                    for (short bb =0; bb < sho1;bb++) {
                        int n1 = kk2.charAt(bb);
                        byte codice = (byte) n1;

                        //      +
                        if (codice == 43) {
                            copiu ++;
                        }

                        //      -
                        if (codice == 45) {
                            comeno ++;
                        }
                    }
                    if (comeno >1) {
                        swErrore = true;
                    }
                    if (copiu >1) {
                        swErrore = true;
                    }
                }


                // A single sign must be at index 0. Text holding one "+" and one "-" always fails,
                // since both cannot be first.
                if (swErrore == false) {
                    if (copiu ==1) {
                        int n1 = kk2.charAt(0);
                        byte codice = (byte) n1;
                        if (codice != 43) {
                            swErrore = true;
                        }
                    }
                    if (comeno ==1) {
                        int n1 = kk2.charAt(0);
                        byte codice = (byte) n1;
                        if (codice != 45) {
                            swErrore = true;
                        }
                    }
                }

                // Il piu non accettato
                if (swErrore == false) {
                    int n1 = kk2.charAt(0);
                    byte codice = (byte) n1;
                    if (codice == 43) {
                        if (swAcceptPlus) {
                            // The "+" is removed before parsing, so "+12" is parsed as 12.
                            String kk3 = kk2.substring(1,kk2.length());
                            try {
                                long lon1 = Long.parseLong(kk3);
                                if ((lon1 >127)) {
                                    swErrore = true;
                                }
                                if ((lon1 < -128)) {
                                    swErrore = true;
                                }
                            }
                            catch (NumberFormatException eer) {
                                // solo il segno, senza cifre
                                swErrore = true;
                            }
                        }
                        else {
                            swErrore = true;
                        }
                    }
                    else {
                        // Long.parseLong accepts a leading "-", so "-5" gives -5. A digit string
                        // too long for a long throws, is caught and returns false, so it never
                        // reaches the range test as a wrapped value.
                        try {
                            long lon1 = Long.parseLong(kk2);
                            if (lon1 >127) {
                                swErrore = true;
                            }
                            if (lon1 < -128) {
                                swErrore = true;
                            }
                        }
                        catch (NumberFormatException eer) {
                            // solo il segno, senza cifre
                            swErrore = true;
                        }
                    }
                }

                if (swErrore == false) {
                   swOk = true;
                }
            }
        }
        return swOk;
    } // fine della funzione







    /**
     * Each field must pass IsByte, with trimming and without a plus sign. It is then converted
     * with Byte.parseByte, and finally the hour must be 0 to 23 and minute and second 0 to 59. A
     * negative value such as "-1" passes IsByte but fails the range check.
     */
    private static boolean IsTimeTextField(int OldW9, int OldH9, int OldX9, int OldY9,
                                           int OldWidth_disponibile, int OldHeight_disponibile,
                                           int OldX1_disponibile, int OldY1_disponibile,
                                           String AlfaOra, String AlfaMinuto, String AlfaSecondo) {

        //    controlla che sia un buon TIME
        //    sia per  il formato che per il range


        String kk1 = "";

        // controllare se sono byte
        byte ora = 0;
        byte minuto = 0;
        byte secondo = 0;
        boolean sw1 = false;

        boolean swErrore = false;
        String msg = "";

        if (swErrore == false) {
           sw1 = IsByte(AlfaOra, true, false);
           if (!sw1) {
               swErrore = true;
           }
        }

        if (swErrore == false) {
           sw1 = IsByte(AlfaMinuto, true, false);
           if (!sw1) {
               swErrore = true;
           }
        }

        if (swErrore == false) {
           sw1 = IsByte(AlfaSecondo, true, false);
           if (!sw1) {
               swErrore = true;
           }
        }


        // trasformare in byte
        if (swErrore == false) {
            // Runs only when all three IsByte checks passed. Each conversion failure adds to msg
            // and constructs a ViewerMessages titled "ERRORE" with the text so far, so a later
            // failure repeats the earlier messages.
            try {
                ora = Byte.parseByte(AlfaOra);
            }
            catch (Exception eer)  {
                swErrore = true;
                msg = msg + "il valore di ora NON è valido \n";
                msg = msg + eer.getMessage() + " \n";
                new ViewerMessages(OldW9, OldH9, OldX9, OldY9,
                                   "ERRORE", OldWidth_disponibile, OldHeight_disponibile,
                                   OldX1_disponibile, OldY1_disponibile,msg);
            }


            try {
                minuto = Byte.parseByte(AlfaMinuto);
            }
            catch (Exception eer)  {
                swErrore = true;
                msg = msg + "il valore di minuto NON è valido \n";
                msg = msg + eer.getMessage() + " \n";
                new ViewerMessages(OldW9, OldH9, OldX9, OldY9,
                                   "ERRORE", OldWidth_disponibile, OldHeight_disponibile,
                                   OldX1_disponibile, OldY1_disponibile,msg);
            }

            try {
                secondo = Byte.parseByte(AlfaSecondo);
            }
            catch (Exception eer)  {
                swErrore = true;
                msg = msg + "il valore di secondo NON è valido \n";
                msg = msg + eer.getMessage() + " \n";
                new ViewerMessages(OldW9, OldH9, OldX9, OldY9,
                                   "ERRORE", OldWidth_disponibile, OldHeight_disponibile,
                                   OldX1_disponibile, OldY1_disponibile,msg);
            }
         }

         // controllare che sia un tempo valido
         if (ora < 0) {
            swErrore = true;
         }

        // These range checks run even after an earlier failure. Then the fields still hold 0 and
        // pass, and swErrore keeps the value it already had.
        if (ora > 23) {
            swErrore = true;
        }

        if (minuto < 0) {
            swErrore = true;
        }

        // "60" parses as a byte but is rejected here; the same limit applies to seconds.
        if (minuto > 59) {
            swErrore = true;
        }


        if (secondo < 0) {
            swErrore = true;
        }

        if (secondo > 59) {
            swErrore = true;
        }

        if (swErrore == false) {
            sw1 = true;
        }
        else {
            sw1 = false;
        }

        return sw1;
    }// fine della funzione



}
