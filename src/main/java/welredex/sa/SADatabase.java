package welredex.sa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * A database that the plug-in is connected to.
 */
public class SADatabase {

	/**
	 * The constructor binds Name, Name and ProductVersion. The columns are then the database name,
	 * server name, current user and server version.
	 */
	protected static final String SQL_SELECT_PROPERTIES =
		"SELECT DB_PROPERTY( ? ), PROPERTY( ? ), CURRENT USER, PROPERTY( ? ) FROM SYS.DUMMY";
	protected static final String SQL_SELECT_OPTION =
		"SELECT CONNECTION_PROPERTY( ? ) FROM SYS.DUMMY";
	protected static final String SQL_SET_LOG_DEADLOCKS =
		"SET OPTION PUBLIC.log_deadlocks = ?";
	/**
	 * Ordering by snapshot, then waiter, keeps the waiters of one deadlock together. The outer
	 * join keeps a waiter whose object is not in SYSTAB, with a null table name.
	 */
	protected static final String SQL_SELECT_DEADLOCKS =
		"SELECT d.snapshotId, d.snapshotAt, d.waiter, d.who, d.what, t.table_name, d.record_id, d.owner, d.is_victim" +
		" FROM sa_report_deadlocks() d LEFT OUTER JOIN SYS.SYSTAB t ON t.object_id = d.object_id" +
		" ORDER BY d.snapshotId, d.waiter";
	protected static final String SQL_CLEAR_DEADLOCKS =
		"CALL sa_server_option( ?, ? )";
	protected static final String SQL_HAS_SYSTEM_PRIVILEGE =
		"SELECT HAS_SYSTEM_PRIVILEGE( ? ) FROM SYS.DUMMY";

	/**
	 * One waiter of a deadlock the server recorded: the connection that waited, its user and
	 * statement, the row it waited for and the connection that held that row.
	 */
	public record DeadlockWaiter(int snapshotId, Timestamp time, int waiter, String userName, String statement,
		String tableName, long recordId, int owner, boolean isVictim) {}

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
		// This object keeps the connection for all its later queries, and nothing here closes it.
		try (PreparedStatement stmt = connection.prepareStatement(SQL_SELECT_PROPERTIES)) {
			stmt.setString(1, "Name");
			stmt.setString(2, "Name");
			stmt.setString(3, "ProductVersion");
			try (ResultSet rs = stmt.executeQuery()) {
				// The result of next() is not checked. With no row, the getString calls throw
				// SQLException, which becomes SAException.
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
		// Doubles each embedded double quote: a"b becomes "a""b", which keeps the name's case and
		// characters.
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	public Connection getConnection() {
		return _connection;
	}

	public String getName() {
		return _name;
	}

	public String getServerName() {
		return _serverName;
	}

	public String getUserName() {
		return _userName;
	}

	public String getServerVersion() {
		return _serverVersion;
	}

	/**
	 * @return whether the server records deadlocks: the log_deadlocks option
	 */
	public boolean isDeadlockInformationCollectionEnabled() throws SAException {
		try (PreparedStatement stmt = _connection.prepareStatement(SQL_SELECT_OPTION)) {
			stmt.setString(1, "log_deadlocks");
			try (ResultSet rs = stmt.executeQuery()) {
				// A missing row counts as off. The value is compared ignoring case, so ON and on
				// also count.
				return rs.next() && "On".equalsIgnoreCase(rs.getString(1));
			}
		} catch (SQLException e) {
			throw new SAException(e);
		}
	}

	/**
	 * Sets the log_deadlocks option for PUBLIC.
	 */
	public void setDeadlockInformationCollectionEnabled(boolean enabled) throws SAException {
		try (PreparedStatement stmt = _connection.prepareStatement(SQL_SET_LOG_DEADLOCKS)) {
			stmt.setString(1, enabled ? "On" : "Off");
			stmt.execute();
		} catch (SQLException e) {
			throw new SAException(e);
		}
	}

	/**
	 * @return the recorded deadlocks, one row per waiter, in the order of their snapshots
	 */
	public List<DeadlockWaiter> getDeadlockInformation() throws SAException {
		List<DeadlockWaiter> waiters = new ArrayList<>();
		try (PreparedStatement stmt = _connection.prepareStatement(SQL_SELECT_DEADLOCKS);
		     ResultSet rs = stmt.executeQuery()) {
			// A SQL NULL reads as 0 in the numeric columns and as false in is_victim. Only the
			// string columns and the time can carry null.
			while (rs.next())
				waiters.add(new DeadlockWaiter(rs.getInt(1), rs.getTimestamp(2), rs.getInt(3), rs.getString(4),
					rs.getString(5), rs.getString(6), rs.getLong(7), rs.getInt(8), rs.getBoolean(9)));
		} catch (SQLException e) {
			throw new SAException(e);
		}
		return waiters;
	}

	/**
	 * Drops the deadlocks the server recorded.
	 */
	public void clearDeadlockInformation() throws SAException {
		try (PreparedStatement stmt = _connection.prepareStatement(SQL_CLEAR_DEADLOCKS)) {
			stmt.setString(1, "DeadlockLogging");
			stmt.setString(2, "Reset");
			stmt.execute();
		} catch (SQLException e) {
			throw new SAException(e);
		}
	}

	/**
	 * @return whether the connected user has the system privilege
	 */
	public boolean hasSystemPrivilege(String privilege) throws SAException {
		try (PreparedStatement stmt = _connection.prepareStatement(SQL_HAS_SYSTEM_PRIVILEGE)) {
			stmt.setString(1, privilege);
			try (ResultSet rs = stmt.executeQuery()) {
				// No row, or any value other than 1, counts as not having the privilege.
				return rs.next() && rs.getInt(1) == 1;
			}
		} catch (SQLException e) {
			throw new SAException(e);
		}
	}

	/**
	 * Subscription names and script versions came with version 12 of the server.
	 */
	public boolean areEnhancedMobiLinkSubscriptionsAvailable() {
		// Takes the digits before the first dot, so "17.0.4" gives 17, which is at least 12. A
		// version without a dot makes substring throw, and a null version throws
		// NullPointerException.
		return Integer.parseInt(_serverVersion.substring(0, _serverVersion.indexOf('.'))) >= 12;
	}

	/**
	 * Created on the first call, and the same set is returned afterwards.
	 */
	public SAMobiLinkSubscriptionSet getMobiLinkSubscriptionSet() {
		if (_mobiLinkSubscriptionSet == null)
			_mobiLinkSubscriptionSet = new SAMobiLinkSubscriptionSet(this);
		return _mobiLinkSubscriptionSet;
	}
}
