/*
 * Reports an HTTP status other than 200 or 204 from the sync server, keeping code, message and
 * URL.
 */
package welredex.ml.syncstrm.http;

import welredex.ml.syncstrm.SyncStreamException;

public class SyncHTTPException extends SyncStreamException
{
	public SyncHTTPException(int responseCode, String responseMessage, String url)
	{
		super( "HTTP " + responseCode + " from " + url +
		       " - server message: " + responseMessage );
		_responseCode = responseCode;
		_responseMessage = responseMessage;
		_url = url;
	}
	
	public int getResponseCode()
	{
		return _responseCode;
	}
	
	public String getResponseMessage()
	{
		return _responseMessage;
	}
	
	public String getURL()
	{
		return _url;
	}
	
	private int _responseCode = 0;
	private String _responseMessage;
	private String _url;
}
