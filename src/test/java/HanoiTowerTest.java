/*
 * Builds a fresh applet for each test from reset static settings and captures everything written
 * to standard output, so the console messages can be checked. Controls are found by label or by
 * position in the control strip, and their events are dispatched on the AWT event thread, waiting
 * until listeners return. Worker progress is seen only by polling shared state, so waitFor bounds
 * each wait instead of relying on fixed sleeps.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives each job through the applet as main builds it, pressing the controls as AWT delivers
 * their events. Needs a display (xvfb-run).
 */
public class HanoiTowerTest
{
	private HanoiTower app;
	private PrintStream out;
	private ByteArrayOutputStream console = new ByteArrayOutputStream();

	@Before
	public void setUp()
	{
		// These settings are static and outlive each test, so they are reset before every new
		// applet reads them.
		HanoiTower.itemNumber = 3;
		HanoiTower.speed = 100;
		HanoiTower.mode = "Bubblesort";
		HanoiTower.isStop = false;
		HanoiTower.isStep = false;
		out = System.out;
		// Autoflush sends each println into the buffer at once; the saved stream is restored in
		// tearDown.
		System.setOut(new PrintStream(console, true));
		app = new HanoiTower();
		app.init();
		app.start();
	}

	@After
	public void tearDown()
	{
		app.stop();
		System.setOut(out);
	}

	@Test
	public void startShowsTheSourceAndTheDisks()
	{
		assertEquals(9, app.sa.lines.length);
		assertEquals("hanoi(n, from, tmp, to) {", app.sa.lines[0]);
		assertEquals("}", app.sa.lines[8]);
		assertEquals(3, app.fd.nodeArray.nodeList().length);
	}

	@Test
	public void startMovesEveryDiskToTheThirdPeg() throws Exception
	{
		press("시작");
		press("시작");
		assertTrue(console.toString().contains(" Sort thread is already running!"));
		waitFor(() -> app.fd.thread == null);
		Node[] node = app.fd.nodeArray.nodeList();
		for (int i = 0; i < node.length; i++)
		{
			// With 3 disks every centre is expected at 75 + 2*150 = 375, and the tops at 160, 180
			// and 200 from index 0 to 2.
			assertEquals(75 + 2*150, node[i].x + node[i].width/2);
			assertEquals(200 - (node.length - 1 - i)*20, node[i].y);
		}
		assertEquals(7, app.sa.focused);
	}

	@Test
	public void stopHaltsTheRunAndStartResumesIt() throws Exception
	{
		press("시작");
		// Waiting for a marked line makes sure the worker has begun before it is halted.
		waitFor(() -> app.sa.focused >= 0);
		press("중지");
		assertTrue(console.toString().contains("Sort thread is stop."));
		// Copies are taken so that moves made in place after this point cannot alter the snapshot;
		// equal arrays 200 ms later show no disk moved.
		Rectangle[] before = places();
		Thread.sleep(200);
		assertArrayEquals(before, places());

		press("시작");
		assertTrue(console.toString().contains("Sort thread runs again."));
		waitFor(() -> app.fd.thread == null);

		press("중지");
		assertTrue(console.toString().contains("Sort thread has already stopped."));
	}

	@Test
	public void nextRunsOneSourceLineAtATime() throws Exception
	{
		next(0);
		next(1);
		next(3);
	}

	@Test
	public void resetEndsTheRunAndRebuildsTheDisks() throws Exception
	{
		next(0);
		// The worker is held before the press, since the test expects the field to be null
		// afterwards.
		Thread worker = app.fd.thread;
		Node[] old = app.fd.nodeArray.nodeList();
		press("초기화");
		worker.join(2000);
		assertFalse(worker.isAlive());
		assertNull(app.fd.thread);
		assertFalse(HanoiTower.isStop);
		assertFalse(HanoiTower.isStep);
		assertNotSame(old, app.fd.nodeArray.nodeList());
		assertEquals(3, app.fd.nodeArray.nodeList().length);
	}

	@Test
	public void speedChoiceSetsTheSpeed() throws Exception
	{
		choose(0, "10");
		// The test expects the item "10" to set speed 20.
		assertEquals(20, HanoiTower.speed);
	}

	@Test
	public void countChoiceRebuildsTheField() throws Exception
	{
		next(0);
		Thread worker = app.fd.thread;
		choose(1, "5");
		assertEquals(5, HanoiTower.itemNumber);
		assertEquals(5, app.fd.nodeArray.nodeList().length);
		worker.join(2000);
		assertFalse(worker.isAlive());

		press("시작");
		press("중지");
		assertTrue(console.toString().contains("Sort thread is stop."));
	}

	@Test
	public void appletStopEndsTheWorker() throws Exception
	{
		HanoiTower.speed = 2;
		press("시작");
		Thread worker = app.fd.thread;
		app.stop();
		worker.join(2000);
		assertFalse(worker.isAlive());
	}

	private void press(String label) throws Exception
	{
		for (Component c : app.cp.getComponents())
		{
			if (c instanceof Button && ((Button) c).getLabel().equals(label))
			{
				deliver(c, new ActionEvent(c, ActionEvent.ACTION_PERFORMED, label));
				return;
			}
		}
		fail("no button " + label);
	}

	/** Picks item in the k-th choice of the control strip: 0 speed, 1 count. */
	private void choose(int k, String item) throws Exception
	{
		for (Component c : app.cp.getComponents())
		{
			// k counts down past each Choice: for k = 1 the first Choice leaves k at 0 and the
			// second one matches.
			if (c instanceof Choice && k-- == 0)
			{
				((Choice) c).select(item);
				deliver(c, new ItemEvent((Choice) c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
				return;
			}
		}
		fail("no choice");
	}

	private void deliver(Component c, AWTEvent e) throws Exception
	{
		// invokeAndWait blocks until the listeners finish, so the caller's checks see their
		// effects.
		EventQueue.invokeAndWait(() -> c.dispatchEvent(e));
	}

	private Rectangle[] places()
	{
		Node[] node = app.fd.nodeArray.nodeList();
		Rectangle[] r = new Rectangle[node.length];
		for (int i = 0; i < node.length; i++)
		{
			r[i] = new Rectangle(node[i]);
		}
		return r;
	}

	/** Presses 다음 and waits until the worker has suspended itself with source line marked. */
	private void next(int line) throws Exception
	{
		press("다음");
		waitFor(() -> {
			Thread t = app.fd.thread;
			// A missing thread yields an empty trace, and a thread that has ended may also report
			// none, so length is tested before reading the top frame.
			StackTraceElement[] s = t == null ? new StackTraceElement[0] : t.getStackTrace();
			return app.sa.focused == line && s.length > 0 && s[0].getMethodName().equals("suspend0");
		});
	}

	private void waitFor(BooleanSupplier done) throws Exception
	{
		// Up to 1000 polls of 10 ms, about 10 seconds; the final check fails the test if the
		// condition never held.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}
}
