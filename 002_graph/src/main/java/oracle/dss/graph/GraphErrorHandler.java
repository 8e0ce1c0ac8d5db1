package oracle.dss.graph;

/**
 * Receives the graph's errors: an invalid value given to a component is reported here (and the
 * component ignores it). Each message is printed to System.err; the last one and the count are
 * kept.
 */
public class GraphErrorHandler
{
    public void log(String message, String className, String method)
    {
        m_lastMessage = message + " (" + className + ", " + method + ")";
        m_count++;
        System.err.println("graph error: " + m_lastMessage);
    }

    /**
     * The last message logged, with its class and method, or null if none was.
     */
    public String getLastMessage()
    {
        return m_lastMessage;
    }

    public int getCount()
    {
        return m_count;
    }

    private String m_lastMessage = null;
    private int m_count = 0;
}
