/*
 * A fixed 50-by-20 pink cell showing one variable. Its name is drawn 30 px to the left and its
 * value n inside the cell, and "<-TOP" is drawn to its right when base is set. Whatever colour the
 * flags pick is replaced by pink before filling.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public class VarBox extends Rectangle 
{
	static final Color normalColor  = Color.white;
	static final Color selectedColor = Color.yellow;
	static final Color baseColor = Color.orange;
	static final Color decidedColor = Color.red;
	static final int defaultW = 25; 
	static final int defaultH = 20;
	boolean selected = false;
	boolean decided = false;
	boolean base = false;
	boolean visible = false;
	String name;

	int n;

	int number;


	public VarBox(int number, int x, int y, int n, String name) 
    	{
		this.n = n;
		this.number = number;
		this.name= name;
		reshape(x, y, 50, defaultH);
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

		g.setColor(Color.pink);
        	g.fill3DRect(x, y, width, height, true);

		g.setColor(Color.black);
        	g.setFont(new Font("Dialog", Font.ITALIC, 15)); 
		// Drawn left of the box, so the box x must be at least 30 for the name to stay visible.
		g.drawString(name,x-30, y+height-3);
		if(n<10)
			g.drawString(""+n, x + width/2 - 5, y+height-3);
		else
			g.drawString(""+n, x + width/2 - 5, y+height-3);

		if (base) 
		{
			g.drawString("<-TOP", x + width, y+height-3);
		}
	} 
}
