/**
 * Animates the recursive Tower of Hanoi. run stacks disks itemNumber down to 1 on peg 0 and calls
 * hanoi_tower. hanoi_tower moves one disk when n is 1, and otherwise between its two recursive
 * calls. Each move goes through move_disk, which updates the per-peg stack and top arrays and then
 * repositions every node from them.
 */
class Bubblesort extends Sort
{
	private int i, j;
	public int[][] stack = new int[3][100];
	public int[] top = new int[3];

	Bubblesort()
	{
		top[0] = -1;
		top[1] = -1;
		top[2] = -1;
	}


	/**
	 * Disk d on peg n at height i is drawn by node[d-1], whose number is d-1, so wider disks shift
	 * further left. For example, disk 3 at the bottom of peg 1 lands at x = 50+150-20 = 180, y =
	 * 200.
	 */
	void display_stack(int n, Node[] node)
	{
		try{
		for(int i=0;i <= top[n];i++)
		{
			if(stack[n][i] >= 0)
			{
				node[stack[n][i]-1].x = (50 + n*150 - node[stack[n][i]-1].number * 10);
				node[stack[n][i]-1].y = 200 - i*20;
			}
		}

		pause();
		}
		catch(Exception e)
		{
		}
	}


	void move_disk(int n, int src, int dst, Node[] node)
	{
		try{
		top[src]--;
		stack[dst][++top[dst]] = n;
		display_stack(0, node);
		display_stack(1, node);
		display_stack(2, node);
		}
		catch(Exception e)
		{
		}

	}

 
	void hanoi_tower(int n, int s, int v, int d, Node[] node)
	{    
		print(n,s,v,d, 0);
		idol(0);
		idol(1);
		
		if (n == 1) 
		{ 
			idol(2);
			move_disk(n, s, d, node);
			pause();
		} 
		else 
		{ 
			idol(3);
			idol(4);
			print(n,0,0);
			hanoi_tower(n-1, s, d, v, node); 

			idol(5);
			move_disk(n, s, d, node);
			pause();

			hanoi_tower(n-1, v, s, d, node); 

			idol(6);
			idol(7);
			pause();
   		} 
	}

	void run(Node[] node)
	{	
		top[0] = -1;
		top[1] = -1;
		top[2] = -1;

		for(int i=0; i < HanoiTower.itemNumber;i++)
		{
			stack[0][++top[0]] = HanoiTower.itemNumber - i;
		}
		
		display_stack(0, node);

		hanoi_tower(HanoiTower.itemNumber, 0,1,2, node);


		end();
	}


	private void move(Node a, Node b)
	{
		for(int i=0;i < 2; i++)
		{
			a.y += 10;
			pause();
		}

		idol(6);
		for(int i=0;i < 2; i++)
		{
			a.x += 13;
			b.x -= 13;
			pause();
		}
		idol(7);
		for(int i=0;i < 2; i++)
		{
			a.y -= 10;
			pause();
		}
		idol(8);
	}
}
