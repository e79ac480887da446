/**
 * Computes a building class, a surcharge, a maximum unit cost, a construction cost and the
 * contribution on that cost, all inside the constructor, from surfaces, three increment totals and
 * a base price. The steps depend on each other in a fixed order. First come the weighted last
 * surface and the increment total. The class and surcharge come from that total, the maximum cost
 * from the surcharge, and the construction cost from the surface rule. Last, the contribution
 * percentage comes from the class. Results stay in fields and are read through the getters
 * afterwards. getSwErrore tells whether an exception interrupted the sequence; in that case a
 * modal ViewerMessages dialog has already shown the error, and later fields may still hold their
 * initial values.
 */
@SuppressWarnings("unused")
public class calcolo
{

        /**
         * Set to true only in the catch block.
         */
        private boolean swErrore = false;

        private String ClasseEdificioInRomano = "";
        private double TotaleIncrementi = 0;
        private int ClasseEdificio = 0;
        private int Maggiorazione = 0;
        private double SupUltima = 0;
        /**
         * True when SupUltima exceeds a quarter of SuperficieTotale and was therefore left out of
         * CostoCostruzione.
         */
        private boolean CartelloDeveEssereVisibile = false;
        private double CostoMassimo = 0;
        /**
         * Integer part of CostoMassimo, truncated toward zero: 440.75 gives 440.
         */
        private int intero_CostoMassimo = 0;
        private double CostoCostruzione = 0;
        private double ContributoCostoCostr = 0;

        public calcolo(
                       int parentWidth, int parentHeight,
                       int parentX, int parentY,
                       int w, int h,
                       int x, int y,
                       double SuperficieTotale,
                       double [] Incremento,
                       double SommaClassi,
                       double TotaleTab3,
                       double TotaleTab4,
                       double SuperficieCompless,
                       double SupUltimaIndiceZero,
                       double SupUltimaIndiceUno,
                       double PrezzoBase
                      )
        {
           try
           {
           
               swErrore = false;

                      // The second surface counts at 60 percent: 20 and 10 give 20 + (10 / 100) ×
                      // 60 = 26. The result is then truncated to two decimals.
                      SupUltima = SupUltimaIndiceZero + ((SupUltimaIndiceUno / 100) * 60);
                      SupUltima = SoloDueCifreDecimali(SupUltima);       
                      // The class bands below compare this truncated sum. For example, a raw total
                      // of 5.009 becomes 5.00 and falls in class I.
                      TotaleIncrementi = SommaClassi + TotaleTab3 + TotaleTab4;
                      TotaleIncrementi = SoloDueCifreDecimali(TotaleIncrementi); 


 
                 // determinazione della classe edificio

                 if (TotaleIncrementi <= 5)
                 {
                          ClasseEdificio = 1;
                          ClasseEdificioInRomano = "I";
                          Maggiorazione = 0;
                 }

                 if ( (TotaleIncrementi > 5) && (TotaleIncrementi <= 10))
                 {
                         ClasseEdificio = 2;
                         ClasseEdificioInRomano = "II";
                         Maggiorazione = 5;
                 }

                 if ( (TotaleIncrementi > 10) && (TotaleIncrementi <= 15))
                 {
                         ClasseEdificio = 3;
                         ClasseEdificioInRomano = "III";
                         Maggiorazione = 10;
                 }

                 if ( (TotaleIncrementi > 15) && (TotaleIncrementi <= 20))
                 {
                         ClasseEdificio = 4;
                         ClasseEdificioInRomano = "IV";
                         Maggiorazione = 15;
                 }

                 if ( (TotaleIncrementi > 20) && (TotaleIncrementi <= 25))
                 {
                         ClasseEdificio = 5;
                         ClasseEdificioInRomano = "V";
                         Maggiorazione = 20;
                 }

                 if ( (TotaleIncrementi > 25) && (TotaleIncrementi <= 30))
                 {
                         ClasseEdificio = 6;
                         ClasseEdificioInRomano = "VI";
                         Maggiorazione = 25;
                 }

                 if ( (TotaleIncrementi > 30) && (TotaleIncrementi <= 35))
                 {
                         ClasseEdificio = 7;
                         ClasseEdificioInRomano = "VII";
                         Maggiorazione = 30;
                 }

                 if ( (TotaleIncrementi > 35) && (TotaleIncrementi <= 40))
                 {
                         ClasseEdificio = 8;
                         ClasseEdificioInRomano = "VIII";
                         Maggiorazione = 35;
                 }

                 if ( (TotaleIncrementi > 40) && (TotaleIncrementi <= 45))
                 {
                         ClasseEdificio = 9;
                         ClasseEdificioInRomano = "IX";
                         Maggiorazione = 40;
                 }

                 if ( (TotaleIncrementi > 45) && (TotaleIncrementi <= 50))
                 {
                         ClasseEdificio = 10;
                         ClasseEdificioInRomano = "X";
                         Maggiorazione = 45;
                 }

                 if ( (TotaleIncrementi > 50))
                 {
                         ClasseEdificio = 11;
                         ClasseEdificioInRomano = "XI";
                         Maggiorazione = 50;
                 }

                       // Base price raised by the surcharge percentage: 400 with 10 gives 400 +
                       // (400 / 100) × 10 = 440.
                       CostoMassimo = PrezzoBase + ((PrezzoBase / 100) * Maggiorazione);

                       intero_CostoMassimo = (int) CostoMassimo;

                       // d1 is a quarter of SuperficieTotale, the limit for counting SupUltima in
                       // the cost.
                       double d1 =  (SuperficieTotale / 100) * 25;

                       // The equal and the less branch do the same thing: SupUltima is added to
                       // SuperficieCompless and no notice is needed. Above the limit it is left
                       // out, and the flag asks for the notice. For example, a total of 100 gives
                       // a limit of 25; SupUltima 26 exceeds it, so the cost is 440 ×
                       // SuperficieCompless. The equality test is an exact double comparison.
                       if (SupUltima == d1)
                       {
                              CostoCostruzione = CostoMassimo * (SuperficieCompless + SupUltima);
                              CartelloDeveEssereVisibile = false;
                       } else if (SupUltima < d1)
                       {
                              CostoCostruzione = CostoMassimo * (SuperficieCompless + SupUltima);
                              CartelloDeveEssereVisibile = false;
                       } else
                       {
                              CostoCostruzione = CostoMassimo * SuperficieCompless;
                              CartelloDeveEssereVisibile = true;
                       }

                        switch (ClasseEdificio)
                        {
                               case 1:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 7;
                                             break;

                               case 2:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 7;
                                             break;

                               case 3:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 7;
                                             break;

                               case 4:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 10;
                                             break;

                               case 5:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 10;
                                             break;

                               case 6:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 10;
                                             break;

                               case 7:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 10;
                                             break;

                               case 8:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 10;
                                             break;

                               case 9:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 20;
                                             break;

                               case 10:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 20;
                                             break;

                               case 11:
                                             ContributoCostoCostr = (CostoCostruzione / 100) * 20;
                                             break;
                        }

       
                 } catch (Exception eer)
                 {
                        // Because the dialog below is modal, the constructor returns only after
                        // the user closes it. Callers then see swErrore as true.
                        swErrore = true;
                        String msg = "errore durante il calcolo \n \n";
                        msg = msg + eer.toString() + " \n";
                        new ViewerMessages(
                                           parentWidth, parentHeight,
                                           parentX, parentY,
                                           "ERRORE",
                                           w, h,
                                           x, y,
                                           msg
                                          );
                 }


        } // fine costruttore







        private static double SoloDueCifreDecimali(
                                                    double d1
                                                  )
       {
                      double d2 = d1;

                      d2 = d2 * 100;
                      d2 = Math.round(d2 * 1000000) / 1000000.0;  // toglie l'errore binario: 0.29*100 è 28,999...
                      // The cast drops the fraction toward zero, so the value is truncated, not
                      // rounded. For example, 12.3456 becomes 1234.56, then 1234, then 12.34, and
                      // -1.239 becomes -1.23. A hundredfold value beyond the int range is capped
                      // at Integer.MAX_VALUE, so the result cannot exceed 21474836.47.
                      int n1 = (int) d2;
                      d2 = n1;
                      d2 = d2 / 100;

                      return d2;
       }






         /**
          * Meaningful only after construction; true means the values read through the other
          * getters may be incomplete.
          */
         public  boolean  getSwErrore()
         {
                  return swErrore;
         }

          public int  getClasseEdificio()
         {
                  return ClasseEdificio;
         }

          public String getClasseEdificioInRomano()
         {
                  return ClasseEdificioInRomano;
         }

          public double getTotaleIncrementi()
         {
                  return TotaleIncrementi;
         }

          public int getMaggiorazione()
         {
                  return Maggiorazione;
         }

         public double getSupUltima()
         {
                  return SupUltima;
         }

         public boolean  getCartelloDeveEssereVisibile()
        {
                  return CartelloDeveEssereVisibile;
        }

         public double getCostoMassimo()
         {
                  return CostoMassimo;
         }

         public int getIntero_CostoMassimo()
         {
                  return intero_CostoMassimo;
         }

         public double getCostoCostruzione()
         {
                  return CostoCostruzione;
         }

         public double getContributoCostoCostr()
         {
                  return ContributoCostoCostr;
         }

} // fine e chiusura classe calcolo
