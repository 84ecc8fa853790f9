/*
 * Carries a sync byte stream over HTTP or HTTPS request/response pairs. Written bytes are buffered
 * by SendingStream, and each flushed packet becomes a POST whose response body is handed to
 * ReceivingStream as the next data to read; ReceivingStream issues a GET when it needs more. Every
 * request reads and updates the State picked by setState: server and relay session ids, cookies, a
 * request counter the server must echo, and byte counts used to resume. When the stream is
 * restartable, a failed POST is resent from the offset the server reports, and each GET carries
 * the count already read. For HTTPS the class acts as its own hostname verifier, matching
 * configured certificate subject fields.
 */
package welredex.ml.syncstrm.http;

import welredex.ml.protocol.ProtocolStream;
import welredex.ml.syncstrm.BytesSentRecvedAbstractObserver;
import welredex.ml.syncstrm.IStreamHTTPParms;
import welredex.ml.syncstrm.IStreamHTTPSParms;
import welredex.ml.syncstrm.ISyncConnectionInfo;
import welredex.ml.syncstrm.ISyncStream;
import welredex.ml.syncstrm.PacketOutputStream;
import welredex.ml.syncstrm.ReceivingStreamBase;
import welredex.ml.syncstrm.SyncStreamException;
import welredex.ml.util.IGuidGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;

public final class SyncConnectionHttp
		extends BytesSentRecvedAbstractObserver
		implements ISyncStream, javax.net.ssl.HostnameVerifier
{
	private static final String HTTP_KEEP_ALIVE = "Keep-Alive";
	private static final String HTTP_CLOSE = "close";
	private static final String HTTP_CONNECTION = "Connection";
	private static final String HTTP_CONTENT_LENGTH = "Content-Length";
	private static final String HTTP_CONTENT_TYPE = "Content-Type";
	private static final String HTTP_ML_CLIENT_ID = "ml-client-id";
	private static final String HTTP_ML_CONNECTION = "ml-connection";
	private static final String HTTP_OCTET_STREAM = "application/octet-stream";
	private static final String HTTP_ML_SESSION_ID = "ml-session-id";
	private static final String HTTP_ML_SESSION_FROM_CLIENT_ID = "ml-session-id-from-client";
	private static final String HTTP_USER_AGENT = "User-Agent";
	private static final String HTTP_USER_AGENT_STRING = "MLClient/1.0";
	private static final String HTTP_RELAY_SERVER_COOKIE = "IAS-RS-Cookie";
	private static final String HTTP_RELAY_SERVER_SET_COOKIE = "IAS-RS-Set-Cookie";
	private static final String HTTP_SET_COOKIE = "Set-Cookie";
	private static final String HTTP_SET_COOKIE2 = "Set-Cookie2";
	private static final String HTTP_COOKIE = "Cookie";
	private static final String HTTP_RELAY_SERVER_USER_AGENT = "IAS-RS-User-Agent";
	/**
	 * The ml-* byte headers drive restarts: in a request ml-post-bytes gives the offset of the
	 * body, in a response it gives how many bytes the server holds, and ml-get-bytes gives how
	 * many bytes the reader already has.
	 */
	private static final String HTTP_ML_REQUEST_POST_BYTES = "ml-request-post-bytes";
	private static final String HTTP_ML_POST_BYTES = "ml-post-bytes";
	private static final String HTTP_ML_GET_BYTES = "ml-get-bytes";
	private static final String HTTP_ML_REQUEST_NO = "ml-request-no";
	private static final String HTTP_ML_FLUSHED_POST = "ml-flushed-post";
	/**
	 * Mutable public defaults that generateURL uses when the configured host, port or suffix is
	 * missing; changing them affects every instance.
	 */
	public static String DEFAULT_HOST = "localhost";
	public static int DEFAULT_PORT = 80;
	public static String DEFAULT_URL_SUFFIX = "Mobilink/";

	public SyncConnectionHttp(ISyncConnectionInfo properties, IGuidGenerator idGen)
			throws java.io.IOException
	{
		_properties = properties;
		// Thirty-two independent session states are built up front, and setState switches between
		// them by index.
		_states = new State[32 ];
		Hashtable customHeaders = _properties.getStreamHTTPParms().getCustomHTTPHeaders();
		String customHeaderCookie = (customHeaders == null) ?
									null : (String )customHeaders.get( HTTP_COOKIE );
		for( int i = 0; i < _states.length; ++i ) {
			State st = new State();
			// Each State gets its own client-made session id, sent only until the server issues
			// one.
			st._sessionCookieFromClient = idGen.generateUniqueId();
			// The Cookie custom header is loaded into every cookie manager here, which is why
			// setCustomHeaders skips it.
			if(customHeaderCookie != null)
				st._cookieManager.addClientCookies(customHeaderCookie);
			_states[i] = st;
		}
		setState(0);
	}

	/**
	 * The index must lie in 0..31, or the array access throws.
	 */
	public void setState(int st) {
		_state = _states[st];
	}

	public String generateURL()
	{
		IStreamHTTPParms parms = _properties.getStreamHTTPParms();
		IStreamHTTPSParms httpsParms = null;
		if(parms instanceof IStreamHTTPSParms)
			httpsParms = (IStreamHTTPSParms)parms;
		String host = parms.getHost();
		int port = parms.getPort();
		String suffix = DEFAULT_URL_SUFFIX;

		if (host == null || host.length() == 0)
			host = DEFAULT_HOST;

		if (port <= 0)
			port = DEFAULT_PORT;

		String s = parms.getURLSuffix();
		if (s != null)
			suffix = s;

		StringBuffer url = new StringBuffer();
		if(httpsParms != null)
			url.append("https://");
		else
			url.append("http://");
		url.append(host);
		url.append(':');
		url.append(port);

		// A slash is inserted only when the suffix lacks one, so "/x" and "x" both give ".../x"
		// and an empty suffix gives a trailing "/".
		if (suffix.length() == 0 || suffix.charAt(0) != '/')
			url.append('/');

		url.append(suffix);
		return url.toString();
	}

	public InputStream getInputStream(ProtocolStream protocolStream)
            throws java.io.IOException
    {
		checkStreams(protocolStream);
		return _in;
	}

	public OutputStream getOutputStream(ProtocolStream protocolStream)
            throws java.io.IOException
    {
		checkStreams(protocolStream);
		return _out;
	}

	/**
	 * The first request for either stream opens both, the input first, so the receiving stream
	 * exists before any POST response is handed to it.
	 */
	private void checkStreams(ProtocolStream protocolStream)
            throws java.io.IOException
    {
		if(_in == null)
			_in = openInputStream(protocolStream);

		if(_out == null)
			_out = openOutputStream();
	}

	protected InputStream openInputStream(ProtocolStream protocolStream)
            throws java.io.IOException
    {
		// The reference is kept so SendingStream can pass each POST response body to this reader.
		return _receivingStream = new ReceivingStream();
	}

	protected OutputStream openOutputStream()
            throws java.io.IOException
    {
		return new SendingStream();
	}

	/**
	 * Scans every response header and applies session ids, relay cookie, Set-Cookie values and the
	 * server's post-byte count to the current State only after the request-number check passes.
	 */
	private void processCookies(HttpURLConnection connection)
										throws IOException
	{
		String sessionCookieFromResponse = null;
		String relayServerCookieFromResponse = null;
		String setCookie = null;
		long postBytesRecvd = 0;
		boolean gotMLPostBytes = false;
		int requestNo = 0;
		// New cookies go into a copy, so the live cookie set changes only once the whole response
		// has been accepted.
		CookieManager newCookies = new CookieManager(_state._cookieManager);
		try {
            for (int i = 0; ; i++) {
                String key = connection.getHeaderFieldKey(i);
                if (key == null) {
                	// index 0 may hold the status line, which has no key
                	if(i == 0)
                		continue;
                	break;
                }
                if(key != null) {
	                key = key.toLowerCase();
	                // Session and relay ids are taken only while none is held, so the first value
	                // received is kept; closeConnection clears the session id, but nothing in this
	                // class clears the relay cookie.
	                if(_state._sessionCookie == null &&
	                   key.equalsIgnoreCase(HTTP_ML_SESSION_ID))
	                    sessionCookieFromResponse = connection.getHeaderField(i);
	                else if(_state._relayServerCookie == null &&
	                        key.equalsIgnoreCase(HTTP_RELAY_SERVER_SET_COOKIE))
	                    relayServerCookieFromResponse = connection.getHeaderField(i);
	                else if(key.equalsIgnoreCase(HTTP_SET_COOKIE) ||
	                        key.equalsIgnoreCase(HTTP_SET_COOKIE2)) {
	                	setCookie = connection.getHeaderField(i);
	                	newCookies.addCookies(setCookie);
	                } else if(key.equalsIgnoreCase(HTTP_ML_POST_BYTES)) {
	                    // A non-numeric ml-post-bytes or ml-request-no value throws
	                    // NumberFormatException, which ends the scan; headers read before it are
	                    // still applied below.
	                    postBytesRecvd = Integer.valueOf
	                                     (connection.getHeaderField(i)).intValue();
	                    gotMLPostBytes = true;
	                } else if(key.equalsIgnoreCase(HTTP_ML_REQUEST_NO)) {
                		requestNo = Integer.valueOf(connection.getHeaderField(i));
                	}
                }
            }
        }
        catch (NumberFormatException ex) {
        }

		// Each request raises _request_num before it is sent, so a restartable response must echo
		// it: after the third request, a reply carrying 2, or no header at all (read as 0),
		// throws.
		if(isRestartable() && requestNo != _state._request_num)
			throw new java.io.IOException("bad request num. exp " +
										  _state._request_num + " got " + requestNo);

		if(sessionCookieFromResponse != null)
			_state._sessionCookie = sessionCookieFromResponse;

		if(relayServerCookieFromResponse != null)
			_state._relayServerCookie = relayServerCookieFromResponse;

		// The cookie set is replaced only when at least one Set-Cookie or Set-Cookie2 header
		// arrived; otherwise the old cookies stay.
		if(setCookie != null)
			_state._cookieManager.replaceCookies(newCookies);

		if(gotMLPostBytes)
			_state._postBytes = postBytesRecvd;
	}

	private void setCommonRequestProperties(HttpURLConnection connection)
		throws IOException
	{
		// Custom headers go first, so any custom header sharing a name with a standard one below
		// is overwritten by it.
		setCustomHeaders(connection);
		connection.setRequestProperty(HTTP_USER_AGENT, HTTP_USER_AGENT_STRING);
		connection.setRequestProperty(HTTP_RELAY_SERVER_USER_AGENT,
									  _properties.getStreamHTTPParms().getUserAgent());
		connection.setRequestProperty(HTTP_CONNECTION, HTTP_KEEP_ALIVE);
		connection.setRequestProperty(HTTP_ML_CONNECTION, HTTP_KEEP_ALIVE);
		connection.setRequestProperty(HTTP_ML_CLIENT_ID, _properties.getUserName());
		// The counter rises on every request, retries included, and processCookies checks that the
		// response echoes it.
		connection.setRequestProperty(HTTP_ML_REQUEST_NO, String.valueOf(++_state._request_num));
		// A server-issued session id takes precedence; until one arrives, a restartable stream
		// identifies itself with the State's client-made id.
		if(_state._sessionCookie != null)
			connection.setRequestProperty(HTTP_ML_SESSION_ID, _state._sessionCookie);
		else if(isRestartable())
			connection.setRequestProperty(HTTP_ML_SESSION_FROM_CLIENT_ID, _state._sessionCookieFromClient);
		if(_state._relayServerCookie != null)
			connection.setRequestProperty(HTTP_RELAY_SERVER_COOKIE, _state._relayServerCookie);
		else
			connection.setRequestProperty(HTTP_RELAY_SERVER_COOKIE, "reset");
		if(_state._cookieManager.hasCookies())
			connection.setRequestProperty(HTTP_COOKIE, _state._cookieManager.toString());
	}

	private void setCustomHeaders(HttpURLConnection connection)
	{
		Hashtable customHeaders = _properties.getStreamHTTPParms().getCustomHTTPHeaders();
		if(customHeaders != null) {
			Set s = customHeaders.entrySet();
			Iterator it = s.iterator();
			while(it.hasNext()) {
				Map.Entry nextEntry = (Map.Entry) it.next();
				String key = (String)nextEntry.getKey();
				// Cookie is skipped because the constructor already merged it into the cookie
				// managers, and the Cookie header is built from those.
				if(!key.equalsIgnoreCase(HTTP_COOKIE))
					connection.setRequestProperty(key, (String)nextEntry.getValue());
			}
		}
	}

	private boolean isRestartable()
	{
		return _properties.getStreamHTTPParms().isRestartable();
	}
	
	/**
	 * Splits at the first separator and trims both halves, reusing the caller's array: "CN=a, O=b"
	 * with ',' gives ["CN=a", "O=b"], and "O=b" gives ["O=b", null].
	 */
	private static String[] split(String val, char split_char, String[] result)
	{
		int idx = val.indexOf(split_char);
		if (idx != -1)
		{
			result[0] = val.substring(0, idx).trim();
			result[1] = val.substring(idx + 1).trim();
		}
		else
		{
			result[0] = val.trim();
			result[1] = null;
		}
		return result;
	}
	
	/**
	 * Called by the HTTPS connection during the handshake; a rejection also sets _certCheckFailed
	 * so callers can report a certificate error instead of a plain I/O error.
	 */
	public boolean verify(String hostname, javax.net.ssl.SSLSession ss)
	{
		IStreamHTTPSParms httpsParms = (IStreamHTTPSParms)_properties.getStreamHTTPParms();
		String subject;
		try {
			subject = ss.getPeerPrincipal().toString();
		} catch (Exception ex) {
			_state._certCheckFailed = true;
			return false;
		}
		// With no certificate name, company or unit to check, the host name must match as usual.
		if((httpsParms.getCertificateName() == null && httpsParms.getCertificateCompany() == null &&
		    httpsParms.getCertificateUnit() == null && !HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, ss)) ||
		   !checkCert(httpsParms.getCertificateName(), subject, "CN=") ||
		   !checkCert(httpsParms.getCertificateCompany(), subject, "O=") ||
		   !checkCert(httpsParms.getCertificateUnit(), subject, "OU=")) {		   
			// Any configured name, company or unit that does not match the subject rejects the
			// peer, even when the host name would pass.
			_state._certCheckFailed = true;
			return false;
		}
		return true;
	}
	
    /**
     * The session id is cleared even if closing a stream throws, so the next session in this State
     * starts without the old server id.
     */
    public void closeConnection()
            throws java.io.IOException
    {
		try
        {
			if(_in != null)
				_in.close();
			if(_out != null)
				_out.close();
		}
        finally
        {
			_state._sessionCookie = null;
		}
	}
    
    public void flush() throws IOException
    {
    	// getOutputStream or getInputStream must have run first, as _out is null until then.
    	_out.flush();
    }

    /**
     * Reads and writes share one monitor, so callers synchronizing on either lock exclude each
     * other.
     */
    public Object writeLock()
    {
        return _lock;
    }
    
    public Object readLock()    
    {
        return _lock;
    }
    
    private javax.net.ssl.SSLSocketFactory _socketFactory = null;

	/**
	 * Without a trusted key store the connection keeps its default socket factory; with one,
	 * connections trust the store's certificates through PKIX.
	 */
	void specifyTrustManager(HttpsURLConnection connection,
							 IStreamHTTPSParms props) throws SyncStreamException
	{
		KeyStore trustedStore = (KeyStore)props.getTrustedKeyStore();
		if(trustedStore == null)
			return;
		try {
			// The factory is built from the first trusted store seen and reused for every later
			// connection of this instance.
			if(_socketFactory == null) {
				javax.net.ssl.TrustManagerFactory tmFactory =
					javax.net.ssl.TrustManagerFactory.getInstance("PKIX", "SunJSSE");
				tmFactory.init(trustedStore);
				javax.net.ssl.SSLContext tmContext = 
					javax.net.ssl.SSLContext.getInstance("TLS");
				tmContext.init(null, tmFactory.getTrustManagers(), null);
				_socketFactory = tmContext.getSocketFactory();
			}
			connection.setSSLSocketFactory(_socketFactory);
		}
		catch (Exception ex) {
			// Any setup failure is reported as a SyncStreamException carrying only the original
			// message.
			throw new SyncStreamException(ex.getMessage());
		}
	}

	private HttpURLConnection openConnection() throws IOException
	{
		// The flag is reset for each new connection, so a rejection from verify applies only to
		// the request in progress.
		_state._certCheckFailed = false;
		String urlString = generateURL();
		URL url = new URL(urlString);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		IStreamHTTPParms parms = _properties.getStreamHTTPParms();
		IStreamHTTPSParms httpsParms = null;
		if(parms instanceof IStreamHTTPSParms)
			httpsParms = (IStreamHTTPSParms)parms;
		if(httpsParms != null) {
			((javax.net.ssl.HttpsURLConnection)connection).setHostnameVerifier(this);
			specifyTrustManager((HttpsURLConnection)connection, httpsParms);
		}
		return connection;
	}

	/**
	 * Walks the comma-separated subject and compares the first part starting with key: with
	 * subject "CN=h1, O=Org1, OU=Ops" and key "O=", want "org1" matches; "OU=Ops" never matches
	 * "O=" since its third character differs. A null want always passes.
	 */
	boolean checkCert(String want, String subject, String key)
	{
		if(want == null)
			return true;

		String[] splits = new String[2];
		splits[1] = subject;

		while (splits[1] != null)
		{
			split(splits[1], ',', splits);
			// Parts with other prefixes are skipped, as the loop goes on with the remainder kept
			// in splits[1].
			if(!splits[0].startsWith(key))
				continue;

			if(want.equalsIgnoreCase(splits[0].substring(key.length())))
				return true;
			// Only the first part with the prefix is compared; a mismatch there fails even if a
			// later part would match.
			break;
		}
		return false;
	}

	/**
	 * A 401 counts as a challenge only when both an HTTP user id and password are configured.
	 */
	private boolean authorizationChallenged(int responseCode) throws IOException
	{
		return responseCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
			   _properties.getStreamHTTPParms().getHTTPUserId() != null &&
			   _properties.getStreamHTTPParms().getHTTPPassword() != null;
	}

	/**
	 * Any status other than 200 or 204 becomes a SyncHTTPException carrying the code, message and
	 * URL.
	 */
	private void processResponse(HttpURLConnection connection, int responseCode) throws IOException
	{
		if(responseCode != HttpURLConnection.HTTP_OK &&
		   responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
			throw new SyncHTTPException(responseCode,
										connection.getResponseMessage(),
										connection.getURL().toString());
		}
	}

	/**
	 * Per-session request state; every request reads and updates the instance selected in _state.
	 */
	private class State {
    	private String _sessionCookie = null;
    	private String _sessionCookieFromClient = null;
    	private boolean _receivedSessionCookie;
    	private String _relayServerCookie = null;
    	private CookieManager _cookieManager = new CookieManager();
    	private boolean _certCheckFailed;
    	/**
    	 * Never reset in this class, so each State retries a 401 at most once over its lifetime.
    	 */
    	private boolean _authChallenged = false;
    	private int _request_num = 0;
    	/**
    	 * The byte count last reported by the server in ml-post-bytes, read back by
    	 * queryReceivedBytes.
    	 */
    	private long _postBytes;
     	/**
     	 * Bytes of the outgoing stream the server has confirmed; it is sent as the offset of each
     	 * POST body and moves forward after each success or restart query.
     	 */
     	private long _totalAcked = 0;
	}

	private ISyncConnectionInfo _properties;
	private InputStream _in;
	private ReceivingStream _receivingStream;
	private  OutputStream _out;
	State _state;
	State[] _states;
    private Object _lock = new Object();
    private Vector _sentListeners;
    private Vector _recvedListeners;

    private final class ReceivingStream extends ReceivingStreamBase
    {
        private ReceivingStream()
        {
			super(_properties.getStreamHTTPParms().isRestartable());
		}

		/**
		 * Fetches the next chunk with a GET, setting the content length as the remaining byte
		 * count and the response body as the new source.
		 */
		private void doGet(boolean getReceivedBytes, long totalRecvd)
            throws IOException
		{
			// The base class clears the previous source before a new request replaces it.
			cleanup();
			HttpURLConnection connection = null;
			try {
				connection = openConnection();
				connection.setAllowUserInteraction( false );
				connection.setDoOutput( false );
				setCommonRequestProperties(connection);
				// The server resumes from this count, so bytes already read are not sent again.
				if(isRestartable())
					connection.setRequestProperty(HTTP_ML_GET_BYTES,
                                    			  Long.toString(totalRecvd));
				int responseCode = connection.getResponseCode();
				// The first 401 with configured credentials is retried once on a fresh connection
				// by recursing.
				if(!_state._authChallenged && authorizationChallenged(responseCode)) {
					_state._authChallenged = true;
					doGet(getReceivedBytes, totalRecvd);
					return;
				}
				// Headers are processed before the status check, so a mismatched request number is
				// reported ahead of an HTTP error.
				processCookies(connection);
				processResponse(connection, responseCode);
				// This is -1 when the response gives no length.
				_chunkRemaining = connection.getContentLength();

				try {
					notifyListeners(_chunkRemaining);
				}
				catch (IOException ex) {
					// Listener failures are wrapped so they stay apart from transport errors.
					throw new SyncStreamException((Exception)ex);
				}

				_in = connection.getInputStream();
			}
			catch (IOException ioex) {
				// A failed certificate check reaches here as an ordinary IOException; the flag set
				// in verify turns it into a SyncHTTPSException.
				if(_state._certCheckFailed)
					throw new SyncHTTPSException(SyncHTTPSException.CERTIFICATE_CHECK,
                                     			 connection.getURL().toString());
				throw ioex;
			}
		}

		/**
		 * Receives each POST response body; notification of these bytes is left to the base class
		 * through _deferredNotify rather than made at once as in doGet.
		 */
		void setInputStream(InputStream theStream, int contentLength) throws java.io.IOException
		{
			_chunkRemaining = contentLength;
			_in = theStream;
			_deferredNotify = true;
		}

		protected void getMoreData(boolean getReceivedBytes, long totalBytesReceived)
		    	throws java.io.IOException
		{
		    doGet(getReceivedBytes, totalBytesReceived);
		}

		protected final void notifyListeners(int bytesReceived)
		    	throws java.io.IOException
		{
			notifyBytesRecvedListeners(bytesReceived);
		}
    }

	private class SendingStream
            extends PacketOutputStream
    {

        private SendingStream()
        {
			super(_properties.getStreamHTTPParms().getOutputBufferSize());
		}

        /**
         * Sends one packet as a POST on a new connection per attempt. Without restart support any
         * I/O failure ends the packet; with it, attempts continue as long as queryReceivedBytes
         * succeeds.
         */
        protected void flushPacket(byte[] buf,
                                   int offset,
                                   int length,
                                   boolean flushedStream)
            throws IOException
        {
			long received_bytes = 0;
			HttpURLConnection connection = null;
			while(buf != null && length > 0) {
				connection = openConnection();
				try {
					doPost(connection, buf, offset, length, false, flushedStream);
					break;
				}
				catch(SyncStreamException ex) {
					// rethrow the wrapped cause where there is one
					Throwable t = ex.getCause();
					if(t instanceof IOException)
						throw (IOException)t;
					if(t instanceof RuntimeException)
						throw (RuntimeException)t;
					if(t instanceof Error)
						throw (Error)t;
					// A SyncStreamException, such as an HTTP status error or a wrapped listener
					// failure, never reaches the restart path below; it is rethrown unwrapped when
					// it has a cause.
					throw ex;
				}
				catch (IOException ioex) {
					if(_state._certCheckFailed)
						throw new SyncHTTPSException(SyncHTTPSException.CERTIFICATE_CHECK,
                                         			 connection.getURL().toString());
					if(!_properties.getStreamHTTPParms().isRestartable())
						throw ioex;
					// resume after the bytes the server already acknowledged
					received_bytes = queryReceivedBytes();
					// The gap between the server's count and _totalAcked is the part of this
					// packet already stored: with _totalAcked 1000, a 500-byte packet and a
					// reported 1200, 200 bytes are skipped and the remaining 300 are resent; a
					// reported 1500 leaves length 0 and ends the loop.
					int ackedBytes = (int)(received_bytes - _state._totalAcked);
					_state._totalAcked = received_bytes;
					length -= ackedBytes;
					offset += ackedBytes;
				}
			}
		}

		/**
		 * Asks the server how many bytes it holds by posting an empty body flagged with
		 * ml-request-post-bytes; processCookies stores the answer in _postBytes.
		 */
		private long queryReceivedBytes() throws IOException
		{
			int retries = 0;
			HttpURLConnection connection;
			for(;;) {
				connection = openConnection();
				try {
					byte[] dummy = {};
					doPost(connection, dummy, 0, 0, true, false);
					break;
				}
				catch (IOException ex) {
					if(_state._certCheckFailed)
						throw new SyncHTTPSException(SyncHTTPSException.CERTIFICATE_CHECK,
                                         			 connection.getURL().toString());
					++retries;
					// Two attempts are made; the second failure is rethrown.
					if(retries == 2)
						throw ex;
				}
			}
			// If the reply lacked ml-post-bytes, the value left from an earlier response is
			// returned.
			return _state._postBytes;
		}

		/**
		 * Every POST carries the common headers, the body length and, when restartable, the offset
		 * of this body in the whole outgoing stream.
		 */
		private void doPost(HttpURLConnection connection, byte[] buf, int offset,
							int length, boolean getPostBytes, boolean flushedStream)
                throws IOException
        {
			OutputStream outStream = null;
			try {
				connection.setRequestMethod("POST");
				connection.setAllowUserInteraction(false);
				connection.setDoOutput(true);
				setCommonRequestProperties(connection);
				connection.setRequestProperty(HTTP_CONTENT_TYPE, HTTP_OCTET_STREAM);
				connection.setRequestProperty(HTTP_CONTENT_LENGTH, Integer.toString(length));
				if(isRestartable()) {
					connection.setRequestProperty(HTTP_ML_POST_BYTES,
									              Long.toString(_state._totalAcked));
					if(getPostBytes)
						connection.setRequestProperty(HTTP_ML_REQUEST_POST_BYTES, "yes");
				}
				if(flushedStream)
					connection.setRequestProperty(HTTP_ML_FLUSHED_POST, "yes");
				outStream = connection.getOutputStream();
				outStream.write(buf, offset, length);
				outStream.flush();
				try {
					// Sent bytes are reported once written, before the response is read.
					notifyBytesSentListeners(length);
				}
				catch (IOException ex) {
					throw new SyncStreamException((Exception)ex);
				}
				int responseCode = connection.getResponseCode();
				if(!_state._authChallenged && authorizationChallenged(responseCode)) {
					// A used connection cannot take new request headers, so the 401 retry opens
					// another one.
					connection = openConnection();
					_state._authChallenged = true;
					doPost(connection, buf, offset, length, getPostBytes, flushedStream);
					return;
				}
				processCookies(connection);
				processResponse(connection, responseCode);
				// The offset moves forward only after a 200 or 204 with a matching request number.
				_state._totalAcked += length;
                // The POST response body becomes the reader's next input, so getInputStream must
                // have run before the first flush.
                _receivingStream.setInputStream(connection.getInputStream(),
                                       			connection.getContentLength());
			}
			finally {
				// The request body stream is closed whether or not the exchange succeeded.
				if(outStream != null)
					outStream.close();
			}
		}
	}
}
