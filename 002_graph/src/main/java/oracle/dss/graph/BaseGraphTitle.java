package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.dataView.VerticalAlignment;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


/**
 * BaseGraphTitle adds vertical alignment (top, center, bottom) and a
 * bounding rectangle to a graph title, and reads and writes both in the
 * component's XML style.
 */
public abstract class
    BaseGraphTitle
    extends GraphBaseTitle
    implements VerticalAlignment, Rect {
  /**
   * Default values that resetStyle restores. rect_Y uses getRect's convention, in which y is
   * shifted by the height.
   */
  protected int verticalAlignment;
  protected int rect_Height;
  protected int rect_Width;
  protected int rect_X;
  protected int rect_Y;

  public BaseGraphTitle(Graph graph) {
    super(graph);
  }

  /**
   * Returns the title's vertical alignment.
   * @return vertical alignment
   * @see {@link #setVerticalAlignment}
   */
  public int getVerticalAlignment() {
    return convertPFJVAlignmentToSwing(m_pfj.
        getTextJustVert(m_identObj));
  }

  /**
   * Sets the graph title's vertical alignment. An alignment value that
   * can not be converted is logged and ignored.
   * @param alignment - alignment value
   * @see {@link #getVerticalAlignment}
   */
  public void setVerticalAlignment(int alignment) {
    int valign = convertSwingVAlignmentToPFJ(alignment);
    // -1 means the value has no perspective equivalent; it is logged and nothing changes.
    if (valign == -1) {
      m_graph.getErrorHandler().log("invalid vertical aligment",
                                    this.getClass().toString(),
                                    "setVerticalAlignment(alignment)");
    }
    else {
      m_pfj.setTextJustVert(m_identObj, valign);
      setPropertyOverrideFlags(ATTR_VERTICALALIGNMENT);
    }
  }

  /**
   * Returns the current rectangle holding the title.
   * @return rectangle that holds title.
   * @see {@link #setRect}
   */
  public Rectangle getRect() {
    Rectangle r = new Rectangle(m_pfj.getRect(m_identObj));
    // Same y shift as a frame: stored y 40 with height 20 is returned as 60, and setRect undoes
    // it.
    r.y += r.height;
    return r;
  }

  /**
   * Sets the rectangle (x,y,height,width) where component is drawn. The
   * given rectangle is copied, not changed.
   * @see {@link #getRect}
   */
  public void setRect(Rectangle newRect) {
    // Unlike BaseFrame.setRect, there is no minimum size check and the caller's rectangle is left
    // as it was.
    Rectangle r = new Rectangle(newRect);
    r.y -= r.height;
    m_pfj.setRect(m_identObj, r);
    setPropertyOverrideFlags(ATTR_RECT);
  }

  private void setRectXML(ObjectNode node) {
    // Any value missing from the XML keeps its current one.
    Rectangle r = getRect();
    PropertyNode p;
    if ( (p = node.getProperty("height")) != null) {
      r.height = p.getValueAsInteger();
    }
    if ( (p = node.getProperty("width")) != null) {
      r.width = p.getValueAsInteger();
    }
    if ( (p = node.getProperty("x")) != null) {
      r.x = p.getValueAsInteger();
    }
    if ( (p = node.getProperty("y")) != null) {
      r.y = p.getValueAsInteger();
    }
    setRect(r);
  }

  private ObjectNode getRectXML(boolean altered) {
    ObjectNode rect = new ObjectNode("Rect");
    boolean addRect = false;
    Rectangle r = getRect();

    // Written only when all properties are requested or the user set the rect.
    if (altered || isUserOverrideFlag(ATTR_RECT)) {
      rect.addProperty("height", r.height);
      rect.addProperty("width", r.width);
      rect.addProperty("x", r.x);
      rect.addProperty("y", r.y);
      addRect = true;
    }

    if (addRect) {
      return rect;
    }
    else {
      return null;
    }
  }

  /**
   * Flag indices 4 and 5 come after the inherited ones, which are numbered below 4. The count is
   * 6.
   */
  protected static final int ATTR_VERTICALALIGNMENT = 4;
  protected static final int ATTR_RECT = (ATTR_VERTICALALIGNMENT + 1);
  protected static final int ATTR_STYLE_MAXID = (ATTR_RECT + 1);

  protected int getStylePropertyCount() {
    return (ATTR_STYLE_MAXID);
  }

  /**
   * Allows to setup the rectangle and vertical alignment for the component.
   * <p>The Rect property may contain any of x, y, height and width; missing
   * values keep the current ones.
   * <p>Example usage for vertical alignment
   * <br><code>verticalAlignment TOP</code>
   * <br><code>verticalAlignment CENTER</code>
   * <br><code>verticalAlignment BOTTOM</code>
   * <p>Any other value sets bottom alignment.
   * @param node
   * @see {@link BaseGraphTitle#setVerticalAlignment}
   */
  protected void setStyleXML(ObjectNode node) {
    super.setStyleXML(node);
    PropertyNode p;

    if ( (p = node.getProperty("verticalAlignment")) != null) {
      String alignS = p.getValueAsString();
      // Matching is case-sensitive. 1, 0 and 3 are the SwingConstants values for TOP, CENTER and
      // BOTTOM, and any other text becomes BOTTOM.
      if (alignS.equals("TOP")) {
        setVerticalAlignment(1);
      }
      else if (alignS.equals("CENTER")) {
        setVerticalAlignment(0);
      }
      else { // BOTTOM
        setVerticalAlignment(3);
      }
    }

    ObjectNode on;
    if ( (on = node.getPropertyValueAsObjectNode("Rect", true)) != null) {
      setRectXML(on);
    }
  }

  /**
   * Adds the style of the component to the given node.
   * @param altered
   * @param node
   * @return true if any property was added
   * @see {@link BaseGraphTitle#setStyleXML}
   */
  protected boolean getStyleXML(boolean altered, ObjectNode node) {
    boolean addNodes = super.getStyleXML(altered,
                                         node);
    ObjectNode on;
    if (altered || isUserOverrideFlag(ATTR_VERTICALALIGNMENT)) {
      int align = getVerticalAlignment();
      // Any alignment other than TOP or CENTER is written as BOTTOM.
      if (align == 1) { // TOP
        node.addProperty("verticalAlignment", "TOP");
      }
      else if (align == 0) { // CENTER
        node.addProperty("verticalAlignment", "CENTER");
      }
      else { // BOTTOM
        node.addProperty("verticalAlignment", "BOTTOM");
      }
      addNodes = true;
    }

    if ( (on = getRectXML(altered)) != null) {
      node.addProperty(on);
      addNodes = true;
    }

    return (addNodes);
  }

  void setRectDefault(boolean value) {
    // true clears the flag, so the rect is written only when all properties are requested; false
    // marks it as user set.
    if (value) {
      clearUserOverrideFlag(ATTR_RECT);
    }
    else {
      setPropertyOverrideFlags(ATTR_RECT);
    }
  }

  public void resetStyle() {
    // vertical alignment
    setVerticalAlignment(verticalAlignment);
    // rect
    setRect(new Rectangle(rect_X,
                          rect_Y,
                          rect_Width,
                          rect_Height));
    // The defaults above go through the setters, so rect_Y is read in getRect's convention.
    super.resetStyle();

  }
}
