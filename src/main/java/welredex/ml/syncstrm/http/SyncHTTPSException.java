/*
 * Reports an HTTPS failure by error code and URL, with a message chosen from the code.
 */
package welredex.ml.syncstrm.http;

import welredex.ml.syncstrm.SyncStreamException;

public class SyncHTTPSException extends SyncStreamException
{
	public static final int NULL_CERTIFICATE = 0;
	public static final int CERTIFICATE_CHECK = 1;

	public SyncHTTPSException(int errorCode, String url)
	{
		super(getMessage(errorCode, url));
		_errorCode = errorCode;
		_url = url;
	}

	/**
	 * NULL_CERTIFICATE and CERTIFICATE_CHECK get fixed texts; any other code falls back to a
	 * generic message that includes the number, so an unknown code still yields a readable error.
	 */
	private static String getMessage(int errorCode, String url)
	{
		switch(errorCode) {
		case NULL_CERTIFICATE:
			return "No certificate from HTTPS connection to " + url;
		case CERTIFICATE_CHECK:
			return "Unauthorized certificate from HTTPS connection to " + url;
		default:
			return "Unknown HTTPS error " + errorCode + " while connecting to " + url;
		}
	}

	public int getErrorCode()
	{
		return _errorCode;
	}

	public String getURL()
	{
		return _url;
	}
	
	private int _errorCode;
	private String _url;
}
