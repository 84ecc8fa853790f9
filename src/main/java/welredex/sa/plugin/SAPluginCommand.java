package welredex.sa.plugin;

import com.sybase.sqlanywhere.util.MessageText;

import welredex.sa.SADatabase;
import welredex.sa.SAException;

import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The plug-in's commands: their ids with the host, and the system privilege that each one needs.
 */
public enum SAPluginCommand
{
	/**
	 * Ids follow declaration order: DEADLOCKS_PRINT is 1000 and DEADLOCKS_FETCH is 1001.
	 * Reordering or inserting constants changes the ids the host knows.
	 */
	DEADLOCKS_PRINT(null),
	DEADLOCKS_FETCH("MONITOR");

	// The plug-in's command ids start here.
	protected static final int FIRST_CMD_ID = 1000;

	private final String _privilege;

	SAPluginCommand(String privilege)
	{
		_privilege = privilege;
	}

	public int cmdId()
	{
		return FIRST_CMD_ID + ordinal();
	}

	/**
	 * @return the command with the id, or null when the id is not one of the plug-in's
	 */
	public static SAPluginCommand decode(int cmdId)
	{
		int index = cmdId - FIRST_CMD_ID;
		// Ids below 1000 or past the last constant give null, for example 999 or 1002.
		return (index >= 0 && index < values().length) ? values()[index] : null;
	}

	/**
	 * @return the message that says what the connected user lacks for this command, or null when
	 *	the user may run it
	 */
	public String getInsufficientPrivilegesMessage(JFrame frame, SADatabase database)
	{
		// A null privilege means no check and no query.
		if (_privilege == null)
			return null;
		try
		{
			if (database.hasSystemPrivilege(_privilege))
				return null;
		}
		catch (SAException e)
		{
			// The check could not be made: the command goes ahead, and its own statement reports
			// what is wrong.
			return null;
		}
		// The message is filled with the privilege, then the connected user's name.
		return MessageText.format(Support.getString("SAPLUGIN_ERRM_INSUFFICIENT_PRIVILEGES"),
			new Object[] { _privilege, database.getUserName() });
	}

	/**
	 * Shows the message when the connected user lacks what this command needs.
	 * @return whether the command may go ahead
	 */
	public boolean reportInsufficientPrivileges(JFrame frame, SADatabase database)
	{
		String message = getInsufficientPrivilegesMessage(frame, database);
		if (message != null)
			JOptionPane.showMessageDialog(frame, message, Support.getViewerName(), JOptionPane.WARNING_MESSAGE);
		return message == null;
	}

	/**
	 * Checks the database of each of the contents that is a database.
	 * @return whether the command may go ahead
	 */
	public boolean reportInsufficientPrivileges(JFrame frame, Enumeration contents)
	{
		// Stops after showing the message for the first database that lacks the privilege.
		// Contents that are not databases are skipped, and null contents pass. The enumeration is
		// consumed only as far as it was checked.
		while (_privilege != null && contents != null && contents.hasMoreElements())
		{
			Object item = contents.nextElement();
			if (item instanceof DatabaseTC && !reportInsufficientPrivileges(frame, ((DatabaseTC) item).getDatabase()))
				return false;
		}
		return true;
	}
}
