import javax.swing.SwingUtilities;

public class main {

    public static void main(String[] args) {
        // SwingUtilities.invokeLater() per essere sicuri di eseguire il codice nel thread giusto (event dispatching thread)
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                String AppName = "costo2019_win_64_bit_e_ANCHE_java_64_bit";
                float versione = 1.00f;
                String Website = "http://www.sitoprogramma.example";
                String titolo = "costo di construzione 2019";

                // ## CONFIGURAZIONE DEGLI SCHERMI ## >>
                // crea un oggetto che consenta la gestione degli schermi
                squadra_di_monitors squadra = new squadra_di_monitors();
                int width_disponibile = squadra.getWidth_disponibile();
                int height_disponibile = squadra.getHeight_disponibile();
                int x1_disponibile = squadra.getX1_disponibile();
                int y1_disponibile = squadra.getY1_disponibile();
                boolean ProbGriglia = squadra.getProbGriglia(); // restituisce true se penso sia possibile usare il layout GridLayout, altrimenti false
                // ## <<

                // crea il frame.
                // prima calcolo il centro quindi creo il frame già centrato...
                int LarghezzaFrame1 = 550;
                int AltezzaFrame1 = 600;
                // Both stay -1 when ProbGriglia is false, so frame1 receives -1 instead of a
                // centred position.
                int x1_frame1 = -1;
                int y1_frame1 = -1;
                if (ProbGriglia) {
                    // Centre inside the available area: a width of 1920 gives (1920 - 550) / 2 =
                    // 685; integer division drops an odd pixel, and a frame wider than the area
                    // gives a negative value.
                    x1_frame1 = (width_disponibile - LarghezzaFrame1) / 2;
                    // Add the area's origin so the position refers to that area rather than to
                    // 0,0.
                    x1_frame1 = x1_frame1 + x1_disponibile;
                    y1_frame1 = (height_disponibile - AltezzaFrame1) / 2;
                    y1_frame1 = y1_frame1 + y1_disponibile;
                }

                // istanzia
                new frame1(width_disponibile, height_disponibile, x1_disponibile, y1_disponibile,
                        AppName, versione, Website,
                        titolo,
                        width_disponibile, height_disponibile, x1_disponibile, y1_disponibile,
                        LarghezzaFrame1, AltezzaFrame1, x1_frame1, y1_frame1);
            }
        });
    } // fine main
} // end public class main
