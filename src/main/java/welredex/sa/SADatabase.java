package welredex.sa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A database that the plug-in is connected to.
 */
public class SADatabase {

	protected static final String SQL_SELECT_PROPERTIES =
		"SELECT DB_PROPERTY( ? ), PROPERTY( ? ), CURRENT USER, PROPERTY( ? ) FROM SYS.DUMMY";

	protected Connection _connection;
	protected String _name;
	protected String _serverName;
	protected String _userName;
	protected String _serverVersion;
	protected SAMobiLinkSubscriptionSet _mobiLinkSubscriptionSet;

	/**
	 * Reads the database's name, its server's name and version, and the connected user once.
	 */
	public SADatabase(Connection connection) throws SAException {
		_connection = connection;
		try (PreparedStatement stmt = connection.prepareStatement(SQL_SELECT_PROPERTIES)) {
			stmt.setString(1, "Name");
			stmt.setString(2, "Name");
			stmt.setString(3, "ProductVersion");
			try (ResultSet rs = stmt.executeQuery()) {
				rs.next();
				_name = rs.getString(1);
				_serverName = rs.getString(2);
				_userName = rs.getString(3);
				_serverVersion = rs.getString(4);
			}
		} catch (SQLException e) {
			throw new SAException(e);
		}
	}

	/**
	 * Quotes a name for use as an identifier in a statement.
	 */
	static String quoteIdentifier(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	public Connection getConnection() {
		return _connection;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Subscription names and script versions came with version 12 of the server.
	 */
	public boolean areEnhancedMobiLinkSubscriptionsAvailable() {
		return Integer.parseInt(_serverVersion.substring(0, _serverVersion.indexOf('.'))) >= 12;
	}

	public SAMobiLinkSubscriptionSet getMobiLinkSubscriptionSet() {
		if (_mobiLinkSubscriptionSet == null)
			_mobiLinkSubscriptionSet = new SAMobiLinkSubscriptionSet(this);
		return _mobiLinkSubscriptionSet;
	}
}
