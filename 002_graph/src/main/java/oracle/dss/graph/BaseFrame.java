package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Frame tied to one perspective object, m_identObj; adds a bounding rectangle to the inherited
 * border, fill and SFX handling.
 */
public abstract class BaseFrame
    extends BaseGraphFrame
    implements Rect {
  public BaseFrame(Graph graph, IdentObj identObj) {
    super(graph);
    m_identObj = identObj;
  }

  /**
   * Selects this frame and tells whether it became the current selection.
   * @param x int
   * @param y int
   * @return boolean
   */
  public boolean selectObject(int x, int y) {
    m_pfj.setSelection(m_identObj);
    // x and y are not used. The result is true only if the perspective actually accepted this
    // identObj as its selection.
    return m_identObj.equals(m_pfj.getSelectionID());
  }

  /**
   * Gets the bounding rectangle of the frame, with y moved by its height
   * @return Rectangle. A new Rectangle describing the frame
   */
  public Rectangle getRect() {
    Rectangle r = new Rectangle(
        m_pfj.getRect(m_identObj));
    // The stored y is moved by the height here and moved back in setRect, so a get followed by a
    // set leaves the frame unchanged. Example: stored y 200 with height 150 is returned as 350.
    r.y += r.height;
    return r;
  }

  /**
   * Sets the bounding rectangle where the current Rect is drawn within
   * the specified rectangle
   * @param newRect Rectangle
   */
  public void setRect(Rectangle newRect) {
    // A width or height under 100 logs one message for each side that is too small. Nothing is
    // stored, and the auto-size flag is left alone.
    if (newRect.width < 100 || newRect.height < 100) {
      if (newRect.width < 100) {
        m_graph.getErrorHandler().log("Rectangle width too small",
                                      this.getClass().getName(),
                                      "setRect");
      }
      if (newRect.height < 100) {
        m_graph.getErrorHandler().log("Rectangle height too small",
                                      this.getClass().getName(),
                                      "setRect");
      }
    }
    else {
      // The caller's rectangle is copied, not changed. A y of 350 with height 150 is stored as 200.
      newRect = new Rectangle(newRect);
      newRect.y -= newRect.height;
      m_pfj.setRect(m_identObj, newRect);
      // With automatic sizing off, getRectXML always writes the Rect.
      m_graph.setFrameSizeAutomatic(false);
      setPropertyOverrideFlags(ATTR_RECT);
    }
  }

  /**
   * Parse The ObjectNode representing the Rect properties. Call setRect.
   * The ObjectNode represents Rect properties
   * @param node ObjectNode
   */
  private void setRectXML(ObjectNode node) {

    // Starts from the current rect, so any value missing from the XML keeps its current one. y is
    // read in getRect's convention and still passes the minimum size check.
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

  /**
   * get The ObjectNode representing Rect properties
   * @param altered boolean
   * @return ObjectNode representing Rect properties
   */
  protected ObjectNode getRectXML(boolean altered) {
    ObjectNode rect = new ObjectNode("Rect");
    boolean addRect = false;
    Rectangle r = getRect();

    if (altered || (!m_graph.isFrameSizeAutomatic()) ||
        isUserOverrideFlag(ATTR_RECT)) {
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
   * set the properties of the frame, including its Rect, from the given
   * ObjectNode
   * @param altered boolean
   * @param node ObjectNode
   */
  protected void setXML(ObjectNode node, boolean altered) {
    // Colors and SFX are applied first, then the Rect.
    super.setXML(node, altered);
    ObjectNode on;

    if ( (on = node.getPropertyValueAsObjectNode("Rect", true)) != null) {
      setRectXML(on);
    }
  }

  /**
   * reset the style
   */
  protected void resetStyle() {
    super.resetStyle();
  }

  /**
   * Rect follows the four base frame flags, so ATTR_RECT is 4 and the count here is 5.
   */
  protected static final int ATTR_RECT = ATTR_BASEFRAME_LASTID + 1;
  protected static final int ATTR_STYLE_MAXID = ATTR_RECT + 1;
}
