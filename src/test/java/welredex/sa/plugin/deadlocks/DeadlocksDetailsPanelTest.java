package welredex.sa.plugin.deadlocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sybase.central.SCViewer;

import welredex.sa.SADatabase.DeadlockWaiter;
import welredex.sa.plugin.DatabaseTC;
import welredex.sa.plugin.SAPlugin;
import welredex.sa.plugin.Screen;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Deadlocks tab as the viewer shows it, on the demo database's two deadlocks. Nothing here
 * changes the database.
 */
public class DeadlocksDetailsPanelTest
{
	static final String VIEWER = "deadlocks tests";
	/**
	 * DeadlocksClearAndSettingsTest uses this list too, through closeTheViewers. Every viewer
	 * opened must be added here, or it stays open after its test.
	 */
	static final List<SCViewer> _viewers = new ArrayList<>();

	@BeforeClass
	public static void useTheDemoDatabase()
	{
		// The database is read from the file this property names, so it must be set before the
		// first connection.
		System.setProperty("standin.db", "stubs/plugin-demo.txt");
	}

	@After
	public void closeTheViewers() throws Exception
	{
		for (SCViewer viewer : _viewers)
			Screen.onEdt(viewer.getViewerFrame()::dispose);
		_viewers.clear();
	}

	/**
	 * Starts the plug-in in a viewer, which shows the database's tab; it returns once the viewer
	 * has opened, or shows a message while it opens.
	 */
	static DatabaseTC openViewer(String user, String password) throws Exception
	{
		SCViewer viewer = new SCViewer(VIEWER);
		_viewers.add(viewer);
		DatabaseTC databaseTC = new SAPlugin(viewer).openDatabase("ENG=demo;DBN=demo;UID=" + user + ";PWD=" + password);
		// open is posted without waiting because it may show a modal message, as it does for
		// guest. The empty onEdt then returns once open has run, or once its message runs its own
		// event loop.
		SwingUtilities.invokeLater(() -> viewer.open(databaseTC));
		Screen.onEdt(() -> {});
		return databaseTC;
	}

	static DeadlocksDetailsPanel panel(DatabaseTC databaseTC)
	{
		// The Deadlocks tab is the first details panel.
		return (DeadlocksDetailsPanel) databaseTC.getDetailsPanels()[0];
	}

	/**
	 * Waits up to ten seconds for the condition, checked on the event thread.
	 */
	static void waitUntil(Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			// A FutureTask runs only once, so each round needs a new one. get rethrows anything
			// the condition threw, wrapped in an ExecutionException.
			FutureTask<Boolean> check = new FutureTask<>(condition);
			SwingUtilities.invokeAndWait(check);
			if (check.get())
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("the condition never held");
	}

	/**
	 * Closes the viewer's message box, which must be showing, and returns its message.
	 */
	static String closeMessage() throws Exception
	{
		JDialog dialog = Screen.dialog(VIEWER);
		// getMessage returns an Object, and valueOf gives "null" for a null message.
		String message = String.valueOf(Screen.find(dialog, JOptionPane.class).get(0).getMessage());
		Screen.onEdt(dialog::dispose);
		return message;
	}

	static boolean showsMessage(DeadlocksPanel panel)
	{
		// Both conditions are checked, so the message counts as shown only while the graph is
		// hidden.
		return panel._mlLabel.isShowing() && !panel._graph.isShowing();
	}

	@Test
	public void theTabLoadsTheDemoDeadlocksIntoTheGraph() throws Exception
	{
		DeadlocksDetailsPanel panel = panel(openViewer("dba", "sql"));
		waitUntil(() -> panel._graph.isShowing());
		assertFalse(panel._mlLabel.isShowing());
		List<List<DeadlockWaiter>> deadlocks = panel._graph._deadlocks;
		assertEquals(2, deadlocks.size());
		// This is the second waiter of the first deadlock.
		DeadlockWaiter bob = deadlocks.get(0).get(1);
		assertEquals(Arrays.asList(14, "bob", 12, "Customers", 301L, true),
			Arrays.asList(bob.waiter(), bob.userName(), bob.owner(), bob.tableName(), bob.recordId(), bob.isVictim()));
		// A box for each connection of each deadlock, none on another
		assertEquals(Arrays.asList(12, 14), new ArrayList<>(panel._graph._boxes.get(0).keySet()));
		// The keys are compared as a list, so the boxes must also come in this order.
		assertEquals(Arrays.asList(21, 22, 23), new ArrayList<>(panel._graph._boxes.get(1).keySet()));
		assertFalse(panel._graph._boxes.get(1).get(21).intersects(panel._graph._boxes.get(1).get(22)));
		// The preferred height must reach past the lowest box, or that box would be cut off.
		assertTrue(panel._graph.getPreferredSize().height > panel._graph._boxes.get(1).get(23).getMaxY());
		// The pop-up menu is bound once the load has worked
		assertEquals("Print", ((javax.swing.JMenuItem) panel._graph.getComponentPopupMenu().getComponent(0)).getText());
	}

	@Test
	public void printWritesThePage() throws Exception
	{
		DatabaseTC databaseTC = openViewer("dba", "sql");
		DeadlocksDetailsPanel panel = panel(databaseTC);
		waitUntil(() -> panel._graph.isShowing());
		// Print must work from both the toolbar and the pop-up menu.
		String toolBarPrint = printed(() -> Screen.button(_viewers.get(0).getViewerFrame(), "Print").doClick());
		String menuPrint = printed(() -> panel._boundMenuItems[0].doClick());
		for (String path : Arrays.asList(toolBarPrint, menuPrint))
		{
			BufferedImage page = ImageIO.read(new File(path));
			assertEquals(1224, page.getWidth());
			assertEquals(1584, page.getHeight());
			// The heading and the boxes are drawn on the white page
			assertNotEquals(0xffffff, page.getRGB(150, 170) & 0xffffff);
			new File(path).delete();
		}
	}

	/**
	 * Runs the click on the event thread and returns the path that the printer stand-in printed.
	 */
	private static String printed(Runnable click) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// The stream flushes on each line. The old stream is put back in the finally block even
		// when the click throws.
		System.setOut(new PrintStream(captured, true));
		try
		{
			Screen.onEdt(click);
		}
		finally
		{
			System.setOut(out);
		}
		// Group 1 is the path, which has no whitespace and ends in .png.
		Matcher m = Pattern.compile("printed demo page 1 to (\\S+\\.png)").matcher(captured.toString());
		assertTrue(captured.toString(), m.find());
		return m.group(1);
	}

	@Test
	public void aUserWithoutMonitorGetsThePrivilegeMessageAndNothingIsLoaded() throws Exception
	{
		DatabaseTC databaseTC = openViewer("guest", "guest");
		assertEquals("This needs the MONITOR system privilege, which the user guest does not have.", closeMessage());
		DeadlocksDetailsPanel panel = panel(databaseTC);
		waitUntil(() -> showsMessage(panel));
		assertTrue(panel._graph._deadlocks.isEmpty());
		// A refresh asks nothing more and still loads nothing
		Screen.onEdt(() -> Screen.button(_viewers.get(0).getViewerFrame(), "Refresh").doClick());
		assertTrue(panel._graph._deadlocks.isEmpty());
		assertTrue(showsMessage(panel));
	}

	@Test
	public void aFailingQueryShowsItsErrorInsteadOfStaleData() throws Exception
	{
		DatabaseTC databaseTC = openViewer("dba", "sql");
		DeadlocksDetailsPanel panel = panel(databaseTC);
		waitUntil(() -> panel._graph.isShowing());
		// Closing the viewer's connection makes the next query fail.
		databaseTC.getDatabase().getConnection().close();
		// The click is posted without waiting because the error comes up in a modal message.
		Screen.click(Screen.button(_viewers.get(0).getViewerFrame(), "Refresh"));
		assertEquals("The deadlock information could not be read.\nstand-in: the connection is closed", closeMessage());
		waitUntil(() -> showsMessage(panel));
		assertTrue(panel._graph._deadlocks.isEmpty());
	}
}
