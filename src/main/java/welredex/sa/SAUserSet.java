/*
 * Loads and manages the users of a SQL Anywhere database as a set that can be looked up
 * case-insensitively by name. getQuerySQL chooses the query: a role-based form when the database
 * supports role-based security, or a legacy form that builds authority flags from
 * SYS.SYSUSERAUTHORITY. Both forms return the same 32 columns in the order of the RSC_ constants.
 * _addObject and _removeObject keep _userMap in step with the inherited set, and getObjectByName
 * reads that map after loading. setPublisher and setConsolidatedUser move a flag from the first
 * user holding it to another user, and updateUserDNs refreshes LDAP DNs on a set that is already
 * loaded.
 */
package welredex.sa;

import com.sybase.sqlanywhere.util.MessageText;
import com.sybase.sqlanywhere.util.SQLAnyUtils;

import java.sql.Time;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SAUserSet extends SAObjectSet<SAUser> {

	/**
	 * One-based result-set column positions shared by both query forms. The role-based form
	 * returns NULL at position 5 and at positions 8 to 16. The legacy form returns NULL at
	 * position 4 and at position 27, so a user's DN is never read from it.
	 */
	protected static final int RSC_USER_ID = 1;
	protected static final int RSC_OBJECT_ID = 2;
	protected static final int RSC_NAME = 3;
	protected static final int RSC_TYPE = 4;
	protected static final int RSC_GROUP = 5;
	protected static final int RSC_PUBLISHER = 6;
	protected static final int RSC_CONSOLIDATE = 7;
	protected static final int RSC_DBA = 8;
	protected static final int RSC_RESOURCE = 9;
	protected static final int RSC_REMOTE_DBA = 10;
	protected static final int RSC_BACKUP = 11;
	protected static final int RSC_VALIDATE = 12;
	protected static final int RSC_PROFILE = 13;
	protected static final int RSC_READFILE = 14;
	protected static final int RSC_READCLIENTFILE = 15;
	protected static final int RSC_WRITECLIENTFILE = 16;
	protected static final int RSC_HAS_PASSWORD = 17;
	protected static final int RSC_PASSWORD = 18;
	protected static final int RSC_LOGIN_POLICY_ID = 19;
	protected static final int RSC_LOGIN_POLICY = 20;
	protected static final int RSC_PASSWORD_CREATION_TIME = 21;
	protected static final int RSC_PASSWORD_EXPIRED = 22;
	protected static final int RSC_LAST_LOGIN_TIME = 23;
	protected static final int RSC_FAILED_LOGIN_ATTEMPTS = 24;
	protected static final int RSC_LOCKED = 25;
	protected static final int RSC_REASON_LOCKED = 26;
	protected static final int RSC_USER_DN = 27;
	protected static final int RSC_MESSAGE_TYPE = 28;
	protected static final int RSC_ADDRESS = 29;
	protected static final int RSC_FREQUENCY = 30;
	protected static final int RSC_SEND_TIME = 31;
	protected static final int RSC_COMMENT = 32;

	/**
	 * Yields the cached DN only when LDAP servers apply and the cache is fresh. If the user's own
	 * policy names a primary or secondary server, its ldap_refresh_dn is the cutoff. Otherwise, if
	 * root's policy names one, root's cutoff is used. With no servers, the CASE has no ELSE, so
	 * the result is NULL. For example, a DN cached at 10:00 with a cutoff of 09:00 is returned,
	 * but with a cutoff of 11:00 the IF has no ELSE and gives NULL.
	 */
	protected static final String SQL_USER_DN_COLUMN =
		"( CASE" +
			" WHEN LENGTH( LP.login_option_value ) > 0" +
				" OR LENGTH( LS.login_option_value ) > 0" +
			" THEN ( IF S.user_dn_cached_at IS NOT NULL AND S.user_dn_cached_at >= CAST( LT.login_option_value AS TIMESTAMP )" +
				" THEN S.user_dn" +
			" ENDIF )" +
			" WHEN LENGTH( RP.login_option_value ) > 0" +
				" OR LENGTH( RS.login_option_value ) > 0" +
			" THEN ( IF S.user_dn_cached_at IS NOT NULL AND S.user_dn_cached_at >= CAST( RT.login_option_value AS TIMESTAMP )" +
				" THEN S.user_dn" +
			" ENDIF )" +
		" END ) as user_dn";

	/**
	 * L is the user's login policy and LP, LS and LT are its server and refresh options. R, RP, RS
	 * and RT are the same for root. Outer joins leave an option NULL when it is not set, so the
	 * LENGTH tests in the DN column fail for it.
	 */
	protected static final String SQL_USER_DN_JOINS =
		" JOIN SYS.SYSLOGINPOLICY L" +
			" ON L.login_policy_id = U.login_policy_id" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION LP" +
			" ON LP.login_policy_id = L.login_policy_id" +
			" AND LP.login_option_name = 'ldap_primary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION LS" +
			" ON LS.login_policy_id = L.login_policy_id" +
			" AND LS.login_option_name = 'ldap_secondary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION LT" +
			" ON LT.login_policy_id = L.login_policy_id" +
			" AND LT.login_option_name = 'ldap_refresh_dn'" +

		/* The option settings of root's login policy serve
		   as the default. */
		" JOIN SYS.SYSLOGINPOLICY R" +
			" ON R.login_policy_name = 'root'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION RP" +
			" ON RP.login_policy_id = R.login_policy_id" +
			" AND RP.login_option_name = 'ldap_primary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION RS" +
			" ON RS.login_policy_id = R.login_policy_id" +
			" AND RS.login_option_name = 'ldap_secondary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION RT" +
			" ON RT.login_policy_id = R.login_policy_id" +
			" AND RT.login_option_name = 'ldap_refresh_dn'" +

		" LEFT OUTER JOIN dbo.sa_get_user_status() S" +
			" ON S.user_id = U.user_id";

	/**
	 * Two columns, user_id and user_dn, read by position in updateUserDNs.
	 */
	protected static final String SQL_SELECT_USER_DN_VALUES =
		"SELECT U.user_id, " +
			 SQL_USER_DN_COLUMN +
		" FROM SYS.SYSUSER U" +
		SQL_USER_DN_JOINS;

	/**
	 * In SQL Anywhere, IFNULL( x, 'N', 'Y' ) gives 'N' when x is NULL and 'Y' otherwise. A user is
	 * therefore the publisher when a db_publisher option's setting equals their user_id.
	 */
	protected static final String SQL_SELECT =
		"SELECT U.user_id, U.object_id, U.user_name, U.user_type, NULL," +
			" IFNULL( O.setting, 'N', 'Y' ) AS publisher," +
			" M.\"consolidate\", NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL," +
			" IFNULL( U.password, 'N', 'Y' ) AS has_password, U.password," +
			" U.login_policy_id, L.login_policy_name, U.password_creation_time, U.expire_password_on_login, S.last_login_time, S.failed_logins, S.locked, S.reason_locked, " +
			 SQL_USER_DN_COLUMN + "," +
			" T.type_name, M.\"address\", M.frequency, M.send_time," +
			" K.remarks" +
		" FROM SYS.SYSUSER U" +
		" LEFT OUTER JOIN SYS.SYSOPTION O" +
			" ON O.\"option\" = 'db_publisher'" +
			" AND O.setting = U.user_id" +
		" JOIN SYS.SYSLOGINPOLICY L" +
			" ON L.login_policy_id = U.login_policy_id" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION LP" +
			" ON LP.login_policy_id = L.login_policy_id" +
			" AND LP.login_option_name = 'ldap_primary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION LS" +
			" ON LS.login_policy_id = L.login_policy_id" +
			" AND LS.login_option_name = 'ldap_secondary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION LT" +
			" ON LT.login_policy_id = L.login_policy_id" +
			" AND LT.login_option_name = 'ldap_refresh_dn'" +

		/* The option settings of root's login policy serve
		   as the default. */
		" JOIN SYS.SYSLOGINPOLICY R" +
			" ON R.login_policy_name = 'root'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION RP" +
			" ON RP.login_policy_id = R.login_policy_id" +
			" AND RP.login_option_name = 'ldap_primary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION RS" +
			" ON RS.login_policy_id = R.login_policy_id" +
			" AND RS.login_option_name = 'ldap_secondary_server'" +
		" LEFT OUTER JOIN SYS.SYSLOGINPOLICYOPTION RT" +
			" ON RT.login_policy_id = R.login_policy_id" +
			" AND RT.login_option_name = 'ldap_refresh_dn'" +

		" LEFT OUTER JOIN dbo.sa_get_user_status() S" +
			" ON S.user_id = U.user_id" +
		" LEFT OUTER JOIN ( SYS.SYSREMOTEUSER M JOIN SYS.SYSREMOTETYPE T ON T.type_id = M.type_id ) ON M.user_id = U.user_id" +
		" LEFT OUTER JOIN SYS.SYSREMARK K" +
			" ON K.object_id = U.object_id";

	/**
	 * MessageText.format replaces {0} with the name after database.prepareString, inside the
	 * quoted literal.
	 */
	protected static final String SQL_SELECT_USER = SQL_SELECT +
		" WHERE U.user_name = '{0}'";

	protected static final String SQL_SELECT_USERS = SQL_SELECT +
		" ORDER BY U.user_name";

	/**
	 * These two pieces fill {0} and {1} of the legacy query only when the PROFILE authority
	 * exists.
	 */
	protected static final String SQL_LEGACYAUTH_PROFILEAUTH_COLUMN = "IFNULL( AF.auth, 'N', 'Y' )";

	protected static final String SQL_LEGACYAUTH_PROFILEAUTH_JOIN =
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AF" +
			" ON AF.user_id = U.user_id" +
			" AND AF.auth = 'PROFILE'";

	/**
	 * Each authority becomes a Y/N column through its own outer join on SYS.SYSUSERAUTHORITY. {0}
	 * is the profile column expression and {1} is its join, or an empty string.
	 */
	protected static final String SQL_LEGACYAUTH_SELECT =
		"SELECT U.user_id, U.object_id, U.user_name, NULL," +
			" IFNULL( AG.auth, 'N', 'Y' ) AS user_group," +
			" IFNULL( AP.auth, 'N', 'Y' ) AS publishauth," +
			" M.\"consolidate\"," +
			" IFNULL( AD.auth, 'N', 'Y' ) AS dbaauth," +
			" IFNULL( AR.auth, 'N', 'Y' ) AS resourceauth," +
			" IFNULL( AM.auth, 'N', 'Y' ) AS remotedbaauth," +
			" IFNULL( AB.auth, 'N', 'Y' ) AS backupauth," +
			" IFNULL( AV.auth, 'N', 'Y' ) AS validateauth," +
			" {0} AS profileauth," +
			" IFNULL( ARF.auth, 'N', 'Y' ) AS readfileauth," +
			" IFNULL( ARCF.auth, 'N', 'Y' ) AS readclientfileauth," +
			" IFNULL( AWCF.auth, 'N', 'Y' ) AS writeclientfileauth," +
			" IFNULL( U.password, 'N', 'Y' ) AS has_password, U.password," +
			" U.login_policy_id, L.login_policy_name, U.password_creation_time, U.expire_password_on_login, S.last_login_time, S.failed_logins, S.locked, S.reason_locked," +
			" NULL," +
			" T.type_name, M.\"address\", M.frequency, M.send_time," +
			" K.remarks" +
		" FROM SYS.SYSUSER U" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AG" +
			" ON AG.user_id = U.user_id" +
			" AND AG.auth = 'GROUP'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AP" +
			" ON AP.user_id = U.user_id" +
			" AND AP.auth = 'PUBLISH'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AD" +
			" ON AD.user_id = U.user_id" +
			" AND AD.auth = 'DBA'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AR" +
			" ON AR.user_id = U.user_id" +
			" AND AR.auth = 'RESOURCE'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AM" +
			" ON AM.user_id = U.user_id" +
			" AND AM.auth = 'REMOTE DBA'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AB" +
			" ON AB.user_id = U.user_id" +
			" AND AB.auth = 'BACKUP'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AV" +
			" ON AV.user_id = U.user_id" +
			" AND AV.auth = 'VALIDATE'" +
		"{1}" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY ARF" +
			" ON ARF.user_id = U.user_id" +
			" AND ARF.auth = 'READFILE'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY ARCF" +
			" ON ARCF.user_id = U.user_id" +
			" AND ARCF.auth = 'READCLIENTFILE'" +
		" LEFT OUTER JOIN SYS.SYSUSERAUTHORITY AWCF" +
			" ON AWCF.user_id = U.user_id" +
			" AND AWCF.auth = 'WRITECLIENTFILE'" +
		" JOIN SYS.SYSLOGINPOLICY L" +
			" ON L.login_policy_id = U.login_policy_id" +
		" LEFT OUTER JOIN dbo.sa_get_user_status() S" +
			" ON S.user_id = U.user_id" +
		" LEFT OUTER JOIN ( SYS.SYSREMOTEUSER M JOIN SYS.SYSREMOTETYPE T ON T.type_id = M.type_id ) ON M.user_id = U.user_id" +
		" LEFT OUTER JOIN SYS.SYSREMARK K" +
			" ON K.object_id = U.object_id";

	/**
	 * {2} takes the prepared user name, after the two profile placeholders.
	 */
	protected static final String SQL_LEGACYAUTH_SELECT_USER = SQL_LEGACYAUTH_SELECT +
		" WHERE U.user_name = '{2}'";

	protected static final String SQL_LEGACYAUTH_SELECT_USERS = SQL_LEGACYAUTH_SELECT +
		" ORDER BY U.user_name";

	/**
	 * Fills {0} when profile authority is unavailable, so the legacy query still returns column
	 * 13.
	 */
	protected static final String SQL_NULL = "NULL";

	/**
	 * Keys are lowercased user names. A duplicate lowercased key would overwrite an entry, which
	 * is why _addObject asserts.
	 */
	protected Map<String, SAUser> _userMap = new HashMap<String, SAUser>();

	/**
	 * A null name selects every user ordered by name. A non-null name selects the one row whose
	 * user_name matches the prepared name.
	 */
	public static String getQuerySQL( SADatabase database, String name ) {
		String sql;

		if( database.isRoleBasedSecurityAvailable() ) {
			if( name == null ) {
				sql = SQL_SELECT_USERS;
			} else {
				sql = MessageText.format( SQL_SELECT_USER,
					new Object[] { database.prepareString( name ) } );
			}
		} else {
			String profile_auth_column;
			String profile_auth_join;
			if( database.isProfileAuthorityAvailable() ) {
				profile_auth_column = SQL_LEGACYAUTH_PROFILEAUTH_COLUMN;
				profile_auth_join = SQL_LEGACYAUTH_PROFILEAUTH_JOIN;
			} else {
				// For example, on a legacy database without PROFILE, {0} becomes NULL and {1}
				// becomes empty, so the select returns NULL for profileauth and adds no extra
				// join.
				profile_auth_column = SQL_NULL;
				profile_auth_join = "";
			}
			if( name == null ) {
				sql = MessageText.format( SQL_LEGACYAUTH_SELECT_USERS,
					new Object[] { profile_auth_column, profile_auth_join } );
			} else {
				sql = MessageText.format( SQL_LEGACYAUTH_SELECT_USER,
					new Object[] { profile_auth_column, profile_auth_join, database.prepareString( name ) } );
			}
		}

		return sql;
	}

	public SAUserSet( SADatabase database ) {
		super( database );
	}

	/**
	 * The guard makes repeated calls harmless. The map is released only after the superclass has
	 * torn down its own state.
	 */
	public @Override void destroy() {
		if( _isDestroyed ) {
			return;
		}

		super.destroy();
		_userMap = null;
	}

	/**
	 * Loads the set first so the map is filled. Lowercasing the argument makes the lookup ignore
	 * case, and a null name throws.
	 */
	public @Override SAUser getObjectByName( String name ) throws SAException {
		_loadObjects();
		return _userMap.get( name.toLowerCase() );
	}

	public SAUser getCurrentUser() throws SAException {
		return getObjectByName( _database.getCurrentUser() );
	}

	/**
	 * Keeps only owner candidates, in the iteration order of getObjects.
	 */
	public Set<SAUser> getOwners( boolean showAll ) throws SAException {
		Set<SAUser> objects = super.getObjects();
		Set<SAUser> owners = new LinkedHashSet<SAUser>();
		Set<String> filteredOwners = !showAll ? _database.getFilteredOwners() : null;

		for( SAUser user : objects ) {
			if( user.isOwnerCandidate() ) {
				// When showAll is false, names in the database's filtered-owner set are dropped.
				// If that set is null, no candidate is dropped.
				if( showAll || ( filteredOwners == null || !filteredOwners.contains( user.getName() ) ) ) {
					owners.add( user );
				}
			}
		}

		return owners;
	}

	/**
	 * Only the first user found with the publisher flag is unmarked. The old publisher is modified
	 * before the new one is marked.
	 */
	public void setPublisher( SAUser publisher ) throws SAException {

		// Unmark the existing publisher...

		SAUser existingPublisher = null;
		for( SAUser user : getObjects() ) {
			if( user.isPublisher() ) {
				existingPublisher = user;
				break;
			}
		}

		// Returns early when the requested publisher already is the current one, so no modify is
		// issued.
		if( SQLAnyUtils.equals( existingPublisher, publisher ) ) {
			return;
		}

		// On failure, only this user's pending changes are reverted before rethrowing. If marking
		// the new publisher later fails, the old one has already been unmarked.
		if( existingPublisher != null ) {
			try {
				existingPublisher.setPublisher( false );
				existingPublisher.modify();
			} catch( SAException exception ) {
				existingPublisher.revert();
				throw exception;
			}
		}

		// ... and mark the new publisher

		if( publisher != null ) {
			try {
				publisher.setPublisher( true );
				publisher.modify();
			} catch( SAException exception ) {
				publisher.revert();
				throw exception;
			}
		}
	}

	/**
	 * Clears the consolidated flag on the first user holding it, then marks the given user with
	 * the message type, address, frequency and send time.
	 */
	public void setConsolidatedUser( SAUser user, String messageType, String address, SAUser.SendFrequency sendFrequency, Time sendTime ) throws SAException {
		
		// Unmark the existing consolidated user...
		
		SAUser existingUser = null;
		for( SAUser candidate : getObjects() ) {
			if( candidate.isConsolidated() ) {
				existingUser = candidate;
				break;
			}
		}
		
		// Returns early only when neither a current nor a requested consolidated user exists.
		if( existingUser == null && user == null ) {
			return;
		}
		
		// If the requested user already is the consolidated one, unmarking is skipped, but the
		// message settings below are still written. A null user never equals the existing one, so
		// passing null only unmarks.
		if( existingUser != null && !existingUser.equals( user ) ) {
			try {
				existingUser.setConsolidated( false );
				existingUser.modify();
			} catch( SAException exception ) {
				existingUser.revert();
				throw exception;
			}
		}
		
		// ... and mark the new consolidated user
		
		if( user != null ) {
			try {
				user.setConsolidated( true );
				user.setMessageType( messageType );
				user.setAddress( address );
				user.setSendFrequency( sendFrequency );
				user.setSendTime( sendTime );
				user.modify();
			} catch( SAException exception ) {
				user.revert();
				throw exception;
			}
		}
	}

	/**
	 *  Updates the DN values from the cached user status without
	 *  updating the cache itself. If a cached DN is older than the
	 *  ldap_refresh_dn setting then a null DN is used even though
	 *  a cached DN may be present.
	 */
	public void updateUserDNs() throws SAException {
		// Returns early when no LDAP servers are available or the set has not been loaded, so rows
		// are read only for users already held.
		if( !_database.areLDAPServersAvailable() ) {
			return;
		}
		if( !_isLoaded ) {
			return;
		}

		// build a map for quick lookup
		Map<Long, SAUser> users_by_id = new HashMap<Long, SAUser>();
		for( SAUser user : getObjects() ) {
			users_by_id.put( user.getUserId(), user );
		}

		try {
			_query.open( SQL_SELECT_USER_DN_VALUES );
			while( _query.next() ) {
				long user_id = _query.getLong( 1 );
				String user_dn = _query.getString( 2 );
				SAUser user;
				// Rows for user ids outside the loaded set are ignored.
				if( ( user = users_by_id.get( Long.valueOf( user_id ) ) ) != null ) {
					user._userDN = user_dn;
					objectChanged( user, 1 );
				}
			}
		} catch( SAException exception ) {
			// The error text depends on the security model, matching the load message in
			// getQueryExceptionMessage.
			exception.setLocalizedMessage( SAUtils.getLocalizedString( _database.isRoleBasedSecurityAvailable()
				? "DATABASE_ERRM_UPDATE_USER_ROLE_SET_FAILED"
				: "DATABASE_ERRM_UPDATE_USER_GROUP_SET_FAILED" ) );
			throw exception;
		} finally {
			// The query is closed whether reading succeeds or throws.
			_query.close();
		}
	}

	/**
	 * Loads the whole set, since the null name selects every user.
	 */
	public @Override String getQuerySQL() {
		return getQuerySQL( _database, null );
	}

	public @Override String getQueryExceptionMessage() {
		return SAUtils.getLocalizedString( _database.isRoleBasedSecurityAvailable()
			? "DATABASE_ERRM_LOAD_USER_ROLE_SET_FAILED"
			: "DATABASE_ERRM_LOAD_USER_GROUP_SET_FAILED" );
	}

	public @Override SAUser getObjectInstance() {
		return new SAUser( _database );
	}

	/**
	 * Lowercasing here matches the lookup in getObjectByName. Names that differ only in case
	 * collide, and the assertion reports this only when assertions are enabled.
	 */
	protected @Override void _addObject( SAUser user, boolean refresh ) {
		String name = user.getName().toLowerCase();
		assert !_userMap.containsKey( name ) : "User \"" + name + "\" already present in user map";
		_userMap.put( name, user );
		super._addObject( user, refresh );
	}

	/**
	 * The map entry is removed before the superclass removes the object from the set.
	 */
	protected @Override void _removeObject( SAUser user, boolean refresh ) {
		String name = user.getName().toLowerCase();
		assert _userMap.containsKey( name ) : "User \"" + name + "\" not present in user map";
		_userMap.remove( name );
		super._removeObject( user, refresh );
	}
}
