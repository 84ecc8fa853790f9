package welredex.sa;

/**
 * A secure feature key: its name, when the server holds several keys, and the key itself.
 */
public class SASecureFeatureKey {

	protected String _name;
	protected String _authKey;

	public SASecureFeatureKey(String name, String authKey) {
		_name = name;
		_authKey = authKey;
	}

	public String getName() {
		return _name;
	}

	/**
	 * The key text itself. The example program prints only its length.
	 */
	public String getAuthKey() {
		return _authKey;
	}
}
