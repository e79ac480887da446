/*
 * Opens the program's window as main does and drives it by reflection on its fields. Text is
 * written and buttons are pressed on the event thread, and modal ViewerMessages raised by a press
 * are closed with their text kept in messaggi. Construct it first, call premi after the writes,
 * and chiudi when done.
 */
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

/**
 * La finestra aperta da main.main, come la apre il programma:
 * scrive nei suoi campi, preme i suoi pulsanti e chiude (annotandone il testo)
 * i messaggi modali di ViewerMessages che ne nascono.
 */
class Finestra {

    final frame1 f;
    final List<String> messaggi = new ArrayList<String>();

    Finestra() throws Exception {
        // Set before main, so the window is built in the Italian locale that the expected strings
        // use.
        Locale.setDefault(Locale.ITALY);
        main.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });
        f = aperta("costo di construzione 2023");
    }

    // l'ultima finestra visibile con quel titolo, o null
    static frame1 aperta(String titolo) {
        frame1 trovata = null;
        // The last match in getFrames order wins.
        for (Frame fr : Frame.getFrames())
            if (fr instanceof frame1 && fr.isVisible() && titolo.equals(fr.getTitle()))
                trovata = (frame1) fr;
        return trovata;
    }

    static Object campo(Object o, String nome) throws Exception {
        // Looks only at fields declared by the runtime class itself, not inherited ones.
        Field c = o.getClass().getDeclaredField(nome);
        c.setAccessible(true);
        return c.get(o);
    }

    Object campo(String nome, int... indice) throws Exception {
        Object o = campo(f, nome);
        // Takes only the first index and needs an array of objects.
        return indice.length == 0 ? o : ((Object[]) o)[indice[0]];
    }

    String leggi(String nome, int... indice) throws Exception {
        Object o = campo(nome, indice);
        return o instanceof JLabel ? ((JLabel) o).getText() : ((JTextComponent) o).getText();
    }

    void scrivi(String nome, int indice, String valore) throws Exception {
        JTextComponent t = (JTextComponent) campo(nome, indice);
        SwingUtilities.invokeAndWait(() -> t.setText(valore));
    }

    void scrivi(String nome, String valore) throws Exception {
        JTextComponent t = (JTextComponent) campo(nome);
        SwingUtilities.invokeAndWait(() -> t.setText(valore));
    }

    boolean visibile(String nome) throws Exception {
        return ((java.awt.Component) campo(nome)).isVisible();
    }

    // doClick sul thread degli eventi; un Timer chiude i messaggi modali intanto aperti
    void premi(String nome, int... indice) throws Exception {
        final AbstractButton b = (AbstractButton) campo(nome, indice);
        // Emptied first, so messaggi holds only what this press raised.
        messaggi.clear();
        SwingUtilities.invokeAndWait(() -> {
            // A modal dialog opened by doClick keeps the event queue running, so this repeating
            // Timer fires meanwhile and closes it, letting doClick return.
            Timer t = new Timer(50, e -> chiudiMessaggi());
            t.start();
            b.doClick();
            t.stop();
        });
    }

    private void chiudiMessaggi() {
        for (Window w : Window.getWindows()) {
            if (w instanceof ViewerMessages && w.isShowing()) {
                try {
                    messaggi.add(((JLabel) campo(w, "etichetta")).getText()
                                 + ((JTextComponent) campo(w, "lMessaggio")).getText());
                } catch (Exception e) {
                    // A failed read still records an entry, so the press is never seen as silent.
                    messaggi.add(e.toString());
                }
                w.dispose();
            }
        }
    }

    void chiudi() {
        if (f != null) f.dispose();
    }
}
