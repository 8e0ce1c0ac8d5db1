package oracle.dss.graph;


/**
 * Specifies reference line attributes (defining one or more reference 
 * lines corresponding to a Y2 value, which is displayed horizontally
 * on the graph) for the Y2 axis.
 * <p>
 * Several read-only methods are provided to get values for the Y2 reference
 * line properties, or individual attributes of these properties. However, 
 * specific
 * property override methods <code>setLineColorOverride(boolean value)</code>, 
 * <code>setLineStyleOverride(boolean value)</code>, 
 * and <code>setLineWidthOverride(boolean
 * value)</code> are not available.
 */


public class Y2ReferenceLine extends BaseReferenceLine
{

    /**
     * Constructs the <code>Y2ReferenceLine</code> object.
     *
     * @param g Graph to be associated with this reference line
     */
    public Y2ReferenceLine(Graph g)
    {

        super(g);
        // The reference line is identified by the Y2 axis object, not by a separate object of its
        // own.
        m_identObj = m_pfj.getY2Axis();

    }



    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y2ReferenceLine";
    }

}
