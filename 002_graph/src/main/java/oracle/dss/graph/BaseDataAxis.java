/*
 * Base for a value axis: it holds the axis's scale settings and visibility in the renderer, and
 * saves them to and restores them from XML. Visibility and logarithmic scaling are read and
 * written here. The minimum, maximum, auto-scaling and major tick step go through the subclass's
 * accessors and its major tick step hooks. getStyleXML compares each live flag with the default in
 * the matching field, setStyleXML applies what the node holds in a fixed order, and resetStyle
 * pushes the default flags back.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Base of the data (value) axes: scale (minimum, maximum, auto-scaling, major tick step,
 * logarithmic) and visibility. The subclass supplies the scale accessors for its axis. Their
 * setters set no override flags, so the XML holds what differs from the defaults in the fields.
 */
public abstract class BaseDataAxis extends BaseGraphComponent
{
    public BaseDataAxis(Graph graph)
    {
        super(graph);
    }

    public boolean isVisible()
    {
        return m_pfj.getDisplay(m_identObj);
    }

    /**
     * Shows or hides the axis and its line.
     */
    public void setVisible(boolean visible)
    {
        // Both objects get the same state, so this method never shows or hides the axis and its
        // line apart; isVisible reads only m_identObj.
        m_pfj.setDisplay(m_identObj, visible);
        m_pfj.setDisplay(m_identObj2, visible);
    }

    public boolean isScaledLogarithmic()
    {
        return m_pfj.getLogScale(m_identObj);
    }

    public void setScaledLogarithmic(boolean logarithmic)
    {
        // Sets no flag; getStyleXML sees the change by comparing with the scaledLogarithmic
        // default.
        m_pfj.setLogScale(m_identObj, logarithmic);
    }

    public abstract boolean isAxisMinAutoScaled();
    public abstract void setAxisMinAutoScaled(boolean auto);
    public abstract boolean isAxisMaxAutoScaled();
    public abstract void setAxisMaxAutoScaled(boolean auto);
    public abstract double getAxisMinValue();
    public abstract void setAxisMinValue(double value);
    public abstract double getAxisMaxValue();
    public abstract void setAxisMaxValue(double value);
    public abstract boolean isMajorTickStepAutomatic();
    public abstract void setMajorTickStepAutomatic(boolean auto);
    public abstract boolean isAxisAutoScaledFromZero();
    public abstract void setAxisAutoScaledFromZero(boolean fromZero);

    /**
     * Adds the major tick step(s) to node; true if any was added.
     */
    protected abstract boolean getMajorTickStepXML(boolean all, ObjectNode node);

    protected abstract void setMajorTickStepXML(ObjectNode node);

    protected boolean getStyleXML(boolean all, ObjectNode node)
    {
        boolean written = super.getStyleXML(all, node);
        // A user value is written only while auto-scaling is off; then it is in use.
        if (all || isAxisMinAutoScaled() != axisMinAutoScaled)
        {
            // Example: the default axisMinAutoScaled is true. If auto-scaling is turned off with a
            // minimum of 0, this writes axisMinAutoScaled false and then axisMinValue 0.0; if
            // auto-scaling stays on, neither is written.
            node.addProperty("axisMinAutoScaled", isAxisMinAutoScaled());
            written = true;
        }
        if (all || !isAxisMinAutoScaled())
        {
            node.addProperty("axisMinValue", getAxisMinValue());
            written = true;
        }
        if (all || isAxisMaxAutoScaled() != axisMaxAutoScaled)
        {
            node.addProperty("axisMaxAutoScaled", isAxisMaxAutoScaled());
            written = true;
        }
        if (all || !isAxisMaxAutoScaled())
        {
            node.addProperty("axisMaxValue", getAxisMaxValue());
            written = true;
        }
        if (all || isMajorTickStepAutomatic() != majorTickStepAutomatic)
        {
            node.addProperty("majorTickStepAutomatic", isMajorTickStepAutomatic());
            written = true;
        }
        // The subclass adds its own step properties; its return value can only set written to
        // true, never clear it.
        if (getMajorTickStepXML(all, node))
            written = true;
        if (all || isScaledLogarithmic() != scaledLogarithmic)
        {
            node.addProperty("scaledLogarithmic", isScaledLogarithmic());
            written = true;
        }
        if (all || isAxisAutoScaledFromZero() != axisAutoScaledFromZero)
        {
            node.addProperty("axisAutoScaledFromZero", isAxisAutoScaledFromZero());
            written = true;
        }
        // Compares the display state of m_identObj, which setVisible keeps equal to that of the
        // axis line.
        if (all || isVisible() != visible)
        {
            node.addProperty("visible", isVisible());
            written = true;
        }
        return written;
    }

    protected void setStyleXML(ObjectNode node)
    {
        super.setStyleXML(node);
        PropertyNode p;
        // Each minimum or maximum value is applied before its auto-scaled flag, so the flag read
        // from the node is applied last for that end of the scale.
        if ((p = node.getProperty("axisMinValue")) != null)
            setAxisMinValue(p.getValueAsDouble());
        if ((p = node.getProperty("axisMinAutoScaled")) != null)
            setAxisMinAutoScaled(p.getValueAsBoolean());
        if ((p = node.getProperty("axisMaxValue")) != null)
            setAxisMaxValue(p.getValueAsDouble());
        if ((p = node.getProperty("axisMaxAutoScaled")) != null)
            setAxisMaxAutoScaled(p.getValueAsBoolean());
        if ((p = node.getProperty("majorTickStepAutomatic")) != null)
            setMajorTickStepAutomatic(p.getValueAsBoolean());
        // Runs after majorTickStepAutomatic is applied, so the subclass reads the step properties
        // with the automatic flag already in place.
        setMajorTickStepXML(node);
        if ((p = node.getProperty("scaledLogarithmic")) != null)
            setScaledLogarithmic(p.getValueAsBoolean());
        if ((p = node.getProperty("axisAutoScaledFromZero")) != null)
            setAxisAutoScaledFromZero(p.getValueAsBoolean());
        if ((p = node.getProperty("visible")) != null)
            setVisible(p.getValueAsBoolean());
    }

    protected void resetStyle()
    {
        // Only the auto-scaling, tick step, logarithmic, from-zero and visibility settings go back
        // to their defaults; the minimum, maximum and major tick step values stay as they are.
        setAxisMinAutoScaled(axisMinAutoScaled);
        setAxisMaxAutoScaled(axisMaxAutoScaled);
        setMajorTickStepAutomatic(majorTickStepAutomatic);
        setScaledLogarithmic(scaledLogarithmic);
        setAxisAutoScaledFromZero(axisAutoScaledFromZero);
        setVisible(visible);
        super.resetStyle();
    }

    /**
     * Renderer objects of the axis line, its major grid and its labels; m_id is the axis code.
     */
    protected IdentObj m_identObj2;
    protected IdentObj m_majorGridIdentObj;
    protected IdentObj m_labelIdentObj;
    protected int m_id;
    /**
     * Defaults set by the subclass.
     */
    protected int lineWidth;
    protected int lineColor;
    protected int logarithmicBase;
    protected int axisLocation;
    protected double minAutoMajorTickStep;
    /**
     * getStyleXML compares each of these flags with the live value to decide whether to write the
     * property.
     */
    protected boolean axisMinAutoScaled;
    protected boolean axisMaxAutoScaled;
    protected boolean majorTickStepAutomatic;
    protected boolean scaledLogarithmic;
    protected boolean visible;
    protected boolean axisMaxLabelVisible;
    protected boolean axisMinLabelVisible;
    protected boolean acsending;
    protected boolean axisAutoScaledFromZero;
}
