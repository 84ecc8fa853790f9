/*
 * Runs the server-side controller that keeps a database connection open, calls dbo.sajvm_JavaMain
 * over and over and, by the integer code it returns, starts, wakes, interrupts or stops SAJvm
 * worker threads, or serves side requests that inflate compressed bytes or read a class file's
 * name and access flags. Workers live in the parallel sajvms and sajvm_cookies arrays and are
 * matched by the cookie string the procedure returns in its second parameter. Once the checker
 * thread has started, every change to those arrays happens under sajvms_lock, which
 * checkConnections also takes to copy the array. connect records drvr, url_header and driver_name,
 * which startNewConnection later hands to each worker, so a connect call must finish before any
 * worker starts. Optional logging goes to a file chosen by the SAJvmLogging environment variable.
 */
package welredex.sa.jvm;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * This is the main routine for the Java program SAJVM.
 * It is responsible for starting up JVM threads within this server and
 * keeping track of them.
 * Its startup parameters are server and database names and user ID and password.
 */
class SAJvmMain
{
    /**
     * sajvms and sajvm_cookies are parallel arrays indexed together, and sajvms_array_size is
     * their current length. Changes to any of them are made while synchronized on sajvms_lock,
     * which stays the same object when the arrays are replaced by bigger ones.
     */
    private static final Object sajvms_lock = new Object();
    private static SAJvm[] sajvms = null;
    private static String[] sajvm_cookies = null;
    /**
     * Starting length of both slot arrays. The 1002 branch of main adds 100 whenever no slot is
     * free, so 100 becomes 200, and checkConnections reads the length under the lock to size its
     * copy.
     */
    private static int sajvms_array_size = 100;
    /**
     * Main connection, with autocommit off. The dispatch loop, prepareStatement, GetClassInfo,
     * UncompressBytes and SAJvmFailedError all run their statements on it, and the two
     * side-request helpers commit on it.
     */
    private static Connection con = null;
    /**
     * Opened only when the fifth argument is EXTENV_SHARED_LOADER. It backs shared_cls_loader and
     * is not closed anywhere here.
     */
    private static Connection shared_loader_con = null;
    private static SAJvmSecurityManager security_manager = null;
    private static SAJvmConnCheck conn_check = null;
    /**
     * Passed to every SAJvm that startNewConnection creates. It stays null unless the
     * shared-loader connection was opened.
     */
    private static ClassLoader shared_cls_loader = null;
    /**
     * connect sets drvr and url_header from whichever driver class loaded. It sets driver_name
     * before each attempt, so after a success it names the driver string that connected, and the
     * 1002 branch of main puts it in front of each worker's connection string.
     */
    private static Driver drvr = null;
    private static String url_header = null;
    private static String driver_name = null;
    /**
     * Set by main before either connect call, so both connections try the monitor driver string
     * first.
     */
    private static boolean is_sa_monitor = false;

    /**
     * Constant-pool tag bytes that the three class-file scanners switch on. Each case skips
     * exactly the bytes its entry holds after the tag, which keeps the stream lined up with the
     * next entry.
     */
    private static final int TAG_UTF8 = 1;
    private static final int TAG_UNICODE = 2;
    private static final int TAG_INTEGER = 3;
    private static final int TAG_FLOAT = 4;
    private static final int TAG_LONG = 5;
    private static final int TAG_DOUBLE = 6;
    private static final int TAG_CLASS = 7;
    private static final int TAG_STRING = 8;
    private static final int TAG_FIELDREF = 9;
    private static final int TAG_METHODREF = 10;
    private static final int TAG_INTERFACEMETHODREF = 11;
    private static final int TAG_NAMEANDTYPE = 12;
    private static final int TAG_METHODHANDLE = 15;
    private static final int TAG_METHODTYPE = 16;
    private static final int TAG_INVOKEDYNAMIC = 18;

    /**
     * Counts calls to prepareStatement so that every 40th call forces a collection first.
     */
    private static int prepare_count = 0;

    /**
     * Prepares stmt on con through SAJvmFortify. The counter goes 1 to 39 with no effect; on
     * reaching 40 it runs System.gc and runFinalization and resets to 0, and the same happens
     * again at 80. If preparing fails with SQLState WP009, it collects, finalizes and retries
     * once. A second failure, or any other SQLState, goes to the caller.
     */
    private static PreparedStatement prepareStatement( String stmt )
        throws SQLException
    {
        PreparedStatement pstmt;

        if( ++prepare_count >= 40 )
        {
            System.gc();
            System.runFinalization();
            prepare_count = 0;
        }

        try
        {
            pstmt = SAJvmFortify.checkedPrepareStatement(con,stmt);
        }
        catch (SQLException e)
        {
            if (e.getSQLState().equals("WP009"))
            {
                System.gc();
                System.runFinalization();
                pstmt = SAJvmFortify.checkedPrepareStatement(con,stmt);
            }
            else
                throw e;
        }
        return(pstmt);
    }

    private static final String SAJVM_logging_env_name = "SAJvmLogging";

    private static PrintStream SAJVM_logging_prnt = null;

    /**
     * Writes one line only when checkLogging opened a stream. The flush after each line sends
     * every message to the file at once rather than leaving it in the stream's buffer.
     */
    private static void logMessage(String msg)
    {
        // SAJVM_logging_prnt is null if the environment variable is
        // not defined...we want to ensure that Main and all other
        // aspects of SAJvm are zero overhead if logging not enabled
        if (SAJVM_logging_prnt != null)
        {
            SAJVM_logging_prnt.println(msg);
            SAJVM_logging_prnt.flush();
        }
    }

    /**
     * Reads the SAJvmLogging environment variable when main starts. A missing or empty value
     * leaves logging off. The value on, in any letter case, writes to a new temporary file whose
     * name starts with sajvm and ends with log.txt; any other value is taken as a file path opened
     * for appending. Any failure while reading the variable or opening the file leaves
     * SAJVM_logging_prnt null, so logMessage does nothing.
     */
    private static void checkLogging()
    {
        String tmp = null;
        try
        {
            tmp = SAJvmFortify.cleanse(System.getenv(SAJVM_logging_env_name));
        }
        catch (Throwable e)
        {
            // Ignore errors checking for logging setup
            return;
        }
        if (tmp == null)
            return;
        if (tmp.length() <= 0)
            return;
        try
        {
            String lc = tmp.toLowerCase();
            if (lc.equals("on"))
            {
                File logfile = File.createTempFile("sajvm","log.txt");
                SAJVM_logging_prnt = new PrintStream(new FileOutputStream(logfile));
            }
            else
            {
                SAJVM_logging_prnt = new PrintStream(new FileOutputStream(tmp, true));
            }
            logMessage("===== START OF LOGGING =====");
        }
        catch (Throwable e)
        {
            // Considering logging not to be critical
        }
    }

    /**
     * Finds the install directory from the class path and stores it, with a trailing separator, as
     * the system property asa.location. The four jar names, each under a java directory, are tried
     * in the order shown and the first found wins. The text before it is cut back to the start of
     * its class-path entry: with separators / and :, the class path
     * /opt/lib:/opt/sa/java/sajvm.jar gives /opt/lib:/opt/sa, then /opt/sa, then the property
     * /opt/sa/. If no jar name appears, the property is left unset.
     */
    private static void setASALocation()
    {
        String cp = SAJvmFortify.cleanse(System.getProperty("java.class.path"));
        String fh = SAJvmFortify.cleanse(System.getProperty("file.separator"));
        String ph = SAJvmFortify.cleanse(System.getProperty("path.separator"));
        if (cp == null || ph == null || fh == null)
            return;
        int i = cp.indexOf(fh+"java"+fh+"sajvm4.jar");
        if (i == -1)
            i = cp.indexOf(fh+"java"+fh+"sajvm.jar");
        if (i == -1)
            i = cp.indexOf(fh+"java"+fh+"jodbc4.jar");
        if (i == -1)
            i = cp.indexOf(fh+"java"+fh+"jodbc.jar");
        if (i == -1)
            return;
        String ASA = cp.substring(0,i);
        // A jar in the first class-path entry has no path separator before it, so the whole prefix
        // is kept.
        int pathIdx = ASA.lastIndexOf(ph);
        if (pathIdx != -1)
            ASA = ASA.substring(pathIdx+1);
        System.setProperty("asa.location",ASA += fh);
    }

    /**
     * Startup runs in order: logging, install location and security manager first, then the slot
     * arrays and the checker thread, then the connections, then the dispatch loop. With fewer than
     * four arguments it fails before any connection is made. Once in the loop it leaves only
     * through System.exit(0), either after code 1000 or 1006 or after any Throwable.
     */
    public static void main( String[] args )
        throws Exception, IOException, ClassNotFoundException,
               InstantiationException, NoSuchMethodException,
               IllegalAccessException, InvocationTargetException
    {
        // The entry point for the server-side JVM interface.
        // Its arguments are server name, database name, user ID, and password.

        String conn_succ;

        CallableStatement cstmt;

        checkLogging();

        logMessage("Main started.");

        setASALocation();

        security_manager = new SAJvmSecurityManager();

        // prefix2 names the engine and database over shared memory and is reused for every worker.
        // conn_succ adds the credentials and then a CON= name. For engine e and database d,
        // prefix2 is links=SharedMemory;ENG=e;DBN=d;.
        String prefix = "links=SharedMemory;"+
                        "ENG="+args[0]+";";
        String prefix2 = prefix+"DBN="+args[1]+";";
        // The password is left out of this log line.
        logMessage("ENG="+args[0]+"; DBN="+args[1]+"; UID="+args[2]);

        String prefix3 = "UID="+args[2]+";";
        conn_succ = prefix3+"PWD="+args[3]+";";

        String conn_succ2 = null;
        if (args.length > 4)
        {
            if (args[4].equals("EXTENV_SHARED_LOADER"))
            {
                conn_succ2 = (conn_succ + "CON=EXTENV_SHARED_LOADER").replace("EXTENV_MAIN","EXTENV_WORKER");
                is_sa_monitor = true;
            }
        }
        conn_succ = conn_succ + "CON=EXTENV_MAIN";

        // The arrays must exist before conn_check starts, because checkConnections copies from
        // sajvms.
        sajvms = new SAJvm[sajvms_array_size];
        sajvm_cookies = new String[sajvms_array_size];
        for (int i = 0; i < sajvms_array_size; i++)
        {
            sajvms[i] = null;
            sajvm_cookies[i] = null;
        }

        conn_check = new SAJvmConnCheck();
        conn_check.start();

        int vm_creates = 0;
        try
        {
            // The shared-loader connection opens before the main one, so its class loader already
            // exists when the first worker is created.
            if (conn_succ2 != null)
            {
                logMessage("Attempting shared connect");
                shared_loader_con = connect( prefix2 + conn_succ2 );
                shared_loader_con.setAutoCommit(false);
                shared_cls_loader = new SAClassLoader(shared_loader_con);
            }

            logMessage("Attempting main connect");
            con = connect( prefix2 + conn_succ );
            con.setAutoCommit(false);

            // Output parameter 1 carries the request code that picks a branch below. Parameter 2
            // holds a string that the 1002 to 1005 branches read as a worker cookie. Codes with no
            // branch simply run the call again.
            String procCall = "call dbo.sajvm_JavaMain(?, ?)";
            cstmt = SAJvmFortify.checkedPrepareCall(con, procCall);

            cstmt.registerOutParameter( 1, Types.INTEGER );
            cstmt.registerOutParameter( 2, Types.LONGVARCHAR);

            for (;;)
            {
                SAJvmFortify.checkedExecute(cstmt);
                int cstmt_ret = cstmt.getInt(1);
                // Stops all workers. Each live worker that is not waiting is cancelled, then
                // flagged to shut down and notified so that a waiting one wakes and sees the flag.
                // Every slot is cleared, the security manager and the checker thread are shut
                // down, and the process exits even if closing con fails.
                if( (cstmt_ret == 1000) || (cstmt_ret == 1006) )
                {
                    synchronized (sajvms_lock)
                    {
                        for (int i = 0; i < sajvms_array_size; i++)
                        {
                            if( (sajvms[i] != null) && sajvms[i].isAlive() )
                            {
                                if( ! sajvms[i].is_waiting )
                                    sajvms[i].issueCancel();
                                sajvms[i].setMustShutDown();
                                sajvms[i].doNotify();
                            }
                            sajvms[i] = null;
                            sajvm_cookies[i] = null;
                        }
                        if (security_manager != null)
                            security_manager.shutdown();
                        if (conn_check != null)
                        {
                            conn_check.setMustShutDown();
                            conn_check.interrupt();
                        }
                    }
                    try
                    {
                        con.close();
                    }
                    catch (SQLException e)
                    {
                    }
                    System.exit(0);
                }
                else if( cstmt_ret == 1008 )
                {
                    // Both side requests read their input from the server, answer through another
                    // procedure and commit on con before the loop calls dbo.sajvm_JavaMain again.
                    UncompressBytes();
                    continue;
                }
                else if( cstmt_ret == 1007 )
                {
                    GetClassInfo();
                    continue;
                }
                else if( (cstmt_ret == 1003) || (cstmt_ret == 1004) )
                {
                    // Finds the worker whose cookie equals parameter 2. A dead worker is removed
                    // and reported through SAJvmFailedError. For 1003 a live worker is notified.
                    // For 1004 a live worker that is not waiting is interrupted, but first the
                    // loop waits while it reports being in a transaction, polling every 10 ms for
                    // at most 3000 ms, which is 300 sleeps. A cookie with no match changes
                    // nothing.
                    int k = 0;
                    synchronized( sajvms_lock )
                    {
                        for (k = 0; k < sajvms_array_size; k++ )
                        {
                            String idc = cstmt.getString(2);
                            if ((sajvm_cookies[k] != null) && idc.equals(sajvm_cookies[k]))
                            {
                                if( ! sajvms[k].isAlive() )
                                {
                                    sajvm_cookies[k] = null;
                                    sajvms[k] = null;
                                    SAJvmFailedError();
                                }
                                else
                                if (cstmt_ret == 1003)
                                    sajvms[k].doNotify();
                                else
                                {
                                    if (!sajvms[k].is_waiting)
                                    {
                                        int tim = 0;
                                        while (sajvms[k].is_in_transaction)
                                        {
                                            try
                                            {
                                                Thread.sleep(10);
                                            }
                                            catch (InterruptedException e)
                                            {
                                                ;
                                            }
                                            tim += 10;
                                            if (tim >= 3000)
                                                break;
                                        }
                                        sajvms[k].interrupt();
                                    }
                                }
                                break;
                            }
                        }
                    }
                    continue;
                }
                else if( cstmt_ret == 1005 )
                {
                    // Asks the worker with the matching cookie to stop but keeps its slot. A later
                    // 1002 request frees the slot once the thread is no longer alive. The garbage
                    // collection runs whether or not a worker matched.
                    String idc = cstmt.getString(2);
                    synchronized( sajvms_lock )
                    {
                        for (int i = 0; i < sajvms_array_size; i++)
                        {
                            if ((sajvm_cookies[i] != null) && idc.equals(sajvm_cookies[i]))
                            {
                                if( sajvms[i].isAlive() )
                                {
                                    if( ! sajvms[i].is_waiting )
                                        sajvms[i].issueCancel();
                                    sajvms[i].setMustShutDown();
                                    sajvms[i].doNotify();
                                }
                                break;
                            }
                        }
                        System.gc();
                    }
                    continue;
                }
                else
                if (cstmt_ret == 1002)
                {
                    // Picks the lowest slot that is empty or holds a dead thread, and clears every
                    // dead thread in the array along the way. vm_creates makes every
                    // sajvms_array_size/2-th request, the 50th with 100 slots, run the first sweep
                    // and reset the count; otherwise the second sweep does the same search.
                    int k = -1;
                    synchronized( sajvms_lock )
                    {
                        if (++vm_creates >= sajvms_array_size/2)
                        {
                            vm_creates = 0;
                            for (int i = 0; i < sajvms_array_size; i++)
                            {
                                if (sajvms[i] == null)
                                {
                                    if (k == -1)
                                        k = i;
                                }
                                else if( ! sajvms[i].isAlive() )
                                {
                                    sajvms[i] = null;
                                    sajvm_cookies[i] = null;
                                    if( k == -1 )
                                        k = i;
                                }
                            }
                        }
                        if (k == -1)
                        {
                            for (int i = 0; i < sajvms_array_size; i++)
                            {
                                if (sajvms[i] == null)
                                {
                                    if (k == -1)
                                        k = i;
                                }
                                else
                                if( ! sajvms[i].isAlive() )
                                {
                                    sajvms[i] = null;
                                    sajvm_cookies[i] = null;
                                    if( k == -1 )
                                        k = i;
                                }
                            }
                        }
                        // With no reusable slot, both arrays grow by 100 and the new worker takes
                        // the first new index. With 100 busy slots, k becomes 100 and the arrays
                        // become 200 long. The old entries are copied, so existing cookies keep
                        // their indices.
                        if (k == -1)
                        {
                            k = sajvms_array_size;
                            sajvms_array_size += 100;
                            SAJvm[] tmp_sajvms = new SAJvm[sajvms_array_size];
                            String[] tmp_sajvm_cookies = new String[sajvms_array_size];
                            System.arraycopy(sajvms, 0, tmp_sajvms, 0, k);
                            sajvms = tmp_sajvms;
                            System.arraycopy(sajvm_cookies, 0, tmp_sajvm_cookies, 0, k);
                            sajvm_cookies = tmp_sajvm_cookies;
                        }
                        // The worker connects with the driver string recorded by the last connect
                        // call plus prefix2, and it receives the cookie that later requests match
                        // it by.
                        sajvm_cookies[k] = new String( cstmt.getString(2) );
                        try
                        {
                            sajvms[k] = startNewConnection( driver_name+prefix2, sajvm_cookies[k] );
                        }
                        catch (SQLException e)
                        {
                            sajvms[k] = null;
                        }
                        // A worker that could not be created, or whose thread has already ended,
                        // gives up its slot and is reported through SAJvmFailedError. A live one
                        // is notified and the loop goes on.
                        if( ( sajvms[k] == null ) || ( ! sajvms[k].isAlive() ) )
                        {
                            sajvm_cookies[k] = null;
                            sajvms[k] = null;
                            SAJvmFailedError();
                        }
                        else
                        {
                            sajvms[k].doNotify();
                            continue;
                        }
                    }
                }
            } // for (;;)
        }
        catch (Throwable e)
        {
            // Any Throwable from connecting, preparing or the dispatch loop ends up here. Live
            // workers are interrupted unless waiting, then flagged and notified, and all slots are
            // cleared. The security manager and the checker are shut down and the process exits
            // with status 0.
            logMessage("Outer exception: " + e.getMessage());
            synchronized (sajvms_lock)
            {
                for( int k = 0; k<sajvms_array_size; k++ )
                {
                    if( ( sajvms[k] != null ) && sajvms[k].isAlive() )
                    {
                        if( ! sajvms[k].is_waiting )
                            sajvms[k].interrupt();
                        sajvms[k].setMustShutDown();
                        sajvms[k].doNotify();
                    }
                    sajvms[k] = null;
                    sajvm_cookies[k] = null;
                }
                for( int k = 0; k<sajvms_array_size; k++ )
                {
                    if( ( sajvms[k] != null ) && sajvms[k].isAlive() )
                    {
                        try
                        {
                            sajvms[k].destroy();
                        }
                        catch (NoSuchMethodError mee)
                        {
                            sajvms[k].stop();
                        }
                    }
                }
            }
            if (security_manager != null)
                security_manager.shutdown();
            if ((conn_check != null))
            {
                conn_check.setMustShutDown();
                conn_check.interrupt();
            }
            System.exit(0);
        }
    }

    /**
     * Copies the slot array under sajvms_lock, then calls checkConnection on each live worker
     * outside the lock, so a slow check does not stop main's dispatch loop from changing slots. A
     * Throwable from one check is ignored and the next worker is checked.
     */
    public static void checkConnections()
    {
        SAJvm[] copied_sajvms = null;
        int copied_size = 0;
        int i = 0;
        synchronized (sajvms_lock)
        {
            copied_size = sajvms_array_size;
            copied_sajvms = new SAJvm[sajvms_array_size];
            System.arraycopy(sajvms, 0, copied_sajvms, 0, sajvms_array_size);
        }
        for (i = 0; i < copied_size; i++)
        {
            if ((copied_sajvms[i] != null) && copied_sajvms[i].isAlive())
            {
                try
                {
                    copied_sajvms[i].checkConnection();
                }
                catch(Throwable e)
                {
                }
            }
        }
    }

    /**
     * Walks the constant pool only to reach what follows it. It stores the access_flags word in
     * access_flags[0] and returns the this_class constant-pool index. The first 8 skipped bytes
     * are the magic number and the minor and major versions, so the stream must start at the first
     * byte of the class.
     */
    private static short ScanThisClass(
        DataInputStream dis,
        short[] access_flags
    )
        throws IOException
    {
        dis.skipBytes(4 + 2 + 2);
        short numConstants = dis.readShort();
        // Constant-pool indices run from 1 to count minus 1, and a long or double entry uses two
        // indices, hence the extra increment. A pool count of 5 holding one long at index 1 covers
        // indices 1 to 4 in three entries.
        for (short i = 1; i < numConstants; i++)
        {
            short tag = dis.readByte();
            switch (tag)
            {
                case TAG_UTF8:
                case TAG_UNICODE:
                {
                    short k = dis.readShort();
                    dis.skipBytes(k);
                    break;
                }

                case TAG_STRING:
                case TAG_CLASS:                  // u2 name_index.
                    dis.skipBytes(2);
                    break;

                case TAG_INTEGER:
                case TAG_FLOAT:
                case TAG_FIELDREF:               // u2 class_index; u2 name_and_type_index.
                case TAG_METHODREF:              // u2 class_index; u2 name_and_type_index.
                case TAG_INTERFACEMETHODREF:     // u2 class_index; u2 name_and_type_index.
                case TAG_NAMEANDTYPE:            // u2 name_index; u2 descriptor_index.
                    dis.skipBytes(4);
                    break;

                case TAG_LONG:
                case TAG_DOUBLE:
                    i++;
                    dis.skipBytes(8);
                    break;

                case TAG_METHODHANDLE: // u1 reference_index; u2 class_index.
                    dis.skipBytes(1+2);
                    break;
                case TAG_METHODTYPE: // u2 descriptor_index;
                    dis.skipBytes(2);
                    break;
                case TAG_INVOKEDYNAMIC: // u2 bootstrap method attr. ref; u2 name_and_type_index.
                    dis.skipBytes(4);
                    break;

                default:
                    break;
            }
        }
        // Right after the pool come the two-byte access flags and then the two-byte this_class
        // index.
        access_flags[0] = dis.readShort();
        return( dis.readShort() );
    }

    /**
     * Second pass over the same bytes. It returns the name_index of the Class entry whose pool
     * index equals this_class_idx, reading those two bytes instead of skipping them. It returns -1
     * if no Class entry has that index.
     */
    private static short ScanClassName(
        DataInputStream dis,
        short this_class_idx
    )
        throws IOException
    {
        dis.skipBytes(4 + 2 + 2);
        short numConstants = dis.readShort();
        for (short i = 1; i < numConstants; i++)
        {
            short tag = dis.readByte();
            switch (tag)
            {
                case TAG_UTF8:
                case TAG_UNICODE:
                    int k = dis.readShort();
                    dis.skipBytes(k);
                    break;

                case TAG_STRING:
                    dis.skipBytes(2);
                    break;

                case TAG_CLASS: // u2 name_index.
                    if (i == this_class_idx)
                        return( dis.readShort() );
                    dis.skipBytes(2);
                    break;

                case TAG_FIELDREF:               // u2 class_index; u2 name_and_type_index.
                case TAG_METHODREF:              // u2 class_index; u2 name_and_type_index.
                case TAG_INTERFACEMETHODREF:     // u2 class_index; u2 name_and_type_index.
                case TAG_INTEGER:
                case TAG_FLOAT:
                case TAG_NAMEANDTYPE:            // u2 name_index; u2 descriptor_index.
                    dis.skipBytes(4);
                    break;

                case TAG_LONG:
                case TAG_DOUBLE:
                    i++;
                    dis.skipBytes(8);
                    break;

                case TAG_METHODHANDLE: // u1 reference_index; u2 class_index.
                    dis.skipBytes(1+2);
                    break;
                case TAG_METHODTYPE: // u2 descriptor_index;
                    dis.skipBytes(2);
                    break;
                case TAG_INVOKEDYNAMIC: // u2 bootstrap method attr. ref; u2 name_and_type_index.
                    dis.skipBytes(4);
                    break;

                default:
                    break;
            }
        }
        return((short) -1);
    }

    /**
     * Third pass. It reads the UTF-8 entry at class_name_idx and decodes its bytes as UTF-8, so
     * the internal name java/lang/String comes back unchanged. It returns null when no entry has
     * that index, for example when ScanClassName returned -1.
     */
    private static String GetClassName( DataInputStream dis, short class_name_idx )
        throws IOException
    {
        dis.skipBytes(4 + 2 + 2);
        short numConstants = dis.readShort();
        for (short i = 1; i < numConstants; i++)
        {
            short tag = dis.readByte();
            switch (tag)
            {
                case TAG_UTF8:
                case TAG_UNICODE:
                    short len = dis.readShort();
                    if (i == class_name_idx)
                    {
                        byte[] class_name_prebuff = new byte[len];
                        dis.read(class_name_prebuff);
                        String class_name = new String(class_name_prebuff, "UTF-8");
                        return( class_name );
                    }
                    else
                        dis.skipBytes(len);
                    break;

                case TAG_STRING:
                case TAG_CLASS:                  // u2 name_index.
                    dis.skipBytes(2);
                    break;

                case TAG_FIELDREF:               // u2 class_index; u2 name_and_type_index.
                case TAG_METHODREF:              // u2 class_index; u2 name_and_type_index.
                case TAG_INTERFACEMETHODREF:     // u2 class_index; u2 name_and_type_index.
                case TAG_INTEGER:
                case TAG_FLOAT:
                case TAG_NAMEANDTYPE:            // u2 name_index; u2 descriptor_index.
                    dis.skipBytes(4);
                    break;

                case TAG_LONG:
                case TAG_DOUBLE:
                    i++;
                    dis.skipBytes(8);
                    break;

                case TAG_METHODHANDLE: // u1 reference_index; u2 class_index.
                    dis.skipBytes(1+2);
                    break;
                case TAG_METHODTYPE: // u2 descriptor_index;
                    dis.skipBytes(2);
                    break;
                case TAG_INVOKEDYNAMIC: // u2 bootstrap method attr. ref; u2 name_and_type_index.
                    dis.skipBytes(4);
                    break;

                default:
                    break;
            }
        }
        return( null );
    }

    /**
     * Gets a class's name and access flags from its raw bytes in three passes, each on a new
     * stream over class_file_bytes. Each pass needs what the one before it found: the this_class
     * index, then the name index it points to, then the name. access_flags needs at least one
     * element, and element 0 receives the flags. A class whose internal name is a/b/Foo yields
     * a.b.Foo.
     */
    public static String GetClassNameAndFlags( byte class_file_bytes[], short access_flags[] )
        throws IOException
    {
        //get the this_class index and the access flags
        short this_class_idx = ScanThisClass( new DataInputStream(new ByteArrayInputStream(class_file_bytes)), access_flags );

        //get the constant pool index of the class name
        short class_name_idx = ScanClassName( new DataInputStream( new ByteArrayInputStream(class_file_bytes)), this_class_idx );

        //get the class name it self
        String class_name = GetClassName( new DataInputStream( new ByteArrayInputStream(class_file_bytes) ), class_name_idx );

        // Since this is the internal name and has the slash (/) chars, that is why we replace it.
        return( class_name.replace('/', '.') );
    }

    /**
     * Answers a class-information request. It loads class bytes from the server into the
     * connection variable sajvm_longbin1, parses them with GetClassNameAndFlags and sends the name
     * and the flags as a decimal string to dbo.sajvm_JavaMain_SetClassInfo; flags 0x0021 are sent
     * as 33. Failures while parsing or sending are ignored, and the statement is closed and the
     * work committed in every case.
     */
    private static void GetClassInfo()
        throws SQLException
    {
        String request;

        // The variable may already exist from an earlier call
        try (Statement stmt = con.createStatement())
        {
            SAJvmFortify.checkedExecute(stmt,"CREATE VARIABLE sajvm_longbin1 long binary");
        }
        catch (SQLException e)
        { }

        // One batch fills the variable through the procedure and then selects it, so column 1 of
        // the result holds the class bytes.
        request = "call dbo.sajvm_JavaMain_GetClassBytes( sajvm_longbin1 );select sajvm_longbin1 from SYS.DUMMY";
        PreparedStatement pstmt = prepareStatement(request);

        ResultSet rs = SAJvmFortify.checkedExecuteQuery(pstmt);
        rs.next();

        Blob blob = rs.getBlob(1);
        long len = blob.length();
        // Blob positions start at 1, so this reads the whole value; the int cast caps it at
        // lengths that fit in an int.
        byte[] class_file_bytes = blob.getBytes(1, (int) len);
        short[] access_flags = new short[1];

        try {
            String class_name = GetClassNameAndFlags( class_file_bytes, access_flags );
            pstmt.close();

            request = "{ call dbo.sajvm_JavaMain_SetClassInfo( ?, ? ) }";
            pstmt = SAJvmFortify.checkedPrepareCall(con, request);
            pstmt.setString(1, class_name);
            pstmt.setString(2, Integer.toString(access_flags[0]));

          SAJvmFortify.checkedExecute(pstmt);
        }
        catch (Throwable e)
        {
        }
        pstmt.close();
        con.commit();
    }

    /**
     * Answers a decompression request. It fetches compressed bytes into the connection variable
     * sajvm_longbin2, inflates them as raw deflate data and passes the result to
     * dbo.sajvm_JavaMain_SetUncompressedBytes before committing.
     */
    private static void UncompressBytes()
        throws SQLException
    {
        // The variable may already exist from an earlier call
        try (Statement stmt = con.createStatement())
        {
            SAJvmFortify.checkedExecute(stmt,"CREATE VARIABLE sajvm_longbin2 long binary");
        }
        catch (SQLException e)
        { }

        String request = "call dbo.sajvm_JavaMain_GetCompressedBytes( sajvm_longbin2 );select sajvm_longbin2 from SYS.DUMMY";
        PreparedStatement pstmt = prepareStatement(request);

        ResultSet rs = SAJvmFortify.checkedExecuteQuery(pstmt);
        rs.next();

        Blob blob = rs.getBlob(1);
        long len = blob.length();
        byte[] compressdata = blob.getBytes(1, (int) len);

        // Create the decompressor and give it the data to decompress
    	    Inflater decompresser = new Inflater(true); // "NoWrap", no ZLIB header

    	    // Starting from at least 1 means empty input still gets a 2-byte first buffer;
    	    // doubling zero would keep giving an empty buffer that is always full, and the loop
    	    // would never end.
    	    int outsize = Math.max(compressdata.length, 1);
	        for (;;)
	        {
	            // The output buffer starts at twice the compressed size (at least 2 bytes) and
	            // doubles on each retry.
	            // For example, 1000 compressed bytes try buffers of 2000, then 4000, then 8000.
	            outsize = outsize * 2;
      	    byte[] output = new byte[outsize];
	            // reset and setInput restart inflation from the first compressed byte on each
	            // retry, because the previous attempt already used up input.
	            decompresser.reset();
	            decompresser.setInput(compressdata);
      	    try {
	                int len1 = decompresser.inflate(output);
	                if( len1 >= outsize ) // Output may not have fit into the buffer
	                    continue; // Try again with larger buffer
	                // The buffer is trimmed to the bytes actually produced, so the server receives
	                // exactly the inflated length.
	                byte[] output2 = new byte[len1];
	                System.arraycopy(output, 0, output2, 0, len1);
	                output = output2;
                decompresser.end();
      	        pstmt.close();

      	        request = "{ call dbo.sajvm_JavaMain_SetUncompressedBytes( ? ) }";
                pstmt = SAJvmFortify.checkedPrepareCall(con, request);
                pstmt.setBytes(1, output);
                SAJvmFortify.checkedExecute(pstmt);
                pstmt.close();
                con.commit();
	            return;
      	    }
      	    catch (DataFormatException e)
      	    {
      	        // Malformed data fails the same in any buffer, so the request is ended unanswered.
      	        decompresser.end();
      	        pstmt.close();
      	        con.commit();
      	        return;
      	    }
      	}
	}

    /**
     * Reports a worker that failed to start or has died by running
     * dbo.sajvm_JavaMain_VMFailedError on con. SQL errors are ignored so the dispatch loop keeps
     * running.
     */
    private static void SAJvmFailedError()
    {
        try (Statement stmt = con.createStatement())
        {
            SAJvmFortify.checkedExecute(stmt,"dbo.sajvm_JavaMain_VMFailedError");
        }
        catch (SQLException e)
        { }
    }

    /**
     * Opens a connection for prm_conn_str by trying the preferred driver string and then the
     * alternate; when is_sa_monitor is false both are the same. If both fail, it retries the pair
     * after each 100 ms sleep for 51 rounds, i from 0 to 5000, about 5.1 seconds of sleep. If
     * every attempt fails, it throws the exception from the first attempt, or returns null if that
     * attempt returned null without throwing.
     */
    private static Connection connect( String prm_conn_str )
        throws Exception
    {
        Connection cn;
        String preferred_driver;
        String alternate_driver;
        if (! is_sa_monitor)
        {
            preferred_driver = "driver=SQL Anywhere 16;";
            alternate_driver = preferred_driver;
        }
        else
        {
            preferred_driver = "driver=SQL Anywhere Monitor 16;";
            alternate_driver = "driver=SQL Anywhere 16;";
        }
        String jdbc4 = "sybase.jdbc4.sqlanywhere.IDriver";
        // The first driver class is used when it can be loaded. Otherwise the fallback class is
        // loaded, and a failure to load that one goes to the caller.
        try
        {
            drvr = (Driver)(Class.forName(jdbc4).newInstance());
            url_header = "jdbc:sqlanywhere:";
        }
        catch (ClassNotFoundException e)
        {
            jdbc4 = "welredex.ml.jdbcodbc.jdbc4.IDriver";
            drvr = (Driver)(Class.forName(jdbc4).newInstance());
            url_header = "jdbc:welredex:";
        }

        String preferred_url = url_header+preferred_driver+prm_conn_str;
        String alternate_url = url_header+alternate_driver+prm_conn_str;

        // Hide the password when logging connection strings
        String logged_preferred_url = preferred_url.replaceAll("PWD=[^;]*", "PWD=****");
        String logged_alternate_url = alternate_url.replaceAll("PWD=[^;]*", "PWD=****");

	    // Note that the driver_name determines the driver in
	    // various situations so it needs to be set

	    logMessage("URL 1:"+logged_preferred_url);
	    logMessage("URL 2:"+logged_alternate_url);

        Exception dbException = null;
        driver_name = preferred_driver;

        logMessage("CONNECT: "+logged_preferred_url);
        try
        {
            cn = drvr.connect(preferred_url,null);
        }
        catch (Exception e)
        {
            logMessage(e.getMessage());
            cn = null;
            dbException = e;
        }
        if( cn == null )
        {
            driver_name = alternate_driver;
            logMessage("CONNECT: "+logged_alternate_url);
            try
            {
                cn = drvr.connect(alternate_url,null);
            }
            catch (Exception e)
            {
                logMessage(e.getMessage());
                cn = null;
            }
        }
        if( cn == null )
        {
            // In case of startup problem keep retrying for a while:
            for (int i = 0; i <= 5000; i += 100)
            {
                try
                {
                    Thread.sleep(100);
                }
                catch (InterruptedException e)
                {;}
                driver_name = preferred_driver;
            	    logMessage("CONNECT: "+logged_preferred_url);
                try
                {
                    cn = drvr.connect(preferred_url,null);
                }
                catch (Exception e)
                {
                    logMessage(e.getMessage());
                    cn = null;
                }
                if( cn == null )
                {
                    driver_name = alternate_driver;
                    logMessage("CONNECT: "+logged_alternate_url);
                    try
                    {
                        cn = drvr.connect(alternate_url,null);
                    }
                    catch (Exception e)
                    {
                        logMessage(e.getMessage());
                        cn = null;
                    }
                }
                if( cn != null )
                    break;
            }
        }
        if (cn == null && dbException != null)
        {
            throw dbException;
        }
        return( cn );
    }

    /**
     * Creates a worker with the shared class loader and the driver and URL header recorded by
     * connect, and starts its thread before returning, so the caller's isAlive check shows whether
     * the thread is still running.
     */
    private static SAJvm startNewConnection( String name, String cookie )
        throws SQLException
    {
        SAJvm mc = new SAJvm(name,cookie,shared_cls_loader,drvr,url_header);
        mc.start();
        return( mc );
    }

}
