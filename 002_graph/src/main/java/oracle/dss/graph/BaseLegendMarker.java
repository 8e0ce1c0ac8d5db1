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
      m_graph.getErrorHandler().log("size out of range", this.getClass().getName(), setSizeSignature);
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

  protected int getStylePropertyCount() {
    return ATTR_STYLE_MAXID;
  }
  /**
   * Adds the marker size to the given node.
   * @param all
   * @param node
   * @return true if any property was added
   */
  protected boolean getStyleXML(boolean all, ObjectNode node) {
    boolean addNodes = super.getStyleXML(all, node);
    if (all || isUserOverrideFlag(ATTR_SIZE)) {
      node.addProperty(sizeKey, getSize());
      addNodes = true;
    }

    return addNodes;
  }

  /**
   * Reads the marker size from the given node.
   * @param node
   */
  protected void setStyleXML(ObjectNode node) {
    super.setStyleXML(node);
    PropertyNode p;
    if ( (p = node.getProperty(sizeKey)) != null) {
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
