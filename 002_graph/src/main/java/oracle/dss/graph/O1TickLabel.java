package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Supports the tick labels of the O1 axis of the graph.
 **/
public class O1TickLabel extends BaseTickLabel implements UITickLabel, WordWrapEnabled
{
    /**
     * Override-flag indexes for this class. Indexes 0 to 3 are named in BaseText and BaseTickLabel.
     */
    protected static final int ATTR_WORDWRAPENABLED = 4;
    protected static final int ATTR_TICKLABELWRAPPED = 5;
    protected static final int ATTR_TICKLABELSKIPMODE = 6;
    protected static final int ATTR_TICKLABELSKIPCOUNT = 7;
    protected static final int ATTR_TICKLABELSKIPFIRST = 8;
    protected static final int ATTR_AUTOROTATION = 9;

    /**
     * Returned by getStylePropertyCount. It must stay above the highest flag index used here,
     * which is 9.
     */
    protected static final int ATTR_STYLE_MAXID = 10;

    /*
     * Construct the tick labels
     */
    public O1TickLabel( Graph g )
    {
        super( g );
        // assign the ObjectID:
        m_identObj = m_pfj.getO1Label();
        // init defaults
        initDefaultValues();
    }

    /**
     * For internal use only
     * initialize those properties that either don't have setters/getters
     * or those which are not initialized by the base classes.
     */
    private void initDefaultValues()
    {
        // These fields hold defaults only; the live values are read from the perspective.
        // resetStyle pushes these fields back through the setters, so each must be in the range
        // that its setter accepts.
        tickLabelSkipMode = GraphDefaultValues.getTickLabelSkipMode();
        tickLabelSkipCount = GraphDefaultValues.getTickLabelSkipCount();
        tickLabelSkipFirst = GraphDefaultValues.getTickLabelSkipFirst();

        // TickFont defaults
        fontColor = new Color(GraphDefaultValues.getO1TickFontColor());
        fontStyle = GraphDefaultValues.getO1TickFontStyle();
        fontSize = GraphDefaultValues.getO1TickFontSize();
        fontTypeface = GraphDefaultValues.getO1TickFontTypeface();

        // TickLabel defaults
        textRotation = GraphDefaultValues.getO1TickTextRotation();
        // setAutomaticRotation rejects anything outside 0..2, so a default outside that range is
        // logged and dropped on reset.
        autoRotation = GraphDefaultValues.getO1TickAutoRotation();
        graphProportionalFontSize = GraphDefaultValues.getO1TickGraphProportionalFontSize();
        textFittingAutomatic = GraphDefaultValues.isO1TickTextFittingAutomatic();
        tickLabelStaggered = GraphDefaultValues.isO1TickLabelStaggered();
        // Both flags drive the same text-wrap setting in the perspective. If they differ, the
        // value applied last wins.
        tickLabelWrapped = GraphDefaultValues.isO1TickLabelWrapped();
        wordWrapEnabled = GraphDefaultValues.isO1TickWordWrapEnabled();
        horizontalAlignment = GraphDefaultValues.getO1TickHorizontalAlignment();
    }

    /**
     * Sets the selection ID for the tick label.
     *
     * @param miscID  for nested O1 labels, miscID is really the level.
     *                (pass -1 for 'entire level').
     * @param groupID the group to select
     * @return true if the selection was applied
     */
    public boolean selectObject(int miscID, int groupID )
    {
        boolean success = false;
        // A negative groupID returns false and leaves the current selection untouched.
        if( groupID >= 0 )
        {
            // prepare to check the result of the selection
            IdentObj checkID = new IdentObj( m_identObj );
            // a) if nested labels are used, reassign the levelID
            boolean nested = m_pfj.getNestedLabels();
            // maxMiscID stays 0 without nested labels, so miscID is neither clamped nor applied in
            // that case.
            int maxMiscID = 0;
            if( nested )
            {
                maxMiscID = m_pfj.getO1LabelCallBack().getNumLevels();
            }
            // Selecting the entire level (-1) or passing an out-of-range level picks the last
            // level. With 3 levels, both -1 and 5 become 2.
            if( maxMiscID > 0 && (miscID < 0 || miscID >= maxMiscID) )
            {
                miscID = maxMiscID - 1;
            }
            if( nested )
            {
                checkID.setMiscID( miscID);
            }
            // b) assign the groupID
            checkID.setGroupID( groupID);
            m_pfj.setSelection( checkID);
            // did it work ?
            if( checkID.equals( m_pfj.getSelectionID()) )
            {
                // The perspective need not keep the requested ID. Success is reported only when it
                // returns an equal selection ID.
                success = true;
            }
        }
        return success;
    }


    protected int getStylePropertyCount()
    {
        return( ATTR_STYLE_MAXID );
    }

    // control of tick label features:
    void setAutoHorizAlignment()
    {
        // Derives horizontal justification from orientation, rotation (0 none, 1 90°, 2 270°) and
        // graph type. Horizontal graphs map 0 to 2 and map 1 and 2 to 1. Vertical graphs map 0 to
        // 0 for types 0..14 and to 1 otherwise; they map 1 to 2 and 2 to 0.
        boolean h = m_graph.isHorizontal();
        int gt = m_graph.getGraphType();
        int r = m_pfj.getTextRotation( m_identObj);
        int ja = m_pfj.getTextJustHoriz( m_identObj);

        // graph types 0..14 justify unrotated labels differently
        boolean lowGraphType = false;
        if ((gt >= 0) && (gt <= 14))
            lowGraphType = true;
        
        if( h )
        {
            // Any other rotation value leaves the current justification in place.
            switch( r )
            {
                case 0: ja = 2; break;
                case 1: ja = 1; break;
                case 2: ja = 1; break;
            }

        }
        else
        {
            switch( r )
            {
                case 0:
                    if (lowGraphType)
                        ja = 0;
                    else
                        ja = 1;
                    break;
                case 1: ja = 2; break;
                case 2: ja = 0; break;
            }

        }
        // The value is written back only when it changed.
        if( ja != m_pfj.getTextJustHoriz( m_identObj) )
        {
            m_pfj.setTextJustHoriz( m_identObj, ja);
        }
    }

    /**
     * This property controls whether the text in the TickLabel will be
     * automatically fit in the available space by reducing its font size.
     *
     * @return True if the text will be fit in the available space by reducing its font size,
     *         and False otherwise.
     **/
    public boolean isTextFittingAutomatic()
    {
        return m_pfj.getAutofit( m_identObj);
    }

    /**
     * Sets TextFittingAutomatic.
     *
     * @param fit If true, the text in the TickLabel will be automatically fit in the available space by reducing its font size. If false,
     *            the text in the TickLabel will not be fit in the available space.
     **/
    public void setTextFittingAutomatic( boolean fit )
    {
        m_pfj.setAutofit( m_identObj, fit);
    }

    /**
     * This property returns the
     * automatic rotation setting
     *
     * @return The automatic rotation setting.
     **/
    public int getAutomaticRotation()
    {
        return m_pfj.getO1LabelAutoAngle();
    }

    /**
     * This property controls the automatic rotation setting.
     *
     * @param r The automatic rotation setting
     **/
    public void setAutomaticRotation( int r )
    {
        // Out-of-range values are logged and ignored. Neither the perspective nor the override
        // flag changes.
        if( r < 0 || r> 2 )
        {
            m_graph.getErrorHandler().log( "invalid value for TextRotation", this.getClass().getName(), "setAutomaticRotation(int orient)" );
             return;
        }
        m_pfj.setO1LabelAutoAngle( r);
        // Marks the value as user-set so that getStyleXML writes it even without
        // includeNonOverrides.
        setPropertyOverrideFlags( ATTR_AUTOROTATION );
    }

    /**
     * Rotates the text counterclockwise.
     *
     * @param r Specifies whether to rotate the text counterclockwise. One of the following integers:
     *          <UL>
     *          <LI>0 No rotation
     *          <LI>1 90 degree rotation
     *          <LI>2 270 degree rotation
     * 					</UL>
     **/
    public void setTextRotation( int r )
    {
        // The rotation is stored before setAutoHorizAlignment runs, because that method reads it
        // back from the perspective. Out-of-range values leave both rotation and justification
        // unchanged.
        if( r < 0 || r> 2 )
        {
            m_graph.getErrorHandler().log( "invalid value for TextRotation", this.getClass().getName(), "setTextRotation(int orient)" );
            return;
        }
        m_pfj.setTextRotation( m_identObj, r);
        // will change the horiz justification:
        setAutoHorizAlignment();
        setPropertyOverrideFlags( ATTR_TEXTROTATION );
    }

    /**
     * Returns the number of tick labels skipped before displaying another tick label.
     *
     * @return The tick label skip count.
     */
    public int getTickLabelSkipCount()
    {
        // Reads the live value from the perspective, not the tickLabelSkipCount field, which only
        // holds the default.
        return m_pfj.getSkipCount( m_identObj);
    }

    /*
     * TickLabelSkipCount
     */
    /**
     * This property controls the number of tick labels skipped before
     * automatically displaying another tick label, if TickLabelSkipMode is
     * manual.
     *
     * @param count
     *            The number of tick labels skipped before automatically
     *            displaying another tick label.
     */
    public void setTickLabelSkipCount( int count )
    {
        // Zero is accepted. A negative count is logged, nothing is stored and no override flag is
        // set.
        if( count < 0 )
        {
            m_graph.getErrorHandler().log( "invalid Tick Label Skip count", "oracle.dss.graph.O1TickLabel","setTickLabelSkipCount(int count)" );
        }
        else
        {
            m_pfj.setSkipCount( m_identObj, count);
            setPropertyOverrideFlags( ATTR_TICKLABELSKIPCOUNT );
        }
    }

    /**
     * Returns the index of the first tick label to be displayed.
     *
     * @return The index of the first tick label to be displayed.
     */
    public int getTickLabelSkipFirst()
    {
        return m_pfj.getSkipBegin( m_identObj);
    }

    /**
     * This property controls the index of the first tick label to be displayed (all tick labels
     * indexed below this will be skipped over) if TickLabelSkipMode is manual.
     *
     * @param first The index of the first tick label to be displayed.
     **/
    public void setTickLabelSkipFirst( int first )
    {
        // Index 0 shows labels from the first one. Negative values are logged and ignored.
        if( first < 0 )
        {
            m_graph.getErrorHandler().log( "invalid first tick label", this.getClass().getName(), "setTickLabelSkipFirst (int first)" );
        }
        else
        {
            m_pfj.setSkipBegin( m_identObj, first);
            setPropertyOverrideFlags( ATTR_TICKLABELSKIPFIRST );
        }
    }

    /**
     * Returns the mode for automatically skipping tick labels.
     *
     * @return The tick label skip mode.
     */
    public int getTickLabelSkipMode()
    {
        return m_pfj.getAutoSkip( m_identObj);
    }

    /**
     * This property controls the mode for automatically skipping tick labels.
     *
     * @param mode The mode for automatically skipping tick labels. One of the following values:
     *             <UL>
     *             <LI>0 (TLS_NOSKIP) No tick labels will be skipped and all tick labels displayed.
     *             <LI>1 (TLS_AUTOMATIC) The number of tick labels to be skipped will be automatically decided by the graph.
     *             <LI>2 (TLS_MANUAL) You must specify the number of tick labels to be skipped in the TickLabelSkipCount and TickLabelSkipFirst properties.
     * 						  </UL>
     **/
    public void setTickLabelSkipMode( int mode )
    {
        // Only 0..2 are accepted, matching convertTickLabelSkipModeToInt. The -1 that method
        // returns for unknown strings is rejected here.
        if( mode < 0 || mode> 2 )
        {
            m_graph.getErrorHandler().log( "invalid TickLabelSkipMode", this.getClass().getName(), "void setTickLabelSkipMode( int mode )" );
        }
        else
        {
            m_pfj.setAutoSkip( m_identObj, mode);
            setPropertyOverrideFlags( ATTR_TICKLABELSKIPMODE );
        }
    }

    /**
     * Controls whether the TickLabel will be staggered so that adjacent labels are at different distances from the plot area.
     *
     * @return true if the TickLabel will be staggered so that adjacent labels are at different distances from the plot area, false otherwise.
     **/
    public boolean isTickLabelStaggered()
    {
        return m_pfj.getLabelStagger( m_identObj);
    }

    /**
     * Sets whether the TickLabel will be staggered so that adjacent labels are at different distances from the plot area.
     *
     * @param stagger If true, the TickLabel will be staggered so that adjacent labels are at different distances from the plot area. If false,
     *                the TickLabel will not be staggered so that adjacent labels are all at the same distances from the plot.
     **/
    public void setTickLabelStaggered( boolean stagger )
    {
        m_pfj.setLabelStagger( m_identObj, stagger);
        setPropertyOverrideFlags( ATTR_TICKLABELSTAGGERED );
    }

    /**
     * This property controls whether word wrapping will be used to display text values in
     * the TickLabel when Autofit is true.
     *
     * @return True if word wrapping will be used to display text values in the TickLabel, and False otherwise.
     **/
    public boolean isTickLabelWrapped()
    {
        return m_pfj.getTextWrap( m_identObj);
    }

    /**
     * Sets whether word wrapping will be used to display text values in the TickLabel when Autofit is true.
     *
     * @param wrap If true, word wrapping will be used to display text values in the TickLabel. If false, word wrapping will not be used.
     **/
    public void setTickLabelWrapped( boolean wrap )
    {
        m_pfj.setTextWrap( m_identObj, wrap);
        // This writes the same perspective setting as setWordWrapEnabled, but it sets its own
        // override flag.
        setPropertyOverrideFlags( ATTR_TICKLABELWRAPPED );
    }

    /**
     * This property controls whether word wrapping will be used to display text values in
     * the TickLabels (when Autofit is true).
     *
     * @return True if word wrapping will be used to display text values in the TickLabels, and False otherwise.
     *
     **/
    public boolean isWordWrapEnabled()
    {
        // Returns the same perspective value as isTickLabelWrapped.
        return m_pfj.getTextWrap( m_identObj);
    }

    /**
     * Sets whether word wrapping will be used to display text values in the TickLabels, when autofit is true.
     *
     * @param enable If true, word wrapping will be used to display text values in the TickLabels. If false, word wrapping will not be used.
     *
     **/
    public void setWordWrapEnabled( boolean enable )
    {
        m_pfj.setTextWrap( m_identObj, enable);
        setPropertyOverrideFlags( ATTR_WORDWRAPENABLED );
    }

    protected String getComponentName()
    {
        return "O1TickLabel";
    }

    /**
     * Unknown modes serialize as "TLS_NOSKIP", so they read back as 0.
     */
    protected String convertTickLabelSkipModeToString( int tickLabelSkipMode )
    {
        String returnValue = "TLS_NOSKIP";
        switch( tickLabelSkipMode )
        {
            case 0:
                returnValue = "TLS_NOSKIP";
                break;
            case 1:
                returnValue = "TLS_AUTOMATIC";
                break;
            case 2:
                returnValue = "TLS_MANUAL";
                break;
        }
        return returnValue;
    }

    /**
     * str must be non-null. Unrecognized strings give -1.
     */
    protected int convertTickLabelSkipModeToInt( String str )
    {
        if( str.equals( "TLS_NOSKIP" ) )
            return 0;
        if( str.equals( "TLS_AUTOMATIC" ) )
            return 1;
        if( str.equals( "TLS_MANUAL" ) )
            return 2;
        return -1;
    }

    /**
     * Base properties are applied first. Each property here is applied only when present. An
     * invalid value goes through the setter's validation and leaves the current value.
     */
    protected void setStyleXML( ObjectNode element )
    {
        super.setStyleXML( element );
        PropertyNode propertyNode = null;

        propertyNode = element.getProperty( "tickLabelSkipMode" );
        if( propertyNode != null )
        {
            setTickLabelSkipMode( convertTickLabelSkipModeToInt( propertyNode.getValueAsString() ) );
        }

        propertyNode = element.getProperty( "tickLabelSkipCount" );
        if( propertyNode != null )
        {
            setTickLabelSkipCount( propertyNode.getValueAsInteger() );
        }

        propertyNode = element.getProperty( "tickLabelSkipFirst" );
        if( propertyNode != null )
        {
            setTickLabelSkipFirst( propertyNode.getValueAsInteger() );
        }

        propertyNode = element.getProperty( "automaticRotation" );
        if( propertyNode != null )
        {
            String orient = propertyNode.getValueAsString();

            // Unrecognized strings are ignored without logging.
            if( orient.equals( "AR_NO_ROTATE" ) )
            {
                setAutomaticRotation( 0 );
            }
            else if( orient.equals( "AR_HORIZ_ROTATE_90" ) )
            {
                setAutomaticRotation( 1 );
            }
            else if( orient.equals( "AR_HORIZ_ROTATE_270" ) )
            {
                setAutomaticRotation( 2 );
            }
        }

        propertyNode = element.getProperty( "tickLabelWrapped" );
        if( propertyNode != null )
        {
            setTickLabelWrapped( propertyNode.getValueAsBoolean() );
        }

        // Applied after tickLabelWrapped. Both write the same wrap setting, so this value wins
        // when both are present.
        propertyNode = element.getProperty( "wordWrapEnabled" );
        if( propertyNode != null )
        {
            setWordWrapEnabled( propertyNode.getValueAsBoolean() );
        }
    }

    protected boolean getStyleXML( boolean includeNonOverrides, ObjectNode element )
    {
        boolean childNodeCreated = super.getStyleXML( includeNonOverrides, element );

        // Each property is written when all values are requested or when its setter set the
        // override flag. childNodeCreated reports whether anything was added, here or in the base
        // class.
        if( includeNonOverrides || isUserOverrideFlag( ATTR_TICKLABELSKIPMODE ) )
        {
            // add if requested or set explicitly by the user
            element.addProperty( "tickLabelSkipMode", convertTickLabelSkipModeToString( getTickLabelSkipMode() ) );
            childNodeCreated = true;
        }
        if( includeNonOverrides || isUserOverrideFlag( ATTR_TICKLABELSKIPCOUNT ) )
        {
            // add if requested or set explicitly by the user
            element.addProperty( "tickLabelSkipCount", getTickLabelSkipCount() );
            childNodeCreated = true;
        }
        if( includeNonOverrides || isUserOverrideFlag( ATTR_TICKLABELSKIPFIRST ) )
        {
            // add if requested or set explicitly by the user
            element.addProperty( "tickLabelSkipFirst", getTickLabelSkipFirst() );
            childNodeCreated = true;
        }

        if( includeNonOverrides || isUserOverrideFlag( ATTR_AUTOROTATION ) )
        {
            if( getAutomaticRotation() == 0 )
            {
                element.addProperty( "automaticRotation", "AR_NO_ROTATE" );
            }
            else if( getAutomaticRotation() == 1 )
            {
                element.addProperty( "automaticRotation", "AR_HORIZ_ROTATE_90" );
            }
            else if( getAutomaticRotation() == 2 )
            {
                element.addProperty( "automaticRotation", "AR_HORIZ_ROTATE_270" );
            }
            childNodeCreated = true;
        }

        if( includeNonOverrides || isUserOverrideFlag( ATTR_TICKLABELWRAPPED ) )
        {
            // add if requested or set explicitly by the user
            element.addProperty( "tickLabelWrapped", isTickLabelWrapped() );
            childNodeCreated = true;
        }

        if( includeNonOverrides || isUserOverrideFlag( ATTR_WORDWRAPENABLED ) )
        {
            // add if requested or set explicitly by the user
            element.addProperty( "wordWrapEnabled", isWordWrapEnabled() );
            childNodeCreated = true;
        }

        return childNodeCreated;
    }


    /**
     * Reapplies the stored defaults through the setters, which also set their override flags.
     * setTickLabelWrapped runs after setWordWrapEnabled, so its default decides the final wrap
     * setting. The base class is reset last.
     */
    public void resetStyle()
    {
        // O1TickLabel
        setWordWrapEnabled( wordWrapEnabled );
        setTickLabelWrapped( tickLabelWrapped );
        setTickLabelSkipMode( tickLabelSkipMode );
        setTickLabelSkipCount( tickLabelSkipCount );
        setTickLabelSkipFirst( tickLabelSkipFirst );
        setAutomaticRotation( autoRotation );
        super.resetStyle();
    }

    /**
     * Defaults captured by initDefaultValues and used by resetStyle; these fields are not kept in
     * sync with the perspective.
     */
    protected int tickLabelSkipMode;         // skip mode
    protected int tickLabelSkipCount;        // distance between displays
    protected int tickLabelSkipFirst;        // index of first to display
    protected int autoRotation;              // automatic rotation setting
    protected boolean tickLabelWrapped;        // to wrap or not to wrap
    protected boolean wordWrapEnabled;         // word wrap enabled or not
}
