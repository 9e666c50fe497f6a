import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Source of the running algorithm, one file per sortKindIndex, with the line that runs now marked.
 */
class ShowAlgorithm extends Canvas
{
	private URL[] url;

	String[] lines = new String[0];

	int focused = -1;

	private Font font = new Font("Monospaced", Font.PLAIN, 14);

	private Image offImage;

	private Graphics offG;

	ShowAlgorithm(URL[] url)
	{
		this.url = url;
		resize(300, 300);
		setData(0);
	}

	/**
	 * Shows the lines of file k. A file that is missing or cannot be read shows no lines.
	 */
	void setData(int k)
	{
		Vector v = new Vector();
		if (url[k] != null)
		{
			try
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(url[k].openStream(), StandardCharsets.UTF_8));
				String s;
				while ((s = in.readLine()) != null)
				{
					v.addElement(s);
				}
				in.close();
			}
			catch (IOException e) {}
		}
		String[] l = new String[v.size()];
		v.copyInto(l);
		lines = l;
		focused = -1;
		repaint();
	}

	/**
	 * Marks the 0-based source line that runs now.
	 */
	void focus(int line)
	{
		focused = line;
		repaint();
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		Dimension d = size();
		// The buffer is fixed at the size of the first paint.
		if (offImage == null)
		{
			offImage = createImage(d.width, d.height);
			offG = offImage.getGraphics();
			offG.setFont(font);
		}

		offG.setColor(Color.white);
		offG.fillRect(0, 0, d.width, d.height);

		String[] l = lines;
		for (int i = 0; i < l.length; i++)
		{
			if (i == focused)
			{
				offG.setColor(Color.yellow);
				offG.fillRect(0, 10 + i*20, d.width, 20);
			}
			offG.setColor(Color.black);
			offG.drawString(l[i], 10, 25 + i*20);
		}
		g.drawImage(offImage, 0, 0, this);
	}
}
