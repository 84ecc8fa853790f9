package welredex.sa.plugin;

import com.sybase.central.SCViewerManager;

import welredex.sa.SADatabase;
import welredex.sa.SAException;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;

/**
 * The plug-in's start: the host creates it with its services, then has it connect to databases.
 */
public class SAPlugin
{
	protected static final String DRIVER_CLASS = "sybase.jdbc4.sqlanywhere.IDriver";
	protected static final String URL_HEADER = "jdbc:sqlanywhere:";

	public SAPlugin(SCViewerManager viewerManager)
	{
		// Support's viewer manager is static, so the most recently created plug-in sets it for all
		// plug-ins.
		Support.setViewerManager(viewerManager);
	}

	/**
	 * Connects to a database.
	 * @param connectionString the connection parameters, such as "ENG=demo;DBN=demo;UID=dba;PWD=sql"
	 */
	public SADatabase connect(String connectionString) throws SAException
	{
		try
		{
			// Loaded by name on each connect, through this class's loader, so the driver only
			// needs to be present at run time.
			Driver driver = (Driver) Class.forName(DRIVER_CLASS).getDeclaredConstructor().newInstance();
			// Driver.connect returns null, rather than throwing, for a URL it does not take, hence
			// the check.
			Connection connection = driver.connect(URL_HEADER + connectionString, null);
			if (connection == null)
				throw new SQLException("The driver does not accept " + URL_HEADER);
			return new SADatabase(connection);
		}
		catch (ReflectiveOperationException e)
		{
			throw new SAException(new SQLException(e));
		}
		catch (SQLException e)
		{
			throw new SAException(e);
		}
	}

	/**
	 * Connects to a database and gives the host its container, whose details panels it shows.
	 */
	public DatabaseTC openDatabase(String connectionString) throws SAException
	{
		return new DatabaseTC(connect(connectionString));
	}
}
