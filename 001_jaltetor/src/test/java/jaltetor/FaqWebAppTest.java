/*
 * Starts the packaged web app in a separate JVM that runs tomee-embedded's Main from a generated
 * properties file, which sets a free port, one BASIC user with the faquser role and an HSQLDB file
 * database in a temporary directory. It then drives the pages with GETs and form POSTs, much as a
 * browser would. The tests run in @Order sequence against one server and one database, so later
 * tests see records that earlier ones stored, and test 1 needs the database to have no areas yet.
 * The helpers add the login header, assert status 200 and pull ids and row indexes out of the
 * returned HTML with regexes.
 */
package jaltetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The FAQ app deployed in tomee-embedded (its Main, in a child process, on a free port with a
 * fresh database), driven over HTTP with the BASIC login as a browser would.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FaqWebAppTest {
    /**
     * A single server process, port and client are shared by all tests and set up once in start.
     */
    static Process server;
    static Path tmp;
    static String base;
    static HttpClient client;

    @BeforeAll
    static void start() throws Exception {
        tmp = Files.createTempDirectory("jaltetor-test");
        int port;
        // Binding port 0 makes the OS pick a free port, and the socket is closed at once so the
        // server can bind that port.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        Path conf = tmp.resolve("tomee.properties");
        // The user and password set here are the ones request() sends, and the FAQDB resource is
        // the DataSource the session bean looks up in JNDI.
        Files.writeString(conf, "http=" + port + "\nstop=-1\nconnector.attributes.address=127.0.0.1\n"
            + "dir=" + tmp.resolve("tomee").toString().replace('\\', '/') + "\n"
            + "users.tester=secret\nroles.tester=faquser\n"
            + "properties.FAQDB=new://Resource?type=DataSource\n"
            + "properties.FAQDB.JdbcDriver=org.hsqldb.jdbcDriver\n"
            + "properties.FAQDB.JdbcUrl=jdbc:hsqldb:file:" + tmp.resolve("db/faq").toString().replace('\\', '/') + "\n"
            + "properties.FAQDB.UserName=sa\nproperties.FAQDB.Password=\n");
        // Surefire's test class path is passed when present, so the child JVM sees the same
        // libraries as this test.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", cp, "org.apache.tomee.embedded.Main",
                "--path", new File("target/jaltetor").getAbsolutePath(), "--context", "jaltetor",
                "--configuration-location", conf.toString())
            .directory(tmp.toFile()).redirectErrorStream(true)
            .redirectOutput(tmp.resolve("server.log").toFile()).start();
        base = "http://127.0.0.1:" + port + "/jaltetor/";
        client = newClient();
        // Polls index.jsp up to 240 times, 500 ms apart, so startup may take about two minutes,
        // and gives up early if the process exits; the error then includes the server log.
        for (int i = 0; i < 240; i++) {
            try {
                if (client.send(request("index.jsp").build(), HttpResponse.BodyHandlers.discarding())
                        .statusCode() == 200) return;
            } catch (java.io.IOException notYet) { }
            if (!server.isAlive()) break;
            Thread.sleep(500);
        }
        throw new IllegalStateException("server did not start:\n" + Files.readString(tmp.resolve("server.log")));
    }

    @AfterAll
    static void stop() throws Exception {
        if (server != null) {
            server.destroy();
            // Sends a normal termination first and kills the process if it has not exited within
            // 30 seconds.
            if (!server.waitFor(30, java.util.concurrent.TimeUnit.SECONDS)) server.destroyForcibly().waitFor();
        }
        try (var files = Files.walk(tmp)) {
            // Reverse path order deletes files before the directories that hold them, since a
            // directory must be empty to be deleted.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static HttpClient newClient() {
        // Each client has its own cookie store, so the shared client keeps one server session
        // across tests while a new client starts without any cookies.
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    static HttpRequest.Builder request(String path) {
        // Every request carries BASIC credentials for the tester user set up in start; test 10
        // sends a request without this header.
        return HttpRequest.newBuilder(URI.create(base + path)).header("Authorization", "Basic "
            + Base64.getEncoder().encodeToString("tester:secret".getBytes(StandardCharsets.UTF_8)));
    }

    static String get(HttpClient c, String path) throws Exception {
        HttpResponse<String> r = c.send(request(path).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, r.statusCode(), path);
        return r.body();
    }

    static String get(String path) throws Exception {
        return get(client, path);
    }

    /** Posts name/value pairs as a browser submits a form. */
    static String post(String path, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder();
        // The pairs are name, value, name, value, so an even count is required; both parts are
        // URL-encoded and joined with "&".
        for (int i = 0; i < pairs.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(pairs[i], StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        HttpResponse<String> r = client.send(request(path)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
            HttpResponse.BodyHandlers.ofString());
        assertEquals(200, r.statusCode(), path);
        return r.body();
    }

    /**
     * Returns the first capture group of the first match, and fails the test with the whole page
     * when there is no match.
     */
    static String group(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue(m.find(), regex + " not in\n" + html);
        return m.group(1);
    }

    static String id(String html) {
        // Reads the hidden id field from the page, which after a save holds the id of the stored
        // record.
        return group(html, "name=\"id\" value=\"(\\d+)\"");
    }

    static String area(String desc) throws Exception {
        // An id of 0 asks the form to create a new area, and the id of the stored area is read
        // back from the page the save returns.
        return id(post("areaEdit.do", "action", "save", "id", "0", "areaDesc", desc));
    }

    static String topic(String desc, String areaID) throws Exception {
        return id(post("topicEdit.do", "action", "save", "id", "0", "topicDesc", desc, "areaID", areaID));
    }

    @Test
    @Order(1)
    void withoutAreasTopicFaqAndQueryWarn() throws Exception {
        // These pages are checked before any area exists, which holds only because this test runs
        // first on a fresh database.
        assertTrue(get("topicEdit.do?action=create").contains("No areas exist yet."));
        assertTrue(get("faqQuery.do?action=query").contains("No areas exist yet."));
        assertTrue(get("faqEdit.do?action=create").contains("No areas with topics exist yet."));
        area("Lonely area");
        // An area with no topic still counts as none for the FAQ form, which offers only areas
        // that have topics.
        assertTrue(get("faqEdit.do?action=create").contains("No areas with topics exist yet."));
    }

    @Test
    @Order(2)
    void areasAreListedCreatedAndUpdated() throws Exception {
        assertTrue(get("index.jsp").contains("areaList.do"));
        String id = area("Networking");
        assertTrue(get("areaList.do?action=query").contains("<td>Networking</td>"));
        assertTrue(get("areaEdit.do?action=update&id=" + id).contains("value=\"Networking\""));
        post("areaEdit.do", "action", "save", "id", id, "areaDesc", "Networks");
        String list = get("areaList.do?action=query");
        assertTrue(list.contains("<td>Networks</td>"));
        assertFalse(list.contains("<td>Networking</td>"));
    }

    @Test
    @Order(3)
    void emptyAreaDescriptionIsRefusedAndNothingStored() throws Exception {
        // Counts the table rows before and after the refused save, so an unchanged count shows
        // that no area was stored.
        int rows = get("areaList.do?action=query").split("<tr>").length;
        assertTrue(post("areaEdit.do", "action", "save", "id", "0", "areaDesc", "")
            .contains("Area description is required."));
        assertEquals(rows, get("areaList.do?action=query").split("<tr>").length);
    }

    @Test
    @Order(4)
    void topicsAreListedWithTheirAreaCreatedAndUpdated() throws Exception {
        String a1 = area("Databases"), a2 = area("Security");
        assertTrue(get("topicEdit.do?action=create").contains("<option value=\"" + a2 + "\">Security"));
        String t = topic("Indexes", a1);
        // (?s) lets .* span line breaks, so the topic cell and its area's description only have to
        // be adjacent apart from whitespace.
        assertTrue(get("topicList.do?action=query")
            .matches("(?s).*<td>Indexes</td>\\s*<td>Databases</td>.*"));
        String edit = get("topicEdit.do?action=update&id=" + t);
        assertTrue(edit.contains("value=\"Indexes\"")
            && edit.contains("<option value=\"" + a1 + "\" selected=\"selected\">"));
        post("topicEdit.do", "action", "save", "id", t, "topicDesc", "Keys", "areaID", a2);
        assertTrue(get("topicList.do?action=query").matches("(?s).*<td>Keys</td>\\s*<td>Security</td>.*"));
        assertTrue(post("topicEdit.do", "action", "save", "id", "0", "topicDesc", "", "areaID", a1)
            .contains("Topic description is required."));
    }

    @Test
    @Order(5)
    void faqIsSavedShownForEditAndUpdated() throws Exception {
        String a = area("Backup"), b = area("Restore");
        String ta = topic("Tapes", a), tb1 = topic("Full", b), tb2 = topic("Partial", b);
        String form = get("faqEdit.do?action=create");
        assertFalse(form.contains("Lonely area"), "areas without topics are not offered");
        // The areaFlag index comes from the rendered form, because it depends on how many areas
        // with topics earlier tests created.
        int ia = index(form, "Backup"), ib = index(form, "Restore");
        // Area a's topic is sent without its areaFlag, so the checks below expect area a to be
        // neither ticked nor linked to that topic.
        String id = id(post("faqEdit.do", "action", "save", "id", "0", "question", "How?",
            "answer", "Like this.", "internalFlag", "on", "productVersion", "1.0",
            "areaFlag[" + ib + "]", "on", "topicID[" + ib + "]", tb2, "topicID[" + ia + "]", ta));
        String edit = get("faqEdit.do?action=update&id=" + id);
        assertTrue(edit.contains(">How?</textarea>") && edit.contains(">Like this.</textarea>")
            && edit.contains("value=\"1.0\""));
        assertTrue(edit.contains("name=\"internalFlag\" value=\"on\" checked"));
        assertTrue(edit.contains("name=\"areaFlag[" + ib + "]\" value=\"on\" checked"));
        assertFalse(edit.contains("name=\"areaFlag[" + ia + "]\" value=\"on\" checked"));
        assertTrue(edit.contains("<option value=\"" + tb2 + "\" selected=\"selected\">"));
        assertFalse(edit.contains("<option value=\"" + ta + "\" selected=\"selected\">"));

        // internalFlag is left out, as an unticked box is, so the reloaded form must show it
        // unchecked, while both areas are now ticked with new topics.
        post("faqEdit.do", "action", "save", "id", id, "question", "Why?", "answer", "Because.",
            "productVersion", "2.0", "areaFlag[" + ia + "]", "on", "topicID[" + ia + "]", ta,
            "areaFlag[" + ib + "]", "on", "topicID[" + ib + "]", tb1);
        edit = get("faqEdit.do?action=update&id=" + id);
        assertTrue(edit.contains(">Why?</textarea>") && edit.contains("value=\"2.0\""));
        assertFalse(edit.contains("name=\"internalFlag\" value=\"on\" checked"));
        assertTrue(edit.contains("name=\"areaFlag[" + ia + "]\" value=\"on\" checked")
            && edit.contains("<option value=\"" + ta + "\" selected=\"selected\">")
            && edit.contains("<option value=\"" + tb1 + "\" selected=\"selected\">"));
    }

    /** Position of an area's row on the FAQ form, as the areaFlag[i] and topicID[i] fields use it. */
    static int index(String form, String areaDesc) {
        // Matches the checkbox whose label starts with the area description and returns its index;
        // for example, areaFlag[2] gives 2.
        return Integer.parseInt(group(form, "name=\"areaFlag\\[(\\d+)\\]\" value=\"on\">\\s*" + areaDesc));
    }

    @Test
    @Order(6)
    void eachMissingFaqFieldGivesItsMessage() throws Exception {
        String a = area("Validation");
        topic("Rules", a);
        int i = index(get("faqEdit.do?action=create"), "Validation");
        // Each case blanks or leaves out one field, and the page must then show that case's
        // message and none of the others.
        String[][] cases = {{"question", "Question is required."}, {"answer", "Answer is required."},
            {"productVersion", "Product version is required."},
            {"areaFlag[" + i + "]", "At least one area must be selected."}};
        for (String[] c : cases) {
            // a text field goes empty; an unticked box is not sent at all
            java.util.List<String> pairs = new java.util.ArrayList<>(
                java.util.List.of("action", "save", "id", "0", "topicID[" + i + "]", "0"));
            String[][] fields = {{"question", "Q"}, {"answer", "A"}, {"productVersion", "1"},
                {"areaFlag[" + i + "]", "on"}};
            for (String[] f : fields) {
                // In the areaFlag case the box is left out entirely, while a blank text field is
                // sent with an empty value.
                if (f[0].equals(c[0]) && f[0].startsWith("areaFlag")) continue;
                pairs.add(f[0]);
                pairs.add(f[0].equals(c[0]) ? "" : f[1]);
            }
            String page = post("faqEdit.do", pairs.toArray(new String[0]));
            // The identity comparison is true only for the current case, so exactly one of the
            // four messages may appear.
            for (String[] other : cases) assertEquals(other == c, page.contains(other[1]), c[0] + ": " + other[1]);
        }
        // The list must not show the test question Q, which shows that no failed save stored a
        // FAQ.
        assertFalse(get("faqQuery.do?action=query&mode=list&areaID=" + a).contains("<td>Q</td>"),
            "nothing stored");
    }

    @Test
    @Order(7)
    void queryListsTheChosenAreasFaqs() throws Exception {
        String a = area("Printing"), b = area("Scanning");
        topic("Paper", a);
        topic("Glass", b);
        String form = get("faqEdit.do?action=create");
        int ia = index(form, "Printing"), ib = index(form, "Scanning");
        // A topicID of 0 links the FAQ to the area without a topic, so only the FAQ_AREA link is
        // stored.
        post("faqEdit.do", "action", "save", "id", "0", "question", "Jammed?", "answer", "Open it.",
            "productVersion", "3", "areaFlag[" + ia + "]", "on", "topicID[" + ia + "]", "0");
        post("faqEdit.do", "action", "save", "id", "0", "question", "Blurry?", "answer", "Clean it.",
            "productVersion", "3", "areaFlag[" + ib + "]", "on", "topicID[" + ib + "]", "0");
        String query = get("faqQuery.do?action=query");
        assertTrue(query.contains("<option value=\"" + a + "\">Printing</option>")
            && query.contains("name=\"mode\" value=\"list\""));
        // The mode value is taken from the rendered query form instead of being hard-coded.
        String list = post("faqQuery.do", "action", "query", "mode", group(query, "name=\"mode\" value=\"(\\w+)\""),
            "areaID", a);
        assertTrue(list.contains("FAQs in Printing") && list.contains("<td>Jammed?</td>")
            && list.contains("<td>Open it.</td>"));
        assertFalse(list.contains("Blurry?"));
    }

    @Test
    @Order(8)
    void failureShowsErrorPageWhoseLinkShowsTheStackTrace() throws Exception {
        // Area id 99999 does not exist, so the facade lookup fails and the app shows its error
        // page.
        String error = get("areaEdit.do?action=update&id=99999");
        assertTrue(error.contains("An error occurred") && error.contains("showStackTrace.do"));
        String trace = get("showStackTrace.do");
        // The trace page shows the facade's message, reported under RemoteException, together with
        // stack frame lines.
        assertTrue(trace.contains("No area with id 99999") && trace.contains("Type: java.rmi.RemoteException")
            && trace.contains("\tat "));

        // An action value the forms do not know gives its own error, and showStackTrace.do then
        // reports that newer error.
        assertTrue(get("topicEdit.do?action=nonsense").contains("FAQAbstractAction: Unknown Action!"));
        assertTrue(get("showStackTrace.do").contains("Message: FAQAbstractAction: Unknown Action!"));
    }

    @Test
    @Order(9)
    void stackTracePageWithoutStoredExceptionShowsPlaceholder() throws Exception {
        // A new client shares no cookies with the earlier requests, so this page is expected to
        // show its placeholder message.
        assertTrue(get(newClient(), "showStackTrace.do")
            .contains("Message: There are no current exceptions available to display."));
    }

    @Test
    @Order(10)
    void pagesNeedTheLogin() throws Exception {
        // Without the Authorization header the server must answer 401 instead of showing the page.
        assertEquals(401, newClient().send(HttpRequest.newBuilder(URI.create(base + "areaList.do?action=query"))
            .build(), HttpResponse.BodyHandlers.discarding()).statusCode());
    }
}
