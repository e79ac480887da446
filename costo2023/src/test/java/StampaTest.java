/*
 * Prints the calculated report of a window with Su set to 100 onto an image-backed Graphics and
 * checks the drawn strings through the DebugGraphics log. A second test checks that printing is
 * refused after a zero total.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.DebugGraphics;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StampaTest {

    private Finestra w;

    @Before
    public void apre() throws Exception {
        w = new Finestra();
        w.scrivi("tSuperficieUtile", 0, "100");
    }

    @After
    public void chiude() {
        w.chiudi();
    }

    // la stampa su una Graphics d'immagine: DebugGraphics annota ogni drawString
    @Test
    public void stampaIlReportCalcolato() throws Exception {
        w.premi("bAggiorna");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // sul thread degli eventi: il primo accesso di DebugGraphics è in gara con il disegno della finestra
        SwingUtilities.invokeAndWait(() -> DebugGraphics.setLogStream(new PrintStream(log, true)));
        BufferedImage foglio = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
        DebugGraphics g = new DebugGraphics(foglio.createGraphics());
        // LOG_OPTION sends each drawing call, drawString included, to the log stream set above.
        g.setDebugOptions(DebugGraphics.LOG_OPTION);

        // Page 0 holds the whole report: 480,89 × 100 = 48.089,00 and its 7% is 3.366,23; page 1
        // does not exist.
        assertEquals(Printable.PAGE_EXISTS, w.f.print(g, new PageFormat(), 0));
        String stampato = log.toString();
        assertTrue(stampato.contains("\"TABELLA 1 - Incremento per superficie utile abitabile (art.5)\""));
        assertTrue(stampato.contains("\"480,89\""));
        assertTrue(stampato.contains("\"48.089,00\""));
        assertTrue(stampato.contains("\"D - Contributo\""));
        assertTrue(stampato.contains("\"3.366,23\""));

        assertEquals(Printable.NO_SUCH_PAGE, w.f.print(g, new PageFormat(), 1));
    }

    @Test
    public void stampaRifiutataConDivisionePerZero() throws Exception {
        // Su back at 0 makes the total zero, so bAggiorna raises its own message; messaggi is
        // cleared again at bStampa, leaving only the print refusal.
        w.scrivi("tSuperficieUtile", 0, "0");
        w.premi("bAggiorna");
        w.premi("bStampa");
        assertEquals("[Non è possibile stampare perché divisione per zero. \n]", w.messaggi.toString());
    }
}
