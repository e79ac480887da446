/**
 * Converte una stringa in grandezza DataTime
 */
public class strtodatetime {

    /**
     * Holds two entries after construction: the date part at index 0 and the time part at index 1,
     * each joined with its separator. The constructor overwrites both on every path.
     */
    private String[] MatriceAlfa = {"1","1"};
    private boolean swDatetimeValido = false;
    private String  datetime_formattato = "1-1-1 0:0:0";

    /**
     * Returns the field itself rather than a copy, so writing into the returned array changes this
     * object's result.
     */
    public String[] getMatriceAlfa() {
        return MatriceAlfa;
    }

    public boolean getSwDatetimeValido() {
        return swDatetimeValido;
    }

    public String getDatetime_formattato() {
        return datetime_formattato;
    }



    /**
     * All checking happens here, and the getters only report the outcome. The eight int arguments
     * are not used locally; they are passed unchanged to strtodate and strtotime. A failing step
     * sets swErr, which skips every later block and leads to the fallback values at the end.
     */
    public strtodatetime(int OldW9, int OldH9, int OldX9, int OldY9,
                           int OldWidth_disponibile, int OldHeight_disponibile,
                           int OldX1_disponibile, int OldY1_disponibile,
                           String kk1, String OldSepDataInMySql, String OldSepOrarioInMySql) {

        String[] MatriceLocale = {"1","1"};
        String[] MatriceDellaData = {"1","1","1"};
        String[] MatriceDelTime = {"0","0","0"};

        String data_formattata = "1-1-1";
        String  time_formattato = "0:0:0";

        int n1 = 0;

        String SepDataInMySql ="";
        String SepOrarioInMySql ="";

        boolean swErr = false;

        String UnaData = "";
        String UnTime = "";

        String UnaDatetime = "";

        if (kk1 == null) swErr = true;

        // stringa da importare
        if (!swErr) {
            UnaDatetime = kk1.trim();
            n1 = UnaDatetime.length();
            if (n1 < 1) swErr = true;
        }// fine del blocco if

        if (!swErr) {
            // A separator is kept only if it is exactly one character. Otherwise the date falls
            // back to "-" and the time to ":". The chosen separators also rebuild the output
            // strings.
            if (OldSepDataInMySql.length()==1) {
                SepDataInMySql = OldSepDataInMySql;
            }
            else {
                SepDataInMySql = "-";
            }
            if (OldSepOrarioInMySql.length()==1) {
                SepOrarioInMySql = OldSepOrarioInMySql;
            }
            else {
                SepOrarioInMySql = ":";
            }
        }// fine del blocco if

        // splitto
        if (!swErr) {
            // Exactly one space must separate date and time. "2023-01-05 10:20:30" gives two
            // parts, but two spaces in a row add an empty middle element, which makes three parts
            // and fails.
            MatriceLocale = UnaDatetime.split(" ");
            if (MatriceLocale.length != 2) {
                swErr = true;
            }
        }// fine del blocco if

        // la data
        if (!swErr) {
            UnaData = MatriceLocale[0];
            strtodate datacontrollata = new strtodate(OldW9,OldH9,OldX9,OldY9,
                                                      OldWidth_disponibile,OldHeight_disponibile,
                                                      OldX1_disponibile,OldY1_disponibile,
                                                       UnaData,SepDataInMySql);
            boolean sw1 = datacontrollata.getSwDataValida();

            if (sw1) {
                MatriceDellaData = datacontrollata.getMatriceAlfa();
                data_formattata = MatriceDellaData[0] + SepDataInMySql +
                              MatriceDellaData[1] + SepDataInMySql +
                              MatriceDellaData[2];
            }
            else {
                swErr = true;
            }
        }// fine del blocco if


        // il tempo
        if (!swErr) {
            UnTime = MatriceLocale[1];
            strtotime timecontrollato = new strtotime(OldW9,OldH9,OldX9,OldY9,
                                                      OldWidth_disponibile,OldHeight_disponibile,
                                                      OldX1_disponibile,OldY1_disponibile,
                                                       UnTime,SepOrarioInMySql);
            boolean sw1 = timecontrollato.getSwTimeValido();

            if (sw1) {
                // strtotime drops a leading zero from two-digit fields, so "08:05:09" with ":"
                // ends up here as "8:5:9".
                MatriceDelTime = timecontrollato.getMatriceAlfa();
                time_formattato = MatriceDelTime[0] + SepOrarioInMySql +
                              MatriceDelTime[1] + SepOrarioInMySql +
                              MatriceDelTime[2];
            }
            else {
                swErr = true;
            }
        }// fine del blocco if

        // copio i valore in uscita
        if (swErr) {
            // The fallback ignores the chosen separators and always gives "1-1-1 0:0:0", so
            // callers must check getSwDatetimeValido to tell it apart from real input.
            swDatetimeValido = false;
            data_formattata = "1-1-1";
            time_formattato  = "0:0:0";
            MatriceAlfa[0] = data_formattata;
            MatriceAlfa[1] = time_formattato;
            datetime_formattato = data_formattata + " " + time_formattato;
        }
        else {
            swDatetimeValido = true;
            MatriceAlfa[0] = data_formattata;
            MatriceAlfa[1] = time_formattato;
            datetime_formattato = data_formattata + " " + time_formattato;
        }


    }// fine del costruttore

}
