/*
 * Collects a subscription's publication owner and name, user, and optional subscription name and
 * script version through setters, then create() turns them into one CREATE SYNCHRONIZATION
 * SUBSCRIPTION statement run on the database's connection. Owner, publication name and user must
 * be set before create(), since quoting a null name throws NullPointerException; a null
 * subscription name or script version just drops its clause.
 */
package welredex.sa;

import com.sybase.sqlanywhere.util.SQLAnySemanticObject;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A synchronization subscription of a synchronization user to a publication.
 */
public class SAMobiLinkSubscription implements SQLAnySemanticObject {

	protected SADatabase _database;
	protected String _publicationName;
	protected String _publicationOwner;
	protected String _userName;
	protected String _subscriptionName;
	protected String _scriptVersion;

	public SAMobiLinkSubscription(SADatabase database) {
		_database = database;
	}

	public void setPublicationName(String publicationName)	{ _publicationName = publicationName; }

	public void setPublicationOwner(String publicationOwner)	{ _publicationOwner = publicationOwner; }

	public void setUserName(String userName)			{ _userName = userName; }

	public void setSubscriptionName(String subscriptionName)	{ _subscriptionName = subscriptionName; }

	public String getSubscriptionName()				{ return _subscriptionName; }

	public void setScriptVersion(String scriptVersion)		{ _scriptVersion = scriptVersion; }

	public String getScriptVersion()				{ return _scriptVersion; }

	/**
	 * Creates the subscription in the database. The names are quoted identifiers; the script
	 * version is a parameter.
	 */
	public void create() throws SAException {
		// With owner dba, publication SalesPub, user field_rep, no name and script version v1,
		// this gives CREATE SYNCHRONIZATION SUBSCRIPTION TO "dba"."SalesPub" FOR "field_rep"
		// SCRIPT VERSION ?.
		String sql = "CREATE SYNCHRONIZATION SUBSCRIPTION " +
			(_subscriptionName != null ? SADatabase.quoteIdentifier(_subscriptionName) + " " : "") +
			"TO " + SADatabase.quoteIdentifier(_publicationOwner) + "." + SADatabase.quoteIdentifier(_publicationName) +
			" FOR " + SADatabase.quoteIdentifier(_userName) +
			(_scriptVersion != null ? " SCRIPT VERSION ?" : "");
		try (PreparedStatement stmt = _database.getConnection().prepareStatement(sql)) {
			// Parameter 1 exists only when the SCRIPT VERSION clause was added.
			if (_scriptVersion != null)
				stmt.setString(1, _scriptVersion);
			stmt.execute();
		} catch (SQLException e) {
			throw new SAException(e);
		}
	}

	public String toString() {
		return _userName + " -> " + _publicationOwner + "." + _publicationName +
			" (name " + _subscriptionName + ", script version " + _scriptVersion + ")";
	}
}
