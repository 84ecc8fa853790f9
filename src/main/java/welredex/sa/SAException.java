package welredex.sa;

import java.sql.SQLException;

/**
 * A failure of an operation on the database, with the server's message.
 */
public class SAException extends Exception {

	public SAException(SQLException cause) {
		// Takes the server's message as its own, so getMessage() can be shown as it is.
		super(cause.getMessage(), cause);
	}
}
