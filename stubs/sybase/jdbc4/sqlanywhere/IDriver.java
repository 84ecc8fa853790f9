// Stand-in for the database server and its JDBC driver, which cannot be had here.
//
// A JDBC Driver for URLs starting "jdbc:sqlanywhere:". It reads the KEY=value; pairs of the
// connection string (keys in any letter case) and lets in only a UID and PWD that the database
// lists. All connections in the JVM share one database, loaded at the first connect from the text
// file that the system property standin.db names; paths in it are relative to its folder. The file
// is line based: blank lines and lines starting with # are skipped, and a line's first word is its
// record kind. The core knows "user <name> <password> [privilege ...]".
//
// The JDBC objects are java.lang.reflect.Proxy instances, so only the methods called are written;
// any other method throws, naming itself. A statement is answered when it is executed: answer()
// asks each job's section in turn, a section returns null for a statement that is not its own, and
// a statement that no section knows is an error. Each job's section in Database holds its records
// (a loader method), its state and its statements (an answer method).
package sybase.jdbc4.sqlanywhere;

import java.io.*;
import java.lang.reflect.*;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.*;
import java.util.*;
import java.util.logging.Logger;
import java.util.regex.*;
import java.util.zip.Deflater;
import javax.tools.*;

public class IDriver implements Driver
{
    private static final String URL_PREFIX = "jdbc:sqlanywhere:";
    private static final List<String> SETTERS = Arrays.asList("setString", "setInt", "setBytes", "setObject", "setBoolean", "setTimestamp");
    private static final List<String> OUT_GETTERS = Arrays.asList("getInt", "getString", "getObject");
    private static final List<String> ROW_GETTERS = Arrays.asList("getString", "getInt", "getLong", "getBoolean", "getTimestamp", "getBlob", "getBytes", "getObject");
    static final Result NONE = new Result(null, null);
    // A server holds each open statement's resources until it is closed, so it caps how many one
    // connection may keep open.
    private static final int MAX_OPEN_STATEMENTS = 50;
    private static Database db = null;
    private static SQLException load_error = null;

    public boolean acceptsURL( String url )
    {
        return url != null && url.startsWith(URL_PREFIX);
    }

    /**
     * The info properties are ignored, so the user and password come only from the connection
     * string's UID and PWD, although JDBC lets a caller pass them as the user and password
     * properties of info.
     */
    public Connection connect( String url, Properties info )
        throws SQLException
    {
        if (!acceptsURL(url))
            return null;
        Session s = new Session();
        s.params.putAll(params(url.substring(URL_PREFIX.length())));
        database().logIn(s);
        return proxy(Connection.class, (p, m, a) -> connectionCall(s, m, a));
    }

    public DriverPropertyInfo[] getPropertyInfo( String url, Properties info )
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger()
        throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException("stand-in: no logger");
    }

    /** The KEY=value; pairs of a connection string, keys in upper case. */
    static Map<String, String> params( String conn_str )
    {
        Map<String, String> map = new HashMap<>();
        for (String pair : conn_str.split(";"))
        {
            int eq = pair.indexOf('=');
            if (eq > 0)
                map.put(pair.substring(0, eq).trim().toUpperCase(Locale.ROOT), pair.substring(eq + 1).trim());
        }
        return map;
    }

    static synchronized Database database()
        throws SQLException
    {
        if (db == null && load_error == null)
        {
            String path = System.getProperty("standin.db");
            try
            {
                if (path == null)
                    throw new IOException("no database file; run with -Dstandin.db=<file>");
                db = new Database(new File(path).getAbsoluteFile());
            }
            catch (IOException | RuntimeException e)
            {
                // Callers may retry connecting quietly, so the reason is shown here, once.
                System.err.println("stand-in database " + path + ": " + e);
                load_error = new SQLException("stand-in: the database is not loaded: " + e, e);
            }
        }
        if (load_error != null)
            throw load_error;
        return db;
    }

    /** One connection: its connection string's values, its connection variables, its state. */
    static class Session
    {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Object> variables = new HashMap<>();
        boolean auto_commit = true;
        volatile boolean closed = false;
        int open_statements = 0;
    }

    /** What a statement gives back: rows for a result set, or out parameter values, or neither. */
    static class Result
    {
        final List<Object[]> rows;
        final Object[] out;

        Result( List<Object[]> rows, Object[] out )
        {
            this.rows = rows;
            this.out = out;
        }
    }

    static Result rows( List<Object[]> rows )
    {
        return new Result(rows, null);
    }

    static Result out( Object... values )
    {
        return new Result(null, values);
    }

    //---- JDBC objects ----

    @SuppressWarnings("unchecked")
    private static <T> T proxy( Class<T> type, InvocationHandler h )
    {
        // Proxy hands equals, hashCode and toString to the handler as well, so on these objects
        // they are refused as unsupported (or fail once the connection is closed) instead of
        // acting as Object's.
        return (T) Proxy.newProxyInstance(IDriver.class.getClassLoader(), new Class<?>[] { type }, h);
    }

    private static Object unsupported( Method m )
        throws SQLException
    {
        String what = "stand-in: " + m.getDeclaringClass().getSimpleName() + "." + m.getName() + " is not supported";
        if (Arrays.asList(m.getExceptionTypes()).contains(SQLException.class))
            throw new SQLFeatureNotSupportedException(what);
        throw new UnsupportedOperationException(what);
    }

    private static Object connectionCall( Session s, Method m, Object[] a )
        throws SQLException
    {
        // A second close is harmless, as JDBC allows, but it leaves the connection's statements
        // open, which JDBC would close; their later executions fail in answer's closed check
        // instead. isValid ignores its timeout, so a negative one raises no SQLException as JDBC
        // requires.
        if (m.getName().equals("close"))
            database().close(s);
        else if (m.getName().equals("isClosed"))
            return s.closed;
        else if (m.getName().equals("isValid"))
            return !s.closed;
        else if (s.closed)
            throw new SQLException("stand-in: the connection is closed", "08003");
        else if (m.getName().matches("createStatement|prepareStatement|prepareCall"))
        {
            synchronized (s)
            {
                if (s.open_statements == MAX_OPEN_STATEMENTS)
                    throw new SQLException("stand-in: a connection may keep at most " + MAX_OPEN_STATEMENTS + " statements open");
                s.open_statements++;
            }
            // Every kind of statement is a CallableStatement proxy over the same handler.
            // createStatement has no SQL of its own, so it must be run through execute(String) or
            // executeQuery(String), or answer fails on a null string.
            return proxy(CallableStatement.class, new Stmt(s, m.getName().equals("createStatement") ? null : (String) a[0]));
        }
        else if (m.getName().equals("setAutoCommit"))
            s.auto_commit = (Boolean) a[0];
        else if (m.getName().equals("getAutoCommit"))
            return s.auto_commit;
        else if (!m.getName().matches("commit|rollback")) // statements take effect when they run
            return unsupported(m);
        return null;
    }

    /** Statement, PreparedStatement and CallableStatement in one. */
    private static class Stmt implements InvocationHandler
    {
        private final Session session;
        private final String sql;
        private final Map<Integer, Object> params = new HashMap<>();
        private Result result = null;
        private boolean closed = false;

        Stmt( Session session, String sql )
        {
            this.session = session;
            this.sql = sql;
        }

        public Object invoke( Object p, Method m, Object[] a )
            throws SQLException
        {
            String name = m.getName();
            int count = (a == null) ? 0 : a.length;
            boolean by_index = count > 0 && a[0] instanceof Integer;
            // A setter stores its value under its 1-based index with no check of the index or
            // type, and the values stay for later executions. registerOutParameter is accepted but
            // its type is not kept, so out values are converted by the getter's return type in
            // value().
            if (by_index && count >= 2 && SETTERS.contains(name))
                params.put((Integer) a[0], a[1]);
            else if (by_index && name.equals("registerOutParameter"))
                return null;
            else if (name.equals("close"))
            {
                // A second close does nothing, as JDBC requires, but a closed statement can still
                // be executed here, where JDBC throws an SQLException.
                synchronized (session)
                {
                    if (!closed)
                        session.open_statements--;
                    closed = true;
                }
            }
            else if (by_index && count == 1 && OUT_GETTERS.contains(name))
            {
                if (result == null || result.out == null)
                    throw new SQLException("stand-in: no out parameters");
                // An out index outside the statement's values raises
                // ArrayIndexOutOfBoundsException here rather than JDBC's SQLException.
                return value(result.out[(Integer) a[0] - 1], m.getReturnType());
            }
            else if (name.matches("execute|executeQuery"))
            {
                // A one-argument execute or executeQuery runs the given SQL even on a prepared
                // statement, where JDBC throws an SQLException. With no argument it runs the
                // prepared SQL with the stored parameters. Each execution replaces the last one's
                // result.
                result = database().answer(session, (count == 1) ? (String) a[0] : sql, params);
                if (name.equals("execute"))
                    return result.rows != null;
                if (result.rows == null)
                    throw new SQLException("stand-in: the statement gives no result set");
                // getResultSet and getUpdateCount are not handled, so a caller of execute learns
                // only whether rows came back.
                return proxy(ResultSet.class, new Rows(result.rows));
            }
            else
                return unsupported(m);
            return null;
        }
    }

    private static class Rows implements InvocationHandler
    {
        private final List<Object[]> rows;
        private int at = -1;
        private boolean was_null = false;

        Rows( List<Object[]> rows )
        {
            this.rows = rows;
        }

        public Object invoke( Object p, Method m, Object[] a )
            throws SQLException
        {
            if (m.getName().equals("next"))
                return ++at < rows.size();
            if (m.getName().equals("wasNull"))
                return was_null;
            // Closing changes nothing, so the getters still work afterwards, where JDBC would
            // throw an SQLException.
            if (m.getName().equals("close"))
                return null;
            if (a == null || a.length != 1 || !(a[0] instanceof Integer) || !ROW_GETTERS.contains(m.getName()))
                return unsupported(m);
            if (at < 0 || at >= rows.size())
                throw new SQLException("stand-in: no current row");
            // A column index outside the row raises ArrayIndexOutOfBoundsException rather than
            // JDBC's SQLException.
            Object v = rows.get(at)[(Integer) a[0] - 1];
            was_null = (v == null);
            return value(v, m.getReturnType());
        }
    }

    /** A stored value as the getter's return type wants it. */
    private static Object value( Object v, Class<?> type )
        throws SQLException
    {
        if (type == int.class)
            return (v == null) ? 0 : (v instanceof Number) ? ((Number) v).intValue() : Integer.parseInt(v.toString());
        if (type == long.class)
            return (v == null) ? 0L : (v instanceof Number) ? ((Number) v).longValue() : Long.parseLong(v.toString());
        if (type == boolean.class)
            return v != null && (v.equals(Boolean.TRUE) || v.toString().equals("1"));
        if (v == null)
            return null;
        if (type == String.class)
            return (v instanceof byte[]) ? new String((byte[]) v, StandardCharsets.UTF_8) : v.toString();
        if (type == Blob.class)
        {
            // Unlike javax.sql.rowset.serial.SerialBlob, this reads an empty value as no bytes.
            byte[] bytes = (byte[]) v;
            // A length running past the end pads the copy with zero bytes, whereas Blob.getBytes
            // returns only the bytes that remain. For example, a 3-byte value read from position 2
            // with length 5 gives 5 bytes, the last 3 of them zero.
            return proxy(Blob.class, (p, m, a) -> m.getName().equals("length") ? (Object) (long) bytes.length
                : m.getName().equals("getBytes") ? Arrays.copyOfRange(bytes, (int) (long) a[0] - 1, (int) (long) a[0] - 1 + (int) a[1])
                : unsupported(m));
        }
        if (type == Timestamp.class && !(v instanceof Timestamp))
            return Timestamp.valueOf(v.toString());
        return v;
    }

    /** The one database that every connection works on. */
    static class Database
    {
        private final File folder;

        Database( File file )
            throws IOException
        {
            folder = file.getParentFile();
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                String[] kind_rest = line.trim().split("\\s+", 2);
                String rest = (kind_rest.length > 1) ? kind_rest[1] : "";
                if (kind_rest[0].isEmpty() || kind_rest[0].startsWith("#"))
                    continue;
                if (!loadCore(kind_rest[0], rest) && !loadJvm(kind_rest[0], rest) && !loadPlugin(kind_rest[0], rest)
                    && !loadDeadlocks(kind_rest[0], rest))
                    throw new IOException("unknown record: " + line);
            }
        }

        synchronized Result answer( Session s, String sql, Map<Integer, Object> params )
            throws SQLException
        {
            if (s.closed)
                throw new SQLException("stand-in: the connection is closed", "08003");
            String q = sql.trim().replaceAll("\\s+", " ");
            Result r = answerCore(s, q, params);
            if (r == null)
                r = answerJvm(s, q, params);
            if (r == null)
                r = answerPlugin(s, q, params);
            if (r == null)
                r = answerDeadlocks(s, q, params);
            if (r == null)
                throw new SQLException("stand-in: unknown statement: " + sql, "42000");
            return r;
        }

        /** True when q is shape, apart from white space and letter case. */
        static boolean is( String q, String shape )
        {
            return q.replaceAll("\\s", "").equalsIgnoreCase(shape.replaceAll("\\s", ""));
        }

        // ---- core: users, sessions, connection variables ----

        private static final Pattern CREATE_VARIABLE = Pattern.compile("create variable (\\w+) .+", Pattern.CASE_INSENSITIVE);
        private final Map<String, String[]> users = new HashMap<>();
        private final List<Session> sessions = new ArrayList<>();

        private boolean loadCore( String kind, String rest )
            throws IOException
        {
            String[] w = rest.split("\\s+");
            if (kind.equals("user") && w.length < 2)
                throw new IOException("user needs a name and a password: " + rest);
            if (kind.equals("user"))
                users.put(w[0], w);
            return kind.equals("user");
        }

        synchronized void logIn( Session s )
            throws SQLException
        {
            String[] user = users.get(s.params.get("UID"));
            if (user == null || !user[1].equals(s.params.get("PWD")))
                throw new SQLException("stand-in: connection refused: wrong user ID or password", "28000");
            sessions.add(s);
        }

        synchronized void close( Session s )
        {
            s.closed = true;
            sessions.remove(s);
            notifyAll();
        }

        private boolean isConnected( String con_name )
        {
            return sessions.stream().anyMatch(s -> con_name.equals(s.params.get("CON")));
        }

        private Result answerCore( Session s, String q, Map<Integer, Object> p )
            throws SQLException
        {
            Matcher m = CREATE_VARIABLE.matcher(q);
            if (!m.matches())
                return null;
            if (s.variables.containsKey(m.group(1)))
                throw new SQLException("stand-in: variable " + m.group(1) + " already exists");
            s.variables.put(m.group(1), null);
            return NONE;
        }

        // ---- SAJvmMain ----
        // "class <file>" installs the Java source in <file>, compiled here in memory so that the
        // class is not on the class path; a name like "a/B.java.txt" keeps it out of the build.
        // "request <code> [<name or cookie> [<class> <method> <argument>]]" is one answer of
        // dbo.sajvm_JavaMain, handed out in file order: 1007 <installed class>, 1008 <text file>
        // (deflated here, or handed over as it is if its name ends .deflated), 1002 and 1003
        // <cookie> <call>, 1004 and 1005 <cookie>, 1000. A worker is known by the CON of its cookie.

        private static final int WORKER_TIMEOUT_MS = 10000;
        private static final Pattern GET_BYTES = Pattern.compile(
            "call dbo\\.sajvm_JavaMain_Get(ClassBytes|CompressedBytes) ?\\( ?(\\w+) ?\\) ?; ?select (\\w+) from SYS\\.DUMMY",
            Pattern.CASE_INSENSITIVE);
        private final Map<String, byte[]> classes = new HashMap<>();
        private final Map<String, byte[]> deflated_texts = new HashMap<>();
        private final List<String[]> requests = new ArrayList<>();
        private int next_request = 0;
        private String[] current_request = null;
        private final Map<String, String[]> pending_calls = new HashMap<>();
        // What each worker still owes: "call" (its call's answer) or "end" (its disconnect).
        private final Map<String, String> owed = new LinkedHashMap<>();

        private boolean loadJvm( String kind, String rest )
            throws IOException
        {
            String[] w = rest.split("\\s+", 5);
            int needed = w[0].matches("100[23]") ? 5 : w[0].matches("100[4578]") ? 2 : 1;
            if (kind.equals("class"))
                compile(new File(folder, rest));
            else if (!kind.equals("request"))
                return false;
            else if (w.length < needed)
                throw new IOException("request " + w[0] + " needs " + needed + " words: " + rest);
            else if (w[0].equals("1007") && !classes.containsKey(w[1]))
                throw new IOException("request 1007 names a class that no class record installs: " + w[1]);
            else
            {
                if (w[0].equals("1008"))
                {
                    byte[] bytes = Files.readAllBytes(new File(folder, w[1]).toPath());
                    deflated_texts.put(w[1], w[1].endsWith(".deflated") ? bytes : deflate(bytes));
                }
                requests.add(w);
            }
            return true;
        }

        private void compile( File source )
            throws IOException
        {
            String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8);
            String unit_name = source.getName().replaceFirst("\\.txt$", "");
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            if (javac == null)
                throw new IOException("installing classes needs a JDK");
            Map<String, ByteArrayOutputStream> outputs = new HashMap<>();
            JavaFileManager files = new ForwardingJavaFileManager<JavaFileManager>(javac.getStandardFileManager(null, null, null))
            {
                public JavaFileObject getJavaFileForOutput( Location where, String cls_name, JavaFileObject.Kind kind, FileObject sibling )
                {
                    outputs.put(cls_name, new ByteArrayOutputStream());
                    return new SimpleJavaFileObject(URI.create("bytes:///" + cls_name + ".class"), kind)
                    {
                        public OutputStream openOutputStream()
                        {
                            return outputs.get(cls_name);
                        }
                    };
                }
            };
            JavaFileObject unit = new SimpleJavaFileObject(URI.create("string:///" + unit_name), JavaFileObject.Kind.SOURCE)
            {
                public CharSequence getCharContent( boolean ignoreEncodingErrors )
                {
                    return text;
                }
            };
            StringWriter errors = new StringWriter();
            if (!javac.getTask(errors, files, null, Arrays.asList("-proc:none"), null, Arrays.asList(unit)).call())
                throw new IOException("cannot compile " + source + ":\n" + errors);
            outputs.forEach((cls_name, bytes) -> classes.put(cls_name, bytes.toByteArray()));
        }

        private static byte[] deflate( byte[] data )
        {
            Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
            deflater.setInput(data);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished())
                out.write(buf, 0, deflater.deflate(buf));
            deflater.end();
            return out.toByteArray();
        }

        private Result answerJvm( Session s, String q, Map<Integer, Object> p )
            throws SQLException
        {
            String con_name = s.params.get("CON");
            String worker = (current_request != null && current_request.length > 1) ? params(current_request[1]).get("CON") : null;
            Matcher m = GET_BYTES.matcher(q);
            if (is(q, "call dbo.sajvm_JavaMain(?, ?)"))
                return javaMain();
            if (m.matches())
            {
                // The procedure fills the connection variable, and the select reads it back.
                if (!s.variables.containsKey(m.group(2)))
                    throw new SQLException("stand-in: no variable " + m.group(2));
                s.variables.put(m.group(2), (m.group(1).equalsIgnoreCase("ClassBytes") ? classes : deflated_texts).get(current_request[1]));
                return rows(Collections.singletonList(new Object[] { s.variables.get(m.group(3)) }));
            }
            if (is(q, "{ call dbo.sajvm_JavaMain_SetClassInfo( ?, ? ) }"))
                System.out.println("class " + p.get(1) + ", flags " + p.get(2));
            else if (is(q, "{ call dbo.sajvm_JavaMain_SetUncompressedBytes( ? ) }"))
                System.out.println("uncompressed text: " + new String((byte[]) p.get(1), StandardCharsets.UTF_8).replace("\n", "\\n"));
            else if (is(q, "dbo.sajvm_JavaMain_VMFailedError"))
            {
                // It names no worker: it is about the one that the last request was for.
                System.out.println("sajvm_JavaMain_VMFailedError: " + worker);
                owed.remove(worker);
                notifyAll();
            }
            else if (is(q, "{ call dbo.sajvm_JavaWorker_GetCall( ?, ?, ? ) }"))
            {
                if (!pending_calls.containsKey(con_name))
                    throw new SQLException("stand-in: no pending Java call for " + con_name);
                return out((Object[]) pending_calls.remove(con_name));
            }
            else if (is(q, "{ call dbo.sajvm_JavaWorker_SetResult( ?, ? ) }"))
            {
                System.out.println(con_name + ((p.get(2) == null) ? " result: " + p.get(1) : " error: " + p.get(2)));
                owed.remove(con_name, "call");
                notifyAll();
            }
            else if (is(q, "call dbo.sajvm_ClassLoader_GetClassBytes( ? )"))
            {
                byte[] bytes = classes.get((String) p.get(1));
                return rows((bytes == null) ? Collections.emptyList() : Collections.singletonList(new Object[] { bytes }));
            }
            else
                return null;
            return NONE;
        }

        /**
         * Hands out the next request once every worker has answered (a 1004 cancel does not wait,
         * as the call it cancels is still running), and 1000 when the list is done.
         */
        private Result javaMain()
        {
            String[] w = (next_request < requests.size()) ? requests.get(next_request++) : new String[] { "1000" };
            String worker = (w.length > 1) ? params(w[1]).get("CON") : null;
            if (!w[0].equals("1004"))
                waitForWorkers();
            current_request = w;
            if (w[0].matches("100[23]"))
                pending_calls.put(worker, new String[] { w[2], w[3], w[4] });
            if (w[0].matches("100[235]"))
                owed.put(worker, w[0].equals("1005") ? "end" : "call");
            return out(Integer.valueOf(w[0]), (w.length > 1) ? w[1] : null);
        }

        private void waitForWorkers()
        {
            long end = System.currentTimeMillis() + WORKER_TIMEOUT_MS;
            while (!owed.isEmpty())
            {
                // A worker that has no connection cannot answer any more.
                for (String worker : new ArrayList<>(owed.keySet()))
                {
                    if (!isConnected(worker))
                        System.out.println(worker + (owed.remove(worker).equals("end") ? " ended" : " has no connection for its call"));
                }
                long left = end - System.currentTimeMillis();
                if (!owed.isEmpty() && left <= 0)
                {
                    owed.keySet().forEach(worker -> System.out.println(worker + " never answered"));
                    owed.clear();
                }
                try
                {
                    if (!owed.isEmpty())
                        wait(left);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        }

        // ---- plug-in ----
        // "version <server version>"; "publication <owner> <name>"; "subscription
        // <owner>.<publication> <user> <name or -> <script version or ->".

        private static final String IDENT = "\"((?:[^\"]|\"\")*)\"";
        private static final Pattern CREATE_SUBSCRIPTION = Pattern.compile(
            "create synchronization subscription (?:" + IDENT + " )?to " + IDENT + "\\." + IDENT + " for " + IDENT + "( script version \\?)?",
            Pattern.CASE_INSENSITIVE);
        private String server_version = null;
        private final List<String> publications = new ArrayList<>();
        // Each subscription is { publication, user, name, script version }.
        private final List<String[]> subscriptions = new ArrayList<>();

        private boolean loadPlugin( String kind, String rest )
            throws IOException
        {
            String[] w = rest.split("\\s+");
            switch (kind)
            {
                case "version":
                    server_version = w[0];
                    return true;
                case "publication":
                    publications.add(w[0] + "." + w[1]);
                    return true;
                case "subscription":
                    if (w.length < 4)
                        throw new IOException("subscription needs a publication, a user, a name and a script version: " + rest);
                    subscriptions.add(new String[] { w[0], w[1], w[2].equals("-") ? null : w[2], w[3].equals("-") ? null : w[3] });
                    return true;
                default:
                    return false;
            }
        }

        private Result answerPlugin( Session s, String q, Map<Integer, Object> p )
            throws SQLException
        {
            if (is(q, "SELECT DB_PROPERTY( ? ), PROPERTY( ? ), CURRENT USER, PROPERTY( ? ) FROM SYS.DUMMY"))
            {
                return rows(Collections.singletonList(new Object[] {
                    p.get(1).equals("Name") ? s.params.get("DBN") : null,
                    p.get(2).equals("Name") ? s.params.get("ENG") : null,
                    s.params.get("UID"),
                    p.get(3).equals("ProductVersion") ? server_version : null }));
            }
            if (is(q, "SELECT DISTINCT script_version FROM SYS.SYSSYNC WHERE script_version IS NOT NULL ORDER BY script_version"))
            {
                TreeSet<String> versions = new TreeSet<>();
                for (String[] sub : subscriptions)
                {
                    if (sub[3] != null)
                        versions.add(sub[3]);
                }
                List<Object[]> result = new ArrayList<>();
                for (String version : versions)
                    result.add(new Object[] { version });
                return rows(result);
            }
            Matcher m = CREATE_SUBSCRIPTION.matcher(q);
            if (!m.matches())
                return null;
            String[] sub = new String[] { unquote(m.group(2)) + "." + unquote(m.group(3)), unquote(m.group(4)),
                unquote(m.group(1)), (m.group(5) != null) ? (String) p.get(1) : null };
            if (!publications.contains(sub[0]))
                throw new SQLException("stand-in: publication '" + sub[0] + "' not found", "42W31");
            for (String[] other : subscriptions)
            {
                if (other[0].equals(sub[0]) && other[1].equals(sub[1]) && Objects.equals(other[2], sub[2]))
                    throw new SQLException("stand-in: the subscription already exists", "52W41");
            }
            subscriptions.add(sub);
            System.out.println("subscription created: " + sub[1] + " to " + sub[0] + ", name " + sub[2] + ", script version " + sub[3]);
            return NONE;
        }

        private static String unquote( String identifier )
        {
            return (identifier == null) ? null : identifier.replace("\"\"", "\"");
        }

        // ---- Deadlocks tab ----
        // "deadlock <snapshot> <date> <time> <waiter> <user> <owner> <victim 1 or 0> <table> <row>
        // <statement>" is one waiter of a recorded deadlock. The log_deadlocks option starts Off.
        // Reading the deadlocks needs the MONITOR privilege on the user's record.

        private final List<Object[]> deadlocks = new ArrayList<>();
        private String log_deadlocks = "Off";

        private boolean loadDeadlocks( String kind, String rest )
            throws IOException
        {
            if (!kind.equals("deadlock"))
                return false;
            String[] w = rest.split("\\s+", 10);
            if (w.length < 10)
                throw new IOException("deadlock needs a snapshot, a time, a waiter, a user, an owner, a victim flag, a table, a row and a statement: " + rest);
            deadlocks.add(new Object[] { Integer.valueOf(w[0]), Timestamp.valueOf(w[1] + " " + w[2]), Integer.valueOf(w[3]), w[4],
                w[9], w[7], Long.valueOf(w[8]), Integer.valueOf(w[5]), w[6].equals("1") });
            return true;
        }

        private Result answerDeadlocks( Session s, String q, Map<Integer, Object> p )
            throws SQLException
        {
            String[] user = users.get(s.params.get("UID"));
            if (is(q, "SELECT CONNECTION_PROPERTY( ? ) FROM SYS.DUMMY") && "log_deadlocks".equals(p.get(1)))
                return rows(Collections.singletonList(new Object[] { log_deadlocks }));
            if (is(q, "SET OPTION PUBLIC.log_deadlocks = ?"))
            {
                log_deadlocks = (String) p.get(1);
                System.out.println("log_deadlocks set to " + log_deadlocks + " for PUBLIC");
                return NONE;
            }
            if (is(q, "SELECT HAS_SYSTEM_PRIVILEGE( ? ) FROM SYS.DUMMY"))
                return rows(Collections.singletonList(new Object[] { hasPrivilege(user, p.get(1)) ? 1 : 0 }));
            if (is(q, "SELECT d.snapshotId, d.snapshotAt, d.waiter, d.who, d.what, t.table_name, d.record_id, d.owner, d.is_victim"
                    + " FROM sa_report_deadlocks() d LEFT OUTER JOIN SYS.SYSTAB t ON t.object_id = d.object_id ORDER BY d.snapshotId, d.waiter"))
            {
                if (!hasPrivilege(user, "MONITOR"))
                    throw new SQLException("stand-in: permission denied: " + user[0] + " does not have the MONITOR system privilege", "42501");
                return rows(new ArrayList<>(deadlocks));
            }
            if (is(q, "CALL sa_server_option( ?, ? )") && "DeadlockLogging".equals(p.get(1)) && "Reset".equals(p.get(2)))
            {
                deadlocks.clear();
                System.out.println("deadlock information cleared");
                return NONE;
            }
            return null;
        }

        /** Whether the user's record ("user <name> <password> [privilege ...]") lists it. */
        private static boolean hasPrivilege( String[] user, Object privilege )
        {
            return Arrays.asList(user).subList(2, user.length).contains(privilege);
        }
    }
}
