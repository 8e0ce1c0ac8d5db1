package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Base of the components tied to the graph's data, such as a pie slice or a stock marker,
 * each for one renderer object.
 */
public abstract class BaseDataComponent extends BaseGraphComponent
{
    public BaseDataComponent(Graph graph, IdentObj identObj)
    {
        super(graph);
        m_identObj = identObj;
    }
}
