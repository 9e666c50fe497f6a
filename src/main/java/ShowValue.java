/*
 * Shows four labelled VarBox cells, n, from, tmp and to, below the field, drawn through an
 * off-screen buffer. Sort.print forwards here, and each print overload sets only some cells before
 * repainting.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class ShowValue extends Canvas {
  private VarBox[] node;

  private Font font;

  private Image offImage;

  private Graphics offG;

  ShowValue() {
    resize(size().width, 50);
    setup(5);
    }

  /**
   * Rebuilds the same four boxes whatever n is, resetting every value to 0.
   */
  void setup(int n) {
    node = new VarBox[4];
    node[0] = new VarBox(0, 50, 20, 0, "n");
    node[1] = new VarBox(0, 150, 20, 0, "from");
    node[2] = new VarBox(0, 250, 20, 0, "tmp");
    node[3] = new VarBox(0, 350, 20, 0, "to");

    repaint();
  }

  /**
   * Updates only the n cell.
   */
  void print(int n, int from, int tmp) {
    node[0].n = n;

    repaint();
  }

  /**
   * Updates n and from; the other arguments are not shown.
   */
  void print(int n, int from, int tmp, int to, int a, int b) {
    node[0].n = n;
    node[1].n = from;
  
    repaint();
  }

  /**
   * The only overload that fills all four cells.
   */
  void print(int n, int from, int tmp, int to, int a) {
    node[0].n = n;
    node[1].n = from;
    node[2].n = tmp;
    node[3].n = to;

    repaint();
  }
	
  public void update(Graphics g) 
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    Dimension d = size();
    if (offImage == null) 
    {
      	offImage = createImage(d.width,d.height);
	offG = offImage.getGraphics();
	offG.setFont(font);
    }

    offG.setColor(new Color(200, 190, 100));
    offG.fillRect(0, 0, d.width, d.height);

    offG.setColor(Color.black);
    offG.drawString("변수값", 10, 17);

    for(int i = 0; i < node.length; i++)
      node[i].paint(offG);
    g.drawImage(offImage, 0, 0, this);
  }
}
