package welredex.sa.plugin;

import com.sybase.central.SCDialogSupport;
import com.sybase.central.SCProfile;
import com.sybase.central.SCViewerManager;

import welredex.sa.SAException;

import java.awt.Component;
import java.awt.Image;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The plug-in's helper: its strings, the host's frame, profile and name, and error messages.
 */
public class Support
{
	/**
	 * Loaded when Support is first used. A missing bundle fails class initialization, and every
	 * later use of Support fails with it.
	 */
	private static final ResourceBundle _bundle = ResourceBundle.getBundle("welredex.sa.plugin.lang.SAResourceBundle1");
	/**
	 * Set by the plug-in's start. Until then, getViewerFrame, getViewerName and getProfile throw
	 * NullPointerException.
	 */
	private static SCViewerManager _viewerManager;

	/**
	 * Takes the host's services; the plug-in's start calls it before anything is shown.
	 */
	static void setViewerManager(SCViewerManager viewerManager)
	{
		_viewerManager = viewerManager;
	}

	public static String getString(String key)
	{
		// A missing key throws MissingResourceException.
		return _bundle.getString(key);
	}

	public static SCDialogSupport createDialogSupport(Window window)
	{
		return new SCDialogSupport(window);
	}

	public static JFrame getViewerFrame()
	{
		return _viewerManager.getViewerFrame();
	}

	public static String getViewerName()
	{
		return _viewerManager.getViewerName();
	}

	public static SCProfile getProfile()
	{
		return _viewerManager.getProfile();
	}

	public static boolean getBooleanPreference(SCProfile profile, String key, boolean defaultValue)
	{
		return profile.getBoolean(key, defaultValue);
	}

	public static void setBooleanPreference(SCProfile profile, String key, boolean value)
	{
		profile.setBoolean(key, value);
	}

	// The images are blank placeholders.

	public static Image getWarningImage()
	{
		return _blankImage();
	}

	public static Image getErrorImage()
	{
		return _blankImage();
	}

	public static Image getQuestionImage()
	{
		return _blankImage();
	}

	private static Image _blankImage()
	{
		// Returns a new 32 by 32 image on every call.
		return new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
	}

	/**
	 * Reports an exception from an operation that the user started.
	 */
	public static void handleSAException(Window window, SAException exception)
	{
		// Handling only shows the error. This form shows the server's message alone.
		showSAException(window, exception);
	}

	public static void showSAException(Window window, SAException exception)
	{
		_showError(window, exception.getMessage());
	}

	/**
	 * Reports an exception with the text that says what failed.
	 */
	public static void handleSAException(SAException exception, String message)
	{
		showSAException(exception, message);
	}

	public static void showSAException(SAException exception, String message)
	{
		// The caller's text comes first and the server's message goes on the next line, as in
		// "Could not clear" followed by the server's text.
		_showError(getViewerFrame(), message + "\n" + exception.getMessage());
	}

	private static void _showError(Component parent, String message)
	{
		// Blocks until the user closes the message.
		JOptionPane.showMessageDialog(parent, message, getViewerName(), JOptionPane.ERROR_MESSAGE);
	}
}
