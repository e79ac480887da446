import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AvvioTest {

    // main misura gli schermi (squadra_di_monitors) e apre frame1, con le sue immagini
    @Test
    public void mainApreLaFinestra2023() throws Exception {
        // Disposed in finally, even when an assertion fails, so Finestra.aperta in later tests
        // cannot pick up this frame.
        Finestra w = new Finestra();
        try {
            assertNotNull("nessuna finestra \"costo di construzione 2023\"", w.f);
            assertTrue(w.f.isShowing());
            assertNotNull(Finestra.campo(w.f, "iconStampa"));
        } finally {
            w.chiudi();
        }
    }
}
