/*
 * Builds the orange control strip and routes its AWT action events into HanoiTower's static flags
 * and the Field's worker thread. The speed choice sets the delay, and the count choice rebuilds
 * the nodes. The buttons start or resume the worker, suspend it, step it, or reset it. Step mode,
 * isStep, decides whether Sort.idol sleeps or suspends the worker, and isStop records that the
 * worker is suspended, so every handler sets the two flags together before touching the thread.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.StringTokenizer;

class ControlPanel extends Panel
{
	private HanoiTower applet;
 	private Choice sortKind, speed, number;
	private Button startB, nextB;
 	private TextField tx;
	private CardLayout cl;
	private Panel p1,p20;
	MessageBox mb;
	Checkbox cb1,cb2,cb3;
	CheckboxGroup cbg;

	boolean display_weight_matrix;

	ControlPanel (HanoiTower sortapplet)
  	{
		setBackground (Color.orange);
    	    applet = sortapplet;
    	    // Zero rows with four columns means any number of rows, filled in add order, so the
    	    // blank labels and blank buttons keep each control in its column.
    	    setLayout(new GridLayout(0, 4));
	
	    	add (new Label (" ",Label.CENTER));

		add (new Label ("수행속도",Label.CENTER));
		add (new Label ("숫자들의 개수",Label.CENTER));
		add (new Label (" ",Label.CENTER));
     		speed = new Choice();
     		number= new Choice();
		
		sortKind = new Choice ();
		sortKind.addItem ("삽입");
		sortKind.addItem ("삭제");

		for(int i=1; i <= 10; i ++)
   	   	{
	       		speed.addItem(Integer.toString(i));
    	   	}
	
	    	// A programmatic select fires no action event, so HanoiTower.speed keeps its own
	    	// starting value until the user picks an item.
	    	speed.select("8");
 
		// Offers disk counts 3 through 16.
		for(int i=3; i < 17; i ++)
   	   	{
	       		number.addItem(Integer.toString(i));
    	   	}
	
	    	number.select("3");
 		
		tf = new TextField("50",20);

	 	add (new Label (" ", Label.CENTER));

	 	add (speed);
     		add (number);

		add (new Label (" ",Label.CENTER));

		p1 = new Panel ();
		cl = new CardLayout();
		p1.setLayout (cl);

		add (startB = new Button("시작"));
		add (nextB = new Button("다음"));
		add (new Button("중지"));
		add (new Label (" ",Label.CENTER));
		add (new Button("초기화"));
		add (new Button("   "));
		add (new Button("   "));
		add (new Button("   "));

		add (new Label("Copyright (c)",Label.CENTER));
		add (new Label("Example College",Label.CENTER));
		add (new Label("Sample Team",Label.CENTER));
		add (new Label("2005",Label.CENTER));

		mb = new MessageBox();
  }

    	void ableGUI() 
	{
    		sortKind.enable();
  	  	number.enable();
  	}

  	public boolean action(Event e, Object arg)
  	  {
    	    if (e.target == sortKind) 
	    {
    		if (arg.equals("삽입")) 
		{
		      applet.sv.setup(3);	
		      sortKindIndex = 0;
		      HanoiTower.mode = "Bubblesort";	
		}
	        
		if (arg.equals("삭제")) 
		{
		      applet.sv.setup(3);
		      sortKindIndex = 1;
		      HanoiTower.mode = "Insertionsort";
		}
 	        
		if (arg.equals("이중해싱")) 
		{
		      applet.sv.setup(6);	
		      sortKindIndex = 2;
		      HanoiTower.mode = "Quicksort";
		}
	   
		if (arg.equals("선택정렬")) 
		{
		      applet.sv.setup(5);	
		      sortKindIndex = 3;
		      HanoiTower.mode = "Selectsort";
		}

		// The chosen index, 0 to 3, selects which source text the algorithm view shows.
		applet.sa.setData (sortKindIndex);

		if (applet.fd.thread != null) 
		{ 
		  startB.disable();
		}

        	return true;

	    } else if (e.target == speed) 
	      {
	        if (arg.equals("단계실행")) 
		{
			HanoiTower.isStep = true;
		  	if (!HanoiTower.isStop)
			{
		  		HanoiTower.isStop = true;
		  	}
		  	sortKind.disable();
	  		number.disable();
			startB.disable();
		  	nextB.enable();
		} else 
		{
			HanoiTower.isStep = false;
	  		// The delay uses twice the chosen number: choice 5 gives speed 10, so pause and idol
	  		// each sleep 1000/10 = 100 ms. Choices run 1 to 10, so speed is never zero.
	  		HanoiTower.speed= 2 * Integer.parseInt(arg.toString());
		}

	        return true;
	      } 
	      else if (e.target == number) 
	      {
		// The running or suspended worker is ended and its reference dropped, so the next start
		// creates a new thread. Step mode is left first, as in "초기화", so the worker that stop()
		// resumes can't suspend itself again. The nodes are then rebuilt for the new count.
		HanoiTower.itemNumber= Integer.parseInt(arg.toString());

	     	if (applet.fd.thread != null) 
		{
		   HanoiTower.isStep = false;
		   applet.fd.thread.stop();
		   applet.fd.thread = null;
	 	}
	      	
		applet.fd.nodeArray.init(HanoiTower.itemNumber);
	      	applet.fd.repaint();
	      	return true;
	      } 
	      else if (arg.equals("시작")) 
	      {
	        // Step mode is cleared first so idol sleeps instead of suspending the worker that sort
	        // starts or resumes.
	        HanoiTower.isStep = false;
		applet.fd.sort();
	        return true;
	      } 
	      else if (arg.equals("중지")) 
	      {
	        applet.fd.stopThread();
	        return true;
	      }
	      else if (arg.equals("랜덤입력"))
	      {
		applet.fd.reload();
		sortKind.disable();
	  	number.disable();
		startB.enable();
	        return true;
	      }
	      else if (arg.equals("모든 정점 삭제"))
	      {
		number.disable();
		startB.enable();
	        return true;
		
	      }
	      else if (arg.equals("초기화"))
	      {
		// Both flags are cleared before the thread is stopped, so the next start creates a fresh
		// worker in normal speed mode.
		HanoiTower.isStop = false;
		HanoiTower.isStep = false;
		if (applet.fd.thread != null) 
		{ 
		  applet.fd.thread.stop();
		  applet.fd.thread = null;
		}
	      	applet.fd.nodeArray.init(HanoiTower.itemNumber);
	      	applet.fd.repaint();
	        return true;
	      }
	     else if (arg.equals("인접행렬"))
	      {
		if(display_weight_matrix)
		{
			display_weight_matrix = false;
		}
		else
		{
			display_weight_matrix = true;
		}
		applet.fd.repaint();
	        return true;
	      }
	      else if (arg.equals("입력"))
	      {
		int token;
		int a[] = new int [100];

		String str=null;

		int i=0;
		
		// Tokens are split on spaces. Non-numeric tokens become 0, and the token count becomes the
		// item count: "5 x 7" gives a = {5, 0, 7} and itemNumber 3.
		str = tf.getText();

		StringTokenizer stoken = new StringTokenizer(str);

		while(stoken.hasMoreTokens())
		{
			String temp = stoken.nextToken(" ");
			try 
			{
				token = Integer.parseInt(temp);
			}
			catch (NumberFormatException e2) 
			{
				token = 0;
			}

			a[i++] = token;
		}
		
		HanoiTower.itemNumber = i;

		applet.fd.loadnum(a);
		sortKind.disable();
	  	number.disable();
		startB.enable();
	        return true;
	      }
	      else if (arg.equals("다음"))
	      {
	        // Keeps the worker in step mode and marks it as stopped. Field.next then resumes it
	        // until idol suspends it again at the next highlighted line.
	        HanoiTower.isStep = true;
	  	if (!HanoiTower.isStop)
		{
			HanoiTower.isStop = true;
	  	}

		applet.fd.next();
	        return true;
	      }
	      else 
	      {
	        return false;
	      }
  	}

  	/**
  	 * Index of the last kind chosen, passed to sa.setData.
  	 */
  	public byte sortKindIndex = 0;
 	TextField  tf;


	/**
	 * Construct the panel
	 */
	public ControlPanel() {
		// Unlike the other constructor, this one sets no applet and uses absolute positioning
		// through jbInit.
		super();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Component initialization
	 */
	private void jbInit() throws Exception {
		// Go to Absolute layout
		setLayout(null);
	}
}
