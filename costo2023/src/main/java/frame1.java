/*
 * Builds a Swing window that works out a construction-cost contribution from surfaces typed into
 * tables, shows the results and prints them as a one-page form. The constructor creates every
 * widget, lays the panels out in one scrolling column, and wires the Chiude, Calcola and Stampa
 * buttons and the two radio buttons. Calcola reads the input fields and checks each one through
 * FromTextField or FromJLabel. It then derives ratios, percentages and surfaces, passes them to a
 * calcolo object and writes what it returns into read-only fields. Those fields are the shared
 * state: the print methods read their current text rather than recomputing, so a printout shows
 * the last Calcola run. Printing goes through the Printable callback, which draws seven sections
 * at fixed page coordinates in a set order.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

/**
 * The class is both the main window and the Printable given to the PrinterJob in the Stampa
 * listener. When the printing system calls print() back, this frame's fields still hold the values
 * shown on screen, and the drawing methods read them directly.
 */
public class frame1  extends JFrame implements Printable{

    // altezze standard dei componenti
    private static byte AltezzaLabel=16;
    private static byte AltezzaTesto=20;
    private static byte AltezzaCheck=24;
    private static byte AltezzaRadio=24;
    private static byte AltezzaCombo=25;
    private static byte AltezzaButton=26;
    private static byte AltezzaProgressBar=28;

    // indice del pulsante radio "Nuova costruzione"
    private static int NUOVA_COSTRUZIONE=0;

    private static int BarraApplicazioniDiWindows=32;

    private static Color SfondoDelCartello=new Color(0x00,0x00,0xFF);
    private static Color bianco=new Color(0xFF,0xFF,0xFF);
    private static Color colore_yellow=new Color(0xFF,0xFF,0x00);    // yellow

    // separatore orario
    private static String seporario=":";

    private JPanel panGenerale=new JPanel();

    // contiene tutti i pannelli centrali
    private JPanel panCentro=new JPanel();

    private JPanel panNuovaCostr=new JPanel();    // contenitore della selezione
    private JPanel panPrezzobase=new JPanel();    // default prezzo base
    private JPanel pannello1=new JPanel();
    private JPanel pannello2=new JPanel();
    private JPanel pannello3=new JPanel();
    private JPanel pannello4=new JPanel();
    private JPanel pannello5=new JPanel();
    private JPanel pannello6=new JPanel();
    private JPanel pannello7=new JPanel();
    private JPanel pannello8=new JPanel();
    private JPanel pannello9=new JPanel();

    // pulsanti in basso
    private JPanel panSud=new JPanel();

    // etichette vuote usate come riempitivo
    private JLabel[] etic=new JLabel[66];
    private JLabel[] etichetta=new JLabel[40];
 
    // testi su più righe
    private JTextArea[] manoscritti=new JTextArea[20];

    /**
     * Index NUOVA_COSTRUZIONE (0) is the new-construction choice. Calcola, SuperficiResidenziali
     * and the radio listener all test only that index, so the second button matters only through
     * the ButtonGroup, which deselects the first when it is chosen.
     */
    private JRadioButton [] oNuovaCostr=new JRadioButton[2];

    // prezzo di base
    private JLabel lDefaultPrezzobase=new JLabel("default prezzo base  ");
    /**
     * The base price is kept as two integer fields, whole euros and cents, which Calcola joins as
     * interi + decimali/100. With the defaults that gives 480 + 89/100 = 480.89.
     */
    private JTextField tDefaultPrezzoBaseInteri=new JTextField("480");
    private JLabel lComma=new JLabel(",");
    private JTextField tDefaultPrezzoBaseDecimali=new JTextField("89");

    // 1. tabella incremento per superficie utile
    public JTextField[] tAlloggi=new JTextField[5];
    /**
     * One entry per surface class, from index 0 (up to 95 mq) to index 4 (over 160 mq). tAlloggi
     * only reaches the printout, while these surfaces drive every ratio that Calcola computes.
     */
    private JTextField[] tSuperficieUtile=new JTextField[5];
    /**
     * Each class's share of the total is held as a fraction, not a percentage: 100 mq out of 200
     * is stored as 0.5 and formatted by module99.MyFormat. Tabella1 prints the same text.
     */
    private JLabel[] lRappConTotale=new JLabel[5];
    /**
     * Calcola parses these label texts through FromJLabel on every run, so the increments 0, 5,
     * 15, 30 and 50 exist only as label text. Editing a label here changes the computation.
     */
    private JLabel[] lIncremento=new JLabel[5];  // non variano
    private JLabel[] lClassi=new JLabel[5];
    /**
     * Read-only display of Su. In new-construction mode its formatted text, not the double behind
     * it, is copied into lSuperficieUtile.
     */
    private JTextField lSuperficieTotale=new JTextField("0");
    private JTextField lSommaClassi=new JTextField("0");
    /**
     * Holds the long description for the first row of table 2. It is set up below as a wrapped,
     * borderless caption instead of a JLabel.
     */
    private JTextArea lCantinole=new JTextArea(5,10);

    // 2. tabella Superfici servizi e accessori residenziali (art.2)
    private JTextField lSommaSuperficieArt2=new JTextField("0");
    /**
     * Shows Snr/Su x 100 cut to two decimals. This one value picks the Tab3 band.
     */
    private JTextField lRappPercentuale=new JTextField("0");
    private JTextField[] tSuperficieArt2=new JTextField[3];
    private JTextField[] lVariab=new JTextField[4];       // non variano
    /**
     * Each entry holds "1" for the band that matched in the last Calcola and "0" otherwise.
     * Tabella3 fills the printed box only where the text equals "1", so this text is what links
     * the calculation to the printout.
     */
    private JTextField[] lTab3=new JTextField[4];
    private JTextField[] lIncrementoTab3=new JTextField[4];  // non variano
    private JTextField lTotaleTab3=new JTextField("0");

    // tab 4
    private JCheckBox[] CheckTab4=new JCheckBox[5];
    /**
     * Shown as 10 next to each check box but never read. Calcola counts the checked boxes and
     * multiplies by 10 on its own.
     */
    private JTextField[] lIncrementoTab4=new JTextField[5];  // non variano
    /**
     * Starts as 0,00 but Calcola replaces it with a plain integer such as 30.
     */
    private JTextField lTotaleTab4=new JTextField("0,00");
    /**
     * In new-construction mode this field is read-only and filled from lSuperficieTotale. The
     * radio listener makes it and lSuperficieNetta editable for the other mode, where Calcola
     * parses them as inputs instead.
     */
    private JTextField lSuperficieUtile=new JTextField("0,00");
    private JTextField lSuperficieNetta=new JTextField("0,00");
    private JTextField lSuperficieRagg=new JTextField("0,00");
    private JTextField lSuperficieCompless=new JTextField("0,00");
    private JTextField lTotaleIncrementi=new JTextField("0");
    /**
     * Starts as "I". When printing, Tabella4 moves the text a few points right when it is exactly
     * "I".
     */
    private JTextField lClasseEdificio=new JTextField("I");
    private JTextField lMaggiorazione=new JTextField("0");

    /**
     * By the captions beside them, index 0 holds the tourism/commercial useful surface Sn and
     * index 1 the accessory surface Sa. lSupUltima[0] later receives 60% of index 1, and
     * lSupUltima[1] receives the value returned by calcolo.
     */
    private JTextField[] tSupUltima=new JTextField[2];
    private JTextField[] lSupUltima=new JTextField[2];

    private JLabel Linea1=new JLabel("");

    /**
     * Field initialisers run in declaration order before the constructor body. A missing image
     * therefore shows its message dialog before the window is built, and the null that comes back
     * leaves the label or button without a picture.
     */
    private ImageIcon iconCartello=IfTheFileJarExists_ItIsNotNecessaryImagesFolder("images/cartello.png","");
    private JLabel lCartello=new JLabel(iconCartello);

    private ImageIcon iconFreccia1=IfTheFileJarExists_ItIsNotNecessaryImagesFolder("images/freccia1.png","");
    private JLabel lFreccia1=new JLabel(iconFreccia1);

    private ImageIcon iconStampa=IfTheFileJarExists_ItIsNotNecessaryImagesFolder("images/stampante.png","");
    private JButton bStampa=new JButton("Stampa",iconStampa);

    /**
     * The result fields, in the A to D order of the printout. Risultati prints their text
     * unchanged, including Errore! after a failed run.
     */
    private JTextField lPrezzoBase=new JTextField("0");
    private JTextField lCostoMassimo=new JTextField("0");
    private JTextField lCostoCostruzione=new JTextField("0");
    private JTextField lContributoCostoCostr=new JTextField("0");

    // sud:
    private JButton bChiude=new JButton("Chiude");
    private JButton bAggiorna=new JButton("Calcola");
    
    /**
     * The background colour taken from a new JFrame. Read-only fields are painted with it so they
     * blend into the window, while fields the radio listener makes editable turn white and stand
     * out.
     */
    private Color ColoreDelloSfondo;

    /**
     * Its visibility also controls printing: Stampa refuses to print while it is visible. It is
     * visible from construction until a Calcola run reaches the zero-total test and hides it.
     */
    private JTextField lDivisionePerZero=new JTextField("  ERRORE! divisione per ZERO ");

    /**
     * Large bold borderless text. It is added to panCentro only when the date test at the end of
     * the constructor passes.
     */
    private JTextField lPopup=new JTextField("");

    private JLabel LabelAdesso=new JLabel("oggi è il   ");
    private JLabel lAdesso=new JLabel("null");

    /**
     * The Old... parameters carry geometry from the caller. OldW9 to OldY9 place only the message
     * shown when Calcola throws. The *_disponibile values cap the window size and are passed on to
     * every ViewerMessages. OldLarghezza, OldAltezza, OldX1 and OldY1 give the requested size and
     * position.
     */
    public frame1(int OldW9,int OldH9,int OldX9,int OldY9,String OldAppName,float OldVersione,
                  String OldWebsite,String OldTitolo,
                  int OldWidth_disponibile,int OldHeight_disponibile,int OldX1_disponibile, 
				  int OldY1_disponibile,
                  int OldLarghezza,int OldAltezza,int OldX1,int OldY1){ 

        // One etched border is shared by every titled border and by the captions of the tourism
        // table. Swing borders keep no per-component state, so one instance can serve many
        // components.
        Border antebordo=BorderFactory.createEtchedBorder();

        // frame usato solo per leggere il colore di sfondo di default
        JFrame mioframe=new JFrame();

        // The calendar is read once at construction. The year and month read here also decide,
        // near the end, whether lPopup is added.
        GregorianCalendar adesso=new GregorianCalendar();

        int anno=adesso.get(Calendar.YEAR);
        byte mese=(byte)(adesso.get(Calendar.MONTH)+1); // parte da zero, gennaio
        byte giorno=(byte)adesso.get(Calendar.DAY_OF_MONTH);
        byte ora=(byte)adesso.get(Calendar.HOUR_OF_DAY);
        byte minuto=(byte)adesso.get(Calendar.MINUTE);
        byte secondo=(byte)adesso.get(Calendar.SECOND);

        String AlfaMese="";
        // Maps month numbers 1 to 12 to Italian month names. mese comes from Calendar.MONTH + 1,
        // so normal calendar values never reach the default branch.
        switch (mese){
            case    1:  AlfaMese="Gennaio";
                        break;
            case    2:  AlfaMese="Febbraio";
                        break;
            case    3:  AlfaMese="Marzo";
                        break;
            case    4:  AlfaMese="Aprile";
                        break;
            case    5:  AlfaMese="Maggio";
                        break;
            case    6:  AlfaMese="Giugno";
                        break;
            case    7:  AlfaMese="Luglio";
                        break;
            case    8:  AlfaMese="Agosto";
                        break;
            case    9:  AlfaMese="Settembre";
                        break;
            case    10: AlfaMese="Ottobre";
                        break;
            case    11: AlfaMese="Novembre";
                        break;
            case    12: AlfaMese="Dicembre";
                        break;
            default:    AlfaMese="mese NON valido";
        }
        // Hours, minutes and seconds are joined as plain numbers with no padding, so 9:05:03 is
        // shown as 9:5:3.
        String kk1="" + giorno + " " + AlfaMese + " " + anno + "    ore " + ora +
                            seporario + minuto + seporario + secondo;
        lAdesso.setText(kk1);

        ColoreDelloSfondo=mioframe.getBackground();   // prendo il colore dello sfondo di default
        // The frame's default font, used as the title font of every titled border built below.
        Font miofont=this.getFont();

        // "Default" is not one of Java's logical font names, so these three fonts fall back to the
        // Dialog font and differ only in style and size.
        Font mio_font_bold=new Font("Default",Font.BOLD,12);
        Font font_NO_bold=new Font("Default",Font.PLAIN,12);
        Font font_popup=new Font("Default",Font.BOLD,22);

        // Creates all 66 spacer labels. Each one is added to at most one grid cell below, because
        // a Swing component added to a second container is removed from the first.
        for (byte bb=0;bb<etic.length;bb++)
            etic[bb]=new JLabel("          ");

        // All three buttons are 66 pixels tall so the bottom strip lines up. The widths differ to
        // fit each caption and the printer icon.
        bChiude.setPreferredSize(new Dimension(73,66));
        bAggiorna.setPreferredSize(new Dimension(85,66));
        bStampa.setPreferredSize(new Dimension(107,66));

        bChiude.setBackground(new Color(0xFF,0x8F,0x00));
        bAggiorna.setBackground(new Color(0xFF,0x8F,0x00));
        bStampa.setBackground(new Color(0xFF,0x8F,0x00));

        lComma.setFont(new Font("Default",Font.BOLD,18));

        tDefaultPrezzoBaseInteri.setPreferredSize(new Dimension(100,AltezzaTesto));

        tDefaultPrezzoBaseDecimali.setPreferredSize(new Dimension(50,AltezzaTesto));

        // The buttons are created here, before the listener loop and the ButtonGroup further down,
        // because both index into this array.
        oNuovaCostr[NUOVA_COSTRUZIONE]=new JRadioButton("Nuova costruzione o ristrutturazione",true);
        oNuovaCostr[1]=new JRadioButton("Ampliamento o ristrutturazione parziale",false);

        // Multi-line headers built with explicit \n breaks. The loop below makes them read-only
        // with the window background, so they look like labels but keep the line breaks a JLabel
        // would need HTML for.
        manoscritti[0]=new JTextArea("Classi \n di \n superficie");
        manoscritti[1]=new JTextArea("Numero \n di \n alloggi");
        manoscritti[2]=new JTextArea("Superficie \n utile \n abitabile \n (mq)");
        manoscritti[3]=new JTextArea("Rapporto \n rispetto \n al \n totale (%)");
        manoscritti[4]=new JTextArea("Incremento \n % \n (art. 5)");
        manoscritti[5]=new JTextArea("incrociato \n per \n classi di \n superficie");
        manoscritti[6]=new JTextArea("Ipotesi \n che \n ricorre");
        manoscritti[7]=new JTextArea("% \n incremento");
        manoscritti[8]=new JTextArea("selezionare \n il caso");
        manoscritti[9]=new JTextArea("percentuale \n incremento");

        manoscritti[10]=new JTextArea("Più di un ascensore per ogni scala se questa serve \n " +
                                      "meno di sei piani sopraelevati");
        manoscritti[11]=new JTextArea("Scala di servizio non prescritta da leggi o regolamenti \n " +
                                      "o imposta da necessità di prevenzione di infortuni \n o di incendi");
        manoscritti[12]=new JTextArea("Altezza libera netta di piano superiore a m.3,00 o a \n quella " +
                                      "minima prescritta da norme regolamentari. \n Per ambienti con altezze " +
                                      " diverse si fa riferimento \n all'altezza media ponderale");
        manoscritti[13]=new JTextArea("Piscina coperta o scoperta quando sia a servizio di \n uno o " +
                                      "più edifici comprendenti meno di 15 unità \n immobiliari");
        manoscritti[14]=new JTextArea("Alloggi di custodia a servizio di uno o più edifici \n comprendenti " +
                                      "meno di 15 unità immobiliari");

        // Entries 15 to 19 are empty but still created, so the loop below can handle all 20 slots
        // without null checks.
        manoscritti[15]=new JTextArea("");
        manoscritti[16]=new JTextArea("");
        manoscritti[17]=new JTextArea("");
        manoscritti[18]=new JTextArea("");
        manoscritti[19]=new JTextArea("");

        // The bound 20 must match manoscritti.length, and every slot up to 19 has been filled
        // above.
        for (byte bb=0;bb<20;bb++){
            manoscritti[bb].setEditable(false);
            manoscritti[bb].setBackground(ColoreDelloSfondo);
        }

        lSuperficieTotale.setEditable(false);

        lSommaClassi.setEditable(false);

        // Wrapped at word boundaries, borderless and bold, so the long description in the first
        // row of table 2 reads as a caption that wraps inside its 5 x 10 area.
        lCantinole.setBackground(ColoreDelloSfondo);
        lCantinole.setLineWrap(true);
        lCantinole.setWrapStyleWord(true);	// andare a capo con le parole intere
        lCantinole.setEditable(false);
        lCantinole.setBorder(null);
        lCantinole.setFont(mio_font_bold);

        String msg="Cantinole, soffitte, locali motore ascensore, cabine idriche, ";
        msg=msg + "lavatoi comuni, centrali termiche, ed altri locali a stretto ";
        msg=msg + "servizio delle resistenze";
        lCantinole.setText(msg);

        lSommaSuperficieArt2.setEditable(false);

        lRappPercentuale.setEditable(false);

        // The three Snr inputs of table 2: row a (cellars and service rooms), row c (entrance
        // halls and porticoes) and row d (loggias and balconies). They match the rows that
        // Tabella2 prints.
        tSuperficieArt2[0]=new JTextField("0");
        tSuperficieArt2[1]=new JTextField("0");
        tSuperficieArt2[2]=new JTextField("0");

        for (byte bb=0;bb<3;bb++)
            tSuperficieArt2[bb].setPreferredSize(new Dimension(100,AltezzaTesto));

        // Captions for the five surface classes of table 1, in the same index order as
        // tSuperficieUtile and lIncremento.
        etichetta[0]=new JLabel("<= 95 ");
        etichetta[1]=new JLabel("> 95 a 110 ");
        etichetta[2]=new JLabel("> 110 a 130 ");
        etichetta[3]=new JLabel("> 130 a 160 ");
        etichetta[4]=new JLabel("> 160 ");

        etichetta[5]=new JLabel("Androni d'ingresso e porticati liberi");
        etichetta[6]=new JLabel("Logge e balconi");
        etichetta[7]=new JLabel(" rapporto % ");

        etichetta[8]=new JLabel("Su (art.3)");
        etichetta[9]=new JLabel("Superficie utile abitabile");

        etichetta[10]=new JLabel("Snr (art.2)");
        etichetta[11]=new JLabel("Superficie netta non residenziale");
        etichetta[12]=new JLabel("60% Snr");
        etichetta[13]=new JLabel("Superficie ragguagliata");
        etichetta[14]=new JLabel("Sc (art.2)");
        etichetta[15]=new JLabel("Superficie complessiva");
        etichetta[16]=new JLabel("Totale incrementi ");

        // A fixed preferred size for the arrow image, so the column keeps its height even when the
        // image failed to load and the label has no icon.
        lFreccia1.setPreferredSize(new Dimension(365,234));

        etichetta[17]=new JLabel("Sigla");
        etichetta[18]=new JLabel("Denominazione");
        etichetta[19]=new JLabel("Superficie (mq)");
        etichetta[20]=new JLabel("Sn (art.9)");
        etichetta[21]=new JLabel("Superficie utile");
        etichetta[22]=new JLabel("Sa (art.9)");
        etichetta[23]=new JLabel("S.N.R. - COMM");
        etichetta[24]=new JLabel("60% di Sa");
        etichetta[25]=new JLabel("Superficie ragguagliata ");
        etichetta[26]=new JLabel("ST");
        etichetta[27]=new JLabel("Superficie totale");

        // Captions for the four result fields of pannello9, matching A to D in Risultati.
        etichetta[28]=new JLabel("Costo massimo al metro quadrato  dell'edilizia agevolata");
        etichetta[29]=new JLabel("Costo a mq di costruzione maggiorato B x (1+M/100)");
        etichetta[30]=new JLabel("Costo di costruzione dell'edificio (Sc + St) x C");
        etichetta[31]=new JLabel("Contributo costo di costruzione");

        // intestazioni di lClasseEdificio e lMaggiorazione
        etichetta[32]=new JLabel("classe edificio          ");
        etichetta[33]=new JLabel("percentuale maggiorazione");
        etichetta[32].setFont(font_NO_bold);
        etichetta[33].setFont(font_NO_bold);

        etichetta[34]=new JLabel(" scorta 3 ");
        etichetta[35]=new JLabel(" scorta 4 ");
        etichetta[36]=new JLabel(" scorta 5 ");
        etichetta[37]=new JLabel(" scorta 6 ");
        etichetta[38]=new JLabel(" scorta 7 ");
        etichetta[39]=new JLabel(" scorta 8 ");

        // Creates the widgets for each class. The bound tAlloggi.length (5) also serves
        // tSuperficieUtile, lRappConTotale and lClassi, which all have five slots.
        for (byte bb=0;bb<tAlloggi.length;bb++){
            tAlloggi[bb]=new JTextField("0");
            tSuperficieUtile[bb]=new JTextField("0");
            lRappConTotale[bb]=new JLabel("0");
            lClassi[bb]=new JLabel("0");
        }

        // "incremento % (art. 5)"
        lIncremento[0]=new JLabel("0");
        lIncremento[1]=new JLabel("5");    // >95 mq
        lIncremento[2]=new JLabel("15");   // >110
        lIncremento[3]=new JLabel("30");   // >130
        lIncremento[4]=new JLabel("50");   // >160

        // All lTab3 entries start at "0". Each Calcola run later writes exactly one "1" among them
        // for a non-negative percentage.
        for (byte bb=0;bb<lTab3.length;bb++){
            lTab3[bb]=new JTextField("0");
        }

        lVariab[0]=new JTextField("<= 50");
        lVariab[1]=new JTextField("> 50 a 75");
        lVariab[2]=new JTextField("> 75 a 100");
        lVariab[3]=new JTextField("> 100");

        // Display only. Calcola sets TotaleTab3 from the literals 0, 10, 20 and 30 in its band
        // tests, and Tabella3 prints its own literal percentages, so these texts feed no
        // computation.
        lIncrementoTab3[0]=new JTextField("0");
        lIncrementoTab3[1]=new JTextField("10");
        lIncrementoTab3[2]=new JTextField("20");
        lIncrementoTab3[3]=new JTextField("30");


        // Uses lVariab.length (4) as the bound for lTab3 and lIncrementoTab3 too, so all three
        // arrays must keep the same length.
        for (byte bb=0;bb<lVariab.length;bb++){
            lVariab[bb].setBackground(ColoreDelloSfondo);
            lVariab[bb].setEditable(false);

            lTab3[bb].setBackground(ColoreDelloSfondo);
            lTab3[bb].setEditable(false);

            lIncrementoTab3[bb].setBackground(ColoreDelloSfondo);
            lIncrementoTab3[bb].setEditable(false);
        }

        lTotaleTab3.setBackground(ColoreDelloSfondo);
        lTotaleTab3.setEditable(false);

        // Check boxes are captioned 1 to 5 followed by padding spaces. The padding widens the
        // check box column of the grid.
        for (byte bb=0;bb<lIncrementoTab4.length;bb++){
            byte cc=(byte)(bb+1);
            kk1=""+ cc + "                    ";
            CheckTab4[bb]=new JCheckBox(kk1,false);

            lIncrementoTab4[bb]=new JTextField("10");
        }

        for (byte bb=0;bb<lIncrementoTab4.length;bb++){
            lIncrementoTab4[bb].setBackground(ColoreDelloSfondo);
            lIncrementoTab4[bb].setEditable(false);
        }

        lTotaleTab4.setBackground(ColoreDelloSfondo);
        lTotaleTab4.setEditable(false);

        lSuperficieUtile.setBackground(ColoreDelloSfondo);
        lSuperficieUtile.setEditable(false);

        lSuperficieNetta.setBackground(ColoreDelloSfondo);
        lSuperficieNetta.setEditable(false);

        lSuperficieRagg.setBackground(ColoreDelloSfondo);
        lSuperficieRagg.setEditable(false);

        lSuperficieCompless.setBackground(ColoreDelloSfondo);
        lSuperficieCompless.setEditable(false);

        lTotaleIncrementi.setBackground(ColoreDelloSfondo);
        lTotaleIncrementi.setEditable(false);

        // A 48-point serif font, so the roman-numeral class and the surcharge percentage are the
        // most visible results in the window.
        lClasseEdificio.setBackground(ColoreDelloSfondo);
        lClasseEdificio.setEditable(false);
        lClasseEdificio.setFont(new Font("Serif", Font.BOLD, 48));

        lMaggiorazione.setBackground(ColoreDelloSfondo);
        lMaggiorazione.setEditable(false);
        lMaggiorazione.setFont(new Font("Serif", Font.BOLD, 48));

        // Both inputs start at "0" so a Calcola run without edits parses them without error.
        tSupUltima[0]=new JTextField("0");
        tSupUltima[1]=new JTextField("0");

        lSupUltima[0]=new JTextField("0");
        lSupUltima[1]=new JTextField("0");

        lSupUltima[0].setBackground(ColoreDelloSfondo);
        lSupUltima[0].setEditable(false);

        lSupUltima[1].setBackground(ColoreDelloSfondo);
        lSupUltima[1].setEditable(false);

        lCartello.setVisible(false); // reso visibile dal calcolo quando serve

        lPrezzoBase.setBackground(ColoreDelloSfondo);
        lPrezzoBase.setEditable(false);

        lCostoMassimo.setBackground(ColoreDelloSfondo);
        lCostoMassimo.setEditable(false);

        lCostoCostruzione.setBackground(ColoreDelloSfondo);
        lCostoCostruzione.setEditable(false);

        lContributoCostoCostr.setBackground(ColoreDelloSfondo);
        lContributoCostoCostr.setEditable(false);

        // Bold text on yellow makes the warning stand out in the bottom strip next to the buttons.
        lDivisionePerZero.setFont(mio_font_bold);
        lDivisionePerZero.setEditable(false);
        lDivisionePerZero.setBackground(colore_yellow);

        lPopup.setText("  http://www.software-house.example/ ");

        lPopup.setFont(font_popup);
        lPopup.setBackground(ColoreDelloSfondo);
        lPopup.setEditable(false);
        lPopup.setBorder(null);


        //CHIUDE
        bChiude.addActionListener(new ActionListener(){
            // dispose releases the window first, then System.exit stops the JVM and closes any
            // other windows of the program.
            public void actionPerformed(ActionEvent e){
                dispose();
                System.exit(0);
            }
        });


        // Runs the whole calculation as a chain of stages guarded by swErrLocale. The first failed
        // parse or check shows a ViewerMessages and skips every later stage, whose fields keep
        // their earlier values. The order matters because later stages read arrays filled earlier:
        // SuperficieTotale before the ratios, RappConTotale before Classi, SommaSuperficieArt2
        // before the percentage. Any exception goes to the catch at the end.
        bAggiorna.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){

                // dialogo invisibile al centro della finestra
                JDialog UnDialog_di_ev=new JDialog();
                UnDialog_di_ev.setUndecorated(true);
                UnDialog_di_ev.setSize(2,2);
                // getX and getWidth refer to the enclosing frame, since ActionListener has no such
                // methods. The centre point computed here is passed to every ViewerMessages in
                // this handler.
                int x9_ese=getX()+(getWidth()/2)-1;
                int y9_ese=getY()+(getHeight()/2)-1;
                UnDialog_di_ev.setLocation(x9_ese,y9_ese);


                String msg="";
                // TipoDouble and TipoInt are passed as the type argument to FromTextField and
                // FromJLabel. Reads made with TipoDouble take their result from getD1, and those
                // made with TipoInt from getN1.
                byte TipoDouble=0;
                byte TipoInt=3;
                String kk1="";
                String kk2="";
                String kk3="";
                double d1=0;
                double [] SuperficieUtile=new double[5];
                double SuperficieTotale=0;
                double [] RappConTotale=new double[5];
                double [] Incremento=new double[5];
                double [] Classi=new double[5];
                double SommaClassi=0;
                // Has five slots, but only indexes 0 to 2 are filled and summed, matching the
                // three tSuperficieArt2 fields.
                double [] SuperficieArt2=new double[5];
                double SommaSuperficieArt2=0;
                double RappPercentuale=0;
                boolean[] singoloTab3=new boolean[4];
                double TotaleTab3=0;
                double TotaleTab4=0;
                double SuperficieCompless=0;
                double SupUltimaIndiceZero=0;
                double SupUltimaIndiceUno=0;
                double PrezzoBase=0;
                int PrezzoBaseInteri=0;
                int PrezzoBaseDecimali=0;
                double SuperficieNetta=0;
                double SupUtile=0;
                double SuperficieRagg=0;


                try{
                    // The one error flag for the whole handler. Each stage below runs only while
                    // it is still false, and break leaves a read loop at the first bad field.
                    boolean swErrLocale=false;

                    // incremento per la superficie UTILE
                    for (int bb=0;bb<SuperficieUtile.length;bb++){
                        kk1="Superficie utile[" + Integer.toString(bb) + "]";
                        FromTextField verifica=new FromTextField(tSuperficieUtile[bb],kk1,
                                                                 TipoDouble,false,true);
                        swErrLocale=verifica.getSwErr();
                        if (swErrLocale){
			                new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
						                                                OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
						                                                verifica.getSegnaleErr());
                            // break leaves the flag true so every later stage is skipped. Entries
                            // of SuperficieUtile after the bad row stay 0.
                            break;
                        }else{
                            SuperficieUtile[bb]=verifica.getD1();
                        }
                    }


                    // sommare i valori
                    if (!swErrLocale){
                        // Summed without rounding. For example, 100 mq in class 1 plus 100 mq in
                        // class 2 gives SuperficieTotale 200.
                        for (byte bb=0;bb<SuperficieUtile.length;bb++)
                            SuperficieTotale+=SuperficieUtile[bb];
                    }


                    // A total under 0.01 counts as zero; this guards the divisions by
                    // SuperficieTotale below, for the ratios and for RappPercentuale. The else
                    // branch also runs when a parse has already failed, so the warning is hidden
                    // then too and Stampa allows printing.
                    if (!swErrLocale && SuperficieTotale < 0.01){
                        swErrLocale=true;
                        lDivisionePerZero.setVisible(true);
                        msg="Errore: \n" + "La superficie totale non deve essere zero \n";
		                new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
						                                        OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
                    }else{
                        lDivisionePerZero.setVisible(false);
                    }


                    // divido per il totale
                    if (!swErrLocale){
                        kk1=module99.MyFormat(SuperficieTotale,(byte)2,false,true,false);
                        lSuperficieTotale.setText(kk1);

                        for (int bb=0;bb<RappConTotale.length;bb++){
                            // The ratio is a fraction, then cut to two decimals. 100 out of 200
                            // gives 0.5, but three equal classes of 100 each give 0.33 each, so
                            // the ratios can add up to less than 1.
                            RappConTotale[bb]=(SuperficieUtile[bb]/SuperficieTotale);
                            RappConTotale[bb]=SoloDueCifreDecimali(RappConTotale[bb]);
                            d1=RappConTotale[bb];
                            kk1=module99.MyFormat(d1,(byte)2,false,true,false);

                            lRappConTotale[bb].setText(kk1);
                        }
                    }
 

                    if (!swErrLocale){
                        for (int bb=0;bb<lIncremento.length;bb++){
                            // The increments are parsed back from the lIncremento label texts on
                            // each run, so a label changed to non-numeric text stops the
                            // calculation at this point.
                            FromJLabel verifica=new FromJLabel(lIncremento[bb],"incremento",
                                                               TipoDouble,false,true);
                            swErrLocale=verifica.getSwErr();
                            if (swErrLocale){
		                        new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
						                                                OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
						                                                verifica.getSegnaleErr());
                                
                                break;
                            }else{
                                Incremento[bb]=verifica.getD1();
                            }
                        }
                    }


                    // incremento per classi di superficie
                    if (!swErrLocale){
                        for (int bb=0;bb<Classi.length;bb++){
                            // Per-class increment = share x class percentage. With 0.5 in class 1
                            // (5%) and 0.5 in class 2 (15%), Classi becomes 2.5 and 7.5, and
                            // SommaClassi becomes 10.
                            Classi[bb]=RappConTotale[bb]*Incremento[bb];
                            Classi[bb]=SoloDueCifreDecimali(Classi[bb]);
                            d1=Classi[bb];
                            kk1=module99.MyFormat(d1,(byte)2,false,true,false);
                            lClassi[bb].setText(kk1);
                        }

                        // The parts are each cut to two decimals before this sum, but the sum
                        // itself is only formatted.
                        for (int bb=0;bb<5;bb++)
                            SommaClassi+=Classi[bb];
                        kk1=module99.MyFormat(SommaClassi,(byte)2,false,true,false);
                        lSommaClassi.setText(kk1);
                    }


                    if (!swErrLocale){
                        for (int bb=0;bb<3;bb++){
                            kk1="Superficie Art2[" +Integer.toString(bb) + "]";
                            // Each of the three Snr rows is read the same way as the table-1
                            // surfaces. A bad value stops the loop with the flag set.
                            FromTextField verifica=new FromTextField(tSuperficieArt2[bb],kk1,TipoDouble,false,true);
                            swErrLocale=verifica.getSwErr();
                            if (swErrLocale){
			                    new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
						                                            OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
						                                            verifica.getSegnaleErr());

                                break;
                            }else{
                                SuperficieArt2[bb]=verifica.getD1();
                                // Each input is cut to two decimals before summing, so 12.349
                                // counts as 12.34.
                                SuperficieArt2[bb]=SoloDueCifreDecimali(SuperficieArt2[bb]);
                            }
                        }
                    }

                    // superfici per servizi ed accessori residenziali
                    if (!swErrLocale){
                        SommaSuperficieArt2=0;

                        for (int bb=0;bb<3;bb++){
                            SommaSuperficieArt2+=SuperficieArt2[bb];
                        }
                        // The sum of values already cut to two decimals is cut again. This only
                        // removes floating-point noise left by the addition.
                        SommaSuperficieArt2=SoloDueCifreDecimali(SommaSuperficieArt2);
                    }

                    if (!swErrLocale){
                        kk1=module99.MyFormat(SommaSuperficieArt2,(byte)2,false,true,false);
                        lSommaSuperficieArt2.setText(kk1);
                    }


                    if (!swErrLocale) {
                        // Snr as a percentage of the table-1 total Su: Snr 120 over Su 200 gives
                        // 60.0. SuperficieTotale is at least 0.01 here, because otherwise the zero
                        // check would have set the flag.
                        RappPercentuale=SommaSuperficieArt2/SuperficieTotale*100;
                        RappPercentuale=SoloDueCifreDecimali(RappPercentuale);
                    }

                    if (!swErrLocale){
                        kk1=module99.MyFormat(RappPercentuale,(byte)2,false,true,false);
                        lRappPercentuale.setText(kk1);
                    }


                    if (!swErrLocale){
                        for (int bb=0;bb<singoloTab3.length;bb++)
                            singoloTab3[bb]=false;


                        // Four consecutive bands whose upper edges are inclusive: exactly 50 falls
                        // in the first, 75 in the second and 100 in the third. In the running
                        // example, 60.0 matches the second band, sets lTab3 to 0, 1, 0, 0 and
                        // TotaleTab3 to 10. A negative percentage matches none of the tests,
                        // leaving TotaleTab3 at 0 and the lTab3 texts from the previous run.
                        if ((RappPercentuale >= 0) && (RappPercentuale <= 50)){
                            singoloTab3[0]=true;
                            TotaleTab3=0;
                            lTab3[0].setText("1");
                            lTab3[1].setText("0");
                            lTab3[2].setText("0");
                            lTab3[3].setText("0");
                        }

                        if ((RappPercentuale > 50) && (RappPercentuale <= 75)){
                            singoloTab3[1]=true;
                            TotaleTab3=10;
                            lTab3[0].setText("0");
                            lTab3[1].setText("1");
                            lTab3[2].setText("0");
                            lTab3[3].setText("0");
                        }

                        if ((RappPercentuale > 75) && (RappPercentuale <= 100)){
                            singoloTab3[2]=true;
                            TotaleTab3=20;
                            lTab3[0].setText("0");
                            lTab3[1].setText("0");
                            lTab3[2].setText("1");
                            lTab3[3].setText("0");
                        }

                        if ((RappPercentuale > 100)){
                            singoloTab3[3]=true;
                            TotaleTab3=30;
                            lTab3[0].setText("0");
                            lTab3[1].setText("0");
                            lTab3[2].setText("0");
                            lTab3[3].setText("1");
                        }

                        kk1=module99.MyFormat(TotaleTab3,(byte)2,false,true,false);
                        lTotaleTab3.setText(kk1);
                    }

                    // 10% per ogni caratteristica selezionata
                    if (!swErrLocale){
                        // Every checked box adds 10 percent, whichever one it is, so three checked
                        // boxes give 30. Tabella4 counts the boxes again when printing.
                        int ii=0;
                        for(int bb=0;bb<CheckTab4.length;bb++){
                            boolean sw1=CheckTab4[bb].isSelected();
                            if (sw1) ii++;
                        }

                        TotaleTab4=ii*10;
                        // Shown as a plain integer, so the initial 0,00 text becomes, for example,
                        // 30.
                        int n1=(int)TotaleTab4;
                        kk1=Integer.toString(n1);
                        lTotaleTab4.setText(kk1);
                    }


                    if (!swErrLocale){
                        // In new-construction mode, Su, Snr, the adjusted surface and Sc all come
                        // from the tables. The other mode parses the two editable summary fields
                        // instead, so the table values then only feed the table-1 and table-3
                        // increments and the Su passed to calcolo.
                        boolean sw1=oNuovaCostr[NUOVA_COSTRUZIONE].isSelected();
                        if (sw1){
                            // Copies the already formatted text, so this field shows exactly the
                            // string in lSuperficieTotale.
                            lSuperficieUtile.setText(lSuperficieTotale.getText());
                            lSuperficieNetta.setText(lSommaSuperficieArt2.getText());

                            // Adjusted surface = 60% of Snr, cut to two decimals: 120 mq gives
                            // 72.00.
                            d1=(SommaSuperficieArt2/100)*60;
                            d1=SoloDueCifreDecimali(d1);
                            kk1=module99.MyFormat(d1,(byte)2,false,true,false);
                            lSuperficieRagg.setText(kk1);

                            // Sc = Su + 60% of Snr, computed from the unrounded 60% and then cut
                            // to two decimals: 200 + 72 gives 272.00.
                            SuperficieCompless=SuperficieTotale+((SommaSuperficieArt2/100)*60);
                            SuperficieCompless=SoloDueCifreDecimali(SuperficieCompless);
                            kk1=module99.MyFormat(SuperficieCompless,(byte)2,false,true,false);
                            lSuperficieCompless.setText(kk1);
                        }else{
                            // "ampliamento o ristrutturazione parziale"
                            FromTextField verifica=new FromTextField(lSuperficieUtile,"superficie utile",TipoDouble,false,true);
                            swErrLocale=verifica.getSwErr();
                            if (swErrLocale){
                            	new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
							                                            OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
							                                            verifica.getSegnaleErr());
                            }else{
                                SupUtile=verifica.getD1();
                            }

                            if (!swErrLocale){
                                verifica=new FromTextField(lSuperficieNetta,"superficie netta",TipoDouble,false,true);
                                swErrLocale=verifica.getSwErr();
                                if (swErrLocale){
			                        new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
							                                                OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
							                                                verifica.getSegnaleErr());
                                }else{
                                    SuperficieNetta=verifica.getD1();
                                }
                            }

                            if (!swErrLocale){
                                // The same 60% rule applied to the typed Snr: 80 mq gives 48.00,
                                // so a typed Su of 150 gives Sc 198.00.
                                SuperficieRagg=(SuperficieNetta/100)*60;

                                SuperficieRagg=SoloDueCifreDecimali(SuperficieRagg);
                                kk1=module99.MyFormat(SuperficieRagg,(byte)2,false,true,false);
                                lSuperficieRagg.setText(kk1);

                                SuperficieCompless=SupUtile+SuperficieRagg;
                                SuperficieCompless=SoloDueCifreDecimali(SuperficieCompless);
                                kk1=module99.MyFormat(SuperficieCompless,(byte)2,false,true,false);
                                lSuperficieCompless.setText(kk1);
                            }
                        }
                    }


                    // Attività turistiche, commerciali e direzionali e relativi accessori
                    if (!swErrLocale){
                        // The two tSupUltima reads run in either construction mode, and both must
                        // succeed before the 60% step below.
                        FromTextField verifica=new FromTextField(tSupUltima[0],"SupUltima[0]",TipoDouble,false,true);
                        swErrLocale=verifica.getSwErr();
                        if (swErrLocale){
			                new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
							                                    OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
							                                    verifica.getSegnaleErr());  }
                        else{
                            SupUltimaIndiceZero=verifica.getD1();
                        }
                    }


                    if (!swErrLocale){
                        FromTextField verifica=new FromTextField(tSupUltima[1],"SupUltima[1]",TipoDouble,false,true);
                        swErrLocale=verifica.getSwErr();
                        if (swErrLocale) {
			                new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
							                                OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
							                                verifica.getSegnaleErr());
                        }else{
                            SupUltimaIndiceUno=verifica.getD1();
                        }
                    }


                    if (!swErrLocale){
                        // 60%
                        d1=(SupUltimaIndiceUno/100)*60;
                        d1=SoloDueCifreDecimali(d1);
                        kk1=module99.MyFormat(d1,(byte)2,false,true,false);
                        lSupUltima[0].setText(kk1);
                    }


                    // Unlike the other stages, this block runs even after an earlier error. Its
                    // empty test fires only when both price fields are blank after trimming,
                    // because it tests their joined text; a blank in only one field is left to the
                    // FromTextField reads below.
                    kk1=tDefaultPrezzoBaseInteri.getText();
                    kk2=kk1.trim();

                    kk1=tDefaultPrezzoBaseDecimali.getText();
                    kk3=kk1.trim();
                    kk1=kk2+kk3;

                    if (kk1.equals("")){
                        PrezzoBase=0;
                        swErrLocale=true;
                        msg="il valore del prezzo base non è stato impostato";
		                new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
						                                OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
                    }


                    if (!swErrLocale){
                        String msgLocale="default prezzo base (parte degli interi)";
                        FromTextField verifica=new FromTextField(tDefaultPrezzoBaseInteri,msgLocale,
                                                                 TipoInt,false,false);
                        swErrLocale=verifica.getSwErr();
                        if (swErrLocale){
			                new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
							                                OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
							                                verifica.getSegnaleErr());
                        }else{
                            PrezzoBaseInteri=verifica.getN1();
                        }
                    }


                    if (!swErrLocale){
                        String msgLocale="default prezzo base (parte dei decimali)";
                        FromTextField verifica=new FromTextField(tDefaultPrezzoBaseDecimali,msgLocale, 
                                                                 TipoInt,false,true);
                        swErrLocale=verifica.getSwErr();
                        if (swErrLocale){
			                new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
							                                        OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
							                                        verifica.getSegnaleErr());
                        }else{
                            PrezzoBaseDecimali=verifica.getN1();
                            // Values above 99 are rejected, so the decimal field always means
                            // hundredths.
                            if (PrezzoBaseDecimali > 99){
                                swErrLocale=true;
			                    new ViewerMessages(2,2,x9_ese,y9_ese,"ERRORE",OldWidth_disponibile,
			                                                                    OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,
							                                                    "la parte decimale del prezzo base non deve essere maggiore di 99");
                            }
                        }

                    }


                    if (!swErrLocale){
                        double doppio_PrezzoBaseInteri=PrezzoBaseInteri;
                        double doppio_PrezzoBaseDecimali=PrezzoBaseDecimali;
                        // Cents are divided by 100, so a decimal field of 5 means 0.05 and 50
                        // means 0.50: 480 and 5 give 480.05.
                        double UnCentesimo=(doppio_PrezzoBaseDecimali/100);
                        PrezzoBase=doppio_PrezzoBaseInteri+UnCentesimo;
                    }

                    if (!swErrLocale){
                        kk1=module99.MyFormat(PrezzoBase,(byte)2,false,true,false);
                        lPrezzoBase.setText(kk1);
                    }


                    // After any error the five result fields show Errore!, while
                    // lTotaleIncrementi, lSupUltima[1] and lCartello keep what the last successful
                    // run set.
                    if (swErrLocale){
                        lCostoMassimo.setText("Errore!");
                        lClasseEdificio.setText("Errore!");
                        lMaggiorazione.setText("Errore!");
                        lCostoCostruzione.setText("Errore!");
                        lContributoCostoCostr.setText("Errore!");
                    }


                    if (!swErrLocale){
                        // calcolo receives the checked values: the table-1 total, the five
                        // increment percentages, SommaClassi, the Tab3 and Tab4 totals, Sc, Sn, Sa
                        // and the base price. The first eight ints are the same 2, 2, centre point
                        // and available-area values passed to ViewerMessages in this handler.
                        calcolo elabora=new calcolo(2,2,x9_ese,y9_ese,OldWidth_disponibile,OldHeight_disponibile,
                                                    OldX1_disponibile,OldY1_disponibile,SuperficieTotale,Incremento,
                                                    SommaClassi,TotaleTab3,TotaleTab4,SuperficieCompless,
                                                    SupUltimaIndiceZero,
                                                    SupUltimaIndiceUno,PrezzoBase);

                        boolean swErrInterno=elabora.getSwErrore();
                        // When calcolo reports an error nothing below runs, so the result fields
                        // keep their earlier text; this handler shows no message of its own in
                        // that case.
                        if (!swErrInterno){
                            elabora.getClasseEdificio();
                            String ClasseEdificioInRomano=elabora.getClasseEdificioInRomano();
                            lClasseEdificio.setText(ClasseEdificioInRomano);

                            double TotaleIncrementi=elabora.getTotaleIncrementi();
                            kk1=module99.MyFormat(TotaleIncrementi,(byte)2,false,true,false);
                            lTotaleIncrementi.setText(kk1);

                            int Maggiorazione=elabora.getMaggiorazione();
                            kk1=Integer.toString(Maggiorazione)+"%";
                            lMaggiorazione.setText(kk1);

                            double SupUltima=elabora.getSupUltima();
                            kk1=module99.MyFormat(SupUltima,(byte)2,false,true,false);
                            lSupUltima[1].setText(kk1);

                            boolean swVisibile=elabora.getCartelloDeveEssereVisibile();
                            lCartello.setVisible(swVisibile);

                            double CostoMassimo=elabora.getCostoMassimo();
                            int intero_CostoMassimo=elabora.getIntero_CostoMassimo();
                            // A cost whose whole part is 0 shows "0" instead of StrFormatta's
                            // output, because the pattern forces no digit before the decimal
                            // separator: 0.5 would print as .50 or ,50 depending on the locale.
                            if (intero_CostoMassimo==0){
                                lCostoMassimo.setText("0");
                            }else{
                                kk1=StrFormatta("###,###.00",CostoMassimo);
                                lCostoMassimo.setText(kk1);
                            }

                            double CostoCostruzione=elabora.getCostoCostruzione();
                            kk1=StrFormatta("###,###.00",CostoCostruzione);
                            lCostoCostruzione.setText(kk1);

                            double ContributoCostoCostr=elabora.getContributoCostoCostr();
                            // The same rule for the contribution: the int cast drops the fraction,
                            // so any value below 1 shows 0. Larger values are cut to cents before
                            // formatting, so 1234.567 prints as 1,234.56 in an English locale.
                            int n1=(int)ContributoCostoCostr;
                            if (n1==0){
                                lContributoCostoCostr.setText("0");
                            }else{
                                ContributoCostoCostr=SoloDueCifreDecimali(ContributoCostoCostr);
                                kk1=StrFormatta("###,###.00",ContributoCostoCostr);
                                lContributoCostoCostr.setText(kk1);
                            }
                        }
                    }
                } catch (Exception eer){
                    // Any runtime exception in the stages ends up here, for example one thrown
                    // inside calcolo. The message includes the exception text and uses the
                    // constructor's OldW9 to OldY9 geometry instead of the window centre.
                    msg= "errore durante l'evento " + bAggiorna.getText() + " \n \n" + eer.toString() + " \n";
		            new ViewerMessages(OldW9,OldH9,OldX9,OldY9,"ERRORE",OldWidth_disponibile,
						                                    OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
                }
            }
        });

        bStampa.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){//STAMPA

                // dialogo invisibile al centro della finestra
                JDialog UnDialog_di_ev=new JDialog();
                UnDialog_di_ev.setUndecorated(true);
                UnDialog_di_ev.setSize(2,2);
                int x9_sta=getX()+(getWidth()/2)-1;
                int y9_sta=getY()+(getHeight()/2)-1;
                UnDialog_di_ev.setLocation(x9_sta,y9_sta);


                String msg="";
                // Printing is blocked while the division-by-zero warning is visible, which is also
                // the state before the first Calcola run.
                boolean sw1=lDivisionePerZero.isVisible();

                if (!sw1){
                    PrinterJob pj=PrinterJob.getPrinterJob();
                    // i margini li disegna già il report: area stampabile = tutto il foglio
                    PageFormat pagina=pj.defaultPage();
                    Paper foglio=pagina.getPaper();
                    foglio.setImageableArea(0,0,foglio.getWidth(),foglio.getHeight());
                    pagina.setPaper(foglio);
                    // validatePage may shrink the imageable area back to what the printer
                    // supports. frame1.this is registered as the Printable, so the printing system
                    // calls print() with this page format.
                    pj.setPrintable(frame1.this,pj.validatePage(pagina));
                    // printDialog returns false when the user cancels, and then nothing is sent to
                    // the printer.
                    boolean swOk=pj.printDialog();

                    if (swOk){
                        try{
                            // print calls the callback for page 0 and then page 1, where
                            // NO_SUCH_PAGE ends the job. Printer errors are caught below and shown
                            // to the user.
                            pj.print();
                        }catch (Exception PrintException){
                            msg=PrintException.toString();
		                    new ViewerMessages(2,2,x9_sta,y9_sta,"ERRORE",OldWidth_disponibile,
						                                    OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
                        }
                    }
                }else{
                    msg="Non è possibile stampare perché " + "divisione per zero. \n";
		            new ViewerMessages(2,2,x9_sta,y9_sta,"ERRORE",OldWidth_disponibile,
						                            OldHeight_disponibile,OldX1_disponibile,OldY1_disponibile,msg);
                }
            }//actionPerformed
        });


        for (int bb=0;bb<2;bb++){
            oNuovaCostr[bb].addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    // A radio button's action command defaults to its text, so the first five
                    // characters tell "Nuova..." apart from "Ampliamento...". Renaming a caption
                    // changes this test, and a caption shorter than five characters would make
                    // substring throw.
                    String target=e.getActionCommand();
                    String kk1=target.substring(0,5);
                    if (kk1.equals("Nuova")){
                        lSuperficieUtile.setBackground(ColoreDelloSfondo);
                        lSuperficieUtile.setEditable(false);

                        lSuperficieNetta.setBackground(ColoreDelloSfondo);
                        lSuperficieNetta.setEditable(false);
                    }else{
                        // Ampliamento mode: the two summary fields turn white and editable so
                        // Calcola can parse values the user types there.
                        lSuperficieUtile.setBackground(bianco);
                        lSuperficieUtile.setEditable(true);

                        lSuperficieNetta.setBackground(bianco);
                        lSuperficieNetta.setEditable(true);
                    }
                }
            });
        }


        // -------------------------------------------------------------
        panPrezzobase.setLayout(new BoxLayout(panPrezzobase, BoxLayout.X_AXIS));
        // Lays the price widgets out in one row: caption, whole euros, a large comma, then cents.
        panPrezzobase.add(lDefaultPrezzobase);
        panPrezzobase.add(tDefaultPrezzoBaseInteri);
        panPrezzobase.add(lComma);
        panPrezzobase.add(tDefaultPrezzoBaseDecimali);

        // Makes the two radio buttons mutually exclusive; since the first starts selected, exactly
        // one is always selected.
        ButtonGroup GruppoNuovaCostr=new ButtonGroup();
        GruppoNuovaCostr.add(oNuovaCostr[0]);
        GruppoNuovaCostr.add(oNuovaCostr[1]);
        // con i pulsanti in verticale
        panNuovaCostr.setLayout(new BoxLayout(panNuovaCostr,BoxLayout.Y_AXIS));
        panNuovaCostr.add(oNuovaCostr[0]);
        panNuovaCostr.add(oNuovaCostr[1]);

        // A titled border with an empty title, used only to frame the pair of radio buttons.
        Border bordoNuovaCostr=BorderFactory.createTitledBorder(antebordo,"",0,0,miofont,Color.black);
        panNuovaCostr.setBorder(bordoNuovaCostr);

        // -------------------------------------------------------------
        pannello1.setLayout(new GridBagLayout());
        // In this GridBag grid, gridx is the table column and coy counts rows from 0. One
        // constraints object is reused, so each add takes whatever gridx and gridy were set just
        // before it.
        GridBagConstraints c1=new GridBagConstraints();
        c1.fill=GridBagConstraints.HORIZONTAL;
        c1.insets=new Insets(3,3,3,3);

        // coy is a byte, which limits a panel to 127 rows; each panel below uses at most seven.
        byte coy=-1;

        coy++;
        c1.gridy=coy;

        // Headers are anchored to the bottom of their row, so multi-line headers of different
        // heights line up on their last line. Later rows go back to CENTER.
        c1.anchor=GridBagConstraints.PAGE_END;
        for (int bb=0;bb<6;bb++){
            c1.gridx=bb;
            pannello1.add(manoscritti[bb],c1);
        }

        c1.anchor=GridBagConstraints.CENTER;

        coy++;
        c1.gridy=coy;
        c1.gridx=0;
        pannello1.add(etichetta[0],c1);

        c1.gridx=1;
        pannello1.add(tAlloggi[0],c1);

        c1.gridx=2;
        pannello1.add(tSuperficieUtile[0],c1);

        c1.gridx=3;
        pannello1.add(lRappConTotale[0],c1);
        c1.gridx=4;
        pannello1.add(lIncremento[0],c1);
        c1.gridx=5;
        pannello1.add(lClassi[0],c1);


        /* seconda riga */
        coy++;
        c1.gridy=coy;
        c1.gridx=0;
        pannello1.add(etichetta[1],c1);

        c1.gridx=1;
        pannello1.add(tAlloggi[1],c1);

        c1.gridx=2;
        pannello1.add(tSuperficieUtile[1],c1);

        c1.gridx=3;
        pannello1.add(lRappConTotale[1],c1);
        c1.gridx=4;
        pannello1.add(lIncremento[1],c1);
        c1.gridx=5;
        pannello1.add(lClassi[1],c1);


        /* terza riga */
        coy++;
        c1.gridy=coy;
        c1.gridx=0;
        pannello1.add(etichetta[2],c1);

        c1.gridx=1;
        pannello1.add(tAlloggi[2],c1);

        c1.gridx=2;
        pannello1.add(tSuperficieUtile[2],c1);
        c1.gridx=3;
        pannello1.add(lRappConTotale[2],c1);
        c1.gridx=4;
        pannello1.add(lIncremento[2],c1);
        c1.gridx=5;
        pannello1.add(lClassi[2],c1);


        /* quarta riga */
        coy++;
        c1.gridy=coy;
        c1.gridx=0;
        pannello1.add(etichetta[3],c1);
        c1.gridx=1;
        pannello1.add(tAlloggi[3],c1);
        c1.gridx=2;
        pannello1.add(tSuperficieUtile[3],c1);
        c1.gridx=3;
        pannello1.add(lRappConTotale[3],c1);
        c1.gridx=4;
        pannello1.add(lIncremento[3],c1);
        c1.gridx=5;
        pannello1.add(lClassi[3],c1);

        /* quinta riga */
        coy++;
        c1.gridy=coy;
        c1.gridx=0;
        pannello1.add(etichetta[4],c1);
        c1.gridx=1;
        pannello1.add(tAlloggi[4],c1);
        c1.gridx=2;
        pannello1.add(tSuperficieUtile[4],c1);
        c1.gridx=3;
        pannello1.add(lRappConTotale[4],c1);
        c1.gridx=4;
        pannello1.add(lIncremento[4],c1);
        c1.gridx=5;
        pannello1.add(lClassi[4],c1);



        /* riga dei totali (SuperficieTotale - SommaClassi) */
        coy++;
        // In the totals row, spacer labels fill the columns that have no total, which puts Su
        // under the surface column and SommaClassi under the class column.
        c1.gridy=coy;
        c1.gridx=0;
        pannello1.add(etic[0],c1);

        c1.gridx=1;
        pannello1.add(etic[1],c1);

        c1.gridx=2;
        pannello1.add(lSuperficieTotale,c1);

        c1.gridx=3;
        pannello1.add(etic[2],c1);

        c1.gridx=4;
        pannello1.add(etic[3],c1);

        c1.gridx=5;
        pannello1.add(lSommaClassi,c1);


        Border bordoPan1=BorderFactory.createTitledBorder(antebordo,
                           "Incremento per superficie utile abitabile",0,0,miofont,Color.black);
        pannello1.setBorder(bordoPan1);
        // -------------------------------------------------------------
        pannello2.setLayout(new GridBagLayout());
        GridBagConstraints c2=new GridBagConstraints();
        c2.fill=GridBagConstraints.HORIZONTAL;
        c2.insets=new Insets(3,3,3,3);


        // coy restarts at -1 for each panel, because every panel has its own grid starting at row
        // 0.
        coy=-1;

        /* prima */
        coy++;
        c2.gridy=coy;
        c2.gridx=0;	
        pannello2.add(lCantinole,c2);
        c2.gridx=1;
        pannello2.add(tSuperficieArt2[0],c2);
        c2.gridx=2;
        pannello2.add(etic[4],c2);

        /* seconda */
        coy++;
        c2.gridy=coy;
        c2.gridx=0;
        pannello2.add(etichetta[5],c2);
        c2.gridx=1;
        pannello2.add(tSuperficieArt2[1],c2);
        c2.gridx=2;
        pannello2.add(etic[5],c2);

        /* terza */
        coy++;
        c2.gridy=coy;
        c2.gridx=0;
        pannello2.add(etichetta[6],c2);
        c2.gridx=1;
        pannello2.add(tSuperficieArt2[2],c2);
        c2.gridx=2;
        pannello2.add(etic[6],c2);

        /* somma delle superfici */
        coy++;
        c2.gridy=coy;
        c2.gridx=0;
        pannello2.add(etic[7],c2);
        c2.gridx=1;
        pannello2.add(lSommaSuperficieArt2,c2);
        // Only lRappPercentuale gets a preferred width here. Its column is then at least 100
        // pixels wide and holds the percentage next to the Snr sum.
        lRappPercentuale.setPreferredSize(new Dimension(100,AltezzaTesto));
        c2.gridx=2;
        pannello2.add(lRappPercentuale,c2);

        /* quinta */
        coy++;
        c2.gridy=coy;
        c2.gridx=0;
        pannello2.add(etic[8],c2);
        c2.gridx=1;
        pannello2.add(etic[9],c2);
        c2.gridx=2;
        pannello2.add(etichetta[7],c2);

        Border bordoPan2=BorderFactory.createTitledBorder(antebordo,
                           "Superfici per servizi e accessori relativi alla parte residenziale (art. 2)",
                           0,0,miofont,Color.black);
        pannello2.setBorder(bordoPan2);
        // -------------------------------------------------------------
        pannello3.setLayout(new GridBagLayout());
        GridBagConstraints c3=new GridBagConstraints();
        c3.fill=GridBagConstraints.HORIZONTAL;
        c3.insets=new Insets(3,3,3,3);


        coy=-1;

        coy++;
        c3.gridy=coy;
        c3.gridx=0;
        // The first row holds only headers. Columns 3 to 6 are filled with spacer labels, which
        // are blank strings, so the table keeps its width.
        pannello3.add(etic[10],c3);
        c3.gridx=1;
        pannello3.add(manoscritti[6],c3);
        c3.gridx=2;
        pannello3.add(manoscritti[7],c3);
        c3.gridx=3;
        pannello3.add(etic[11],c3);
        c3.gridx=4;
        pannello3.add(etic[12],c3);
        c3.gridx=5;
        pannello3.add(etic[13],c3);
        c3.gridx=6;
        pannello3.add(etic[14],c3);

        coy++;
        c3.gridy=coy;
        lVariab[0].setPreferredSize(new Dimension(100,AltezzaTesto));

        c3.gridx=0;
        pannello3.add(lVariab[0],c3);
        c3.gridx=1;
        pannello3.add(lTab3[0],c3);
        c3.gridx=2;
        pannello3.add(lIncrementoTab3[0],c3);
        c3.gridx=3;
        pannello3.add(etic[15],c3);
        c3.gridx=4;
        pannello3.add(etic[16],c3);
        c3.gridx=5;
        pannello3.add(etic[17],c3);
        c3.gridx=6;
        pannello3.add(etic[18],c3);

        coy++;
        c3.gridy=coy;
        c3.gridx=0;
        pannello3.add(lVariab[1],c3);
        c3.gridx=1;
        pannello3.add(lTab3[1],c3);
        c3.gridx=2;
        pannello3.add(lIncrementoTab3[1],c3);
        c3.gridx=3;
        pannello3.add(etic[19],c3);
        c3.gridx=4;
        pannello3.add(etic[20],c3);
        c3.gridx=5;
        pannello3.add(etic[21],c3);
        c3.gridx=6;
        pannello3.add(etic[22],c3);


        coy++;
        c3.gridy=coy;
        c3.gridx=0;
        pannello3.add(lVariab[2],c3);
        c3.gridx=1;
        pannello3.add(lTab3[2],c3);
        c3.gridx=2;
        pannello3.add(lIncrementoTab3[2],c3);
        c3.gridx=3;
        pannello3.add(etic[23],c3);
        c3.gridx=4;
        pannello3.add(etic[24],c3);
        c3.gridx=5;
        pannello3.add(etic[25],c3);
        c3.gridx=6;
        pannello3.add(etic[26],c3);


        coy++;
        c3.gridy=coy;
        c3.gridx=0;
        pannello3.add(lVariab[3],c3);
        c3.gridx=1;
        pannello3.add(lTab3[3],c3);
        c3.gridx=2;
        pannello3.add(lIncrementoTab3[3],c3);
        c3.gridx=3;
        // The Tab3 total sits in column 3 of the last band row, next to the over-100 band.
        pannello3.add(lTotaleTab3,c3);
        c3.gridx=4;
        pannello3.add(etic[30],c3);
        c3.gridx=5;
        pannello3.add(etic[31],c3);
        c3.gridx=6;
        pannello3.add(etic[32],c3);


        Border bordoPan3=BorderFactory.createTitledBorder(antebordo,
                           "Incremento per servizi ed accessori relativi alla parte residenziale (art. 6)",
                           0,0,miofont,Color.black);
        pannello3.setBorder(bordoPan3);
        // -------------------------------------------------------------
        // TABELLA 4
        pannello4.setLayout(new GridBagLayout());
        GridBagConstraints c4=new GridBagConstraints();
        c4.fill=GridBagConstraints.HORIZONTAL;
        // The insets leave 10 pixels below each row and nothing elsewhere, spacing out the long
        // multi-line descriptions.
        c4.insets=new Insets(0,0,10,0);

        coy=-1;


        coy++;
        c4.gridy=coy;
        c4.gridx=0;
        pannello4.add(etic[33],c4);
        c4.gridx=1;
        pannello4.add(manoscritti[8],c4);
        c4.gridx=2;
        pannello4.add(manoscritti[9],c4);

        coy++;
        c4.gridy=coy;
        c4.gridx=0;
        // Each description row pairs a manoscritti text with its check box and the fixed 10 shown
        // in the last column.
        pannello4.add(manoscritti[10],c4);
        c4.gridx=1;
        pannello4.add(CheckTab4[0],c4);
        c4.gridx=2;
        pannello4.add(lIncrementoTab4[0],c4);


        coy++;
        c4.gridy=coy;
        c4.gridx=0;
        pannello4.add(manoscritti[11],c4);
        c4.gridx=1;
        pannello4.add(CheckTab4[1],c4);
        c4.gridx=2;
        pannello4.add(lIncrementoTab4[1],c4);


        coy++;
        c4.gridy=coy;
        c4.gridx=0;
        pannello4.add(manoscritti[12],c4);
        c4.gridx=1;
        pannello4.add(CheckTab4[2],c4);
        c4.gridx=2;
        pannello4.add(lIncrementoTab4[2],c4);


        coy++;
        c4.gridy=coy;
        c4.gridx=0;
        pannello4.add(manoscritti[13],c4);
        c4.gridx=1;
        pannello4.add(CheckTab4[3],c4);
        c4.gridx=2;
        pannello4.add(lIncrementoTab4[3],c4);


        coy++;
        c4.gridy=coy;
        c4.gridx=0;
        pannello4.add(manoscritti[14],c4);
        c4.gridx=1;
        pannello4.add(CheckTab4[4],c4);
        c4.gridx=2;
        pannello4.add(lIncrementoTab4[4],c4);

        coy++;
        c4.gridy=coy;
        c4.gridx=0;
        pannello4.add(etic[34],c4);
        c4.gridx=1;
        pannello4.add(etic[35],c4);
        c4.gridx=2;
        pannello4.add(lTotaleTab4,c4);


        Border bordoPan4=BorderFactory.createTitledBorder(antebordo,
                           "Incremento per particolari caratteristiche (art. 7)",
                           0,0,miofont,Color.black);
        pannello4.setBorder(bordoPan4);

        // -------------------------------------------------------------
        pannello5.setLayout(new GridBagLayout());
        GridBagConstraints c5=new GridBagConstraints();
        c5.fill=GridBagConstraints.HORIZONTAL;
        c5.insets=new Insets(3,3,3,3);


        coy=-1;

        coy++;
        c5.gridy=coy;
        // A fixed width for the first caption keeps the short symbols (Su, Snr, Sc) in a narrow
        // left column.
        etichetta[8].setPreferredSize(new Dimension(80,AltezzaTesto));
        c5.gridx=0;
        pannello5.add(etichetta[8],c5);
        c5.gridx=1;
        pannello5.add(etichetta[9],c5);
        lSuperficieUtile.setPreferredSize(new Dimension(150,AltezzaTesto));
        c5.gridx=2;
        pannello5.add(lSuperficieUtile,c5);

        coy++;
        c5.gridy=coy;
        c5.gridx=0;
        pannello5.add(etichetta[10],c5);
        c5.gridx=1;
        pannello5.add(etichetta[11],c5);
        c5.gridx=2;
        pannello5.add(lSuperficieNetta,c5);

        coy++;
        c5.gridy=coy;
        c5.gridx=0;
        pannello5.add(etichetta[12],c5);
        c5.gridx=1;
        pannello5.add(etichetta[13],c5);
        c5.gridx=2;
        pannello5.add(lSuperficieRagg,c5);


        coy++;
        c5.gridy=coy;
        c5.gridx=0;
        pannello5.add(etichetta[14],c5);
        c5.gridx=1;
        pannello5.add(etichetta[15],c5);
        c5.gridx=2;
        pannello5.add(lSuperficieCompless,c5);


        Border bordoPan5=BorderFactory.createTitledBorder(antebordo,
                           "Superfici residenziali  e  relativi  servizi  ed  accessori",
                           0,0,miofont,Color.black);
        pannello5.setBorder(bordoPan5);

        // -------------------------------------------------------------
        pannello6.setLayout(new BoxLayout(pannello6, BoxLayout.X_AXIS));
        // Total increments caption and value on one horizontal line. Only the field's preferred
        // width is set, so the row is as wide as the caption plus 100 pixels.
        pannello6.add(etichetta[16]);
        lTotaleIncrementi.setPreferredSize(new Dimension(100,AltezzaTesto));
        pannello6.add(lTotaleIncrementi);
        Border bordoPan6=BorderFactory.createTitledBorder(antebordo,"",
                           0,0,miofont,Color.black);
        pannello6.setBorder(bordoPan6);
        // -------------------------------------------------------------
        pannello7.setLayout(new GridBagLayout());
        GridBagConstraints c7=new GridBagConstraints();
        c7.fill=GridBagConstraints.HORIZONTAL;
        c7.insets=new Insets(3,3,3,3);

        coy=-1;
        coy++;
        c7.gridy=coy;
        c7.gridx=0;
        pannello7.add(etichetta[32],c7);
        c7.gridx=1;
        pannello7.add(etic[36],c7);
        c7.gridx=2;
        pannello7.add(etichetta[33],c7);

        coy++;
        c7.gridy=coy;
        c7.gridx=0;
        pannello7.add(lClasseEdificio,c7);
        c7.gridx=1;
        pannello7.add(etic[39],c7);
        c7.gridx=2;
        pannello7.add(lMaggiorazione,c7);

        Border bordoPan7=BorderFactory.createTitledBorder(antebordo,
                           "Classe edificio e percentuale maggiorazione",0,0,miofont,Color.black);
        pannello7.setBorder(bordoPan7);

        // -------------------------------------------------------------
        pannello8.setLayout(new GridBagLayout());
        GridBagConstraints c8=new GridBagConstraints();
        c8.fill=GridBagConstraints.HORIZONTAL;

        // Captions 17 to 27 get the etched border so the tourism table looks ruled. Captions 20 to
        // 27 are also set plain, which leaves the headers 17 to 19 in the default font.
        for (int bb=17;bb<28;bb++)
            etichetta[bb].setBorder(antebordo);

        for (int bb=20;bb<28;bb++)
            etichetta[bb].setFont(font_NO_bold);



        coy=-1;


        coy++;
        c8.gridy=coy;
        etichetta[17].setPreferredSize(new Dimension(70,AltezzaTesto));
        etichetta[17].setBorder(antebordo);
        c8.gridx=0;
        pannello8.add(etichetta[17],c8);
        c8.gridx=1;
        pannello8.add(etichetta[18],c8);
        c8.gridx=2;
        pannello8.add(etichetta[19],c8);
        c8.gridx=3;
        pannello8.add(etic[41],c8);
        c8.gridx=4;
        pannello8.add(etic[42],c8);
        c8.gridx=5;
        pannello8.add(etic[43],c8);
        c8.gridx=6;
        pannello8.add(etic[44],c8);
        c8.gridx=7;
        pannello8.add(etic[45],c8);


        coy++;
        c8.gridy=coy;
        c8.gridx=0;
        pannello8.add(etichetta[20],c8);
        c8.gridx=1;
        pannello8.add(etichetta[21],c8);
        c8.gridx=2;
        pannello8.add(tSupUltima[0],c8);
        c8.gridx=3;
        pannello8.add(etic[46],c8);
        c8.gridx=4;
        pannello8.add(etic[47],c8);
        c8.gridx=5;
        pannello8.add(etic[48],c8);
        c8.gridx=6;
        pannello8.add(etic[49],c8);
        c8.gridx=7;
        pannello8.add(etic[50],c8);

        coy++;
        c8.gridy=coy;
        c8.gridx=0;
        pannello8.add(etichetta[22],c8);
        c8.gridx=1;
        pannello8.add(etichetta[23],c8);
        c8.gridx=2;
        pannello8.add(tSupUltima[1],c8);
        c8.gridx=3;
        pannello8.add(etic[51],c8);
        c8.gridx=4;
        pannello8.add(etic[52],c8);
        c8.gridx=5;
        pannello8.add(etic[53],c8);
        c8.gridx=6;
        pannello8.add(etic[54],c8);
        c8.gridx=7;
        pannello8.add(etic[55],c8);

        coy++;
        c8.gridy=coy;
        c8.gridx=0;
        pannello8.add(etichetta[24],c8);
        c8.gridx=1;
        pannello8.add(etichetta[25],c8);
        c8.gridx=2;
        pannello8.add(lSupUltima[0],c8);
        c8.gridx=3;
        pannello8.add(etic[56],c8);
        c8.gridx=4;
        pannello8.add(etic[57],c8);
        c8.gridx=5;
        pannello8.add(etic[58],c8);
        c8.gridx=6;
        pannello8.add(etic[59],c8);
        c8.gridx=7;
        pannello8.add(etic[60],c8);

        coy++;
        c8.gridy=coy;
        c8.gridx=0;
        pannello8.add(etichetta[26],c8);
        c8.gridx=1;
        pannello8.add(etichetta[27],c8);
        c8.gridx=2;
        pannello8.add(lSupUltima[1],c8);
        c8.gridx=3;
        pannello8.add(etic[61],c8);
        c8.gridx=4;
        pannello8.add(etic[62],c8);
        c8.gridx=5;
        pannello8.add(etic[63],c8);
        c8.gridx=6;
        pannello8.add(etic[64],c8);
        c8.gridx=7;
        pannello8.add(etic[65],c8);

        Border bordoPan8=BorderFactory.createTitledBorder(antebordo,
                           "Superfici per attività turistiche commerciali e direzionali e relativi accessori",
                           0,0, miofont,Color.black);
        pannello8.setBorder(bordoPan8);


        pannello9.setLayout(new GridBagLayout());
        GridBagConstraints c9=new GridBagConstraints();
        c9.fill=GridBagConstraints.HORIZONTAL;
        c9.insets=new Insets(3,3,3,3);


        coy=-1;
        coy++;
        c9.gridy=coy;
        etichetta[28].setFont(font_NO_bold);
        c9.gridx=0;
        pannello9.add(etichetta[28],c9);
        lPrezzoBase.setPreferredSize(new Dimension(100,AltezzaTesto));
        c9.gridx=1;
        pannello9.add(lPrezzoBase,c9);

        coy++;
        c9.gridy=coy;
        etichetta[29].setFont(font_NO_bold);
        c9.gridx=0;
        pannello9.add(etichetta[29],c9);
        c9.gridx=1;
        pannello9.add(lCostoMassimo,c9);


        coy++;
        c9.gridy=coy;
        c9.gridx=0;
        pannello9.add(etichetta[30],c9);
        c9.gridx=1;
        pannello9.add(lCostoCostruzione,c9);

        coy++;
        c9.gridy=coy;
        c9.gridx=0;
        pannello9.add(etichetta[31],c9);
        c9.gridx=1;
        pannello9.add(lContributoCostoCostr,c9);

        Border bordoPan9=BorderFactory.createTitledBorder(antebordo,
                           "risultato finale",0,0,miofont,Color.black);
        pannello9.setBorder(bordoPan9);

        // Stacks every section in one column in the order the user works through them. c99 fills
        // vertically and anchors left, so narrower panels sit flush against the left edge.
        panCentro.setLayout(new GridBagLayout());
        GridBagConstraints c99=new GridBagConstraints();
        c99.fill=GridBagConstraints.VERTICAL;
        c99.anchor=GridBagConstraints.LINE_START;
        c99.insets=new Insets(10,0,10,0);

        // tutti hanno la stessa x
        c99.gridx=0;

        coy=-1;
        coy++;
        c99.gridy=coy;
        panCentro.add(panPrezzobase,c99);

        coy++;
        c99.gridy=coy;
        panCentro.add(panNuovaCostr,c99);

        coy++;
        c99.gridy=coy;
        panCentro.add(pannello1,c99);

        coy++;
        c99.gridy=coy;
        panCentro.add(pannello2,c99);

        coy++;
        c99.gridy=coy;
        panCentro.add(lFreccia1,c99);


        coy++;
        c99.gridy=coy;
        panCentro.add(pannello3,c99);
        

        coy++;
        c99.gridy=coy;
        panCentro.add(pannello4,c99);
        
        
        coy++;
        c99.gridy=coy;
        panCentro.add(pannello5,c99);
        

        coy++;
        c99.gridy=coy;
        panCentro.add(pannello6,c99);
        
        
        coy++;
        c99.gridy=coy;
        panCentro.add(pannello7,c99);


        coy++;
        c99.gridy=coy;
        panCentro.add(pannello8,c99);


        coy++;
        c99.gridy=coy;
        panCentro.add(lCartello,c99);


        coy++;
        c99.gridy=coy;
        panCentro.add(pannello9,c99);

        // il popup compare solo dopo il 2051, da febbraio in poi
        if ((anno > 2051) && (mese > 1)){
          // Both conditions must hold: a later year alone is not enough, because mese 1 (January)
          // fails the month test.
          coy++;
          c99.gridy=coy;
          panCentro.add(lPopup,c99);
        }


        // The central column scrolls as a whole, and each panel keeps its preferred size rather
        // than stretching to the window.
        JScrollPane barreCentro=new JScrollPane(panCentro);

        panSud.setLayout(new GridBagLayout());
        GridBagConstraints cSud=new GridBagConstraints();
        cSud.fill=GridBagConstraints.HORIZONTAL;
        cSud.insets=new Insets(3,3,3,3);


        cSud.gridy=0;
        byte cox=-1;

        cox++;
        cSud.gridx=cox;
        panSud.add(bChiude,cSud);

        cox++;
        cSud.gridx=cox;
        panSud.add(bAggiorna,cSud);

        cox++;
        cSud.gridx=cox;
        panSud.add(bStampa,cSud);

        cox++;
        cSud.gridx=cox;
        panSud.add(lDivisionePerZero,cSud);

        // The horizontal scroll bar is always shown and the vertical one never, so the bottom
        // strip keeps a fixed height even when the buttons do not fit the width.
        JScrollPane barreSud =new JScrollPane(panSud,ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                                              ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add("Center",barreCentro);
        getContentPane().add("South",barreSud);
        // pack first sizes the frame from the preferred sizes; the setSize calls below then
        // replace that with the requested size or 90% of the available area.
        pack();


        // al massimo il 90% dello spazio disponibile
        double w2=OldWidth_disponibile*0.9;
        // Cut to int: an available area of 1366 x 728 gives 1229 x 655.
        int w3=(int)w2;
        double h2=OldHeight_disponibile*0.9;
        int h3=(int)h2;

        // Width and height are capped separately. Only the dimension whose requested value is
        // larger than the available one is replaced by its 90% figure.
        if (OldLarghezza > OldWidth_disponibile)
            if (OldAltezza > OldHeight_disponibile){
                setSize(w3,h3);
            }else{
                setSize(w3,OldAltezza);
            }
        else
            if (OldAltezza > OldHeight_disponibile){
                setSize(OldLarghezza,h3);
            }else{
                setSize(OldLarghezza,OldAltezza);
            }

        // Closing the window ends the JVM, the same as the Chiude button.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // A negative X or Y from the caller means no stored position, and the frame is centred on
        // the screen.
        if (OldX1 < 0)
            setLocationRelativeTo(null);
        else
            if (OldY1 < 0)
                setLocationRelativeTo(null);
            else
                setLocation(OldX1,OldY1);


        setTitle(OldTitolo);

        setVisible(true);
    }

    /**
     * Printable callback: page 0 draws everything and any higher index returns NO_SUCH_PAGE, so
     * the job has a single page. The section order matters because Tabella1 first paints the page
     * area white, and drawing it after another section would erase that section. Every section
     * reads the current text of the Swing fields and draws at fixed point coordinates from the
     * paper corner.
     */
    public int print(Graphics grap,PageFormat pageFormat,int pageIndex) throws PrinterException{
        // una sola pagina
        if (pageIndex > 0){
            return Printable.NO_SUCH_PAGE;
        }

        // The 8-point font is set once on the Graphics. Each section's fixed offsets assume it,
        // since no text width is measured anywhere.
        Font font_for_print=new Font("Default",Font.PLAIN,8);
        grap.setFont(font_for_print);

        Tabella1(grap,pageFormat,pageIndex);
        Tabella2(grap,pageFormat,pageIndex);
        Tabella3(grap,pageFormat,pageIndex);
        SuperficiResidenziali(grap,pageFormat,pageIndex);
        Tabella4(grap,pageFormat,pageIndex);
        Turistiche(grap,pageFormat,pageIndex);
        Risultati(grap,pageFormat,pageIndex);

        return Printable.PAGE_EXISTS;
    }


    /**
     * Draws table 1 at the top: a title at MargTopSup, a ruled header, five class rows 13 points
     * apart and a sum box to the right. Rules advance y1 by Passo, while row text uses MargTopSup
     * plus fixed offsets (61, 74, 87, 100, 113). Each baseline lands 2 points above the rule that
     * closes its row, so the two sequences must change together.
     */
    public void Tabella1(Graphics grap,PageFormat pageFormat,int pageIndex){
        int Larghezza=(int)pageFormat.getImageableWidth();
        int Altezza=(int)pageFormat.getImageableHeight();
        int MargLeft=40;
        int MargRight=20;
        int MargTopSup=40;
        int MargTopInf=20;
        int MezzaLarg=Larghezza/2;
        int MezzaAlt=Altezza/2;
        int Wwritable=Larghezza-MargLeft-MargRight;  // (X)
        int Hwritable=Altezza-MargTopSup-MargTopInf; // (Y)
        int Passo=13;   // interlinea
		int MezzoPasso=Passo/2;
		   
        int x1,y1,x2,y2=0;
        String kk1="";

        // pulisco la pagina
        grap.setColor(Color.white);
        // Clears the page to white before anything is drawn; only this first section does so.
        grap.fillRect(1,1,Larghezza,Altezza);
        grap.setColor(Color.black);

        x1=MargLeft;
        y1=MargTopSup-Passo;
        y2=y1;

        kk1="TABELLA 1 - Incremento per superficie utile abitabile (art.5)";
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        y1=y1+5;

        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        // Memy1 keeps the y of the top rule so the vertical column lines below can start there.
        int Memy1=y1;

        // The header band is 2.5 lines tall to hold the three-line headers; 45 + 32.5 is cut to
        // 77.
        y1=(int)(y1+(Passo*2.5));
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="Classi";
        grap.drawString(kk1,MargLeft+20,MargTopSup+16);
        kk1="di superficie";
        grap.drawString(kk1,MargLeft+15,MargTopSup+26);
        kk1="(mq)";
        grap.drawString(kk1,MargLeft+22,MargTopSup+36);
        kk1="Alloggi";
        grap.drawString(kk1,MargLeft+93,MargTopSup+17);
        kk1="(n)";
        grap.drawString(kk1,MargLeft+97,MargTopSup+27);
        kk1="superficie";
        grap.drawString(kk1,MargLeft+132,MargTopSup+15);
        kk1="utile abitabile";
        grap.drawString(kk1,MargLeft+132,MargTopSup+25);
        kk1="(mq)";
        grap.drawString(kk1,MargLeft+150,MargTopSup+35);
        kk1="Rapporto";
        grap.drawString(kk1,MargLeft+203,MargTopSup+16);
        kk1="rispetto";
        grap.drawString(kk1,MargLeft+208,MargTopSup+26);
        kk1="al totale Su";
        grap.drawString(kk1,MargLeft+200,MargTopSup+36);
        kk1="%";
        grap.drawString(kk1,MargLeft+280,MargTopSup+16);
        kk1="incremento";
        grap.drawString(kk1,MargLeft+261,MargTopSup+26);
        kk1="art. 5";
        grap.drawString(kk1,MargLeft+270,MargTopSup+36);
        kk1="%";
        grap.drawString(kk1,MargLeft+355,MargTopSup+16);
        kk1="incremento per";
        grap.drawString(kk1,MargLeft+330,MargTopSup+26);
        kk1="classi di superficie";
        grap.drawString(kk1,MargLeft+322,MargTopSup+36);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="(1)";
        grap.drawString(kk1,MargLeft+30,MargTopSup+48);
        kk1="(2)";
        grap.drawString(kk1,MargLeft+100,MargTopSup+48);
        kk1="(3)";
        grap.drawString(kk1,MargLeft+160,MargTopSup+48);
        kk1="(4) = (3):Su";
        grap.drawString(kk1,MargLeft+198,MargTopSup+48);
        kk1="(5)";
        grap.drawString(kk1,MargLeft+280,MargTopSup+48);
        kk1="(6) = (4) x (5)";
        grap.drawString(kk1,MargLeft+333,MargTopSup+48);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="<=95";
        grap.drawString(kk1,MargLeft+20,MargTopSup+61);
        kk1=tAlloggi[0].getText();
        grap.drawString(kk1,MargLeft+100,MargTopSup+61);
        kk1=tSuperficieUtile[0].getText();
        grap.drawString(kk1,MargLeft+150,MargTopSup+61);
        kk1=lRappConTotale[0].getText();
        grap.drawString(kk1,MargLeft+220,MargTopSup+61);
        kk1=lIncremento[0].getText();
        grap.drawString(kk1,MargLeft+280,MargTopSup+61);
        kk1=lClassi[0].getText();
        grap.drawString(kk1,MargLeft+360,MargTopSup+61);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="> 95 a 110";
        grap.drawString(kk1,MargLeft+12,MargTopSup+74);
        kk1=tAlloggi[1].getText();
        grap.drawString(kk1,MargLeft+100,MargTopSup+74);
        kk1=tSuperficieUtile[1].getText();
        grap.drawString(kk1,MargLeft+150,MargTopSup+74);
        kk1=lRappConTotale[1].getText();
        grap.drawString(kk1,MargLeft+220,MargTopSup+74);
        kk1=lIncremento[1].getText();
        grap.drawString(kk1,MargLeft+280,MargTopSup+74);
        kk1=lClassi[1].getText();
        grap.drawString(kk1,MargLeft+360,MargTopSup+74);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="> 110 a 130 ";
        grap.drawString(kk1,MargLeft+12,MargTopSup+87);
        kk1=tAlloggi[2].getText();
        grap.drawString(kk1,MargLeft+100,MargTopSup+87);
        kk1=tSuperficieUtile[2].getText();
        grap.drawString(kk1,MargLeft+150,MargTopSup+87);
        kk1=lRappConTotale[2].getText();
        grap.drawString(kk1,MargLeft+220,MargTopSup+87);
        kk1=lIncremento[2].getText();
        grap.drawString(kk1,MargLeft+280,MargTopSup+87);
        kk1=lClassi[2].getText();
        grap.drawString(kk1,MargLeft+360,MargTopSup+87);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="> 130 a 160";
        grap.drawString(kk1,MargLeft+12,MargTopSup+100);
        kk1=tAlloggi[3].getText();
        grap.drawString(kk1,MargLeft+100,MargTopSup+100);
        kk1=tSuperficieUtile[3].getText();
        grap.drawString(kk1,MargLeft+150,MargTopSup+100);
        kk1=lRappConTotale[3].getText();
        grap.drawString(kk1,MargLeft+220,MargTopSup+100);
        kk1=lIncremento[3].getText();
        grap.drawString(kk1,MargLeft+280,MargTopSup+100);
        kk1=lClassi[3].getText();
        grap.drawString(kk1,MargLeft+360,MargTopSup+100);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        // Memy2 is the bottom rule, at y 155 with the default margins. The vertical lines stop
        // there, and the SOMMA box and the Su cell hang below it.
        int Memy2=y2;

        kk1="> 160";
        grap.drawString(kk1,MargLeft+18,MargTopSup+113);
        kk1=tAlloggi[4].getText();
        grap.drawString(kk1,MargLeft+100,MargTopSup+113);
        kk1=tSuperficieUtile[4].getText();
        grap.drawString(kk1,MargLeft+150,MargTopSup+113);
        kk1=lRappConTotale[4].getText();
        grap.drawString(kk1,MargLeft+220,MargTopSup+113);
        kk1=lIncremento[4].getText();
        grap.drawString(kk1,MargLeft+280,MargTopSup+113);
        kk1=lClassi[4].getText();
        grap.drawString(kk1,MargLeft+360,MargTopSup+113);


        // linee verticali
        x1=MargLeft;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        // Column lines sit at offsets 80, 130, 195, 255 and 315. The two around the surface column
        // (Memx1 and Memx2) run 15 points lower to frame the Su total underneath.
        x1+=80;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1+=50;
        y1=Memy1;
        x2=x1;
        y2=Memy2+15;
        grap.drawLine(x1,y1,x2,y2);
        int Memx1=x1;

        x1+=65;
        y1=Memy1;
        x2=x1;
        y2=Memy2+15;
        grap.drawLine(x1,y1,x2,y2);
        int Memx2=x1;

        x1+=60;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1+=60;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);


        x1=MargLeft+410;
        y1=Memy1;
        x2=x1;
        y2=Memy2+15;
        grap.drawLine(x1,y1,x2,y2);

        // riquadro della somma
        y1=Memy2;
        // The sum box starts at the table's right edge (MargLeft+410) and is 40 by 16 points, just
        // below the last rule.
        grap.drawRect(MargLeft+410,y1,40,16);
        kk1=lSommaClassi.getText();
        grap.drawString(kk1,MargLeft+415,Memy2+13);

        kk1="SOMMA ";
        grap.drawString(kk1,MargLeft+345,Memy2+13);
        // freccia da sinistra verso destra
        x1=MargLeft+390;
        // Short arrow pointing right from the SOMMA caption into the sum box, drawn as a line plus
        // two diagonal strokes 2 points above and below its tip.
        y1=Memy2+10;
        x2=MargLeft+400;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        x1=MargLeft+400;
        x2=MargLeft+395;
        y2=y1-2;
        grap.drawLine(x1,y1,x2,y2);
        x1=MargLeft+400;
        x2=MargLeft+395;
        y2=y1+2;
        grap.drawLine(x1,y1,x2,y2);
        // linea in alto
        x1=MargLeft+390;
        y1=Memy2+10;
        x2=x1;
        y2=y1-6;
        grap.drawLine(x1,y1,x2,y2);
        // linea in basso
        x1=Memx1;
        y1=Memy2+15;
        x2=Memx2;
        y2=Memy2+15;
        grap.drawLine(x1,y1,x2,y2);
        kk1="Su";
        grap.drawString(kk1,x1+2,y1-4);
        kk1=lSuperficieTotale.getText();
        grap.drawString(kk1,Memx1+20,Memy2+13);

    }

    /**
     * Draws table 2 below table 1, starting at baseline 185 with two title lines, ruled rows a to
     * d and an Snr total. The rows take the current text of tSuperficieArt2 and
     * lSommaSuperficieArt2. Row b only draws two empty boxes for single and collective garages,
     * since no input feeds it.
     */
    public void Tabella2(Graphics grap,PageFormat pageFormat,int pageIndex){
        int Larghezza=0;
        int Altezza=0;
        int MargLeft=0;
        int MargRight=0;
        int MargTopSup=0;
        int MargTopInf=0;
        int MezzaLarg=0;
        int MezzaAlt=0;
        int Wwritable=0;
        int Hwritable=0;
        int x1=0;
        int y1=0;
        int x2=0;
        int y2=0;
        int Passo=0;
		int MezzoPasso=0;
        int Memx1=0;
        int Memy1=0;
        int Memx2=0;
        int Memy2=0;
        int i=0;
        String kk1="";

        Larghezza=(int)pageFormat.getImageableWidth();
        Altezza=(int)pageFormat.getImageableHeight();
        MargLeft=40;

        MargRight=20;
        MargTopSup=40;
        MargTopInf=20;
        MezzaLarg=Larghezza/2;
        MezzaAlt=Altezza/2;
        Wwritable=Larghezza-MargLeft-MargRight;  // (X)
        Hwritable=Altezza-MargTopSup-MargTopInf; // (Y)
        Passo=13;
		MezzoPasso=Passo/2;

        // Edges of the surface column: values are drawn at MargLeft+205, between the lines at
        // MargLeft+180 and MargLeft+270.
        Memx1=MargLeft+180;
        Memx2=MargLeft+270;
        x1=MargLeft;
        y1=185;
        y1=y1-Passo;
        y2=y2-Passo;

        kk1="TABELLA 2 - Superfici per servizi e accessori";
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        kk1="realtivi alla parte residenziale (art.2)";
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1+37,y1);
        y1+=3;
       
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy1=y1;

        kk1="DESTINAZIONI";
        grap.drawString(kk1,MargLeft+50,y1+20);

        kk1="Superficie netta di";
        grap.drawString(kk1,MargLeft+183,y1+12);
        kk1="servizi e accessori";
        grap.drawString(kk1,MargLeft+183,y1+22);
        kk1="(mq)";
        grap.drawString(kk1,MargLeft+205,y1+32);

        y1=y1+Passo+Passo+Passo-3;

        x2=Memx2;
        y2=y1;

        grap.drawLine(x1,y1,x2,y2);

        kk1="(7)";
        grap.drawString(kk1,MargLeft+70,y1+11);
        kk1="(8)";
        grap.drawString(kk1,MargLeft+205,y1+11);

        y1=y1+Passo+2;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        // i keeps the top of row a, so the divider after the letter column starts below the
        // headers.
        i=y1;
        kk1="a";
        grap.drawString(kk1,MargLeft+8,y1+28);


        kk1="Cantinole, soffitte, locali";
        grap.drawString(kk1,MargLeft+25,y1+12);
        kk1="macchine ascensore, cabine";
        grap.drawString(kk1,MargLeft+25,y1+22);
        kk1="idriche, lavatoi comuni,";
        grap.drawString(kk1,MargLeft+25,y1+32);
        kk1="centrali termiche, ed altri locali,";
        grap.drawString(kk1,MargLeft+25,y1+42);
        kk1="a stretto servizio delle residenze.";
        grap.drawString(kk1,MargLeft+25,y1+52);
        kk1=tSuperficieArt2[0].getText();
        grap.drawString(kk1,MargLeft+205,y1+28);

        // Row a is four lines plus 3 points tall, enough for its five caption lines drawn 10
        // points apart.
        y1=y1+Passo+Passo+Passo+Passo+3;

        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="b";
        grap.drawString(kk1,MargLeft+8,y1+15);

        kk1="Autorimesse";
        grap.drawString(kk1,MargLeft+30,y1+12);
        grap.drawRect(MargLeft+30,y1+15,8,8);
        kk1="singole";
        grap.drawString(kk1,MargLeft+43,y1+22);

        grap.drawRect(MargLeft+90,y1+15,8,8);
        kk1="collettive";
        grap.drawString(kk1,MargLeft+103,y1+22);

        y1=y1+Passo+Passo;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="c";
        grap.drawString(kk1,MargLeft+8,y1+15);

        kk1="androni d'ingresso e porticati";
        grap.drawString(kk1,MargLeft+30,y1+12);
        kk1="liberi";
        grap.drawString(kk1,MargLeft+30,y1+22);
        kk1=tSuperficieArt2[1].getText();
        grap.drawString(kk1,MargLeft+205,y1+15);

        y1=y1+Passo+Passo;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="d";
        grap.drawString(kk1,MargLeft+8,y1+9);

        kk1="logge e balconi";
        grap.drawString(kk1,MargLeft+30,y1+9);
        kk1=tSuperficieArt2[2].getText();
        grap.drawString(kk1,MargLeft+205,y1+9);

        y1=y1+Passo;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy2=y2;

        kk1="Snr";
        grap.drawString(kk1,MargLeft+181,y1+11);
        kk1=lSommaSuperficieArt2.getText();
        grap.drawString(kk1,MargLeft+205,y1+15);


        // A short rule under the Snr value closes the total cell, which reaches below the last row
        // between Memx1 and Memx2.
        x1=Memx1;
        y1=y1+Passo+MezzoPasso;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);


        // linee verticali
        x1=MargLeft;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);
        x1=MargLeft+20;
        y1=i;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);
        x1=Memx1;
        y1=Memy1;
        x2=x1;
        y2=Memy2+Passo+MezzoPasso;
        grap.drawLine(x1,y1,x2,y2);
        x1=Memx2;
        y1=Memy1;
        x2=x1;
        y2=Memy2+Passo+MezzoPasso;
        grap.drawLine(x1,y1,x2,y2);
    }

    /**
     * Draws table 3 to the right of table 2, at x = MargLeft+285 and baseline 200. Each band row
     * shows a filled square where the matching lTab3 text is "1" and an empty one otherwise, so
     * only the band chosen by the last Calcola appears marked. The percentages are printed as
     * literals, and a total box plus a downward arrow at MargLeft+430 lead towards table 4.
     */
    public void Tabella3(Graphics grap,PageFormat pageFormat,
                         int pageIndex){
        int Larghezza=0;
        int Altezza=0;
        int MargLeft=0;
        int MargRight=0;
        int MargTopSup=0;
        int MargTopInf=0;
        int MezzaLarg=0;
        int MezzaAlt=0;
        int Wwritable=0;
        int Hwritable=0;
        int x1=0;
        int y1=0;
        int x2=0;
        int y2=0;
        int Passo=0;
		int MezzoPasso=0;
        int Memx1=0;
        int Memy1=0;
        int Memx2=0;
        int Memy2=0;
        int intero=0;
        int i=0;
        String kk1="";

        Larghezza=(int)pageFormat.getImageableWidth();
        Altezza=(int)pageFormat.getImageableHeight();
        MargLeft=40;
        MargRight=20;
        MargTopSup=40;
        MargTopInf=20;
        MezzaLarg=Larghezza/2;
        MezzaAlt=Altezza/2;
        Wwritable=Larghezza-MargLeft-MargRight;  // (X)
        Hwritable=Altezza-MargTopSup-MargTopInf; // (Y)
        Passo=13;
		MezzoPasso=Passo/2;
		
        intero=MargLeft+285;
        Memx1=100+intero;
        Memx2=130+intero;

        x1=intero;
        y1=200;
        y1=y1-Passo;
        y2=y2-Passo;

        kk1="TABELLA 3";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        kk1="incremento per servizi ed";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        kk1="accessori relativi alla parte";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        kk1="residenziale (art.6)";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        y1+=3;

        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy1=y1;

        kk1="intervalli di";
        grap.drawString(kk1,intero+2,y1+15);
        kk1="variabilità";
        grap.drawString(kk1,intero+2,y1+25);
        kk1="del rapporto";
        grap.drawString(kk1,intero+2,y1+35);
        kk1="percentuale";
        grap.drawString(kk1,intero+2,y1+45);
        kk1="Snr/Su x 100";
        grap.drawString(kk1,intero+2,y1+55);

        kk1="Ipo_";
        grap.drawString(kk1,intero+71,y1+15);
        kk1="tesi";
        grap.drawString(kk1,intero+68,y1+25);
        kk1="che";
        grap.drawString(kk1,intero+68,y1+35);
        kk1="ricor_";
        grap.drawString(kk1,intero+68,y1+45);
        kk1="re";
        grap.drawString(kk1,intero+71,y1+55);

        kk1="%";
        grap.drawString(kk1,intero+103,y1+15);
        kk1="in_";
        grap.drawString(kk1,intero+100,y1+25);
        kk1="cre_";
        grap.drawString(kk1,intero+100,y1+35);
        kk1="men_";
        grap.drawString(kk1,intero+100,y1+45);
        kk1="to";
        grap.drawString(kk1,intero+100,y1+55);

        y1=y1+Passo*5-5;

        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="(9)";
        grap.drawString(kk1,intero+23,y1+11);
        kk1="(10)";
        grap.drawString(kk1,intero+73,y1+11);
        kk1="(11)";
        grap.drawString(kk1,intero+102,y1+11);
	
        y1=y1+Passo+2;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        i=y1;
        
        kk1="<= 50 ";
        grap.drawString(kk1,8+intero,y1+11);
        kk1=lTab3[0].getText();
        // Filled means the ratio fell in this band; the same test repeats for each of the four
        // rows below.
        if (kk1.equals("1")){
                grap.fillRect(intero+77,y1+3,9,8);
        }else{            
                grap.drawRect(intero+77,y1+3,9,8);
        }
        kk1="0 ";
        grap.drawString(kk1,intero+103,y1+11);
        
        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="> 50 - 75 ";
        grap.drawString(kk1,8+intero,y1+11);
        kk1=lTab3[1].getText();
        if (kk1.equals("1")){
                grap.fillRect(intero+77,y1+3,9,8);
        }else{            
                grap.drawRect(intero+77,y1+3,9,8);
        }
        kk1="10 ";
        grap.drawString(kk1,intero+103,y1+11);
        
        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="> 75 - 100 ";
        grap.drawString(kk1,intero+8,y1+11);
        kk1=lTab3[2].getText();
        if (kk1.equals("1")){
                grap.fillRect(intero+77,y1+3,9,8);
        }else{            
                grap.drawRect(intero+77,y1+3,9,8);
        }
        kk1="20 ";
        grap.drawString(kk1,intero+103,y1+11);
        
        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="> 100 ";
        grap.drawString(kk1,intero+13,y1+11);
        kk1=lTab3[3].getText();
        if (kk1.equals("1")){
                grap.fillRect(intero+77,y1+3,9,8);
        }else{            
                grap.drawRect(intero+77,y1+3,9,8);
        }
        kk1="30 ";
        grap.drawString(kk1,intero+103,y1+11);
	
        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy2=y2;

        // linee verticali
        x1=intero;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=intero+66;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=Memx1-3;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=Memx2-5;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        // riquadro del totale
        y1=Memy2;
        grap.drawRect(MargLeft+410,y1,40,16);
        kk1=lTotaleTab3.getText();
        grap.drawString(kk1,MargLeft+415,Memy2+12);        
        // freccia verso il basso
        grap.drawLine(MargLeft+430,180,MargLeft+430,365);
        grap.drawLine(MargLeft+430,365,MargLeft+427,365-7);
        grap.drawLine(MargLeft+430,365,MargLeft+433,365-7);
    }

    /**
     * Draws the residential surfaces block on the left at baseline 407, with a second title line
     * naming the mode from the NUOVA_COSTRUZIONE radio button. Its four values come from
     * lSuperficieUtile, lSuperficieNetta, lSuperficieRagg and lSuperficieCompless, so in either
     * mode it prints what Calcola displayed.
     */
    public void SuperficiResidenziali(Graphics grap,
                                      PageFormat pageFormat,
                                      int pageIndex){
        int Larghezza=0;
        int Altezza=0;
        int MargLeft=0;
        int MargRight=0;
        int MargTopSup=0;
        int MargTopInf=0;
        int MezzaLarg=0;
        int MezzaAlt=0;
        int Wwritable=0;
        int Hwritable=0;
        int x1=0;
        int y1=0;
        int x2=0;
        int y2=0;
        int Passo=0;
		int MezzoPasso=0;
        int Memx1=0;
        int Memy1=0;
        int Memx2=0;
        int Memy2=0;
        int i=0;
        String kk1="";


        Larghezza=(int)pageFormat.getImageableWidth();
        Altezza=(int)pageFormat.getImageableHeight();
        MargLeft=40;
        MargRight=20;
        MargTopSup=40;
        MargTopInf=20;
        MezzaLarg=Larghezza/2;
        MezzaAlt=Altezza/2;
        Wwritable=Larghezza-MargLeft-MargRight;  // (X)
        Hwritable=Altezza-MargTopSup-MargTopInf; // (Y)
        Passo=13;
		MezzoPasso=Passo/2;
		
        x1=MargLeft;

        Memx1=170;
        Memx2=275;

        y1=407;
        y1=y1-Passo;
        y2=y2-Passo;

        kk1="SUPERFICI RESIDENZIALI E RELATIVI SERVIZI";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);

        // The mode is read from the radio button at print time, so switching modes without
        // pressing Calcola again prints the new title above the old values.
        boolean sw1=oNuovaCostr[NUOVA_COSTRUZIONE].isSelected();
        if (sw1)
            kk1="ED ACCESSORI (nuova costruzione)";
        else
            kk1="ED ACCESSORI (ampliamento)";



        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);


        y1+=3;

        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy1=y1;

        kk1="Sigla";
        grap.drawString(kk1,MargLeft+40,y1+17);

        kk1="Denominazione";
        grap.drawString(kk1,MargLeft+92,y1+17);

        kk1="Superficie";
        grap.drawString(kk1,MargLeft+186,y1+12);
        kk1="(mq)";
        grap.drawString(kk1,MargLeft+198,y1+22);

        y1=y1+Passo+Passo;

        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="(17)";
        grap.drawString(kk1,MargLeft+32,y1+12);

        kk1="(18)";
        grap.drawString(kk1,MargLeft+122,y1+12);

        kk1="(19)";
        grap.drawString(kk1,MargLeft+195,y1+12);

        y1=y1+Passo+2;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        i=y1;

        kk1="1";
        grap.drawString(kk1,MargLeft+13,y1+12);

        kk1="Su (art.3)";
        grap.drawString(kk1,MargLeft+40,y1+12);
        kk1="Superficie utile";
        grap.drawString(kk1,MargLeft+92,y1+12);
        kk1="abitabile";
        grap.drawString(kk1,MargLeft+92,y1+22);

        kk1=lSuperficieUtile.getText();
        grap.drawString(kk1,MargLeft+195,y1+12);

        // secondo
        y1=y1+Passo+Passo;

        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="2";
        grap.drawString(kk1,MargLeft+13,y1+14);

        kk1="Snr (art.2)";
        grap.drawString(kk1,MargLeft+40,y1+12);

        kk1="Superficie netta";
        grap.drawString(kk1,MargLeft+92,y1+12);
        kk1="non residenziale";
        grap.drawString(kk1,MargLeft+92,y1+22);


        kk1=lSuperficieNetta.getText();
        grap.drawString(kk1,MargLeft+195,y1+12);

        // terzo
        y1=y1+Passo+Passo;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="3";
        grap.drawString(kk1,MargLeft+13,y1+18);

        kk1="60 % Snr";
        grap.drawString(kk1,MargLeft+40,y1+12);

        kk1="Superficie";
        grap.drawString(kk1,MargLeft+100,y1+12);
        kk1="ragguagliata";
        grap.drawString(kk1,MargLeft+98,y1+22);

        kk1=lSuperficieRagg.getText();
        grap.drawString(kk1,MargLeft+195,y1+12);

        // quarto
        y1=y1+Passo+Passo;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="4=1+3";
        grap.drawString(kk1,MargLeft+3,y1+14);

        kk1="Sc (art.2)";
        grap.drawString(kk1,MargLeft+40,y1+12);
        kk1="Superficie totale";
        grap.drawString(kk1,MargLeft+90,y1+12);

        kk1=lSuperficieCompless.getText();
        grap.drawString(kk1,MargLeft+195,y1+12);

        y1=y1+Passo+MezzoPasso;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy2=y2;

        // linee verticali
        x1=MargLeft;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=MargLeft+35;
        y1=i;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=MargLeft+85;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);
        x1=MargLeft+165;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        // The line for x1 = MargLeft+165 is drawn 20 points further right, at MargLeft+185, just
        // left of the value column.
        grap.drawLine(x1+20,y1,x2+20,y2);
        
        x1=Memx2;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);
    }

    /**
     * Draws table 4 to the right of the residential block at baseline 400, then the
     * total-increments box, the class and surcharge box and their arrows. The marked row is chosen
     * by counting the checked boxes again here, not by reading lTotaleTab4, so three checked boxes
     * fill the row labelled 3 and 30.
     */
    public void Tabella4(Graphics grap,
                         PageFormat pageFormat,
                         int pageIndex){
        int Larghezza=0;
        int Altezza=0;
        int MargLeft=0;
        int MargRight=0;
        int MargTopSup=0;
        int MargTopInf=0;
        int MezzaLarg=0;
        int MezzaAlt=0;
        int Wwritable=0;
        int Hwritable=0;
        int x1=0;
        int y1=0;
        int x2=0;
        int y2=0;
        int Passo=0;
		int MezzoPasso=0;
        int Memx1=0;
        int Memy1=0;
        int Memx2=0;
        int Memy2=0;
        int intero=0;
        int i=0;
        String kk1="";
        boolean sw1=false;
        boolean sw2=false;

        Larghezza=(int)pageFormat.getImageableWidth();
        Altezza=(int)pageFormat.getImageableHeight();
        MargLeft=40;
        MargRight=20;
        MargTopSup=40;
        MargTopInf=20;
        MezzaLarg=Larghezza/2;
        MezzaAlt=Altezza/2;
        Wwritable=Larghezza-MargLeft-MargRight;  // (X)
        Hwritable=Altezza-MargTopSup-MargTopInf; // (Y)
        Passo=13;
		MezzoPasso=Passo/2;
		
        intero=MargLeft+285;      // x del titolo
        Memx1=100+intero;      // linea tra le colonne (x)
        Memx2=130+intero;

        x1=intero;
        y1=400;
        y1=y1-Passo;
        y2=y2-Passo;

        kk1="TABELLA 4";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        kk1="incremento per particolari";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        kk1="caratteristiche (art.7)";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        y1+=3;

        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy1=y1;
        kk1="numero";
        grap.drawString(kk1,intero+5,y1+12);
        kk1="di";
        grap.drawString(kk1,intero+5,y1+22);
        kk1="caratte_";
        grap.drawString(kk1,intero+2,y1+32);
        kk1="ristiche";
        grap.drawString(kk1,intero+2,y1+40);

        kk1="Ipotesi";
        grap.drawString(kk1,intero+50,y1+12);
        kk1="che";
        grap.drawString(kk1,intero+55,y1+22);
        kk1="ricorre";
        grap.drawString(kk1,intero+50,y1+32);

        kk1="%";
        grap.drawString(kk1,intero+95,y1+12);
        kk1="incre_";
        grap.drawString(kk1,intero+90,y1+22);
        kk1="mento";
        grap.drawString(kk1,intero+90,y1+32);

        y1=y1+Passo+Passo+Passo+3;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="(12)";
        grap.drawString(kk1,intero+18,y1+12);
        kk1="(13)";
        grap.drawString(kk1,intero+56,y1+12);
        kk1="(14)";
        grap.drawString(kk1,intero+95,y1+12);

        // numero di caratteristiche selezionate
        int co1=0;
        // Counts the checked boxes. The count 0 to 5 picks which of the six rows below gets a
        // filled square.
        for(int bb=0;bb<5;bb++){
            sw1=CheckTab4[bb].isSelected();
            if (sw1) co1++;
        }

        y1=y1+Passo+3;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        i=y1;
        kk1="0 ";
        grap.drawString(kk1,intero+23,y1+12);

        if (co1==0){
                grap.fillRect(intero+60,y1+3,9,8);
        }else{            
                grap.drawRect(intero+60,y1+3,9,8);
        }
        kk1="0 ";
        grap.drawString(kk1,intero+97,y1+12);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="1 ";
        grap.drawString(kk1,intero+23,y1+12);
        sw1=CheckTab4[0].isSelected();
        if (co1==1){
                grap.fillRect(intero+60,y1+3,9,8);
        }else{            
                grap.drawRect(intero+60,y1+3,9,8);
        }
        kk1="10 ";
        grap.drawString(kk1,intero+95,y1+12);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="2 ";
        grap.drawString(kk1,intero+23,y1+12);
        sw1=CheckTab4[1].isSelected();
        if (co1==2){
                grap.fillRect(intero+60,y1+3,9,8);
        }else{            
                grap.drawRect(intero+60,y1+3,9,8);
        }
        kk1="20 ";
        grap.drawString(kk1,intero+95,y1+12);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="3 ";
        grap.drawString(kk1,intero+23,y1+12);
        sw1=CheckTab4[2].isSelected();
        if (co1==3){
                grap.fillRect(intero+60,y1+3,9,8);
        }else{            
                grap.drawRect(intero+60,y1+3,9,8);
        }
        kk1="30 ";
        grap.drawString(kk1,intero+95,y1+12);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="4 ";
        grap.drawString(kk1,intero+23,y1+12);
        sw1=CheckTab4[3].isSelected();
        if (co1==4){
                grap.fillRect(intero+60,y1+3,9,8);
        }else{            
                grap.drawRect(intero+60,y1+3,9,8);
        }
        kk1="40 ";
        grap.drawString(kk1,intero+95,y1+12);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        kk1="5 ";
        grap.drawString(kk1,intero+23,y1+12);
        sw1=CheckTab4[4].isSelected();
        if (co1==5){
                grap.fillRect(intero+60,y1+3,9,8);
        }else{            
                grap.drawRect(intero+60,y1+3,9,8);
        }
        kk1="50 ";
        grap.drawString(kk1,intero+95,y1+12);

        y1=y1+Passo;
        x2=MargLeft+410;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy2=y2;

        // linee verticali
        x1=intero;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=intero+45;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=Memx1-15;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=MargLeft+410;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        // riquadro della somma
        y1=Memy2;
        grap.drawRect(MargLeft+410,y1,40,16);
        kk1=lTotaleTab4.getText();
        grap.drawString(kk1,MargLeft+415,Memy2+12);


        // freccia verso il basso
        grap.drawLine(MargLeft+430,390,MargLeft+430,Memy2-10);
        grap.drawLine(MargLeft+430,Memy2-10,MargLeft+427,Memy2-17);
        grap.drawLine(MargLeft+430,Memy2-10,MargLeft+433,Memy2-17);
            // totale degli incrementi
            grap.drawRect(MargLeft+410,y1+50,40,16);
            kk1=lTotaleIncrementi.getText();
            // Text longer than six characters is cut so it fits the 40-point box: 123,456 becomes
            // 123,45.
            int n1=kk1.length();    // al massimo 6 caratteri nel riquadro
            if (n1 > 6) kk1=kk1.substring(0,6);
            grap.drawString(kk1,MargLeft+412,y1+62);

            grap.drawRect(MargLeft+452,y1+15,60,72);
            grap.drawLine(MargLeft+452,y1+48,MargLeft+511,y1+48);
            kk1="classe";
            grap.drawString(kk1,MargLeft+453,y1+27);
            kk1="edificio";
            grap.drawString(kk1,MargLeft+453,y1+37);

            kk1="%";
            grap.drawString(kk1,MargLeft+494,y1+27);
            kk1="mag.";
            grap.drawString(kk1,MargLeft+488,y1+37);

            grap.drawLine(MargLeft+452,y1+63,MargLeft+511,y1+63);

            kk1="(15)";
            grap.drawString(kk1,MargLeft+457,y1+59);

            kk1="(16)";
            grap.drawString(kk1,MargLeft+490,y1+59);
            
            grap.drawLine(MargLeft+487,y1+15,MargLeft+487,y1+86);
            kk1="M";
            grap.drawString(kk1,MargLeft+489,y1+74);

            kk1=lClasseEdificio.getText();
            if (kk1.equals("I"))
              grap.drawString(kk1,MargLeft+460,y1+74);
            else
              grap.drawString(kk1,MargLeft+455,y1+74);

            kk1=lMaggiorazione.getText();
            grap.drawString(kk1,MargLeft+488,y1+84);

            grap.drawLine(MargLeft+430,y1+18,MargLeft+430,y1+38);
            grap.drawLine(MargLeft+430,y1+38,MargLeft+427,y1+38-5);
            grap.drawLine(MargLeft+430,y1+38,MargLeft+433,y1+38-5);
            kk1="=";
            grap.drawString(kk1,MargLeft+428,y1+48);

            kk1="TOTALE";
            grap.drawString(kk1,MargLeft+350,y1+40);
            kk1="INCREMENTI";
            grap.drawString(kk1,MargLeft+340,y1+50);
            kk1="i = i1 + i2 + i3";
            grap.drawString(kk1,MargLeft+340,y1+60);
    }

    /**
     * Draws the tourism, commercial and office surfaces block at baseline 575 from the tSupUltima
     * and lSupUltima texts. Rows 1, 2 and 4 are Passo+MezzoPasso (19 points) tall, and row 3 is
     * two lines tall for its two-line caption.
     */
    public void Turistiche(Graphics grap,
                         PageFormat pageFormat,
                         int pageIndex){
        int Larghezza=0;
        int Altezza=0;
        int MargLeft=0;
        int MargRight=0;
        int MargTopSup=0;
        int MargTopInf=0;
        int MezzaLarg=0;
        int MezzaAlt=0;
        int Wwritable=0;
        int Hwritable=0;
        int x1=0;
        int y1=0;
        int x2=0;
        int y2=0;
        int Passo=0;
		int MezzoPasso=0;
        int Memx1=0;
        int Memy1=0;
        int Memx2=0;
        int Memy2=0;
        int i=0;
        String kk1="";

        Larghezza=(int)pageFormat.getImageableWidth();
        Altezza=(int)pageFormat.getImageableHeight();
        MargLeft=40;
        MargRight=20;
        MargTopSup=40;
        MargTopInf=20;
        MezzaLarg=Larghezza/2;
        MezzaAlt=Altezza/2;
        Wwritable=Larghezza-MargLeft-MargRight;  // (X)
        Hwritable=Altezza-MargTopSup-MargTopInf; // (Y)
        Passo=13;
		MezzoPasso=Passo/2;

        Memx1=170;
        Memx2=270;
        x1=MargLeft;
        // The block starts below the residential table and table 4, whose lowest parts end above
        // this baseline with the default fixed positions.
        y1=575;
        y1=y1-Passo;
        y2=y2-Passo;

        kk1="SUPERFICI PER ATTIVITA' TURISTICHE COMMERCIALI";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1,y1);
        kk1="E DIREZIONALI E RELATIVI ACCESSORI";
        
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawString(kk1,x1+37,y1);
        y1+=3;
        
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy1=y1;

        kk1="Sigla";
        grap.drawString(kk1,MargLeft+27,y1+17);

        kk1="Denominazione";
        grap.drawString(kk1,MargLeft+88,y1+17);

        kk1="Superficie";
        grap.drawString(kk1,MargLeft+175,y1+12);
        kk1="(mq)";
        grap.drawString(kk1,MargLeft+190,y1+22);

        y1=y1+Passo+Passo;

        x2=Memx2;
        y2=y1;

        grap.drawLine(x1,y1,x2,y2);

        kk1="(20)";
        grap.drawString(kk1,MargLeft+32,y1+12);

        kk1="(21)";
        grap.drawString(kk1,MargLeft+112,y1+12);

        kk1="(22)";
        grap.drawString(kk1,MargLeft+187,y1+12);

        y1=y1+Passo+2;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        i=y1;

        kk1="1";
        grap.drawString(kk1,MargLeft+13,y1+12);

        kk1="Sn (art.9)";
        grap.drawString(kk1,MargLeft+40,y1+12);

        kk1="Superficie utile";
        grap.drawString(kk1,MargLeft+90,y1+12);

        kk1=tSupUltima[0].getText();
        grap.drawString(kk1,MargLeft+188,y1+12);

        // secondo
        y1=y1+Passo+MezzoPasso;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="2";
        grap.drawString(kk1,MargLeft+13,y1+14);

        kk1="Sa (art.9)";
        grap.drawString(kk1,MargLeft+40,y1+12);

        kk1="S.N.R. - COMM";
        grap.drawString(kk1,MargLeft+88,y1+12);

        kk1=tSupUltima[1].getText();
        grap.drawString(kk1,MargLeft+188,y1+12);

        // terzo
        y1=y1+Passo+MezzoPasso;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="3";
        grap.drawString(kk1,MargLeft+13,y1+18);

        kk1="60 % Sa";
        grap.drawString(kk1,MargLeft+40,y1+12);

        kk1="Superficie";
        grap.drawString(kk1,MargLeft+96,y1+12);
        kk1="ragguagliata";
        grap.drawString(kk1,MargLeft+90,y1+22);

        kk1=lSupUltima[0].getText();
        grap.drawString(kk1,MargLeft+188,y1+12);

        // quarto
        y1=y1+Passo+Passo;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);

        kk1="4=1+3";
        grap.drawString(kk1,MargLeft+3,y1+14);

        kk1="ST (art.9)";
        grap.drawString(kk1,MargLeft+40,y1+12);

        kk1="Superficie totale";
        grap.drawString(kk1,MargLeft+86,y1+12);

        kk1=lSupUltima[1].getText();
        grap.drawString(kk1,MargLeft+188,y1+12);

        y1=y1+Passo+MezzoPasso;
        x2=Memx2;
        y2=y1;
        grap.drawLine(x1,y1,x2,y2);
        Memy2=y2;

        // linee verticali
        x1=MargLeft;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=MargLeft+35;
        y1=i;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);

        x1=MargLeft+85;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);
        x1=MargLeft+165;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);
        
        x1=Memx2;
        y1=Memy1;
        x2=x1;
        y2=Memy2;
        grap.drawLine(x1,y1,x2,y2);
    }

    /**
     * Draws the four result boxes A to D at baseline 720, each 510 points wide, 16 tall and 19
     * points apart. The values come from lPrezzoBase, lCostoMassimo, lCostoCostruzione and
     * lContributoCostoCostr. Vertical strokes split each box into caption, Euro label, value and,
     * for A and B, an al mq. unit.
     */
    public void Risultati(Graphics grap,
                         PageFormat pageFormat,
                         int pageIndex){
        int Larghezza=0;
        int Altezza=0;
        int MargLeft=0;
        int MargRight=0;
        int MargTopSup=0;
        int MargTopInf=0;
        int MezzaLarg=0;
        int MezzaAlt=0;
        int Wwritable=0;
        int Hwritable=0;
        int x1=0;
        int y1=0;
        int x2=0;
        int y2=0;
        int Passo=0;
		int MezzoPasso=0;
        int Memx1=0;
        int Memy1=0;
        int Memx2=0;
        int Memy2=0;
        int i=0;
        String kk1="";

        Larghezza=(int)pageFormat.getImageableWidth();
        Altezza=(int)pageFormat.getImageableHeight();
        MargLeft=40;
        MargRight=20;
        MargTopSup=40;
        MargTopInf=20;
        MezzaLarg=Larghezza/2;
        MezzaAlt=Altezza/2;
        Wwritable=Larghezza-MargLeft-MargRight;  // (X)
        Hwritable=Altezza-MargTopSup-MargTopInf; // (Y)
        Passo=13;
		MezzoPasso=Passo/2;

        Memx1=170;
        Memx2=230;
        x1=MargLeft;
        // The starting baseline is one Passo below 707, after the same subtract-then-add step used
        // by the other sections.
        y1=720;
        y1=y1-Passo;
        y2=y2-Passo;

        // A)
        y1=y1+Passo;
        y2=y2+Passo;
        grap.drawRect(x1,y1,510,16);

        x1=MargLeft+360;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1=" = Euro";
        grap.drawString(kk1,x1+1,y1+12);

        x1=MargLeft+405;
        x2=x1;
        y2=y1+12;
        grap.drawLine(x1,y1,x2,y2);
        kk1=lPrezzoBase.getText();
        grap.drawString(kk1,x1+15,y1+12);

        x1=MargLeft+476;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1="al  mq.";
        grap.drawString(kk1,x1+2,y1+11);


        kk1="A - Costo massimo a mq. dell'edilizia agevolata";
        grap.drawString(kk1,MargLeft+10,y1+12);

        // B)
        x1=MargLeft;
        // Each following box starts 19 points (Passo + MezzoPasso) below the previous one, leaving
        // 3 points between 16-point boxes.
        y1=y1+Passo+MezzoPasso;
        grap.drawRect(x1,y1,510,16);

        x1=MargLeft+360;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1=" = Euro";
        grap.drawString(kk1,x1+1,y1+12);

        x1=MargLeft+405;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1=lCostoMassimo.getText();
        grap.drawString(kk1,x1+15,y1+12);

        x1=MargLeft+476;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1="al  mq.";
        grap.drawString(kk1,x1+2,y1+11);


        kk1="B - Costo a mq. di costruzione maggiorato A x (1 + M / 100)";
        grap.drawString(kk1,MargLeft+10,y1+12);

        // C)
        x1=MargLeft;
        y1=y1+Passo+MezzoPasso;
        grap.drawRect(x1,y1,510,16);

        x1=MargLeft+360;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1=" = Euro";
        grap.drawString(kk1,x1+1,y1+12);

        x1=MargLeft+405;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1=lCostoCostruzione.getText();
        grap.drawString(kk1,x1+15,y1+12);


        kk1="C - Costo di costruzione (Sc + St) x C";
        grap.drawString(kk1,MargLeft+10,y1+12);

        // D)
        x1=MargLeft;
        y1=y1+Passo+MezzoPasso;
        grap.drawRect(x1,y1,510,16);

        x1=MargLeft+360;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1=" = Euro";
        grap.drawString(kk1,x1+1,y1+12);

        x1=MargLeft+405;
        x2=x1;
        y2=y1+14;
        grap.drawLine(x1,y1,x2,y2);
        kk1=lContributoCostoCostr.getText();
        grap.drawString(kk1,x1+15,y1+12);

        kk1="D - Contributo";
        grap.drawString(kk1,MargLeft+10,y1+12);

    }

    /**
     * Returns an ImageIcon, or null if the path was invalid
     */
    protected ImageIcon IfTheFileJarExists_ItIsNotNecessaryImagesFolder(String path,String description){
        // getResource resolves the path relative to this class's package. frame1 has no package,
        // so images/... is looked up from the classpath root, inside the jar when the program runs
        // from one. When the image is not found, the user sees a message and the caller receives
        // null.
        URL imgURL=getClass().getResource(path);

        if (imgURL!=null){
            return new ImageIcon(imgURL,description);
        }else{
            String msg="non è stato possibile trovare il file: " + path;
            // With a null parent the dialog is centred on the screen and blocks until dismissed,
            // which during field initialisation holds up building the window.
            JOptionPane.showMessageDialog(null,msg,"frame1",JOptionPane.INFORMATION_MESSAGE);
            return null;
        }
    }

    /**
     * Formats with a new DecimalFormat for the default locale. The pattern ###,###.00 groups
     * thousands, always shows two decimals and rounds half-even: 1234567.891 gives 1,234,567.89 in
     * an English locale and 1.234.567,89 in an Italian one. Values under 1 have no leading zero.
     */
    private static String StrFormatta(String pattern,double d1){
        DecimalFormat formattazione=new DecimalFormat(pattern);
        String kk1=formattazione.format(d1);
        return kk1;
    }

    // tronca (senza arrotondare) a due cifre decimali
    private static double SoloDueCifreDecimali(double d1){
        // Scales by 100, removes binary noise at the sixth decimal, then drops the fraction with
        // an int cast, so the result is cut toward zero rather than rounded: 12.3456 gives 12.34
        // and -1.239 gives -1.23. The cast clamps at Integer.MAX_VALUE, so any input above about
        // 21474836.47 comes back as that value.
        double d2=d1;
        d2=d2*100;
        // Worked through: 0.29 x 100 is 28.999999999999996; multiplied by 1e6 and rounded it is
        // 29000000, and divided back it is 29.0. The cast therefore keeps 29, and the result is
        // 0.29 rather than 0.28.
        d2=Math.round(d2*1000000)/1000000.0;  // toglie l'errore binario: 0.29*100 è 28,999...
        int n1=(int)d2;
        d2=n1;
        d2=d2/100;
        return d2;
    }
}
