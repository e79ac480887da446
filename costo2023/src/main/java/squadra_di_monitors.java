import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

/**
 * <h1> crea una squadra di monitors secondo il test di Java</h1>
 * La classe crea una squadra di monitors e mette a
 * disposizione tramite metodi get gli attributi della squadra
 * e lo stesso monitor principale<br>
 *
 */
public class squadra_di_monitors {
	
	private int width_disponibile = 0;
	private int height_disponibile = 0;
	private int x1_disponibile = 0;
	private int y1_disponibile = 0;	
	private boolean ProbGriglia = false;
	/**
	 * These one-slot arrays are replaced in the constructor by arrays with one slot per screen
	 * device.
	 */
	private int[] x1_monitors = new int[1];
	private int[] y1_monitors = new int[1];
	private int[] width_monitors = new int[1];
	private int[] height_monitors = new int[1];
	private boolean tutti_in_oriz = false;
	private String messaggio = "";


	/**
	 * All values are measured once, here. A later change to the screen layout is seen only by a
	 * new object.
	 */
	public squadra_di_monitors() {
		//----- begin test monitors ------
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] gs = ge.getScreenDevices();
		x1_monitors = new int[gs.length];
		y1_monitors = new int[gs.length];
		width_monitors = new int[gs.length];
		height_monitors = new int[gs.length];

		double d_x1 = 0;
		double d_y1 = 0;
		double d_width = 0;
		double d_height = 0;

		int co1 = -1;
		for (GraphicsDevice curGs : gs)
		{
			co1++;
			GraphicsConfiguration[] gc = curGs.getConfigurations();
			for (GraphicsConfiguration curGc : gc)
			{
				Rectangle bounds = curGc.getBounds();
				d_x1 = bounds.getX();
				d_y1 = bounds.getY();
				d_width = bounds.getWidth();
				d_height = bounds.getHeight();
				// A device can report several configurations, and each one overwrites the same
				// slot, so the bounds of the last configuration are the ones kept.
				x1_monitors[co1] = (int)d_x1;
				y1_monitors[co1] = (int)d_y1;
				width_monitors[co1] = (int)d_width;
				height_monitors[co1] = (int)d_height;
			}
		}

		int width_temp = 0;
		int height_temp = 0;
		int somma_x1 = 0;
		int somma_y1 = 0;
		boolean andato_a_capo = false;
		int x1_mon = 0;

		//origin of the main screen, shown in the test message
		x1_disponibile = x1_monitors[0];
		y1_disponibile = y1_monitors[0];
		
		// With one device, its size is clipped by getMaximumWindowBounds, which leaves out task
		// bars and menu bars.
		if(x1_monitors.length < 2)
		{ 
			//---- begin case i've only one monitor ----
			width_temp = width_monitors[0];
			height_temp = height_monitors[0];
			//---- begin see if this monitor has any bar (Windows bar) ----
			Rectangle r = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
			int width_dispo = r.width;
			int height_dispo = r.height;
			if(width_dispo < width_temp)
			{
				width_temp = width_dispo;
			}
			if(height_dispo < height_temp)
			{
				height_temp = height_dispo;
			}
			//---- end see if this monitor has any bar (Windows bar) ----
			
		}else
		{
			//----- begin case I've two or more monitors ------
			x1_mon = 0;
			somma_x1 = 0;
			somma_y1 = 0;
			// Walks the screens in device order while x keeps growing, and somma_x1 holds the x of
			// the last screen in that row. The first screen whose x does not grow ends the row:
			// width becomes that row's right edge and somma_y1 takes that screen's y. Example: x
			// 0, 1920, 0 with y 0, 0, 1080 and width 1920 each gives width 3840 and somma_y1 1080.
			for(int bb=1; bb < x1_monitors.length; bb++)
			{// begin for
				// Only the first break counts; screens after it are not looked at.
				if(andato_a_capo == false)
				{
					if(x1_monitors[bb] > x1_monitors[bb-1])
					{
						somma_x1 = x1_monitors[bb];
					} else
					{
						andato_a_capo = true;
						width_temp = somma_x1 + width_monitors[bb-1];
						somma_y1 = somma_y1 + y1_monitors[bb];
					}

				} // end if

			}//end for

			// With no break, width is the right edge of the last screen, e.g. x 0 and 1920 with
			// width 1920 each gives 3840.
			if(width_temp < 1)
			{
				width_temp = somma_x1 + width_monitors[x1_monitors.length - 1];
			}
			// height_temp is still 0 here in every case, so this always runs: the y taken at the
			// break plus the last screen's height, e.g. 1080 + 1080 = 2160. With no break it is
			// just the last screen's height, which the horizontal branch then replaces.
			if(height_temp < 1)
			{
				height_temp = somma_y1 + height_monitors[y1_monitors.length - 1];
			}
			
			if(andato_a_capo)
			{
				//2 monitors positioned vertically
				if(x1_monitors.length == 2)
				{
					//check with the bar like the windows bar
					Rectangle r = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
					int width_dispo = r.width;
					if(width_dispo < width_temp)
					{
						width_temp = width_dispo;
					}
				}
			
				//check whether it is a problem of GRID
				if(width_monitors.length > 3)
				{
					boolean ItIsDifferent = false;
					for (int bb = 1; bb < width_monitors.length; bb++)
					{
						if(ItIsDifferent == false)
						{
							if(width_monitors[bb] != width_monitors[bb-1])
							{
								ItIsDifferent = true;								
							}
						}
					}
					//have I found any difference?
					//well no. I have to check the heigth
					if(ItIsDifferent == false)
					{
						for (int bb = 1; bb < height_monitors.length; bb++)
						{
							if(ItIsDifferent == false)
							{
								if(height_monitors[bb] != height_monitors[bb-1])
								{
									ItIsDifferent = true;								
								}
							}
						}
					}
					
					//are all equals? then it's a problem of GRID
					if(ItIsDifferent == false)
					{
						ProbGriglia = true;
					}
				}
				
			} else
			{
				//ok. all monitors in horizontal
				tutti_in_oriz = true;
				//---- begin calculate the minimum height ----
				int valoreMinimo = Integer.MAX_VALUE;
				// Height becomes the smallest screen height, so a window that tall fits on each
				// screen in the row. At least two screens exist here, so MAX_VALUE is always
				// replaced.
				for (int bb = 0; bb < x1_monitors.length; bb++)
				{
					if(height_monitors[bb] < valoreMinimo)
					{
						valoreMinimo = height_monitors[bb];
					}
				}
				//---- end calculate the minimum height ----
				height_temp = valoreMinimo;
				//---- begin see if this monitor has any bar (Windows bar) ----
				Rectangle r = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
				int height_dispo = r.height;
				if(height_dispo < height_temp)
				{
					height_temp = height_dispo;
				}
				//---- end see if this monitor has any bar (Windows bar) ----				
			}

		} // end else (how many monitors)
		
		// x1_disponibile and y1_disponibile are the first device's origin and are not moved by the
		// clipping applied to width and height.
		width_disponibile = width_temp;
		height_disponibile = height_temp;
		
		//---- begin message that shows the results ----
		//--- this is for test purpose ---
		StringBuilder s = new StringBuilder();
		s.append("--- begin test ---\n");
		s.append(" \n");
		s.append("it has go to the next line = " + Boolean.toString(andato_a_capo) + " \n");
		s.append("the monitors are all positioned horizontally = " + Boolean.toString(tutti_in_oriz) + " \n \n");
		
		// n3 is the last index. The last screen is printed after the loop, followed by the extra
		// blank lines.
		int n3 = x1_monitors.length - 1;
		for(int bb=0; bb < n3; bb++)
		{// begin for
			s.append("x1_monitors[" + Integer.toString(bb) + "] = " + x1_monitors[bb] + " \n");
			s.append("y1_monitors[" + Integer.toString(bb) + "] = " + y1_monitors[bb] + " \n");
			s.append("width_monitors[" + Integer.toString(bb) + "] = " + width_monitors[bb] + " \n");
			s.append("height_monitors[" + Integer.toString(bb) + "] = " + height_monitors[bb] + " \n");
			s.append("\n\n");
		} //end for
		s.append("x1_monitors[" + Integer.toString(n3) + "] = " + x1_monitors[n3] + " \n");
		s.append("y1_monitors[" + Integer.toString(n3) + "] = " + y1_monitors[n3] + " \n");
		s.append("width_monitors[" + Integer.toString(n3) + "] = " + width_monitors[n3] + " \n");
		s.append("height_monitors[" + Integer.toString(n3) + "] = " + height_monitors[n3] + " \n");
		s.append("\n\n");
		s.append("\n\n");
		s.append("width_disponibile = " + Integer.toString(width_disponibile) + " \n");
		s.append("height_disponibile = " + Integer.toString(height_disponibile) + " \n");
		s.append("x1_disponibile = " + Integer.toString(x1_disponibile) + " \n");
		s.append("y1_disponibile = " + Integer.toString(y1_disponibile) + " \n");
		s.append("--- end test ---\n");
		messaggio = s.toString();				
		
		
	}//end of constructor
	
	
	public int getWidth_disponibile()
	{
		return(width_disponibile);
	}
	
	public int getHeight_disponibile()
	{
		return(height_disponibile);
	}
	
	public int getX1_disponibile()
	{
		return(x1_disponibile);
	}
	
	public int getY1_disponibile()
	{
		return(y1_disponibile);
	}
	
	public boolean getProbGriglia()
	{
		return(ProbGriglia);
	}
	
	/**
	 * Returns the array the object holds, not a copy, so changes made by the caller show up in
	 * every later get.
	 */
	public int[] getX1_monitors() 
	{
		return(x1_monitors);
	}
	
	public int[] getY1_monitors() 
	{
		return(y1_monitors);
	}
	
	public int[] getWidth_monitors() 
	{
		return(width_monitors);
	}
	
	public int[] getHeight_monitors() 
	{
		return(height_monitors);
	}
	
	
	public boolean getTutti_in_oriz()
	{
		return(tutti_in_oriz);
	}
	
	public String getMessaggio()
	{
		return(messaggio);
	}
	
	
}
