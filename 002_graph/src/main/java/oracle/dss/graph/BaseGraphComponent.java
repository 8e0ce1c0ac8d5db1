package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Base of the graph components: each drives one object (m_identObj) of the graph's renderer
 * component m_pfj. Also holds the colour and alignment conversions the components share.
 */
public abstract class BaseGraphComponent extends BaseGraphXML
{
    public BaseGraphComponent(Graph graph)
    {
        super(graph);
        m_graph = graph;
        m_pfj = graph.getPFJ();
    }

    /**
     * Makes the component's renderer object the selection; true if the renderer took it.
     */
    public boolean selectObject(int x, int y)
    {
        m_pfj.setSelection(m_identObj);
        return m_identObj.equals(m_pfj.getSelectionID());
    }

    /**
     * Colour as "#rrggbb" (lower case); a colour that is not opaque keeps its alpha in front,
     * "#aarrggbb".
     */
    public static String toHexString(int rgb)
    {
        if ((rgb >>> 24) == 0xff)
            return "#" + Integer.toHexString(0x1000000 | (rgb & 0xffffff)).substring(1);
        return "#" + Long.toHexString(0x100000000L | (rgb & 0xffffffffL)).substring(1);
    }

    /**
     * Reads "#rrggbb" or "#aarrggbb" (the '#' may be left out) back into an int.
     */
    public static int hexStringToInt(String hex)
    {
        String s = hex.trim();
        if (s.startsWith("#"))
            s = s.substring(1);
        return (int)Long.parseLong(s, 16);
    }

    /**
     * Renderer justification (0 left, 1 center, 2 right) to SwingConstants (LEFT 2, CENTER 0,
     * RIGHT 4); -1 if there is none.
     */
    protected int convertPFJHAlignmentToSwing(int alignment)
    {
        switch (alignment)
        {
        case 0:
            return 2;
        case 1:
            return 0;
        case 2:
            return 4;
        }
        return -1;
    }

    protected int convertSwingHAlignmentToPFJ(int alignment)
    {
        switch (alignment)
        {
        case 2:
            return 0;
        case 0:
            return 1;
        case 4:
            return 2;
        }
        return -1;
    }

    protected Graph m_graph;
    protected PFJ m_pfj;
    protected IdentObj m_identObj;
}
