package welredex.sa.plugin;

import com.sybase.central.SCContainer5;
import com.sybase.central.SCDetailsPanel8;
import com.sybase.central.SCMenu;

import welredex.sa.SADatabase;
import welredex.sa.plugin.deadlocks.DeadlocksDetailsPanel;

import java.util.Enumeration;

import javax.swing.JFrame;

/**
 * A database's container in the console: it holds the connected database and makes its details
 * panel, the Deadlocks tab. It has no commands and no context menu of its own.
 */
public class DatabaseTC implements SCContainer5
{
	protected SADatabase _database;
	protected DeadlocksDetailsPanel _deadlocksDetailsPanel;

	public DatabaseTC(SADatabase database)
	{
		// The panel reads the database through this container.
		_database = database;
		// Made after _database is set, because the panel's constructor asks for it.
		_deadlocksDetailsPanel = new DeadlocksDetailsPanel(this);
	}

	public SADatabase getDatabase()
	{
		return _database;
	}

	public SCDetailsPanel8[] getDetailsPanels()
	{
		// A new array on every call, always holding the one panel made in the constructor.
		return new SCDetailsPanel8[] { _deadlocksDetailsPanel };
	}

	/**
	 * Reads the server's state again into the details panel.
	 */
	public void refresh()
	{
		// Only the Deadlocks panel is read again. The database's name and version stay as they
		// were read on connect.
		_deadlocksDetailsPanel.repopulate();
	}

	public void onCommand(JFrame parent, int commandId, Enumeration contents, int context)
	{
		// No command is the container's own.
	}

	public SCMenu getContextMenu(boolean contextMenuChanged, Enumeration contents)
	{
		return null;
	}
}
