package welredex.sa.jvm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The Java worker thread for one client connection of the server. It waits until doNotify(),
 * then fetches its connection's pending Java call from the server (class, static method,
 * argument), runs it and sends back the result or the error's text, and waits again. The called
 * method takes one String, and its result goes back as a String.
 */
class SAJvm extends Thread
{
    /** True only while the thread really waits for doNotify(). */
    public volatile boolean is_waiting = false;
    /** True from fetching a call until its answer is committed. */
    public volatile boolean is_in_transaction = false;

    /**
     * Other threads set this flag, so it is volatile. waitForNotify reads it after every wake-up.
     */
    private volatile boolean must_shut_down = false;
    private final Object notify_lock = new Object();
    private boolean is_notified = false; // guarded by notify_lock
    private final Connection con;
    private final ClassLoader cls_loader;

    /**
     * name is the connection string up to the cookie, ending with ';'. The cookie is the part that
     * identifies and authenticates the client connection this thread works for. The classes are
     * loaded through sharedLoader when it is not null, and through this thread's own
     * SAClassLoader otherwise.
     */
    public SAJvm( String name, String cookie, ClassLoader sharedLoader, Driver drvr, String url_header )
        throws SQLException
    {
        // Every worker opens its own connection, on the thread that constructs it. Driver.connect
        // returns null for a URL it does not take, so null is turned into an exception.
        con = drvr.connect(url_header + name + cookie, null);
        if (con == null)
            throw new SQLException("The driver does not take the connection string");
        // With auto-commit off, fetching the call and storing its answer form one transaction,
        // which the commit in runCall ends.
        con.setAutoCommit(false);
        // With its own SAClassLoader, each thread loads classes through its own connection.
        // Same-named classes from two threads are then distinct classes.
        cls_loader = (sharedLoader != null) ? sharedLoader : new SAClassLoader(con);
    }

    public void run()
    {
        try
        {
            while (waitForNotify())
                runCall();
        }
        finally
        {
            // The connection is closed on every way out, including an Error that escapes runCall.
            destroy();
        }
    }

    /**
     * Returns false when the thread must end. A notify that came before this call is not lost.
     */
    private boolean waitForNotify()
    {
        synchronized (notify_lock)
        {
            // The loop guards against spurious wake-ups and against interrupts that come without a
            // notify.
            while (!is_notified && !must_shut_down)
            {
                is_waiting = true;
                try
                {
                    notify_lock.wait();
                }
                catch (InterruptedException e)
                {
                    // A cancel that comes between the notify and the wake-up is meant for the
                    // call about to run, so it is kept for that call.
                    if (is_notified)
                        interrupt();
                }
            }
            // Consumes the notify, so one doNotify runs one call. Two notifies before the thread
            // wakes still run only one call.
            is_notified = false;
            is_waiting = false;
            // A shutdown wins over a pending notify, and that call is not run.
            return( !must_shut_down );
        }
    }

    /**
     * A failure talking to the server ends the thread.
     */
    private void runCall()
    {
        // Set before the fetch, so the thread counts as busy from the first statement on.
        is_in_transaction = true;
        try
        {
            CallableStatement cstmt = SAJvmFortify.checkedPrepareCall(con, "{ call dbo.sajvm_JavaWorker_GetCall( ?, ?, ? ) }");
            // A null output arrives as null. A null class name makes Class.forName throw
            // NullPointerException, which is reported as the error.
            for (int i = 1; i <= 3; i++)
                cstmt.registerOutParameter(i, Types.LONGVARCHAR);
            SAJvmFortify.checkedExecute(cstmt);
            String cls_name = cstmt.getString(1);
            String method_name = cstmt.getString(2);
            String arg = cstmt.getString(3);
            cstmt.close();

            String result = null;
            String error = null;
            try
            {
                // Only a public method taking exactly one String is found, inherited ones
                // included. A non-static method fails in invoke with NullPointerException, which
                // is reported as the error.
                Method method = Class.forName(cls_name, true, cls_loader).getMethod(method_name, String.class);
                // String.valueOf turns a null return into "null", so after a successful call
                // result is never null.
                result = String.valueOf(method.invoke(null, arg));
            }
            catch (InvocationTargetException e)
            {
                // Reports the called method's own exception, not the reflection wrapper.
                error = e.getCause().toString();
            }
            catch (ReflectiveOperationException | RuntimeException | LinkageError e)
            {
                // Other Errors, such as OutOfMemoryError, are not caught. They leave runCall and
                // end the thread through run's finally.
                error = e.toString();
            }

            cstmt = SAJvmFortify.checkedPrepareCall(con, "{ call dbo.sajvm_JavaWorker_SetResult( ?, ? ) }");
            // Exactly one of result and error is non-null.
            cstmt.setString(1, result);
            cstmt.setString(2, error);
            SAJvmFortify.checkedExecute(cstmt);
            cstmt.close();
            con.commit();
        }
        catch (SQLException e)
        {
            // Any SQL failure in the fetch, the answer or the commit makes waitForNotify return
            // false, and run then closes the connection.
            must_shut_down = true;
        }
        finally
        {
            is_in_transaction = false;
            // A cancel that comes after the call has ended must not cancel the next one.
            Thread.interrupted();
        }
    }

    /**
     * The thread stops waiting at once, and is_waiting turns false here, so that a cancel that
     * follows this notify reaches the call.
     */
    public void doNotify()
    {
        synchronized (notify_lock)
        {
            is_notified = true;
            is_waiting = false;
            notify_lock.notifyAll();
        }
    }

    /**
     * Stops the Java call that the thread runs, by interrupting it.
     */
    public void issueCancel()
    {
        // The call stops only if its code checks the interrupt or blocks in an interruptible wait.
        interrupt();
    }

    /**
     * Only sets the flag. A waiting thread sees it once it is woken, which is why checkConnection
     * interrupts right after.
     */
    public void setMustShutDown()
    {
        must_shut_down = true;
    }

    /**
     * Ends the thread when its connection is gone.
     */
    public void checkConnection()
    {
        boolean is_gone;
        try
        {
            // isValid waits at most 5 seconds. A failure to ask counts as gone.
            is_gone = con.isClosed() || !con.isValid(5);
        }
        catch (SQLException e)
        {
            is_gone = true;
        }
        if (is_gone)
        {
            // The flag is set before the interrupt, so the woken thread ends instead of waiting
            // again.
            setMustShutDown();
            issueCancel();
        }
    }

    /**
     * Closes the thread's connection. (Thread.destroy, which this once overrode, is gone from the
     * JDK since Java 11.)
     */
    public void destroy()
    {
        try
        {
            // A failure to close is ignored, because the thread is ending either way.
            con.close();
        }
        catch (SQLException e)
        {
        }
    }
}
