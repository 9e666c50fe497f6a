/**
 * Base for algorithms run on Field's worker. setParent must be called before run. Subclasses use
 * idol to highlight an algorithm line and then either suspend in step mode or sleep 1000/speed ms,
 * and they use pause, print and end.
 */
abstract class Sort {
  Field fd;

  void setParent(Field fd) {
    this.fd = fd;
  }

  protected void pause() 
  {
    fd.pause();
  }

  abstract void run(Node[] n);

  protected void idol(int algIndex) 
  {
    fd.applet.sa.focus(algIndex);
    
    if (HanoiTower.isStep) 
    {
      fd.tomare();
    } 
    else 
    {
      try 
      {
	Thread.sleep(1000 / HanoiTower.speed);
      } 
      catch (InterruptedException e) {}
    }
  }

  protected void print(int n, int from, int tmp) 
  {
    fd.applet.sv.print(n, from, tmp);
  }

  protected void print(int n, int from, int tmp, int to, int a, int b) 
  {
    fd.applet.sv.print(n, from, tmp, to, a, b);
  }
	
  protected void print(int n, int from, int tmp, int to, int a) 
  {
    fd.applet.sv.print(n, from, tmp, to, a);
  }

  /**
   * Dropping the thread makes later pause calls return at once, and lets the next sort start a new
   * worker.
   */
  protected void end() 
  {
    fd.thread = null;
    fd.applet.cp.ableGUI();
  }

}
