/*
 * Manages a fixed set of reference lines, indexes 0 to MAX_REFERENCE_LINES - 1, each addressed in
 * the engine by the component ident and its index. A line is not pushed to the engine until a
 * setter first touches it. Until then getters return GraphDefaultValues, and the first setter
 * calls create with its own value plus defaults or cached values for everything else, then marks
 * the line created. After that most calls go straight to the engine, while value, color and legend
 * flag are also cached in arrays. getXML saves lines that differ from the defaults, and setXML
 * replays saved lines through the setters.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.util.Enumeration;

import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

public abstract class BaseReferenceLine extends BaseGraphComponent
    implements UIReferenceLine
{

    /**
     * Arrays sized to MAX_REFERENCE_LINES hold per-line state. Colors start at each index's
     * default color, parsed from a hex string, and every line starts uncreated.
     */
    public BaseReferenceLine(Graph graph)
    {
        super(graph);
        m_value = new double[MAX_REFERENCE_LINES];
        m_isCreated = new boolean[MAX_REFERENCE_LINES];
        m_lineColor = new Color[MAX_REFERENCE_LINES];
        m_legend = new boolean[MAX_REFERENCE_LINES];
        for(int i = 0; i < MAX_REFERENCE_LINES; i++)
        {
            m_value[i] = GraphDefaultValues.getReferenceLineValue();
            m_isCreated[i] = false;
            m_lineColor[i] = new Color(BaseGraphComponent.hexStringToInt(GraphDefaultValues.getReferenceLineColor(i)));
            m_legend[i] = GraphDefaultValues.isReferenceLineDisplayedInLegend();
        }

    }

    /**
     * Looks up the engine ident of the line at index under this component's ident on each call;
     * nothing is cached.
     */
    private IdentObj _getID(int index)
    {
        return m_pfj.getReferenceLine(m_identObj, index);
    }

    /**
     * Pushes every property of one line to the engine, then sets m_isCreated so later getters read
     * from the engine. It does not write m_value, m_lineColor or m_legend; callers update those
     * caches themselves.
     */
    protected void create(double value, Color color, int width, String text, boolean visible, boolean displayedInLegend, 
            int index)
    {
        m_pfj.setDisplay(_getID(index), visible);
        m_pfj.setLineWidth(_getID(index), width);
        m_pfj.setTextString(_getID(index), text);
        m_pfj.setReferenceLine(m_identObj, index, value);
        m_pfj.setDisplay(m_pfj.getReferenceLineLegendText(m_identObj, index), displayedInLegend);
        m_pfj.setFillColor(_getID(index), color);
        m_isCreated[index] = true;
    }

    public boolean selectObject(int index, int subIndex)
    {
        IdentObj identobj = _getID(index);
        m_pfj.setSelection(identobj);
        // Returns true only if the engine took the line as its current selection.
        return identobj.equals(m_pfj.getSelectionID());
    }

    public boolean isDisplayedInLegend(int index)
    {
        // Getters do no bounds check: an index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException at the m_isCreated lookup, whereas setters log it.
        if(m_isCreated[index])
            return m_pfj.getDisplay(m_pfj.getReferenceLineLegendText(m_identObj, index));
        else
            return GraphDefaultValues.isReferenceLineDisplayedInLegend();
    }

    public void setDisplayedInLegend(boolean visible, int index)
    {
        // Every setter has this bounds check; an invalid index is logged and nothing changes.
        if(index >= 0 && index < MAX_REFERENCE_LINES)
        {
            if(m_isCreated[index])
                m_pfj.setDisplay(m_pfj.getReferenceLineLegendText(m_identObj, index), visible);
            else
                create(GraphDefaultValues.getReferenceLineValue(), m_lineColor[index], GraphDefaultValues.getReferenceLineWidth(), GraphDefaultValues.getReferenceLineText(index), GraphDefaultValues.isReferenceLineVisible(), visible, index);
            // The cached flag is what later create and setValue calls use for the legend entry.
            m_legend[index] = visible;
        } else
        {
            m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setDisplayedInLegend(boolean visible, int index)");
        }
    }

    public Color getLineColor(int index)
    {
        if(m_isCreated[index])
            return m_pfj.getFillColor(_getID(index));
        else
            return new Color(BaseGraphComponent.hexStringToInt(GraphDefaultValues.getReferenceLineColor(index)));
    }

    public void setLineColor(Color color, int index)
    {
        if(index >= 0 && index < MAX_REFERENCE_LINES)
        {
            // A null color, which setXML passes for an empty lineColor string, is logged and
            // leaves the line untouched, even an uncreated one.
            if(color == null)
            {
                m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor(Color newColor, int index)");
                return;
            }
            if(m_isCreated[index])
                m_pfj.setFillColor(_getID(index), color);
            else
                create(GraphDefaultValues.getReferenceLineValue(), color, GraphDefaultValues.getReferenceLineWidth(), GraphDefaultValues.getReferenceLineText(index), GraphDefaultValues.isReferenceLineVisible(), m_legend[index], index);
            // Cached so that create and setValue apply the chosen color again.
            m_lineColor[index] = color;
        } else
        {
            m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setLineColor(Color newColor, int index)");
        }
    }

    public int getLineWidth(int index)
    {
        if(m_isCreated[index])
            return m_pfj.getLineWidth(_getID(index));
        else
            return GraphDefaultValues.getReferenceLineWidth();
    }

    public void setLineWidth(int width, int index)
    {
        if(index >= 0 && index < MAX_REFERENCE_LINES)
        {
            // Width, text and visibility are not cached; an uncreated line gets them once through
            // create, and after that only the engine holds them.
            if(m_isCreated[index])
                m_pfj.setLineWidth(_getID(index), width);
            else
                create(GraphDefaultValues.getReferenceLineValue(), m_lineColor[index], width, GraphDefaultValues.getReferenceLineText(index), GraphDefaultValues.isReferenceLineVisible(), m_legend[index], index);
        } else
        {
            m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setLineWidth(int width, int index)");
        }
    }

    public String getText(int index)
    {
        if(m_isCreated[index])
            return m_pfj.getTextString(_getID(index));
        else
            return GraphDefaultValues.getReferenceLineText(index);
    }

    public void setText(String text, int index)
    {
        if(index >= 0 && index < MAX_REFERENCE_LINES)
        {
            if(m_isCreated[index])
                m_pfj.setTextString(_getID(index), text);
            else
                create(GraphDefaultValues.getReferenceLineValue(), m_lineColor[index], GraphDefaultValues.getReferenceLineWidth(), text, GraphDefaultValues.isReferenceLineVisible(), m_legend[index], index);
        } else
        {
            m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setText(String str, int index )");
        }
    }

    public double getValue(int index)
    {
        // Unlike the other getters, the value comes from the m_value cache, not the engine, so
        // setValue updates the cache after every change.
        if(m_isCreated[index])
            return m_value[index];
        else
            return GraphDefaultValues.getReferenceLineValue();
    }

    public void setValue(double value, int index)
    {
        if(index >= 0 && index < MAX_REFERENCE_LINES)
        {
            if(m_isCreated[index])
            {
                // After the line moves, the cached legend flag and color are applied again so the
                // engine matches m_legend and m_lineColor.
                m_pfj.setReferenceLine(m_identObj, index, value);
                m_pfj.setDisplay(m_pfj.getReferenceLineLegendText(m_identObj, index), m_legend[index]);
                m_pfj.setFillColor(_getID(index), m_lineColor[index]);
            } else
            {
                create(value, m_lineColor[index], GraphDefaultValues.getReferenceLineWidth(), GraphDefaultValues.getReferenceLineText(index), GraphDefaultValues.isReferenceLineVisible(), m_legend[index], index);
            }
            m_value[index] = value;
        } else
        {
            m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setValue(double value, int index)");
        }
    }

    public boolean isVisible(int index)
    {
        if(m_isCreated[index])
            return m_pfj.getDisplay(_getID(index));
        else
            return GraphDefaultValues.isReferenceLineVisible();
    }

    public void setVisible(boolean visible, int index)
    {
        if(index >= 0 && index < MAX_REFERENCE_LINES)
        {
            if(m_isCreated[index])
                m_pfj.setDisplay(_getID(index), visible);
            else
                create(GraphDefaultValues.getReferenceLineValue(), m_lineColor[index], GraphDefaultValues.getReferenceLineWidth(), GraphDefaultValues.getReferenceLineText(index), visible, m_legend[index], index);
        } else
        {
            m_graph.getErrorHandler().log("invalid index", getClass().getName(), "setVisible(boolean visible, int index)");
        }
    }

    // Writes only the reference lines that differ from the defaults, unless all properties are requested.
    protected boolean getXML(boolean allProperties, ObjectNode objectnode)
    {
        ContainerNode containernode = new ContainerNode(getComponentName());
        boolean lineWritten = false;
        boolean anyWritten = false;
        for(int index = 0; index < MAX_REFERENCE_LINES; index++)
        {
            BaseObjectNode baseobjectnode = new ObjectNode("ReferenceLine");
            baseobjectnode.addProperty("index", index);
            // An uncreated line reports defaults for every property, so none of these tests pass
            // for it unless allProperties is set.
            if(allProperties || isVisible(index) != GraphDefaultValues.isReferenceLineVisible())
            {
                baseobjectnode.addProperty("visible", isVisible(index));
                lineWritten = true;
            }
            if(allProperties || getLineWidth(index) != GraphDefaultValues.getReferenceLineWidth())
            {
                baseobjectnode.addProperty("lineWidth", getLineWidth(index));
                lineWritten = true;
            }
            if(allProperties || !getText(index).equals(GraphDefaultValues.getReferenceLineText(index)))
            {
                baseobjectnode.addProperty("text", getText(index));
                lineWritten = true;
            }
            if(allProperties || getValue(index) != GraphDefaultValues.getReferenceLineValue())
            {
                baseobjectnode.addProperty("value", getValue(index));
                lineWritten = true;
            }
            if(allProperties || isDisplayedInLegend(index) != GraphDefaultValues.isReferenceLineDisplayedInLegend())
            {
                baseobjectnode.addProperty("displayedInLegend", isDisplayedInLegend(index));
                lineWritten = true;
            }
            if(allProperties || !getLineColor(index).equals(new Color(BaseGraphComponent.hexStringToInt(GraphDefaultValues.getReferenceLineColor(index)))))
            {
                // Colors are compared as Color objects and saved as the hex string of getRGB,
                // which setXML parses back with hexStringToInt.
                baseobjectnode.addProperty("lineColor", BaseGraphComponent.toHexString(getLineColor(index).getRGB()));
                lineWritten = true;
            }
            if(lineWritten)
            {
                containernode.addContainedObject(baseobjectnode);
                anyWritten = true;
                // Reset so the next index starts with no pending write.
                lineWritten = false;
            }
        }

        if(anyWritten)
            objectnode.addContainer(containernode);
        return anyWritten;
    }

    protected void setXML(ContainerNode containernode)
    {
        for(Enumeration enumeration = containernode.getContainedObject(); enumeration.hasMoreElements();)
        {
            // Every contained object is cast to ObjectNode, and a node without an index property
            // is skipped.
            BaseObjectNode baseobjectnode = (ObjectNode)enumeration.nextElement();
            PropertyNode propertynode = baseobjectnode.getProperty("index");
            if(propertynode != null)
            {
                int index = propertynode.getValueAsInteger();
                propertynode = baseobjectnode.getProperty("visible");
                if(propertynode != null)
                    setVisible(propertynode.getValueAsBoolean(), index);
                propertynode = baseobjectnode.getProperty("lineWidth");
                if(propertynode != null)
                    setLineWidth(propertynode.getValueAsInteger(), index);
                propertynode = baseobjectnode.getProperty("text");
                if(propertynode != null)
                    setText(propertynode.getValueAsString(), index);
                propertynode = baseobjectnode.getProperty("value");
                if(propertynode != null)
                    setValue(propertynode.getValueAsDouble(), index);
                propertynode = baseobjectnode.getProperty("displayedInLegend");
                if(propertynode != null)
                    setDisplayedInLegend(propertynode.getValueAsBoolean(), index);
                propertynode = baseobjectnode.getProperty("lineColor");
                if(propertynode != null)
                {
                    Color color = null;
                    // An empty string leaves the color null, which setLineColor logs and ignores,
                    // so the line keeps its current color.
                    if(!propertynode.getValueAsString().equals(""))
                        color = new Color(BaseGraphComponent.hexStringToInt(propertynode.getValueAsString()));
                    setLineColor(color, index);
                }
            }
        }

    }

    /**
     * Cached reference values returned by getValue for created lines.
     */
    protected double m_value[];
    /**
     * Whether create has run for each index; it decides whether getters read the engine or the
     * defaults.
     */
    protected boolean m_isCreated[];
    protected String m_elementName;
    /**
     * Every array and loop here is bounded by this count, so it also fixes how many lines getXML
     * can save.
     */
    protected static final int MAX_REFERENCE_LINES = 3;
    /**
     * Colors and legend flags reused whenever create or setValue pushes a line to the engine.
     */
    protected Color m_lineColor[];
    protected boolean m_legend[];
}
