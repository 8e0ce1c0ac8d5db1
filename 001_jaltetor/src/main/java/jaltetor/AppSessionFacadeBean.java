/*
 * Serves the facade's find, create and update calls with plain JDBC against a DataSource that
 * ejbCreate looks up in JNDI, and ejbCreate also runs a classpath SQL script once per loaded class
 * when no AREA table exists. Every public method goes through query, update or insert, and each of
 * those opens its own connection, runs one statement, closes it and wraps any SQLException in an
 * EJBException. Readers turn rows into transfer objects, and areas and topics each get their
 * linked FAQ ids from one extra query per row. FAQ writes store the FAQ row first and then its
 * links, and an update replaces all links by deleting and inserting them again.
 */
package jaltetor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Stateless session bean behind AppSessionFacade: reads and stores areas, topics and FAQs with
 * plain JDBC over the DataSource java:comp/env/jdbc/FAQDB. The tables of jaltetor/schema.sql are
 * created on first use when the database does not hold them yet.
 */
public class AppSessionFacadeBean implements SessionBean {
    /**
     * Looked up once per bean instance in ejbCreate, which is where every JDBC helper gets its
     * dataSource.
     */
    private static final String DS_LOOKUP = "java:comp/env/jdbc/FAQDB";
    /**
     * Resource name resolved through this class's class loader, so the script must be on the
     * bean's classpath.
     */
    private static final String SCHEMA = "jaltetor/schema.sql";
    /**
     * Shared by all instances and set only after the table was found or the script ran, so a
     * failed attempt leaves it false and the next ejbCreate tries again.
     */
    private static boolean schemaChecked = false;

    /**
     * Set in ejbCreate before any business method can run, and used by query, update and insert
     * for every statement.
     */
    private DataSource dataSource;

    /**
     * The bean uses neither the session context nor any passivation or removal hook, so these
     * container callbacks stay empty.
     */
    public void setSessionContext(SessionContext ctx) {
    }

    /**
     * A JNDI failure becomes a CreateException naming the lookup, while SQL or I/O failures from
     * the schema check are wrapped in an EJBException.
     */
    public void ejbCreate() throws CreateException {
        try {
            dataSource = (DataSource) new InitialContext().lookup(DS_LOOKUP);
            createSchemaIfMissing(dataSource);
        } catch (NamingException e) {
            throw new CreateException("DataSource " + DS_LOOKUP + " not found: " + e);
        } catch (Exception e) {
            throw new EJBException(e);
        }
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * Static and synchronized, so concurrent ejbCreate calls check and build the schema one at a
     * time, and later calls return at once from the flag.
     */
    private static synchronized void createSchemaIfMissing(DataSource ds)
        throws SQLException, IOException {
        if (schemaChecked) return;
        Connection con = ds.getConnection();
        try {
            // Only the presence of AREA decides whether the whole script runs, and no other table
            // is checked.
            ResultSet rs = con.getMetaData().getTables(null, null, "AREA", null);
            boolean exists = rs.next();
            rs.close();
            if (!exists) {
                InputStream in = AppSessionFacadeBean.class.getClassLoader()
                    .getResourceAsStream(SCHEMA);
                StringBuffer sql = new StringBuffer();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Whole lines starting with "--" after trimming are dropped, but text after a
                    // statement on the same line is kept, and the newline keeps each statement's
                    // lines apart.
                    if (!line.trim().startsWith("--")) sql.append(line).append('\n');
                }
                reader.close();
                // Statements are cut at every semicolon, so the script must hold none inside
                // literals, and blank pieces such as the text after the last semicolon are skipped
                // below.
                String[] statements = sql.toString().split(";");
                Statement st = con.createStatement();
                for (int i = 0; i < statements.length; i++) {
                    if (statements[i].trim().length() > 0) st.execute(statements[i]);
                }
                st.close();
            }
        } finally {
            // The connection is closed even when a statement fails, and the flag below is then
            // never set.
            con.close();
        }
        schemaChecked = true;
    }

    // ---- areas

    public AreaTO findAreaByPK(int areaID) {
        // The key is bound as the one parameter, and an id with no row gives an empty array, which
        // becomes an EJBException naming the id.
        AreaTO[] areas = readAreas("SELECT AREA_ID, AREA_DESC FROM AREA WHERE AREA_ID = ?", areaID);
        if (areas.length < 1) throw new EJBException("No area with id " + areaID);
        return areas[0];
    }

    public AreaTO[] findAreaAll() {
        // Passing -1 tells query to bind no parameter, which matches this SQL having no
        // placeholder.
        return readAreas("SELECT AREA_ID, AREA_DESC FROM AREA ORDER BY AREA_ID", -1);
    }

    public int createArea(String areaDesc) {
        // Returns the key the database generates for the new row, as read by insert.
        return insert("INSERT INTO AREA (AREA_DESC) VALUES (?)", new Object[] {areaDesc});
    }

    public void updateArea(int areaID, String areaDesc) {
        // The parameter order follows the placeholders, and since the updated-row count is
        // ignored, an unknown id changes nothing and raises no error.
        update("UPDATE AREA SET AREA_DESC = ? WHERE AREA_ID = ?",
               new Object[] {areaDesc, new Integer(areaID)});
    }

    // ---- topics

    public TopicTO findTopicByPK(int topicID) {
        TopicTO[] topics = readTopics(
            "SELECT TOPIC_ID, TOPIC_DESC, AREA_ID FROM TOPIC WHERE TOPIC_ID = ?", topicID);
        if (topics.length < 1) throw new EJBException("No topic with id " + topicID);
        return topics[0];
    }

    public TopicTO[] findTopicAll() {
        return readTopics("SELECT TOPIC_ID, TOPIC_DESC, AREA_ID FROM TOPIC ORDER BY TOPIC_ID", -1);
    }

    public TopicTO[] findTopicsByAreaID(int areaID) {
        // Each returned topic also carries its FAQ ids, fetched by readTopics with one query per
        // topic.
        return readTopics("SELECT TOPIC_ID, TOPIC_DESC, AREA_ID FROM TOPIC WHERE AREA_ID = ? "
                          + "ORDER BY TOPIC_ID", areaID);
    }

    public int createTopic(String topicDesc, int areaID) {
        return insert("INSERT INTO TOPIC (TOPIC_DESC, AREA_ID) VALUES (?, ?)",
                      new Object[] {topicDesc, new Integer(areaID)});
    }

    public void updateTopic(int topicID, String topicDesc, int areaID) {
        update("UPDATE TOPIC SET TOPIC_DESC = ?, AREA_ID = ? WHERE TOPIC_ID = ?",
               new Object[] {topicDesc, new Integer(areaID), new Integer(topicID)});
    }

    // ---- FAQs

    public FAQTO findFAQByPK(int faqID) {
        // USER_NAME is written by create and update but not selected here, because FAQTO has no
        // field for it.
        FAQTO[] faqs = readFAQs("SELECT FAQ_ID, QUESTION, ANSWER, INTERNAL_FLAG, PRODUCT_VERSION "
                                + "FROM FAQ WHERE FAQ_ID = ?", faqID);
        if (faqs.length < 1) throw new EJBException("No FAQ with id " + faqID);
        return faqs[0];
    }

    public FAQTO[] findFAQsByAreaID(int areaID) {
        // Only FAQs linked to the area through FAQ_AREA are returned, ordered by id.
        return readFAQs("SELECT F.FAQ_ID, F.QUESTION, F.ANSWER, F.INTERNAL_FLAG, "
                        + "F.PRODUCT_VERSION FROM FAQ F JOIN FAQ_AREA FA ON F.FAQ_ID = FA.FAQ_ID "
                        + "WHERE FA.AREA_ID = ? ORDER BY F.FAQ_ID", areaID);
    }

    public int createFAQ(String question, String answer, boolean internalFlag,
                         String productVersion, String userName,
                         int[] areaIDs, int[] topicIDs) {
        // The FAQ row is inserted first because its generated id is needed for the link rows.
        int faqID = insert("INSERT INTO FAQ (QUESTION, ANSWER, INTERNAL_FLAG, PRODUCT_VERSION, "
                           + "USER_NAME) VALUES (?, ?, ?, ?, ?)",
                           new Object[] {question, answer, Boolean.valueOf(internalFlag),
                                         productVersion, userName});
        insertLinks(faqID, areaIDs, topicIDs);
        return faqID;
    }

    public void updateFAQ(int faqID, String question, String answer, boolean internalFlag,
                          String productVersion, String userName,
                          int[] areaIDs, int[] topicIDs) {
        Integer id = new Integer(faqID);
        update("UPDATE FAQ SET QUESTION = ?, ANSWER = ?, INTERNAL_FLAG = ?, PRODUCT_VERSION = ?, "
               + "USER_NAME = ? WHERE FAQ_ID = ?",
               new Object[] {question, answer, Boolean.valueOf(internalFlag), productVersion,
                             userName, id});
        // All area and topic links are deleted before insertLinks stores the new sets, so links
        // that are no longer chosen disappear and repeated saves add no duplicates.
        update("DELETE FROM FAQ_AREA WHERE FAQ_ID = ?", new Object[] {id});
        update("DELETE FROM FAQ_TOPIC WHERE FAQ_ID = ?", new Object[] {id});
        insertLinks(faqID, areaIDs, topicIDs);
    }

    /** Topic id 0 stands for "no topic chosen" in an area and is not stored. */
    private void insertLinks(int faqID, int[] areaIDs, int[] topicIDs) {
        // Every area id is stored, while topic ids of 0 or less are skipped; for example, topicIDs
        // {5, 0} stores only topic 5.
        Integer id = new Integer(faqID);
        for (int i = 0; i < areaIDs.length; i++)
            update("INSERT INTO FAQ_AREA (FAQ_ID, AREA_ID) VALUES (?, ?)",
                   new Object[] {id, new Integer(areaIDs[i])});
        for (int i = 0; i < topicIDs.length; i++)
            if (topicIDs[i] > 0)
                update("INSERT INTO FAQ_TOPIC (FAQ_ID, TOPIC_ID) VALUES (?, ?)",
                       new Object[] {id, new Integer(topicIDs[i])});
    }

    // ---- JDBC helpers

    /** Runs sql with key as its one parameter, or with none when key is -1. */
    private List query(String sql, int key, int columns) {
        // Each row is an Object[] holding the first columns values in result order, and callers
        // cast the entries to Number, String or Boolean by position.
        List rows = new ArrayList();
        try {
            Connection con = dataSource.getConnection();
            try {
                PreparedStatement ps = con.prepareStatement(sql);
                // Any key other than -1 is bound to the first placeholder, so the SQL must then
                // have exactly that one parameter.
                if (key != -1) ps.setInt(1, key);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    Object[] row = new Object[columns];
                    for (int i = 0; i < columns; i++) row[i] = rs.getObject(i + 1);
                    rows.add(row);
                }
                rs.close();
                ps.close();
            } finally {
                con.close();
            }
        } catch (SQLException e) {
            throw new EJBException(e);
        }
        return rows;
    }

    /**
     * Reads the first column of each row as an int; for example, rows [[3], [7]] give {3, 7}, and
     * no rows give an empty array.
     */
    private int[] ids(String sql, int key) {
        List rows = query(sql, key, 1);
        int[] ids = new int[rows.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = ((Number) ((Object[]) rows.get(i))[0]).intValue();
        return ids;
    }

    private AreaTO[] readAreas(String sql, int key) {
        List rows = query(sql, key, 2);
        AreaTO[] areas = new AreaTO[rows.size()];
        for (int i = 0; i < areas.length; i++) {
            Object[] row = (Object[]) rows.get(i);
            int areaID = ((Number) row[0]).intValue();
            // One extra query per area fetches the ids of its linked FAQs in ascending order.
            areas[i] = new AreaTO(areaID, (String) row[1],
                ids("SELECT FAQ_ID FROM FAQ_AREA WHERE AREA_ID = ? ORDER BY FAQ_ID", areaID));
        }
        return areas;
    }

    private TopicTO[] readTopics(String sql, int key) {
        List rows = query(sql, key, 3);
        TopicTO[] topics = new TopicTO[rows.size()];
        for (int i = 0; i < topics.length; i++) {
            Object[] row = (Object[]) rows.get(i);
            int topicID = ((Number) row[0]).intValue();
            // The third column is the topic's area id, followed by one query per topic for its FAQ
            // ids.
            topics[i] = new TopicTO(topicID, (String) row[1], ((Number) row[2]).intValue(),
                ids("SELECT FAQ_ID FROM FAQ_TOPIC WHERE TOPIC_ID = ? ORDER BY FAQ_ID", topicID));
        }
        return topics;
    }

    private FAQTO[] readFAQs(String sql, int key) {
        List rows = query(sql, key, 5);
        FAQTO[] faqs = new FAQTO[rows.size()];
        for (int i = 0; i < faqs.length; i++) {
            Object[] row = (Object[]) rows.get(i);
            // The fourth column is cast to Boolean, so INTERNAL_FLAG must come back from the
            // driver as a boolean value.
            faqs[i] = new FAQTO(((Number) row[0]).intValue(), (String) row[1], (String) row[2],
                                ((Boolean) row[3]).booleanValue(), (String) row[4]);
        }
        return faqs;
    }

    private void update(String sql, Object[] params) {
        try {
            Connection con = dataSource.getConnection();
            try {
                PreparedStatement ps = con.prepareStatement(sql);
                // setObject lets the driver pick the SQL type from the Java type, such as Integer,
                // String or Boolean, and the params must match the placeholders in count and
                // order.
                for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
                ps.executeUpdate();
                ps.close();
            } finally {
                con.close();
            }
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /** Runs an INSERT and returns the generated id. */
    private int insert(String sql, Object[] params) {
        try {
            Connection con = dataSource.getConnection();
            try {
                // RETURN_GENERATED_KEYS makes the database report the new row's key, which
                // requires the target table to generate its id column.
                PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
                ps.executeUpdate();
                ResultSet keys = ps.getGeneratedKeys();
                // The first generated key column is read as an int and taken to be the new row's
                // id.
                keys.next();
                int id = keys.getInt(1);
                keys.close();
                ps.close();
                return id;
            } finally {
                con.close();
            }
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }
}
