/*
 * Launches the program through main and checks that a frame1 window titled "costo di construzione
 * 2019" is showing, then disposes it.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class Avvio2019Test {

    // il main di questa parte apre la finestra di costo2023 con il titolo 2019
    @Test
    public void mainApreLaFinestra2019() throws Exception {
        main.main(new String[0]);
        // Returns only once the events queued by main have run, so the window exists before the
        // search.
        SwingUtilities.invokeAndWait(() -> { });
        frame1 trovata = null;
        for (Frame f : Frame.getFrames())
            if (f instanceof frame1 && "costo di construzione 2019".equals(f.getTitle()))
                trovata = (frame1) f;
        assertNotNull("nessuna finestra \"costo di construzione 2019\"", trovata);
        assertTrue(trovata.isShowing());
        trovata.dispose();
    }
}
