import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Panel;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Runs as an applet or through main. main calls init and start itself before placing the applet in
 * a JFrame.
 */
public class HanoiTower extends Applet
{
	Field fd;
	ShowValue sv;
	ControlPanel cp;
	ShowAlgorithm sa;

    	public static void main(String[] args) 
    	{
    	    HanoiTower theApplet = new HanoiTower();
  	    theApplet.init();
     	    theApplet.start();
	    JFrame window 
	       = new JFrame("Sample Applet and Application");
	    window.setContentPane( theApplet );
	    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    window.setSize( 800, 600 );
	    window.setVisible(true);
    	}


  	public void init() // Override method: Applet initialize
  	{
    	     setLayout(new BorderLayout());
	     fd = new Field(this);           // 수행될 Sort algorithm화면과 thread으로 구성
	     sv = new ShowValue();           // 변수값 화면
	     cp = new ControlPanel(this);    // 수행버튼, 자료개수, 난수발생, 시간조절화면...
	     sa = new ShowAlgorithm(getURL()); // 현재 Sort algorithm의 source code가 display

	     Panel p1 = new Panel();         // 현재 수행되고 있는 화면 구성(현재 sort algorithm,변수값)
  	     p1.setLayout(new BorderLayout ());          
    	     p1.add("Center", fd);  	     
    	     p1.add("South", sv);

	     Panel p11 = new Panel();  	             
  	     p11.setLayout(new BorderLayout (0, 0));
     	     p11.add("Center", p1);
	     p11.add("South", cp); 	    

  	     add("East", sa);                   
    	     add("Center", p11);
   	}

	private URL[] getURL() 
	{
	   // Four source files for ShowAlgorithm, class-path resources beside this class. A name with
	   // no file stays null.
	   URL url[] = new URL[4];

		url[0] = HanoiTower.class.getResource("BinarySearch.txt");
    		url[1] = HanoiTower.class.getResource("SeqSearch.txt");
   		url[2] = HanoiTower.class.getResource("Quicksort.txt");
		url[3] = HanoiTower.class.getResource("Selectsort.txt");

    	   return url;
  	}


	/**
	 * Halts the worker when the applet stops.
	 */
	public void stop()
	{
		fd.stop();
	}  

	/**
	 * Shared static state read by every class. mode names the Sort class to load, and speed is a
	 * divisor that must stay non-zero.
	 */
	static int itemNumber = 3;
	static int speed = 8;
	static String mode = "Bubblesort";
	static boolean isStop = false;
	static boolean isStep = false;
	public int searchnum;
	public int top=-1;
	
}
