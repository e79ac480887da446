/*
 * Drives the 2023 cost window through Finestra: each test types surfaces into its fields, presses
 * bAggiorna and compares the labels with hand-worked strings in Italian format. A new window opens
 * before each test and is disposed after it, so no input carries over from one test to the next.
 * Messages raised by a press are collected in w.messaggi, which is emptied at each press.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// i valori attesi sono fatti a mano dalle regole di calcolo (troncamento a due decimali)
public class CalcolaTest {

    private Finestra w;

    @Before
    public void apre() throws Exception {
        w = new Finestra();
    }

    @After
    public void chiude() {
        w.chiudi();
    }

    /**
     * Fills the tSuperficieUtile rows in order from row 0; rows beyond the arguments keep their
     * text.
     */
    private void superfici(String... su) throws Exception {
        for (int i = 0; i < su.length; i++) w.scrivi("tSuperficieUtile", i, su[i]);
    }

    /**
     * Checks the five final results together; on invalid input every one of them reads Errore!.
     */
    private void risultati(String costoMassimo, String classe, String maggiorazione,
                           String costo, String contributo) throws Exception {
        assertEquals(costoMassimo, w.leggi("lCostoMassimo"));
        assertEquals(classe, w.leggi("lClasseEdificio"));
        assertEquals(maggiorazione, w.leggi("lMaggiorazione"));
        assertEquals(costo, w.leggi("lCostoCostruzione"));
        assertEquals(contributo, w.leggi("lContributoCostoCostr"));
    }

    @Test
    public void nuovaCostruzione() throws Exception {
        superfici("90", "100", "120,5", "0", "0");
        w.scrivi("tSuperficieArt2", 0, "40");
        w.scrivi("tSuperficieArt2", 1, "30");
        w.scrivi("tSuperficieArt2", 2, "20");
        w.premi("CheckTab4", 0);
        w.premi("CheckTab4", 2);
        w.scrivi("tSupUltima", 0, "50");
        w.scrivi("tSupUltima", 1, "20");
        w.premi("bAggiorna");

        assertTrue(w.messaggi.isEmpty());
        assertEquals("310,5", w.leggi("lSuperficieTotale"));
        // 90 / 310,5 = 0,2898..., truncated to 0,28; row 2 is 120,5 / 310,5 truncated to 0,38,
        // times 15 = 5,7.
        assertEquals("0,28", w.leggi("lRappConTotale", 0));
        assertEquals("5,7", w.leggi("lClassi", 2));
        assertEquals("7,3", w.leggi("lSommaClassi"));
        // Snr over Su as a percent: 90 / 310,5 × 100 = 28,985..., truncated to 28,98.
        assertEquals("28,98", w.leggi("lRappPercentuale"));
        assertEquals("20", w.leggi("lTotaleTab4"));
        // Su plus 60% of Snr: 310,5 + 0,6 × 90 = 364,5.
        assertEquals("364,5", w.leggi("lSuperficieCompless"));
        // Sn + 60% of Sa = 50 + 0,6 × 20 = 62.
        assertEquals("62", w.leggi("lSupUltima", 1));
        // Matches the class sum 7,3 plus the Table 4 total 20.
        assertEquals("27,3", w.leggi("lTotaleIncrementi"));
        // 601,11 is 480,89 raised by 25%, truncated from 601,1125; the cost is 601,1125 × (364,5 +
        // 62) = 256.374,48 and the contribution is 10% of it, truncated.
        risultati("601,11", "VI", "25%", "256.374,48", "25.637,44");
        assertFalse(w.visibile("lCartello"));

        // Sn + 60% Sa = 112 > 25% di Su (77,625): il cartello, e St non conta più
        w.scrivi("tSupUltima", 0, "100");
        w.premi("bAggiorna");
        assertTrue(w.visibile("lCartello"));
        // Without St the cost falls to 601,1125 × 364,5 = 219.105,506..., shown as 219.105,51.
        risultati("601,11", "VI", "25%", "219.105,51", "21.910,55");
    }

    @Test
    public void ampliamentoUsaSuESnrScritte() throws Exception {
        JTextField su = (JTextField) w.campo("lSuperficieUtile");
        assertFalse(su.isEditable());
        // Choosing the second oNuovaCostr option makes Su and Snr typed fields instead of computed
        // ones.
        w.premi("oNuovaCostr", 1);
        assertTrue(su.isEditable());
        assertTrue(((JTextField) w.campo("lSuperficieNetta")).isEditable());

        superfici("100", "0", "0", "0", "0");
        w.scrivi("lSuperficieUtile", "200");
        w.scrivi("lSuperficieNetta", "50");
        w.premi("bAggiorna");

        assertEquals("30", w.leggi("lSuperficieRagg"));
        assertEquals("230", w.leggi("lSuperficieCompless"));
        risultati("480,89", "I", "0%", "110.604,70", "7.742,32");
    }

    @Test
    public void erroriDiInput() throws Exception {
        superfici("100", "0", "0", "0", "0");
        w.premi("bAggiorna");
        // With Su 100 alone: 480,89 × 100 × 7% = 3.366,23.
        assertEquals("3.366,23", w.leggi("lContributoCostoCostr"));

        w.scrivi("tSuperficieUtile", 1, "abc");
        w.premi("bAggiorna");
        assertTrue(w.messaggi.get(0), w.messaggi.get(0).contains("Superficie utile[1] non è valido"));
        risultati("Errore!", "Errore!", "Errore!", "Errore!", "Errore!");

        w.scrivi("tSuperficieUtile", 1, "0");
        w.scrivi("tSuperficieUtile", 0, "0");
        w.premi("bAggiorna");
        assertTrue(w.visibile("lDivisionePerZero"));
        // A zero total raises just one message, shown together with the lDivisionePerZero label.
        assertEquals(1, w.messaggi.size());
        assertTrue(w.messaggi.get(0).contains("La superficie totale non deve essere zero"));
        risultati("Errore!", "Errore!", "Errore!", "Errore!", "Errore!");

        w.scrivi("tSuperficieUtile", 0, "100");
        w.scrivi("tDefaultPrezzoBaseDecimali", "100");
        w.premi("bAggiorna");
        // The division label clears once the total is no longer zero, even though another error
        // follows.
        assertFalse(w.visibile("lDivisionePerZero"));
        assertEquals("[la parte decimale del prezzo base non deve essere maggiore di 99]", w.messaggi.toString());
        risultati("Errore!", "Errore!", "Errore!", "Errore!", "Errore!");
    }

    // 0,29 * 100 in binario è 28,999...: il troncamento non deve perdere il centesimo
    @Test
    public void troncamentoADueDecimali() throws Exception {
        superfici("0", "0", "71", "0", "29");
        w.premi("bAggiorna");
        assertEquals("0,71", w.leggi("lRappConTotale", 2));
        assertEquals("0,29", w.leggi("lRappConTotale", 4));
        assertEquals("10,65", w.leggi("lClassi", 2));
        assertEquals("14,5", w.leggi("lClassi", 4));
        assertEquals("25,15", w.leggi("lSommaClassi"));
        // 100 × 601,1125 = 60.111,25, and its 10%, 6.011,125, is cut to 6.011,12.
        risultati("601,11", "VI", "25%", "60.111,25", "6.011,12");

        // resta un troncamento, senza arrotondare; così anche in calcolo (St)
        w.scrivi("tSuperficieArt2", 0, "0,289");
        w.scrivi("tSupUltima", 0, "0,29");
        w.premi("bAggiorna");
        assertEquals("0,28", w.leggi("lSommaSuperficieArt2"));
        assertEquals("0,29", w.leggi("lSupUltima", 1));
    }

    @Test
    public void prezzoBaseSenzaCentesimi() throws Exception {
        superfici("100", "0", "0", "0", "0");
        w.scrivi("tDefaultPrezzoBaseDecimali", "00");
        w.premi("bAggiorna");
        assertTrue(w.messaggi.toString(), w.messaggi.isEmpty());
        assertEquals("480,00", w.leggi("lCostoMassimo"));
    }

    // Tabella 3: 0% ricade in "<= 50", e la spunta di prima non resta
    @Test
    public void tabella3AZeroPerCento() throws Exception {
        superfici("100", "0", "0", "0", "0");
        w.scrivi("tSuperficieArt2", 0, "60");
        w.premi("bAggiorna");
        assertEquals("0", w.leggi("lTab3", 0));
        assertEquals("1", w.leggi("lTab3", 1));
        assertEquals("10", w.leggi("lTotaleTab3"));

        w.scrivi("tSuperficieArt2", 0, "0");
        w.premi("bAggiorna");
        assertEquals("1", w.leggi("lTab3", 0));
        assertEquals("0", w.leggi("lTab3", 1));
        assertEquals("0,00", w.leggi("lTotaleTab3"));
    }
}
