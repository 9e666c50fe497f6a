/*
 * Holds the disk nodes, where node i has number i, and draws three blue pegs under them.
 */
import java.awt.Color;
import java.awt.Graphics;

class NodeArray 
{
	static final int defaultX = 40; 
	static final int defaultY = 30;
  	private Node[] node;
	private int itemNumber;
	int filledNumber;
  	NodeArray(int items) 
    	{
    	    init(items);	
    	}

    	void init(int items) 
	{
  	    itemNumber = items;
	    node = new Node[items];
    	    for(int i=0; i < items; i++) 
	    {
  		node[i] = new Node(i, 800, 200 -30*i, 0);
      	 }
    	}

    	void init(int items, int a[]) 
	{
		itemNumber = items;
    	    	node = new Node[items];

    	    	for(int i=0; i < items; i++) 
	    	{
  			// Stored in reverse, so node[items-1-i] has number i. a[i] reaches Node as n, which
  			// the constructor overwrites.
  			node[items-1-i] = new Node(i, 200, 50+50*i, a[i]);
      	 	}
    	}

  	void reset() 
	{
    	    for(int i=0; i < itemNumber; i++) 
	    {
      			node[i].selected = false;
      			node[i].decided = false;
    	    }
  	}

    	Node[] nodeList() 
	{
      	    return node;
  	}


  	void paint(Graphics g) 
	{
		// three pegs, each with a vertical pole and a base plate
		for(int i=0;i < 3;i++)
		{
			// The pole spans x+0..10, so its centre is 50+i*150+25. A disk of number d placed at
			// 50+i*150-10d with width 50+20d has the same centre. For peg 1 the base plate spans
			// 155 to 295.
			int x = 50+i*150+20;
			int y = 220;

			g.setColor(Color.black);

			g.setColor(Color.blue);
        		g.fill3DRect(x, y-200, 10, 200, true);

			g.setColor(Color.blue);
        		g.fill3DRect(x-65, y, 140, 10, true);
		}


    	    for(int i=0; i < itemNumber; i++) 
	    {
     		node[i].paint(g);
    	    }
  	}
	int curr_index = 0;

}
