/*
 * Starts the application on the Swing event thread. It reads the width, height and origin of an
 * available area, plus a flag, from squadra_di_monitors. It then works out where a 550 by 600
 * window should go and passes everything, with the application name, version, website string and
 * title, to frame1.
 */
import javax.swing.SwingUtilities;

@SuppressWarnings("unused")

public class main
{

      public static void main(String[] args)
      {
        // The window is built inside invokeLater, so all Swing work runs on the event dispatch
        // thread rather than the main thread.
        SwingUtilities.invokeLater(new Runnable() {
                                public void run()
                               {

                                    // nome dell'applicazione
                                    String AppName = "costo2023_win_64_bit_e_ANCHE_java_64_bit";

                                    // versione dell'applicazione
                                    float versione = 1f;

                                    // indirizzo del sito web
                                    String Website = "http://www.software-house.example";


        
                                   // TITOLO DI QUESTO SVILUPPO.
                                   String titolo = "costo di construzione 2023"; 

                                   // instanza di classe.
                                   squadra_di_monitors squadra = new squadra_di_monitors();

                                   // recuperare le informazioni sul video
                                   int width_disponibile = squadra.getWidth_disponibile();
                                   // These values are read once at startup and passed on
                                   // unchanged.
                                   int height_disponibile = squadra.getHeight_disponibile();
                                   int x1_disponibile = squadra.getX1_disponibile();
                                   int y1_disponibile = squadra.getY1_disponibile();
                                   boolean ProbGriglia = squadra.getProbGriglia();

                                   int LarghezzaFrame1 = 550;
                                   int AltezzaFrame1 = 600;
                                   // Both coordinates stay -1 when the flag is false and are
                                   // passed to frame1 as -1.
                                   int x1_frame1 = -1;
                                   int y1_frame1 = -1;

                                    if (ProbGriglia == true)
                                    {
                                          // With the flag set, the window is centred in the
                                          // available area. A width of 1920 starting at x 0 gives
                                          // (1920 - 550) / 2 + 0 = 685; the vertical position is
                                          // worked out the same way from 600.
                                          x1_frame1 = ((width_disponibile - LarghezzaFrame1) / 2);
                                          x1_frame1 = x1_frame1 + x1_disponibile;
                                          y1_frame1 = ((height_disponibile - AltezzaFrame1) / 2);
                                          y1_frame1 = y1_frame1 + y1_disponibile;
                                    }

                                   // The same four area values fill two positions of the argument
                                   // list, once right after the call opens and again after the
                                   // title.
                                   new frame1 
                                   (
                                     width_disponibile, height_disponibile,
                                     x1_disponibile, y1_disponibile,
                                     AppName,
                                     versione,
                                     Website,
                                     titolo,
                                     width_disponibile, height_disponibile,
                                     x1_disponibile, y1_disponibile,
                                     LarghezzaFrame1, AltezzaFrame1,
                                     x1_frame1, y1_frame1
                                   );

                    } // fine run
            }); // fine di SwingUtilities.invokeLater
      

      } // fine del main







} // fine classe principale
