package welredex.sa;

/**
 * A publication, known by its owner and name.
 */
public class SAPublication {

	protected String _owner;
	protected String _name;

	public SAPublication(String owner, String name) {
		_owner = owner;
		_name = name;
	}

	public String getOwner() {
		return _owner;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Unquoted owner.name, such as dba.SalesPub. It is for display, not for statements.
	 */
	public String getDisplayName() {
		return _owner + "." + _name;
	}
}
