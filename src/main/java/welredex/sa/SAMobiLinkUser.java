/*
 * Holds a synchronization user's name, returned as both its name and display name.
 */
package welredex.sa;

/**
 * A synchronization user.
 */
public class SAMobiLinkUser {

	protected String _name;

	public SAMobiLinkUser(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}

	public String getDisplayName() {
		return _name;
	}
}
