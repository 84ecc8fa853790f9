package welredex.sa.plugin;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Finds and drives the windows that the tests open.
 */
public class Screen
{
	/**
	 * Runs a call that shows a modal window on a thread of its own, so the test can drive it.
	 */
	public static <T> FutureTask<T> open(Callable<T> call)
	{
		FutureTask<T> task = new FutureTask<>(call);
		// The call runs on a thread of its own because showing a modal dialog blocks until it
		// closes. The test drives the dialog meanwhile and reads the call's result from the task's
		// get.
		new Thread(task).start();
		return task;
	}

	public static JDialog dialog(String title) throws InterruptedException
	{
		return dialog(d -> title.equals(d.getTitle()));
	}

	/**
	 * Waits up to ten seconds for the showing dialog of a message box.
	 */
	public static JOptionPane message() throws InterruptedException
	{
		return find(dialog(d -> !find(d, JOptionPane.class).isEmpty()), JOptionPane.class).get(0);
	}

	/**
	 * Waits up to ten seconds for a showing dialog that passes the test.
	 */
	public static JDialog dialog(Predicate<JDialog> test) throws InterruptedException
	{
		// 200 rounds of 50 ms give the ten seconds.
		for (int i = 0; i < 200; i++)
		{
			for (Window window : Window.getWindows())
			{
				if (window instanceof JDialog && window.isShowing() && test.test((JDialog) window))
					return (JDialog) window;
			}
			Thread.sleep(50);
		}
		// fail throws an AssertionError, so null is never returned.
		fail("no such dialog");
		return null;
	}

	public static <C extends Component> List<C> find(Container root, Class<C> type)
	{
		List<C> found = new ArrayList<>();
		// The search is depth first, so a component comes before the components it contains.
		// Callers that take get(0) rely on this order.
		for (Component child : root.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	public static <C extends Component> C find(Container root, Class<C> type, Predicate<C> test)
	{
		// orElseThrow throws NoSuchElementException when no component passes the test.
		return find(root, type).stream().filter(test).findFirst().orElseThrow();
	}

	public static AbstractButton button(Container root, String text)
	{
		return find(root, AbstractButton.class, b -> text.equals(b.getText()));
	}

	/**
	 * Presses a button on the event thread without waiting, since its action may open a modal
	 * window.
	 */
	public static void click(AbstractButton button)
	{
		SwingUtilities.invokeLater(button::doClick);
	}

	/**
	 * Runs on the event thread and waits for it, as a user's input does.
	 */
	public static void onEdt(Runnable action) throws Exception
	{
		SwingUtilities.invokeAndWait(action);
	}
}
