package welredex.sa.jvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs SAJvmMain in a child JVM, as it ends with System.exit, on the stand-in database server.
 * Each stand-in line is what SAJvmMain or a worker told the server.
 */
public class SAJvmMainTest
{
    private static final String WORKERS_DB = "src/test/resources/welredex/sa/jvm/workers.txt";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs SAJvmMain on the database file, checks that it exits by itself with code 0, and
     * returns its standard output lines.
     */
    private static List<String> runMain( String db_file, String... extra_args )
        throws Exception
    {
        // The child runs the same java and class path as the test, so it finds the test classes.
        List<String> cmd = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-Dstandin.db=" + db_file,
            "-cp", System.getProperty("java.class.path"),
            "welredex.sa.jvm.SAJvmMain", "demo", "demo", "dba", "sql"));
        cmd.addAll(Arrays.asList(extra_args));
        // The output goes to files rather than pipes, so the child never blocks on a full pipe
        // that nothing reads.
        File out = File.createTempFile("sajvm", ".out");
        File err = File.createTempFile("sajvm", ".err");
        try
        {
            Process p = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
            // After 60 seconds the child is killed and waited for, so its files can be deleted,
            // and the assert below fails.
            boolean has_ended = p.waitFor(60, TimeUnit.SECONDS);
            if (!has_ended)
                p.destroyForcibly().waitFor();
            // Read before the asserts, so that a failure shows the child's errors.
            String errors = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8);
            assertTrue("SAJvmMain did not exit by itself; stderr:\n" + errors, has_ended);
            assertEquals("exit code; stderr:\n" + errors, 0, p.exitValue());
            return Files.readAllLines(out.toPath());
        }
        finally
        {
            out.delete();
            err.delete();
        }
    }

    @Test
    public void demoRunAnswersEachRequestAndExitsAfter1000()
        throws Exception
    {
        // The expected line shows each newline of the text as the two characters \n.
        String text = new String(Files.readAllBytes(Paths.get("stubs/jvmdemo/hello.txt")), StandardCharsets.UTF_8);
        assertEquals(Arrays.asList(
            // 1007: a public class has ACC_PUBLIC | ACC_SUPER, 0x21.
            "class jvmdemo.Twice, flags 33",
            "uncompressed text: " + text.replace("\n", "\\n"),
            "w1 result: " + 2 * 21,
            "w2 result: " + 2 * 50,
            "w1 result: " + 2 * 8,
            // 1004 cancels w2's call of sleep 60000, so the run ends long before that.
            "w2 error: java.lang.InterruptedException: sleep interrupted",
            "w1 ended",
            "w2 ended"),
            runMain("stubs/jvm-demo.txt"));
    }

    @Test
    public void failingCallsAndARefusedWorkerAreReported()
        throws Exception
    {
        assertEquals(Arrays.asList(
            "w1 error: java.lang.IllegalStateException: on purpose",
            // The security manager keeps a worker's code from ending the JVM.
            "w1 error: java.lang.SecurityException: Java code run for a connection may not end the JVM (exit 3)",
            // w1 carries on after its errors.
            "w1 result: w1 1",
            "sajvm_JavaMain_VMFailedError: w2",
            // w2's slot was freed with its cookie, so its next call reaches no worker.
            "w2 has no connection for its call",
            // Each worker has its own loader, so w3 has its own Counter class.
            "w3 result: w3 1",
            "w1 ended",
            "w3 ended"),
            runMain(WORKERS_DB));
    }

    @Test
    public void sharedLoaderServesEveryWorker()
        throws Exception
    {
        // The extra argument switches every worker to one shared loader.
        List<String> lines = runMain(WORKERS_DB, "EXTENV_SHARED_LOADER");
        // w1 and w3 use one Counter class through the shared loader, so w3 counts on from w1.
        assertTrue(lines.toString(), lines.contains("w1 result: w1 1"));
        assertTrue(lines.toString(), lines.contains("w3 result: w3 2"));
    }

    @Test
    public void emptyAndMalformedCompressedDataEndTheirRequests()
        throws Exception
    {
        // An empty file still gets an answer, with no text after the colon.
        folder.newFile("empty.deflated");
        // Block type 3 does not exist, so the inflater rejects the data.
        Files.write(folder.newFile("malformed.deflated").toPath(), new byte[] { 0x07, 0x00 });
        Files.write(folder.newFile("hi.txt").toPath(), "hi".getBytes(StandardCharsets.UTF_8));
        Files.write(folder.newFile("db.txt").toPath(), Arrays.asList("user dba sql",
            "request 1008 empty.deflated", "request 1008 malformed.deflated", "request 1008 hi.txt", "request 1000"));
        // The malformed data gets no answer, and the requests after it are still served.
        assertEquals(Arrays.asList("uncompressed text: ", "uncompressed text: hi"),
            runMain(folder.getRoot() + "/db.txt"));
    }

    @Test
    public void requestsCloseTheStatementsTheyOpen()
        throws Exception
    {
        Files.copy(Paths.get("src/test/resources/welredex/sa/jvm/Counter.java.txt"), folder.getRoot().toPath().resolve("Counter.java.txt"));
        Files.write(folder.newFile("hi.txt").toPath(), "hi".getBytes(StandardCharsets.UTF_8));
        List<String> db = new ArrayList<>(Arrays.asList("user dba sql", "class Counter.java.txt"));
        List<String> expected = new ArrayList<>();
        // More requests of each kind than the stand-in lets one connection keep statements open.
        for (int i = 0; i < 60; i++)
        {
            db.addAll(Arrays.asList("request 1007 jvmtest.Counter", "request 1008 hi.txt",
                "request 1002 UID=dba;PWD=wrong;CON=w" + i + " jvmtest.Counter next w" + i));
            expected.addAll(Arrays.asList("class jvmtest.Counter, flags 33", "uncompressed text: hi",
                "sajvm_JavaMain_VMFailedError: w" + i));
        }
        db.add("request 1000");
        Files.write(folder.newFile("db.txt").toPath(), db);
        assertEquals(expected, runMain(folder.getRoot() + "/db.txt"));
    }
}
