package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


/**
 * Border and fill properties of a frame, forwarded to the perspective for m_identObj. Each
 * property has an override flag that decides what the XML holds. For the 3D floor and walls, a
 * change can spread to the other panels when the graph groups 3D panels.
 */
abstract public class BaseGraphFrame
    extends BaseGraphComponent
    implements Border, Fill {
  /**
   * Default values that resetStyle restores. The colors are packed RGB ints.
   */
  protected int borderColor;
  protected boolean borderTransparent;
  protected int fillColor;
  protected boolean fillTransparent;
  protected SFX m_sfx;

  public BaseGraphFrame(Graph graph) {
    super(graph);
  }

  /**
   * Gets the border color of the frame.
   * @return Color. The border color.
   */
  public Color getBorderColor() {
    return m_pfj.getBorderColor(m_identObj);
  }

  /**
   * Sets the border color of the frame.
   * @param newc Color. The new border color.
   */
  public void setBorderColor(Color newc) {
    // A null color is logged and ignored; nothing is changed or flagged.
    if (newc == null) {
      m_graph.getErrorHandler().log("invalid Color value",
                                    getClass().toString(),
                                    "setBorderColor( Color newColor)");

      return;
    }
    m_pfj.setBorderColor(m_identObj, newc);
    setPropertyOverrideFlags(ATTR_BORDERCOLOR);

    // border color of the floor may be shared with the walls
    if (getComponentName().equals("ThreeDFloor")) {
      // Only a grouped floor passes its border to both walls. Each wall gets its own override flag
      // so that its XML records the shared value.
      if (m_graph.isGroup3DPanels()) {
        // set border color to left and right walls
        m_pfj.setBorderColor( m_pfj.
                                              getCubeLeftWall(), newc);
        m_graph.get3DLeftWall().setPropertyOverrideFlags( ATTR_BORDERCOLOR);
        m_pfj.setBorderColor( m_pfj.
                                              getCubeRightWall(), newc);
        m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_BORDERCOLOR);
      }
    }
  }

  /**
   * Tells whether the BorderColor of thr Frame is transparent or not.
   * @return boolean.true if BorderColor is transparent and false otherwise.
   */
  public boolean isBorderTransparent() {
    return m_pfj.getTransparentBorderColor(m_identObj);
  }

  /**
   * Sets whether the border of the frame is transparent.
   * @param newt boolean. A boolean variable specifying whether
   * the border is to be transparent or not.
   */
  public void setBorderTransparent(boolean newt) {
    m_pfj.setTransparentBorderColor(m_identObj, newt);
    setPropertyOverrideFlags(ATTR_BORDERTRANSPARENT);

    // border transparency of the floor may be shared with the walls
    if (getComponentName().equals("ThreeDFloor")) {
      // Same sharing as the border color: a grouped floor also sets and flags the walls' border
      // transparency.
      if (m_graph.isGroup3DPanels()) {

        // set border transparency to left and right walls
        m_pfj.setTransparentBorderColor( m_pfj
            .getCubeLeftWall(), newt);
        m_graph.get3DLeftWall().setPropertyOverrideFlags(ATTR_BORDERTRANSPARENT);
        m_pfj.setTransparentBorderColor( m_pfj
            .getCubeRightWall(), newt);
        m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_BORDERTRANSPARENT);
      }
    }
  }

  /**
   * Gets the fillColor of the frame
   * @return Color. The color specifying teh fillColor of the Frame
   */
  public Color getFillColor() {
    return m_pfj.getFillColor(m_identObj);
  }

  /**
   * Sets the fill color of the frame
   * @param newc Color. The new fill color.
   */
  public void setFillColor(Color newc) {
    if (newc == null) {
      m_graph.getErrorHandler().log("invalid Color value",
                                    getClass().toString(),
                                    "setFillColor( Color newColor)");
      return;
    }

    // the group fill of all 3D walls and floor has to be set
    if (m_graph.isGroup3DPanels()) {

      // set fill color to the plotarea
      m_graph.getPlotArea().setGroupFillColor(newc);

      // set fill color to left and right walls
      m_pfj.setFillColor( m_pfj.
                                          getCubeLeftWall(), newc);
      // In grouped mode this frame gets no flag of its own; only the walls are flagged, and the
      // plot area keeps the group fill.
      m_graph.get3DLeftWall().setPropertyOverrideFlags(ATTR_FILLCOLOR);
      m_pfj.setFillColor( m_pfj.
                                          getCubeRightWall(), newc);
      m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_FILLCOLOR);
    }
    else {
      // Ungrouped, only a wall stores its own fill and flag. Any other frame, the floor included,
      // hands the color to the plot area's group fill.
      if (getComponentName().equals("ThreeDLeftWall") ||
          getComponentName().equals("ThreeDRightWall")) {

        // only the color of left or right wall has to be set
        m_pfj.setFillColor(m_identObj, newc);
        setPropertyOverrideFlags(ATTR_FILLCOLOR);
      }
      else {

        // set fill color to the plotarea
        m_graph.getPlotArea().setGroupFillColor(newc);
      }
    }
  }

  /**
   * Tells whether the fill of the Frame is transparent
   * @return boolean.True if the fill is transparent,
   * otherwise false.
   */
  public boolean isFillTransparent() {
    return m_pfj.getTransparentFillColor(m_identObj);
  }

  /**
   * Sets whether the fill of the current frame is transparent.
   * @param newt boolean.A boolean variable specifying whether the
   * frame is filled with transparent color.
   */
  public void setFillTransparent(boolean newt) {
    // Routed exactly like setFillColor.
    if (m_graph.isGroup3DPanels()) {

      // set fill transparency to the plotarea
      m_graph.getPlotArea().setGroupFillTransparent(newt);

      // set fill transparency to left and right walls
      m_pfj.setTransparentFillColor( m_pfj.getCubeLeftWall(), newt);
      m_graph.get3DLeftWall().setPropertyOverrideFlags(ATTR_FILLTRANSPARENT);
      m_pfj.setTransparentFillColor( m_pfj.getCubeRightWall(), newt);
      m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_FILLTRANSPARENT);
    }
    else {
      if (getComponentName().equals("ThreeDLeftWall") ||
          getComponentName().equals("ThreeDRightWall")) {

        // only the transparency of left or right wall has to be set
        m_pfj.setTransparentFillColor(m_identObj, newt);
        setPropertyOverrideFlags(ATTR_FILLTRANSPARENT);
      }
      else {

        // set fill transparency to the plotarea
        m_graph.getPlotArea().setGroupFillTransparent(newt);
      }
    }
  }

  /**
   * Returns the SFX object of the frame, creating it on first use.
   * @return SFX. The SFX object of the frame.
   */
  public SFX getSFX() {
    // Created on first request; until then createPropertyOverrideFlags skips it.
    if (m_sfx == null)
      m_sfx = new SFX(m_graph, m_identObj);

    return m_sfx;
  }

  /**
   * Indices of this class's override flags. Subclasses number their own flags from
   * ATTR_BASEFRAME_LASTID + 1, which is 4.
   */
  protected static final int ATTR_FILLCOLOR = 0;
  protected static final int ATTR_FILLTRANSPARENT = 1;
  protected static final int ATTR_BORDERCOLOR = 2;
  protected static final int ATTR_BORDERTRANSPARENT = 3;
  protected static final int ATTR_BASEFRAME_LASTID = ATTR_BORDERTRANSPARENT;
  protected static final int ATTR_STYLE_MAXID = ATTR_BASEFRAME_LASTID + 1;

  protected int getStylePropertyCount() {
    return ATTR_STYLE_MAXID;
  }

  /**
   * gets the Object node representing the properties of Base Graph Frame
   * @param altered boolean
   * @return ObjectNode The ObjectNode representing the properties
   */
  protected ObjectNode getXML(boolean altered) {
    return getXML(altered, true);
  }

  /**
   * Get the style ObjectNode representing the properties of base graph frame
   * @param altered boolean
   * @return ObjectNode ObjectNode representing the properties
   */
  protected ObjectNode getStyleXML(boolean altered) {
    // The style form passes includeSFX false, which also skips the floor and pie frame fill checks
    // below.
    return getXML(altered, false);
  }

  /**
   * Get the ObjectNode representing the properties of the frame.
   * If the altered parameter is false, only the user specified altered properties
   * are returned.
   * @param altered Iff true, all properties are returned,otherwise only the user
   * specified altered properties are returned.
   * @param includeSFX boolean.
   * @return ObjectNode, or null if no property was added
   */
  protected ObjectNode getXML(boolean altered, boolean includeSFX) {
    boolean addNodes = false;
    ObjectNode node = new ObjectNode(getComponentName());

    // set colors and transparency properties
    // must be altered
    if (altered || isUserOverrideFlag(ATTR_BORDERCOLOR)) {
      // With altered true every property is written; otherwise only those whose override flag is
      // set.
      node.addProperty("borderColor",
                       BaseGraphComponent.toHexString(getBorderColor().getRGB()));
      addNodes = true;
    }
    if (altered || isUserOverrideFlag(ATTR_BORDERTRANSPARENT)) {
      node.addProperty("borderTransparent", isBorderTransparent());
      addNodes = true;
    }
    if (altered || isUserOverrideFlag(ATTR_FILLCOLOR)) {
      node.addProperty("fillColor",
                       BaseGraphComponent.toHexString(getFillColor().getRGB()));
      addNodes = true;
    }
    if (altered || isUserOverrideFlag(ATTR_FILLTRANSPARENT)) {
      node.addProperty("fillTransparent", isFillTransparent());
      addNodes = true;
    }

    // the fill color and/or the transparency of the floor or
    // the pieframe may differ from the fill color or transparency
    // of plotarea
    if (getComponentName().equals("ThreeDFloor") ||
        getComponentName().equals("PieFrame")) {
      // Keeps a floor or pie frame fill that differs from the plot area's even when it has no
      // override flag. Overridden values were already written above.
      if (includeSFX) {
        // check fill color
        if (!m_graph.getPlotArea().getFillColor().equals(getFillColor()) &&
            !isUserOverrideFlag(ATTR_FILLCOLOR)) {
          node.addProperty("fillColor",
                           BaseGraphComponent.toHexString(getFillColor().
              getRGB()));
          addNodes = true;
        }

        // check fill transparency
        if (m_graph.getPlotArea().isFillTransparent() != isFillTransparent() &&
            !isUserOverrideFlag(ATTR_FILLTRANSPARENT)) {
          node.addProperty("fillTransparent", isFillTransparent());
          addNodes = true;
        }
      }
    }

    // Only these two frames carry a Rect. The base getRectXML returns null; BaseFrame supplies a
    // real one.
    if (getComponentName().equals("PlotArea") ||
        getComponentName().equals("PieFrame")) {

      ObjectNode rect = null;
      if ( (rect = getRectXML(altered)) != null) {
        if (node == null) {
          node = new ObjectNode(getComponentName());
        }
        node.addProperty(rect);
        addNodes = true;
      }
    }

    // SFX adds a container only when its own getXML returns non-null.
    ContainerNode cn = getSFX().getXML(altered, includeSFX);
    if (cn != null) {
      node.addContainer(cn);
      addNodes = true;
    }

    // Null means there is nothing to write, so the caller can leave the component out.
    if (addNodes) {
      return (node);
    }
    else {
      return (null);
    }

  }

  /**
   * set the properties of the given ObjectNode
   * @param node ObjectNode object representing the properties of default look and feel.
   */
  protected void setXML(ObjectNode node) {
    setXML(node, true);
  }

  /**
   * sets the style
   * @param node ObjectNode
   */
  protected void setStyleXML(ObjectNode node) {
    setXML(node, false);
  }

  /**
   * set the properties of the frame from the given ObjectNode.
   * @param node ObjectNode containing the properties which are to be set
   * @param altered boolean
   */
  protected void setXML(ObjectNode node, boolean altered) {
    PropertyNode p;

    // set colors and transparency
    p = node.getProperty("borderColor");
    // Each property is optional, and a missing one keeps its current value. Values go through the
    // public setters, so they set override flags and follow 3D grouping.
    if (p != null) {
      // new Color(int) uses only the low 24 bits and is always opaque, so any alpha in the string
      // is dropped.
      setBorderColor(new Color(BaseGraphComponent.hexStringToInt(
          p.getValueAsString())));
    }
    p = node.getProperty("borderTransparent");
    if (p != null) {
      setBorderTransparent(p.getValueAsBoolean());
    }
    p = node.getProperty("fillColor");
    if (p != null) {
      setFillColor(new Color(BaseGraphComponent.hexStringToInt(p.getValueAsString())));
    }
    ContainerNode containerNode;
    if ( (containerNode = node.getContainer("SFX")) != null) {
      getSFX().setXML(containerNode, altered);
    }
    p = node.getProperty("fillTransparent");
    if (p != null) {
      setFillTransparent(p.getValueAsBoolean());
    }

  }

  /**
   * resets the style
   */
  protected void resetStyle() {
    // reset colors and transparency
    m_pfj.setBorderColor(m_identObj, new Color(borderColor));
    m_pfj.setTransparentBorderColor(m_identObj,
        borderTransparent);
    m_pfj.setFillColor(m_identObj, new Color(fillColor));
    m_pfj.setTransparentFillColor(m_identObj, fillTransparent);

    // The calls above bypass the setters, so no override flags are set and the grouped 3D panels
    // are not updated.
    super.resetStyle();
  }

  /**
   * create the property override flags for given sfx ,component.
   */
  protected void createPropertyOverrideFlags() {
    // SFX flags exist only if getSFX has already created it.
    if (m_sfx != null) {
      m_sfx.createPropertyOverrideFlags();
    }
    super.createPropertyOverrideFlags();
  }

  /**
   * Default for frames without a Rect; getXML adds a Rect only when this returns non-null.
   */
  protected ObjectNode getRectXML(boolean altered) {
    return null;
  }
}
