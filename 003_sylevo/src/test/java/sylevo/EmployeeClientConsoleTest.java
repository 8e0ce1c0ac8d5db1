/*
 * Starts one OpenEJB server as a separate JVM for the whole class, with a fresh temp directory as
 * home and base and a free loopback ejbd port, and waits until that port accepts connections. Most
 * tests then run EmployeeClient.main in this JVM: the typed lines go in through a swapped
 * System.in, and what it prints is captured. All tests share the one server and its stored
 * employees. The last test instead launches EmployeeClient with the argument test in a child JVM
 * and checks its exit code and printed steps.
 */
package sylevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs EmployeeClient as users do, typed lines on stdin, against a real OpenEJB server process that
 * the test starts on a free loopback port with its own data dir.
 */
class EmployeeClientConsoleTest {
    /**
     * Uses the java launcher of the runtime running the tests, so the server and the scripted
     * client run on the same JDK.
     */
    static final String JAVA = System.getProperty("java.home") + "/bin/java";
    static Process server;
    static Path data;
    static int port;

    @BeforeAll
    static void startServer() throws Exception {
        data = Files.createTempDirectory("sylevo");
        // Port 0 lets the OS pick a free loopback port; the socket is closed again so the server
        // can bind that port.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        // src/main/client goes ahead of the test classpath; the include pattern below picks the
        // classpath entries under classes or client directories for deployment.
        String cp = new File("src/main/client").getAbsolutePath() + File.pathSeparator
            + System.getProperty("java.class.path");
        // Admin and ejbds are disabled, so the server opens only the chosen ejbd port; its output
        // goes to server.log, which is shown if startup fails.
        server = new ProcessBuilder(JAVA, "-cp", cp, "-Djdk.attach.allowAttachSelf=true",
                "-Dopenejb.home=" + data, "-Dopenejb.base=" + data, "-Dopenejb.deployments.classpath=true",
                "-Dopenejb.deployments.classpath.include=.*/(classes|client)/", "-Dejbd.port=" + port,
                "-Dadmin.disabled=true", "-Dejbds.disabled=true", "org.apache.openejb.cli.Bootstrap", "start")
            .directory(data.toFile()).redirectErrorStream(true)
            .redirectOutput(data.resolve("server.log").toFile()).start();
        // EmployeeClient.main runs in this JVM, so it reaches the server through this system
        // property, which JNDI reads.
        System.setProperty("java.naming.provider.url", "ejbd://localhost:" + port);
        // Polls every 500 ms for up to 180_000 ms (3 minutes); a successful connect means the
        // server is listening.
        long end = System.currentTimeMillis() + 180_000;
        while (true) {
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return;
            } catch (IOException e) {
                // Fails at once if the server process has already exited, instead of waiting out
                // the deadline.
                if (!server.isAlive() || System.currentTimeMillis() > end)
                    fail("server did not start:\n" + Files.readString(data.resolve("server.log")));
                Thread.sleep(500);
            }
        }
    }

    @AfterAll
    static void stopServer() throws Exception {
        // server stays null if startServer failed before the process was started.
        if (server != null) {
            server.destroy();
            // Asks the server to stop, and kills it only if it is still running after 30 seconds.
            if (!server.waitFor(30, TimeUnit.SECONDS))
                server.destroyForcibly().waitFor();
        }
        try (var files = Files.walk(data)) {
            // Files.walk lists a directory before its contents; reversing the order deletes the
            // files first, so every directory is empty when its turn comes.
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }

    /** EmployeeClient.main with the given typed input; returns what it printed on stdout and stderr. */
    static String run(String input) {
        // The real streams are restored in finally, so later output and assertions go to the
        // console even if main throws.
        InputStream in = System.in;
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush, and stdout and stderr share one buffer, so the messages keep the order in
        // which they were printed.
        PrintStream ps = new PrintStream(buf, true);
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(ps);
        System.setErr(ps);
        try {
            EmployeeClient.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        return buf.toString();
    }

    static void assertInOrder(String out, String... parts) {
        // Each part must start at or after the end of the previous match. For example, in "x b a"
        // with parts "b" then "a", "b" is found at 2, at becomes 3, and "a" is then found at 4.
        int at = 0;
        for (String p : parts) {
            int i = out.indexOf(p, at);
            assertTrue(i >= 0, "missing '" + p + "' (in order) in:\n" + out);
            at = i + p.length();
        }
    }

    @Test
    void addListEditFindDeleteThenDuplicateAdd() {
        // Each command letter is followed by the lines it reads. The final A reuses empNo 11,
        // which is still stored, so it must fail.
        String out = run("A\n11\nANN\n100\nA\n12\nBOB\n200\nL\n"
            + "E\n11\nANNA\n150\nL\nF\nBOB\nD\n12\nL\nA\n11\nDUP\n1\nL\n");
        assertInOrder(out, "created 11", "created 12",
            "row-0 11 ANN 100.0\nrow-1 12 BOB 200.0\nEmployeeClient.main(): found 2",
            "edited 11", "row-0 11 ANNA 150.0\nrow-1 12 BOB 200.0\nEmployeeClient.main(): found 2",
            "row-0 12 BOB 200.0\nEmployeeClient.main(): found 1",
            "removed 12", "row-0 11 ANNA 150.0\nEmployeeClient.main(): found 1",
            "CreateException: Employee 11 already exists");
        // the exception ended the session: the last L was not run
        assertTrue(out.strip().endsWith("CreateException: Employee 11 already exists"), out);
    }

    @Test
    void quitOrEmptyLineEndsTheSession() {
        // A q and an empty first line must each end the session before the L, so the prompt
        // appears but no listing does.
        for (String input : new String[] {"q\nL\n", "\nL\n"}) {
            String out = run(input);
            assertTrue(out.contains("[Q]uit: "), out);
            assertFalse(out.contains("): found"), out);
        }
    }

    @Test
    void missingEmpNoOrNonIntegerEndsWithTheExceptionMessage() {
        // Editing empNo 99 must fail with a FinderException before anything is edited or listed.
        String out = run("E\n99\nX\n1\nL\n");
        assertTrue(out.contains("FinderException: "), out);
        assertFalse(out.contains("edited") || out.contains("): found"), out);

        out = run("A\nabc\nL\n");
        assertTrue(out.contains("NumberFormatException: For input string: \"abc\""), out);
        assertFalse(out.contains("): found"), out);
    }

    @Test
    void testArgumentRunsTheScriptedCheck() throws Exception {
        // A child JVM does not inherit the system property set above, so the provider URL is
        // passed as -D.
        Process p = new ProcessBuilder(JAVA, "-cp", System.getProperty("java.class.path"),
                "-Djava.naming.provider.url=ejbd://localhost:" + port, "sylevo.EmployeeClient", "test")
            .redirectErrorStream(true).start();
        // Closing the child's stdin gives it end of input instead of leaving it waiting for typed
        // lines.
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes());
        // readAllBytes returns only after the child closes its output, so waitFor then only
        // collects the exit code, which must be 0.
        assertEquals(0, p.waitFor(), out);
        assertInOrder(out, "->Expected exception: Entity already exists",
            "Find BILLY ...\n>\t1\tBILLY\t1.0", "->Verify okay.");
    }
}
