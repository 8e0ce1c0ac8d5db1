package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


/**
 * BaseLegendMarker holds the size of the legend marker, which is set with
 * <code>Graph.getLegendMarker().setSize(int size);</code>.
 */
public class
    BaseLegendMarker
    extends
    BaseGraphComponent {
  protected static final int ATTR_SIZE = 0;
  protected static final int ATTR_STYLE_MAXID = 1;

  public BaseLegendMarker(Graph graph) {

    super(graph);
    // The ident comes from the perspective's legend marker. d_size is the default that resetStyle
    // restores.
    m_identObj = m_pfj.getLegendMarker();
    d_size = GraphDefaultValues.getLegendMarkerSize();
  }

  /**
   * Sets the legend marker size. A size less than 1 is logged and ignored.
   * @param size - marker size
   */
  public void setSize(int size) {
    // Sizes below 1, including 0 and negative values, are logged and ignored.
    if (size < 1) {
      m_graph.getErrorHandler().log("size out of range", this.getClass().getName(), "void setSize(int size)");
      return;
    }
    m_pfj.setLegendMarkerSize(size);
    // The flag goes on the graph's legend marker object, which need not be this instance.
    m_graph.getLegendMarker().setPropertyOverrideFlags(ATTR_SIZE);
  }

  /**
   * Returns the currently set legend marker size.
   * @return the legend marker size
   */
  public int getSize() {
    return m_pfj.getLegendMarkerSize();
  }

  protected int m_maxSize;
  protected int d_size; // default legend marker value
  // Strings for XML
  private static final String sizeKey = "size";

  protected int getStylePropertyCount() { // the maxid plus 1
    // Equals ATTR_STYLE_MAXID, which is 1.
    return(ATTR_SIZE + 1);
  }
  /**
   * Adds the marker size to the given node.
   * @param all
   * @param title
   * @return true if any property was added
   */
  protected boolean getStyleXML(boolean all, ObjectNode title) {
    boolean addNodes = super.getStyleXML(all, title);
    if (all || isUserOverrideFlag(ATTR_SIZE)) {
      title.addProperty(sizeKey, getSize());
      addNodes = true;
    }

    return addNodes;
  }

  /**
   * Reads the marker size from the given node.
   * @param title
   */
  protected void setStyleXML(ObjectNode title) {
    super.setStyleXML(title);
    PropertyNode p;
    if ( (p = title.getProperty(sizeKey)) != null) {
      // Goes through setSize, so a size below 1 read from XML is rejected.
      setSize(p.getValueAsInteger());
    }
  }

  private static final String setSizeSignature = "void setSize(int size)";


  /**
   * resets the style
   */
  protected void resetStyle() {
    // size
    setSize(d_size);
    super.resetStyle();
  }
}
