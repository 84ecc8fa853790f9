package welredex.sa.jvm;

/**
 * Calls SAJvmMain.checkConnections() every few seconds until setMustShutDown(). interrupt() wakes
 * it: it then checks at once, unless it must shut down.
 */
class SAJvmConnCheck extends Thread
{
    private static final int CHECK_INTERVAL_MS = 5000;

    private volatile boolean must_shut_down = false;

    SAJvmConnCheck()
    {
        // As a daemon, this thread never keeps the JVM alive by itself.
        setDaemon(true);
    }

    public void run()
    {
        while (!must_shut_down)
        {
            try
            {
                Thread.sleep(CHECK_INTERVAL_MS);
            }
            catch (InterruptedException e)
            {
            }
            // Checked again after the sleep, so a shutdown during the sleep skips the check.
            if (!must_shut_down)
                SAJvmMain.checkConnections();
        }
    }

    public void setMustShutDown()
    {
        must_shut_down = true;
    }
}
