package welredex.sa;

/**
 * An external login, which maps a database user to a login on a remote server.
 */
public class SAExternalLogin {

	protected String _remoteLogin;

	public SAExternalLogin(String remoteLogin) {
		_remoteLogin = remoteLogin;
	}

	/**
	 * The display name is the remote login name itself.
	 */
	public String getDisplayName() {
		return _remoteLogin;
	}
}
