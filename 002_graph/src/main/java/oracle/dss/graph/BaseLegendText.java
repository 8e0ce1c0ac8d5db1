/*
 * Manages the styling of a graph's legend text. It holds defaults for the legend font, alignment,
 * autofit sizes and word wrap, and reads and writes the live values through the m_pfj engine using
 * the legend text's ident. Each style setter sets an override flag on the graph's legend text.
 * getStyleXML writes a property only when that flag is set or when all properties are requested.
 * The one non-style property, automatic text fitting, is written when it differs from its default,
 * and resetStyle pushes the stored defaults back to the engine before the base class resets its
 * own.
 */
package oracle.dss.graph;

import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


public class BaseLegendText extends BaseText
    implements WordWrapEnabled, UILegendText
{

    public BaseLegendText(Graph graph)
    {
        super(graph);
        // Every engine call here that takes an ident passes this legend-text ident, so it is set
        // before any getter or setter can run.
        m_identObj = m_pfj.getLegendText();
        initDefaultValues();
    }

    /**
     * Defaults are copied into fields rather than read on demand. The font fields feed BaseText
     * when it first builds its GraphFont, and the rest serve as baselines for resetStyle and
     * getNonstyleXML.
     */
    private void initDefaultValues()
    {
        fontTypeface = GraphDefaultValues.getLegendFontTypeface();
        fontColor = GraphDefaultValues.getLegendFontColor();
        fontStyle = GraphDefaultValues.getLegendFontStyle();
        fontSize = GraphDefaultValues.getLegendFontSize();
        horizontalAlignment = GraphDefaultValues.getLegendHorizontalAlignment();
        graphProportionalFontSize = GraphDefaultValues.getLegendGraphProportionalFontSize();
        textFittingAutomatic = GraphDefaultValues.isLegendTextFittingAutomatic();
        d_maxAutoFontSize = GraphDefaultValues.getLegendMaxAutoFontSize();
        d_minAutoFontSize = GraphDefaultValues.getLegendMinAutoFontSize();
        d_wordWrapEnabled = GraphDefaultValues.getLegendWordWrapEnabled();
    }

    public boolean isTextFittingAutomatic()
    {
        return m_pfj.getLegendTextAutofit();
    }

    /**
     * Unlike the style setters, this sets no override flag; getNonstyleXML instead compares the
     * live value with the textFittingAutomatic default.
     */
    public void setTextFittingAutomatic(boolean automatic)
    {
        m_pfj.setLegendTextAutofit(automatic);
    }

    public int getHorizontalAlignment()
    {
        // The engine's justification is converted back to the Swing-style value that
        // setHorizontalAlignment accepts.
        return convertPFJHAlignmentToSwing(m_pfj.getTextJustHoriz(m_identObj));
    }

    public void setHorizontalAlignment(int alignment)
    {
        int pfjAlignment = convertSwingHAlignmentToPFJ(alignment);
        // A value the converter cannot map gives -1, so the call is logged and the engine keeps
        // its current alignment and override flag.
        if(pfjAlignment == -1)
        {
            m_graph.getErrorHandler().log("invalid horizontal aligment", "oracle.dss.graph.LegendText", "setHorizontalAlignment(a)");
            return;
        }
        m_pfj.setTextJustHoriz(m_identObj, pfjAlignment);
        // The flag goes on the graph's legend text object, and getStyleXML checks it through
        // isUserOverrideFlag to decide whether to save the value.
        m_graph.getLegendText().setPropertyOverrideFlags(ATTR_HORIZONTALALIGNMENT);
    }

    public int getMaxAutoFontSize()
    {
        return m_pfj.getTextAutofitMax();
    }

    public void setMaxAutoFontSize(int size)
    {
        // Zero and negative sizes are logged and dropped, leaving the engine value and the
        // override flag unchanged.
        if(size < 1)
        {
            m_graph.getErrorHandler().log("invalid size", getClass().getName(), m_method_setMaxAutoFontSize);
            return;
        }
        m_pfj.setTextAutofitMax(size);
        m_graph.getLegendText().setPropertyOverrideFlags(ATTR_MAXAUTOFONTSIZE);
    }

    public int getMinAutoFontSize()
    {
        return m_pfj.getTextAutofitMin();
    }

    public void setMinAutoFontSize(int size)
    {
        // Same lower bound as the maximum; a size of 1 or more is stored without being compared
        // with the maximum.
        if(size < 1)
        {
            m_graph.getErrorHandler().log("invalid size", getClass().getName(), m_method_setMinAutoFontSize);
            return;
        }
        m_pfj.setTextAutofitMin(size);
        m_graph.getLegendText().setPropertyOverrideFlags(ATTR_MINAUTOFONTSIZE);
    }

    public boolean isWordWrapEnabled()
    {
        return m_pfj.getTextWrap(m_identObj);
    }

    public void setWordWrapEnabled(boolean enabled)
    {
        m_pfj.setTextWrap(m_identObj, enabled);
        m_graph.getLegendText().setPropertyOverrideFlags(ATTR_WORDWRAPENABLED);
    }

    /**
     * Maps the saved names to 2, 0 and 4, the values SwingConstants uses for LEFT, CENTER and
     * RIGHT. Matching is case-sensitive, so any other string, such as "left" or "", falls through
     * to 0 and loads as centered; a null alignment throws NullPointerException.
     */
    protected int convertHorizontalAlignmentToInt(String alignment)
    {
        int result = 0;
        if(alignment.equals("LEFT"))
            result = 2;
        else
        if(alignment.equals("CENTER"))
            result = 0;
        else
        if(alignment.equals("RIGHT"))
            result = 4;
        return result;
    }

    /**
     * Inverse of convertHorizontalAlignmentToInt; any int other than 2, 0 or 4 gives "", which
     * reads back as 0, centered.
     */
    protected String convertHorizontalAlignmentToString(int alignment)
    {
        String result = "";
        switch(alignment)
        {
        case 2:
            result = "LEFT";
            break;

        case 0:
            result = "CENTER";
            break;

        case 4:
            result = "RIGHT";
            break;
        }
        return result;
    }

    protected int getStylePropertyCount()
    {
        // Style ids 0 to 4: 0 comes from BaseText and 1 to 4 from this class.
        return ATTR_STYLE_MAXID;
    }

    protected void setXML(ObjectNode objectnode)
    {
        // Style properties are applied first, then non-style ones.
        setStyleXML(objectnode);
        setNonstyleXML(objectnode);
    }

    protected boolean getNonstyleXML(boolean allProperties, ObjectNode objectnode)
    {
        boolean written = super.getNonstyleXML(allProperties, objectnode);
        if(allProperties || isTextFittingAutomatic() != textFittingAutomatic)
        {
            objectnode.addProperty("textFittingAutomatic", isTextFittingAutomatic());
            written = true;
        }
        return written;
    }

    protected boolean getStyleXML(boolean allProperties, ObjectNode objectnode)
    {
        boolean written = super.getStyleXML(allProperties, objectnode);
        // Setters set these flags, and so does setStyleXML because it loads through them, so a
        // loaded property is written again on the next save.
        if(allProperties || isUserOverrideFlag(ATTR_HORIZONTALALIGNMENT))
        {
            objectnode.addProperty("horizontalAlignment", convertHorizontalAlignmentToString(getHorizontalAlignment()));
            written = true;
        }
        if(allProperties || isUserOverrideFlag(ATTR_MAXAUTOFONTSIZE))
        {
            objectnode.addProperty(a_maxAutoFontSize, getMaxAutoFontSize());
            written = true;
        }
        if(allProperties || isUserOverrideFlag(ATTR_MINAUTOFONTSIZE))
        {
            objectnode.addProperty(a_minAutoFontSize, getMinAutoFontSize());
            written = true;
        }
        if(allProperties || isUserOverrideFlag(ATTR_WORDWRAPENABLED))
        {
            objectnode.addProperty("wordWrapEnabled", isWordWrapEnabled());
            written = true;
        }
        return written;
    }

    protected void setNonstyleXML(ObjectNode objectnode)
    {
        super.setNonstyleXML(objectnode);
        PropertyNode propertynode = objectnode.getProperty("textFittingAutomatic");
        if(propertynode != null)
            setTextFittingAutomatic(propertynode.getValueAsBoolean());
    }

    protected void setStyleXML(ObjectNode objectnode)
    {
        super.setStyleXML(objectnode);
        PropertyNode propertynode = objectnode.getProperty("horizontalAlignment");
        // The name goes through the setter as a Swing-style int, so an unknown name becomes
        // centered and still sets the override flag.
        if(propertynode != null)
            setHorizontalAlignment(convertHorizontalAlignmentToInt(propertynode.getValueAsString()));
        propertynode = objectnode.getProperty(a_maxAutoFontSize);
        if(propertynode != null)
            setMaxAutoFontSize(propertynode.getValueAsInteger());
        propertynode = objectnode.getProperty(a_minAutoFontSize);
        if(propertynode != null)
            setMinAutoFontSize(propertynode.getValueAsInteger());
        propertynode = objectnode.getProperty("wordWrapEnabled");
        if(propertynode != null)
            setWordWrapEnabled(propertynode.getValueAsBoolean());
    }

    protected void resetStyle()
    {
        // Reset uses the stored defaults, not the current values, and sets no override flags. This
        // class's values are pushed before super.resetStyle handles the font size mode and the
        // font.
        m_pfj.setTextJustHoriz(m_identObj, convertSwingHAlignmentToPFJ(horizontalAlignment));
        m_pfj.setTextAutofitMax(d_maxAutoFontSize);
        m_pfj.setTextAutofitMin(d_minAutoFontSize);
        m_pfj.setTextWrap(m_identObj, d_wordWrapEnabled);
        super.resetStyle();
    }

    /**
     * Override-flag ids passed to setPropertyOverrideFlags and isUserOverrideFlag;
     * ATTR_STYLE_MAXID here hides the BaseText value of 1.
     */
    protected static final int ATTR_HORIZONTALALIGNMENT = 1;
    protected static final int ATTR_MAXAUTOFONTSIZE = 2;
    protected static final int ATTR_MINAUTOFONTSIZE = 3;
    protected static final int ATTR_WORDWRAPENABLED = 4;
    protected static final int ATTR_STYLE_MAXID = 5;
    /**
     * Defaults set in initDefaultValues; textFittingAutomatic is the baseline for getNonstyleXML
     * and the others are restored by resetStyle.
     */
    protected boolean textFittingAutomatic;
    protected int horizontalAlignment;
    protected int d_maxAutoFontSize;
    protected int d_minAutoFontSize;
    protected boolean d_wordWrapEnabled;
    /**
     * Property names shared by getStyleXML and setStyleXML, so a saved value is found again on
     * load.
     */
    private static final String a_maxAutoFontSize = "maxAutoFontSize";
    private static final String a_minAutoFontSize = "minAutoFontSize";
    /**
     * Method names used in error-log entries.
     */
    private static final String m_method_setMaxAutoFontSize = "void setMaxAutoFontSize(int size)";
    private static final String m_method_setMinAutoFontSize = "void setMinAutoFontSize(int size)";
}
