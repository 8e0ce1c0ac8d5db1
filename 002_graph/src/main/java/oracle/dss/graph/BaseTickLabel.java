/*
 * Base for axis tick labels. Rotation and horizontal alignment live in the renderer object
 * m_identObj; staggering and text fitting go through the subclass; all four are saved and restored
 * as XML. The rotation and alignment setters check their input and raise user flags. Alignment is
 * held as the renderer's justification codes, converted to SwingConstants on the way in and out,
 * and to the names LEFT, CENTER and RIGHT in XML.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


/**
 * Base of the axis tick labels: text rotation, horizontal alignment, staggering and text
 * fitting. The fields hold the defaults that resetStyle restores; the live values are the
 * renderer's.
 */
public abstract class BaseTickLabel extends BaseText
{
    public BaseTickLabel(Graph graph)
    {
        super(graph);
    }

    public int getTextRotation()
    {
        return m_pfj.getTextRotation(m_identObj);
    }

    /**
     * Sets the rotation: 0 none, 1 90 degrees, 2 270 degrees. Other values are logged and
     * ignored.
     */
    public void setTextRotation(int r)
    {
        if (r < 0 || r > 2)
        {
            m_graph.getErrorHandler().log("invalid value for TextRotation", getClass().getName(), "setTextRotation(int orient)");
            return;
        }
        m_pfj.setTextRotation(m_identObj, r);
        setPropertyOverrideFlags(ATTR_TEXTROTATION);
    }

    /**
     * Returns the alignment as SwingConstants LEFT, CENTER or RIGHT.
     */
    public int getHorizontalAlignment()
    {
        // A renderer code other than 0, 1 or 2 comes back as -1.
        return convertPFJHAlignmentToSwing(m_pfj.getTextJustHoriz(m_identObj));
    }

    /**
     * Sets the alignment (SwingConstants LEFT, CENTER or RIGHT); any other value is logged and
     * ignored.
     */
    public void setHorizontalAlignment(int alignment)
    {
        // Example: SwingConstants.RIGHT (4) becomes renderer code 2; TOP (1) gives -1 and is
        // rejected.
        int pfjAlignment = convertSwingHAlignmentToPFJ(alignment);
        if (pfjAlignment == -1)
        {
            m_graph.getErrorHandler().log("invalid horizontal aligment", getClass().getName(), "setHorizontalAlignment(int alignment)");
            return;
        }
        m_pfj.setTextJustHoriz(m_identObj, pfjAlignment);
        setPropertyOverrideFlags(ATTR_HORIZONTALALIGNMENT);
    }

    public abstract boolean isTextFittingAutomatic();

    public abstract void setTextFittingAutomatic(boolean automatic);

    public abstract boolean isTickLabelStaggered();

    public abstract void setTickLabelStaggered(boolean staggered);

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected boolean getStyleXML(boolean allProperties, ObjectNode node)
    {
        boolean written = super.getStyleXML(allProperties, node);
        if (allProperties || isUserOverrideFlag(ATTR_TEXTROTATION))
        {
            node.addProperty("textRotation", getTextRotation());
            written = true;
        }
        if (allProperties || isUserOverrideFlag(ATTR_HORIZONTALALIGNMENT))
        {
            int alignment = getHorizontalAlignment();
            // Example: 2 gives "LEFT" and 4 gives "RIGHT"; anything else, including 0 and -1, is
            // written as "CENTER".
            node.addProperty("horizontalAlignment", alignment == 2 ? "LEFT" : (alignment == 4 ? "RIGHT" : "CENTER"));
            written = true;
        }
        if (allProperties || isUserOverrideFlag(ATTR_TICKLABELSTAGGERED))
        {
            // Nothing in this class raises ATTR_TICKLABELSTAGGERED, so outside a full write,
            // staggering appears only if the subclass's setter raises it.
            node.addProperty("tickLabelStaggered", isTickLabelStaggered());
            written = true;
        }
        return written;
    }

    protected void setStyleXML(ObjectNode node)
    {
        super.setStyleXML(node);
        PropertyNode p;
        if ((p = node.getProperty("textRotation")) != null)
            setTextRotation(p.getValueAsInteger());
        if ((p = node.getProperty("horizontalAlignment")) != null)
        {
            String alignment = p.getValueAsString();
            // The match is exact and case-sensitive, so "left" or an unknown name becomes CENTER
            // (0), which the setter always accepts.
            setHorizontalAlignment(alignment.equals("LEFT") ? 2 : (alignment.equals("RIGHT") ? 4 : 0));
        }
        if ((p = node.getProperty("tickLabelStaggered")) != null)
            setTickLabelStaggered(p.getValueAsBoolean());
    }

    /**
     * Text fitting has no override flag (the subclasses' setters set none), so it is written when
     * it differs from its default.
     */
    protected boolean getNonstyleXML(boolean allProperties, ObjectNode node)
    {
        boolean written = super.getNonstyleXML(allProperties, node);
        if (allProperties || isTextFittingAutomatic() != textFittingAutomatic)
        {
            node.addProperty("textFittingAutomatic", isTextFittingAutomatic());
            written = true;
        }
        return written;
    }

    protected void setNonstyleXML(ObjectNode node)
    {
        super.setNonstyleXML(node);
        // Applied after the style properties, since setXML runs setStyleXML first.
        PropertyNode p = node.getProperty("textFittingAutomatic");
        if (p != null)
            setTextFittingAutomatic(p.getValueAsBoolean());
    }

    protected void resetStyle()
    {
        // Rotation and alignment are written to the renderer directly instead of through their
        // setters, so their user flags stay as they were and the defaults skip the range check and
        // logging.
        m_pfj.setTextRotation(m_identObj, textRotation);
        m_pfj.setTextJustHoriz(m_identObj, convertSwingHAlignmentToPFJ(horizontalAlignment));
        setTextFittingAutomatic(textFittingAutomatic);
        setTickLabelStaggered(tickLabelStaggered);
        super.resetStyle();
    }

    /**
     * Indices begin at 1, and ATTR_STYLE_MAXID 4 sizes the flag set through getStylePropertyCount.
     */
    protected static final int ATTR_TEXTROTATION = 1;
    protected static final int ATTR_HORIZONTALALIGNMENT = 2;
    protected static final int ATTR_TICKLABELSTAGGERED = 3;
    protected static final int ATTR_STYLE_MAXID = 4;
    /**
     * horizontalAlignment holds a SwingConstants value, which resetStyle converts to a renderer
     * code.
     */
    protected int textRotation;
    protected boolean textFittingAutomatic;
    protected boolean tickLabelStaggered;
    protected int horizontalAlignment;
}
