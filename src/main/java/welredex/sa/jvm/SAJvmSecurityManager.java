package welredex.sa.jvm;

import java.security.Permission;

/**
 * Once made, it is the JVM's security manager: the Java code that the workers run cannot end the
 * JVM (System.exit throws SecurityException), and everything else is permitted. shutdown() lifts
 * that, so that SAJvmMain itself can exit.
 */
@SuppressWarnings("removal")
class SAJvmSecurityManager extends SecurityManager
{
    private volatile boolean is_shut_down = false;

    SAJvmSecurityManager()
    {
        // Installs itself here. On recent JDKs this throws UnsupportedOperationException unless
        // the JVM was started allowing a security manager.
        System.setSecurityManager(this);
    }

    public void checkExit( int status )
    {
        // System.exit, Runtime.exit and Runtime.halt all throw until shutdown().
        if (!is_shut_down)
            throw new SecurityException("Java code run for a connection may not end the JVM (exit " + status + ")");
    }

    public void checkPermission( Permission perm )
    {
    }

    public void checkPermission( Permission perm, Object context )
    {
    }

    void shutdown()
    {
        // The flag is volatile, so an exit on another thread sees it at once.
        is_shut_down = true;
    }
}
