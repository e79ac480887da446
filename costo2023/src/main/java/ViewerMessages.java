/*
 * Shows a message in a modal dialog with an OK button, choosing the layout from the message text
 * itself. The constructor asks getMessCorto whether the text is short. A short text goes into a
 * label stacked above the button in the south panel. A long one goes into a read-only, scrolled
 * text area in the centre. After packing, the dialog is enlarged, centred over the parent
 * rectangle, and then moved or shrunk to fit inside the available area. Because it is modal and
 * made visible as the last step of the constructor, the constructor returns only after the user
 * closes the dialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings({  "unused" })
public class ViewerMessages extends javax.swing.JDialog
{

        /*
         * con questa classe è possibile visualizzare messaggi di varia lunghezza
         * senza dover costruire ogni volta una classe specifica .
         * 
         */

        private javax.swing.JPanel panSud = new javax.swing.JPanel();
        // Holds the text only when the message is long.
        private javax.swing.JTextArea lMessaggio = new javax.swing.JTextArea("");
        // Holds the text only when the message is short.
        private javax.swing.JLabel etichetta = new javax.swing.JLabel(""); 
        private javax.swing.JButton  bOk = new javax.swing.JButton("OK");

        // costruttore
        public ViewerMessages (
                               int pw, int ph,
                               int pix, int piy,
                               String Titolo,
                               int w, int h,
                               int x, int y,
                               String messaggio
                              )
        {

                 // Final because exactly one branch assigns it; it is added to the window only for
                 // a long message.
                 final javax.swing.JScrollPane barreCentro;
                 boolean MessCorto = false;

                 // viene testato se il messaggio è corto oppure lungo
                 MessCorto = getMessCorto(messaggio);
                 // Applied only to the text area of a long message; the short-message label keeps
                 // its own font.
                 Font default_font_bold = new Font("Default", Font.BOLD, 12);

                 if (MessCorto == true)
                 {
                          etichetta.setText(messaggio);
                          barreCentro = new javax.swing.JScrollPane(etichetta);
                 } else
                 {
                          lMessaggio.setText(messaggio);
                          lMessaggio.setEditable(false);
                          // A fresh JFrame is created only to read the background colour it
                          // reports, which the read-only text area then takes on.
                          javax.swing.JFrame mioframe = new javax.swing.JFrame();
                          Color ColoreSfondo = mioframe.getBackground();
                          lMessaggio.setBackground(ColoreSfondo);
                          lMessaggio.setFont(default_font_bold);
                          barreCentro = new javax.swing.JScrollPane(lMessaggio);
                 }

                 bOk.addActionListener(new ActionListener() {
                                                               public void actionPerformed(ActionEvent e)
                                                               {
                                                                       // Disposing the dialog also ends the modal wait, so
                                                                       // the constructor that opened it returns.
                                                                       dispose();
                                                               }
                 });

                 panSud.setLayout(new GridBagLayout());
                 GridBagConstraints cSud = new GridBagConstraints();
                 cSud.fill=GridBagConstraints.VERTICAL;
                 cSud.anchor=GridBagConstraints.CENTER;
                 cSud.insets=new Insets(5,0,5,0);
                 cSud.gridx=0;
                 // The row counter starts at -1 and is incremented before each use. A short
                 // message therefore puts the label in row 0 and the button in row 1, while a long
                 // message puts the button alone in row 0.
                 byte coy = -1;

                 if (MessCorto == true)
                 {
                          coy++;
                          cSud.gridy=coy;
                          panSud.add(etichetta,cSud);
                 }

                 coy++;	
                 cSud.gridy=coy;
                 panSud.add(bOk,cSud);

                 getContentPane().setLayout(new BorderLayout());

                 if (MessCorto == false) {
                          getContentPane().add("Center", barreCentro);
                 }
                 getContentPane().add("South", panSud);

                 // pack() must come first so that getWidth and getHeight below return the
                 // preferred size of the content.
                 pack();

                 // The width always gets 50 extra pixels; the height gets 50 extra only for the
                 // scrolled long text.
                 int larghezza = getWidth() + 50;
                 int altezza = 10;

                 if (MessCorto == true)
                 { 
                          altezza = getHeight();
                 } else
                 {
                          altezza = getHeight() + 50;
                 }

                 setSize(larghezza, altezza);
                 // Centres the dialog over the parent: with pw 800, pix 100 and larghezza 300, x1
                 // = 100 + (800 - 300) / 2 = 350.
                 int x1 = pix + (pw - larghezza) / 2;
                 int y1 = piy + (ph - altezza) / 2;

                 // verifica dei valori

                 if (x1 < x)
                 {
                           x1 = x;
                 }

                 if (y1 < y)
                 {
                           y1 = y;
                 }

                 int x2 = x1 + larghezza;
                 int y2 = y1 + altezza;
                 int x2_disponibile = x + w;
                 int y2_disponibile = y + h;
                 // If the right edge passes the available area, the dialog is moved left so that
                 // it ends there. With x 0, w 1000, larghezza 400 and x1 700, x2 is 1100, so x1
                 // becomes 600. If moving it would cross the left edge, the width is cut to w and
                 // x1 is set to x.
                 if (x2 > x2_disponibile)
                 {
                          int x1_temp = x2_disponibile - larghezza;

                          if (x1_temp < x)
                          {
                                   larghezza = w;
                                   x1 = x;
                          } else
                          {
                                   x1 = x1_temp;
                          }
               
                          setSize(larghezza, altezza);
                 }
                
                 // Same rule vertically: the dialog is moved up to end at y + h, or it is cut to
                 // height h and placed at y.
                 if (y2 > y2_disponibile)
                 {
                          int y1_temp = y2_disponibile - altezza;
                        
                          if (y1_temp < y)
                          {
                                   altezza = h;
                                   y1 = y;
                          } else
                          {
                                   y1 = y1_temp;
                          }

                          setSize(larghezza, altezza);
                 }
    
                 setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                 setLocation(x1, y1);
                 setTitle(Titolo);
                 setModal(true);
                 // For a modal dialog this call blocks until the dialog is disposed by OK or by
                 // the close button.
                 setVisible(true);


        } // fine costruttore





        // questa funzione serve a controllare se il messaggio è corto oppure lungo.

        private static boolean getMessCorto (
                                             String messaggio
                                            )
        {
                 // Short means fewer than 30 characters and either no line break or a single break
                 // as the very last character. n2 + 2 > n1 holds only when n2 = n1 - 1. So
                 // "Salvato\n" (8 characters, break at 7, 9 > 8) is short, while "a\nb" (break at
                 // 1, 3 > 3 false) is long. A null message throws from length().
                 boolean sw1 = false;
                 int n1 = messaggio.length();
                 int n2 = messaggio.indexOf("\n");

                 if (n1 < 30)
                 {
                      if (n2 < 0) 
                      {
                           sw1 = true;
                      } else
                      {
                           int n3 = n2 + 2;
                           if (n3 > n1) 
                           {
                                sw1 = true;
                           }
                      }
                 }

                 return sw1;

        } // fine di getMessCorto



} // fine della classe ViewerMessages
