/*
 * A Hanoi disk drawn as a bar whose width grows with its number. Its fill is always baseColor,
 * because the colour picked from the flags is replaced before fill3DRect.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

class Node extends Rectangle 
{
	static final Color normalColor  = Color.black;
	static final Color selectedColor = Color.red;
	static final Color baseColor = Color.orange;
	static final Color decidedColor = Color.yellow;
	static final int defaultW = 25; 
	static final int defaultH = 20;
	boolean selected = false;
	boolean decided = false;
	boolean base = false;
	boolean visible = false;

	int n;

	int number;

	Color color;

	Font font;

	int line_number;

	/**
	 * n is overwritten with number, so the passed n has no effect.
	 */
	Node(int number, int x, int y, int n) 
	{
		this.n = n;
		this.number = number;
		this.n = this.number;
		// The width is 50+20*number, centred on the given x: number 2 at x=800 gives left 780 and
		// width 90.
		reshape(x - 10*number, y, 50 + 2 * 10*number, defaultH);
   		int r = 100 + (int) (Math.random()*154);
   		int g = 100 + (int) (Math.random()*154);
   		int b = 100 + (int) (Math.random()*154);
		color = new Color(r, g, b);
		font= new Font ("Dialog", Font.ITALIC, 16);
	}	

	void paint(Graphics g) 
	{	
	        g.setColor(Color.black);
        	g.drawRect(x-1, y-1, width+1, height+1);

		if (base) 
		{
			g.setColor(baseColor);
		}
		else if (decided)
		{ 
			g.setColor(decidedColor);
		}
		else if (selected) 
		{
			g.setColor(selectedColor);
		} 
		else 
		{
			g.setColor(normalColor);
		}

		if(selected)
		{
			g.setColor(color);
		}

		g.setColor(baseColor);
        	g.fill3DRect(x, y, width, height, true);

        	g.setFont(font); 
   		g.setColor(Color.red);
	} 
}
