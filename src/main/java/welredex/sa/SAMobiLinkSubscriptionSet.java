/*
 * Lists the script versions in use by querying SYS.SYSSYNC on the owning database's connection
 * each time getScriptVersions() is called; nothing is cached.
 */
package welredex.sa;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The database's synchronization subscriptions.
 */
public class SAMobiLinkSubscriptionSet {

	/**
	 * DISTINCT and the NULL filter leave each version once, sorted; an empty list means no row has
	 * one.
	 */
	protected static final String SQL_SELECT_SCRIPT_VERSIONS =
		"SELECT DISTINCT script_version FROM SYS.SYSSYNC" +
		" WHERE script_version IS NOT NULL" +
		" ORDER BY script_version";

	protected SADatabase _database;

	public SAMobiLinkSubscriptionSet(SADatabase database) {
		_database = database;
	}

	/**
	 * @return the distinct script versions of the subscriptions, in order
	 */
	public List<String> getScriptVersions() throws SAException {
		List<String> scriptVersions = new ArrayList<>();
		try (PreparedStatement stmt = _database.getConnection().prepareStatement(SQL_SELECT_SCRIPT_VERSIONS);
		     ResultSet rs = stmt.executeQuery()) {
			while (rs.next())
				scriptVersions.add(rs.getString(1));
		} catch (SQLException e) {
			throw new SAException(e);
		}
		return scriptVersions;
	}
}
