package tdg.draw;

/**
 * Stand-in for the tdg chart renderer's object identifier (the real renderer cannot be had).
 * It names one object of the chart: an object id plus series, group and misc ids. Two
 * identifiers are equal when all four ids are equal.
 */
public class IdentObj
{
    public IdentObj( int objectID )
    {
        this( objectID, -1, -1 );
    }

    public IdentObj( int objectID, int seriesID, int miscID )
    {
        m_objectID = objectID;
        m_seriesID = seriesID;
        m_miscID = miscID;
    }

    public IdentObj( IdentObj other )
    {
        m_objectID = other.m_objectID;
        m_seriesID = other.m_seriesID;
        m_groupID = other.m_groupID;
        m_miscID = other.m_miscID;
    }

    public int getObjectID()
    {
        return m_objectID;
    }

    public int getSeriesID()
    {
        return m_seriesID;
    }

    public void setSeriesID( int seriesID )
    {
        m_seriesID = seriesID;
    }

    public void setGroupID( int groupID )
    {
        m_groupID = groupID;
    }

    public void setMiscID( int miscID )
    {
        m_miscID = miscID;
    }

    public boolean equals( Object o )
    {
        if( !( o instanceof IdentObj ) )
            return false;
        IdentObj i = (IdentObj) o;
        return m_objectID == i.m_objectID && m_seriesID == i.m_seriesID
            && m_groupID == i.m_groupID && m_miscID == i.m_miscID;
    }

    public int hashCode()
    {
        return ( ( m_objectID * 31 + m_seriesID ) * 31 + m_groupID ) * 31 + m_miscID;
    }

    public String toString()
    {
        return "IdentObj(" + m_objectID + "," + m_seriesID + "," + m_groupID + "," + m_miscID + ")";
    }

    private int m_objectID;
    private int m_seriesID = -1;
    private int m_groupID = -1;
    private int m_miscID = -1;
}
