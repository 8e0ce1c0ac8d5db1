package oracle.dss.graph;

/**
 * Base of the graph's titles: text components with the vertical alignment conversions.
 */
public abstract class GraphBaseTitle extends BaseText
{
    public GraphBaseTitle(Graph graph)
    {
        super(graph);
    }

    /**
     * Renderer vertical justification (0 top, 1 center, 2 bottom) to SwingConstants (TOP 1,
     * CENTER 0, BOTTOM 3); -1 if there is none.
     */
    protected int convertPFJVAlignmentToSwing(int alignment)
    {
        switch (alignment)
        {
        case 0:
            return 1;
        case 1:
            return 0;
        case 2:
            return 3;
        }
        return -1;
    }

    protected int convertSwingVAlignmentToPFJ(int alignment)
    {
        switch (alignment)
        {
        case 1:
            return 0;
        case 0:
            return 1;
        case 3:
            return 2;
        }
        return -1;
    }
}
