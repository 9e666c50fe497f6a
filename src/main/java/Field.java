/*
 * Draws the pegs and disks through an off-screen buffer and owns the worker thread that runs the
 * animation. run creates the Sort subclass named by HanoiTower.mode through its no-argument
 * constructor, gives it this field and runs it on the node list. The algorithm calls back pause to
 * repaint, and tomare to suspend itself in step mode. sort, stopThread, next and stop drive the
 * worker with resume, suspend and stop, and HanoiTower.isStop tracks whether it is suspended.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class Field extends Canvas implements Runnable 
{
	Color color;

	HanoiTower applet;

	NodeArray nodeArray;

	Thread thread;

	private ThreadGroup threadG;

	private Font font;

	private Image offImage;

	private Graphics offG;

	Field(HanoiTower sortapplet) 
	{
	  applet = sortapplet;
	  nodeArray = new NodeArray(HanoiTower.itemNumber);
	  // Workers are created in the constructing thread's group.
	  threadG = Thread.currentThread().getThreadGroup();
	  resize(800, 300);

	  color = new Color(255, 250, 150);
  	}

  	public void run() 
	{
   	    try 
	    {
  		// Any failure to load, build or run the algorithm ends the worker silently.
  		Sort demo = (Sort) Class.forName(HanoiTower.mode).newInstance();
    		demo.setParent(this);
		demo.run(nodeArray.nodeList());

    	    } 
	    catch (Exception e) 
	    {
    	    }  
  	}

  	void pause() 
	{
            if (thread == null)  return;            // thread이 종료되면 실행시키지 않는다.
	    repaint();
            try 
	    {
		Thread.sleep(1000 / HanoiTower.speed);
	    } 
	    catch(InterruptedException e){}
   	 }

 	 /**
 	  * The whole buffer is filled on each paint, so skipping the default background clear avoids
 	  * flicker.
 	  */
 	 public void update(Graphics g) 
	 {
    	     paint(g);
  	 }

  	public void paint(Graphics g) 
	{
	    Dimension d = size();
        
   	    // The buffer is sized once, at the first paint, and is not rebuilt if the canvas is
   	    // resized.
   	    if (offImage == null) 
	    {
		offImage = createImage(d.width, d.height);
		offG = offImage.getGraphics();
      		offG.setFont(font);
    	    }

    	    offG.setColor(color);

	    offG.fillRect( 0, 0, d.width, d.height);  // 현재 Applet위를 칠한다.

    	    offG.setColor(Color.black);
	    nodeArray.paint(offG);
	
   	    g.drawImage(offImage, 0, 0, this);
  	}

  	void sort() 
	{
	    // A suspended worker is resumed, a live one is left alone, and otherwise a new worker is
	    // started. An unstarted thread left by reload is not alive, so it is replaced here.
	    if (thread != null && HanoiTower.isStop) 
	    {  
		HanoiTower.isStop = false;
	 	thread.resume();
		applet.cp.mb.println("Sort thread runs again.");
	    } 
	    else if (thread != null && thread.isAlive()) 
	    {
    		applet.cp.mb.println(" Sort thread is already running!");
    	    } 
	    else 
	    {
		HanoiTower.isStop = false;
		repaint();

		thread = new Thread(threadG, this);
		thread.start();
	    }
  	}

  	void stopThread() 
	{
    	    if (thread != null && !HanoiTower.isStop) 
	    {
		HanoiTower.isStop = true;
      		applet.cp.mb.println("Sort thread is stop.");
      		thread.suspend();
    	    }  
	    else 
	    {
           	applet.cp.mb.println("Sort thread has already stopped.");
	    }
  	}

  	void reload() 
	{
	    if (thread != null)
	    {
		thread.stop();
		thread = null;
	    }
	    if (HanoiTower.isStop && !HanoiTower.isStep) 
	    {
        	HanoiTower.isStop = false;
   	    }

	    nodeArray.init(HanoiTower.itemNumber);
	    repaint();

	    // The thread is created but not started, so the next sort call takes its last branch.
	    thread = new Thread(threadG, this);
 	}

	void loadnum(int a[])
	{
		if (thread != null)
	    	{
			thread.stop();
			thread = null;
	    	}
	    	if (HanoiTower.isStop && !HanoiTower.isStep) 
	    	{
        		HanoiTower.isStop = false;
   	    	}

	    	nodeArray.init(HanoiTower.itemNumber, a);
	    	repaint();

		thread = new Thread(threadG, this);
		thread.start();
	}
	
	void reset() 
	{
		nodeArray.reset();
	    	repaint();
  	}

  	/**
  	 * With no worker, isStop is cleared so that sort starts a fresh one, then set again to stay in
  	 * step mode.
  	 */
  	void next() 
	{
	    if (HanoiTower.isStep)
	    {
		if(thread != null)
		{
      			thread.resume();
		}
		else
		{
			HanoiTower.isStop = false;
			sort();
			HanoiTower.isStop = true;
		}				
   	    }
  	}

  	/**
  	 * Called on the worker itself through idol, so it blocks until next or sort resumes it. It
  	 * requires a non-null thread.
  	 */
  	void tomare() 
	{
    	    thread.suspend();
  	}
  

  	void stop() 
	{
    	    if (thread != null) 
	    {
		thread.stop();
		thread = null;
   	    }
  	}
}
