package oracle.dss.graph;

import java.util.BitSet;


/**
 * The graph: owns the renderer component (PFJ), the error handler and the components other
 * components ask for. The caller's data (setData) and graph type (setGraphType) are handed to
 * the renderer; getDataFilter gives the data back, readable as a DataCallback.
 */
public class Graph
{
    public Graph()
    {
        m_pfj = new PFJ();
        m_errorHandler = new GraphErrorHandler();
        setDataRowShownAsASeries(true);
    }

    public PFJ getPFJ()
    {
        return m_pfj;
    }

    public GraphErrorHandler getErrorHandler()
    {
        return m_errorHandler;
    }

    public void setGraphType(int graphType)
    {
        m_pfj.setGraphType(graphType);
    }

    public int getGraphType()
    {
        return m_pfj.getGraphType();
    }

    /**
     * True for the horizontal bar types, 31 to 54, whose bars the renderer lays out sideways.
     */
    public boolean isHorizontal()
    {
        int type = getGraphType();
        return type >= 31 && type <= 54;
    }

    /**
     * Sets whether each row of the data is a series (true) or each column is.
     */
    public void setDataRowShownAsASeries(boolean rowShownAsASeries)
    {
        m_dataRowShownAsASeries = rowShownAsASeries;
        m_pfj.setDataRowsAsSeries(rowShownAsASeries);
    }

    public boolean isDataRowShownAsASeries()
    {
        return m_dataRowShownAsASeries;
    }

    /**
     * Hands the graph its data: rows of cells, numeric cells as Numbers.
     */
    public void setData(Object[][] data)
    {
        m_data = data;
        m_pfj.setData(data);
    }

    /**
     * The data set with setData; the object is also a DataCallback over it.
     */
    public DataFilter getDataFilter()
    {
        return m_dataFilter;
    }

    /**
     * Lays the graph out, so the renderer's computed values (auto scale, auto steps) are current.
     */
    public void calculatePlacement()
    {
        m_pfj.calculateLayout();
    }

    public boolean isFrameSizeAutomatic()
    {
        return m_frameSizeAutomatic;
    }

    public void setFrameSizeAutomatic(boolean automatic)
    {
        m_frameSizeAutomatic = automatic;
    }

    public boolean isGroup3DPanels()
    {
        return m_group3DPanels;
    }

    public void setGroup3DPanels(boolean group)
    {
        m_group3DPanels = group;
    }

    public PlotArea getPlotArea()
    {
        if (m_plotArea == null)
            m_plotArea = new PlotArea(this, m_pfj.getFrame());
        return m_plotArea;
    }

    public ThreeDLeftWall get3DLeftWall()
    {
        if (m_leftWall == null)
            m_leftWall = new ThreeDLeftWall(this);
        return m_leftWall;
    }

    public ThreeDRightWall get3DRightWall()
    {
        if (m_rightWall == null)
            m_rightWall = new ThreeDRightWall(this);
        return m_rightWall;
    }

    public BaseLegendText getLegendText()
    {
        if (m_legendText == null)
            m_legendText = new BaseLegendText(this);
        return m_legendText;
    }

    public BaseLegendMarker getLegendMarker()
    {
        if (m_legendMarker == null)
            m_legendMarker = new BaseLegendMarker(this);
        return m_legendMarker;
    }

    public Slice getSlice()
    {
        if (m_slice == null)
            m_slice = new Slice(this, m_pfj.getSeries(0));
        return m_slice;
    }

    /**
     * Override flags kept outside a component (SFX keeps one set per gradient stop).
     */
    public BitSet createPropertyOverrideFlags(int count)
    {
        return new BitSet(count);
    }

    public void setPropertyOverrideFlags(int index, BitSet userFlags, BitSet styleFlags)
    {
        userFlags.set(index);
        styleFlags.set(index);
    }

    public boolean isPropertyOverrideFlag(int index, BitSet flags)
    {
        return flags.get(index);
    }

    /**
     * The caller's data, read cell by cell; a cell outside the data is null.
     */
    private class GraphData implements DataFilter, DataCallback
    {
        public Object getValue(int row, int col)
        {
            if (m_data == null || row < 0 || row >= m_data.length || col < 0 || col >= m_data[row].length)
                return null;
            return m_data[row][col];
        }
    }

    private PFJ m_pfj;
    private GraphErrorHandler m_errorHandler;
    private Object[][] m_data = null;
    private DataFilter m_dataFilter = new GraphData();
    private boolean m_dataRowShownAsASeries;
    private boolean m_frameSizeAutomatic = true;
    private boolean m_group3DPanels = false;
    private PlotArea m_plotArea;
    private ThreeDLeftWall m_leftWall;
    private ThreeDRightWall m_rightWall;
    private BaseLegendText m_legendText;
    private BaseLegendMarker m_legendMarker;
    private Slice m_slice;
}
