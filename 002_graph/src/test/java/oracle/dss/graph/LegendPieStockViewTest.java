/*
 * Covers legend text and marker, pie ring labels, slices and slice labels, stock marker types
 * worked out from the data, the 3D view matrix, painting by the renderer, riser width, and which
 * renderer object each component selects. Settings make the same round trip through getXML and
 * setXML into a second Graph, invalid values are counted on the error handler, and resetStyle
 * restores defaults. Reflection drives the 3D view test through all of its double settings by
 * name.
 */
package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.xml.ObjectNode;

import tdg.draw.IdentObj;

/** Legend, pie, stock markers, the 3D view, the renderer component and selection. */
class LegendPieStockViewTest
{
    @Test
    void legendRingSliceAndSliceLabel()
    {
        Graph g = new Graph();
        Graph g2 = new Graph();
        BaseLegendText text = g.getLegendText();
        text.setHorizontalAlignment(SwingConstants.RIGHT);
        text.setMaxAutoFontSize(20);
        text.setMinAutoFontSize(4);
        // A maximum font size of 0 is rejected, so 20 survives the round trip. In the same way,
        // the marker size of 0 is rejected and 12 is kept.
        text.setMaxAutoFontSize(0);
        text.setWordWrapEnabled(false);
        text.setTextFittingAutomatic(false);
        g.getLegendMarker().setSize(12);
        g.getLegendMarker().setSize(0);
        g2.getLegendText().setXML(text.getXML(false));
        g2.getLegendMarker().setXML(g.getLegendMarker().getXML(false));
        BaseLegendText text2 = g2.getLegendText();
        assertEquals(SwingConstants.RIGHT, text2.getHorizontalAlignment());
        assertEquals(20, text2.getMaxAutoFontSize());
        assertEquals(4, text2.getMinAutoFontSize());
        assertFalse(text2.isWordWrapEnabled());
        assertFalse(text2.isTextFittingAutomatic());
        assertEquals(12, g2.getLegendMarker().getSize());
        text.resetStyle();
        assertEquals(SwingConstants.LEFT, text.getHorizontalAlignment());
        assertTrue(text.isWordWrapEnabled());

        RingTotalLabel ring = new RingTotalLabel(g);
        ring.setFont(new Font("Serif", Font.ITALIC, 18));
        RingTotalLabel ring2 = new RingTotalLabel(g2);
        ring2.setXML(ring.getXML(false));
        assertEquals(new Font("Serif", Font.ITALIC, 18), ring2.getFont());

        Slice slice = g.getSlice();
        slice.setLabelPosition(3);
        // Position 4 is rejected and 3 is kept.
        slice.setLabelPosition(4);
        g2.getSlice().setXML(slice.getXML(false));
        assertEquals(3, g2.getSlice().getLabelPosition());

        SliceLabel label = new SliceLabel(g);
        label.setTextType(2);
        label.setTextRotation(1);
        label.setVisible(false);
        assertEquals(0, slice.getLabelPosition(), "hidden labels are slice position 0");
        ViewFormat vf = new ViewFormat();
        ObjectNode vfNode = new ObjectNode("ViewFormat");
        vfNode.addProperty("numberFormat", "0.0%");
        vf.setXML(vfNode, null, 0);
        label.setViewFormat(vf);
        label.setViewFormat(null);
        // The getter does not hand back the instance that was passed in, and the null that follows
        // does not leave the label without a format.
        assertNotSame(vf, label.getViewFormat());
        assertEquals(4, g.getErrorHandler().getCount());

        SliceLabel label2 = new SliceLabel(g2);
        label2.setXML(label.getXML(false));
        assertEquals(2, label2.getTextType());
        assertEquals(1, label2.getTextRotation());
        assertFalse(label2.isVisible());
        // The number format text restored in the second graph matches the "0.0%" given to the
        // first.
        assertEquals("0.0%", label2.getViewFormat().getXML(false).getProperty("numberFormat").getValueAsString());
        label.resetStyle();
        assertTrue(label.isVisible());
        assertEquals(GraphDefaultValues.getSliceLabelTextType(), label.getTextType());
    }

    @Test
    void stockMarkerTypeFromDataAndColours()
    {
        // Each row gives a graph type, the number of values per series, and which value within
        // series 1 is compared with the first. For type 70, series 1 starts at column 4, and
        // column 4 is compared with column 7.
        int[][] types = {{70, 4, 3}, {71, 5, 3}, {72, 2, 1}, {84, 3, 1}};  // type, values per series, compared offset
        for (int[] t : types)
        {
            // bar 0 rises in series 1, bar 1 falls, bar 2 stays; here a row is a bar
            Object[][] rows = new Object[3][2 * t[1]];
            int[][] pairs = {{5, 9}, {9, 5}, {7, 7}};
            for (int bar = 0; bar < 3; bar++)
            {
                // Series 0 is left null. The first bar rises from 5 to 9, the second falls from 9
                // to 5 and the third stays at 7. The expected types are 1, 0 and 2 respectively.
                rows[bar][t[1]] = Integer.valueOf(pairs[bar][0]);
                rows[bar][t[1] + t[2]] = Double.valueOf(pairs[bar][1]);
            }
            // The same data is transposed so that the other data orientation must give the same
            // marker types.
            Object[][] cols = new Object[2 * t[1]][3];
            for (int r = 0; r < rows.length; r++)
                for (int c = 0; c < rows[r].length; c++)
                    cols[c][r] = rows[r][c];
            Graph g = new Graph();
            g.setGraphType(t[0]);
            StockMarker s = new StockMarker(g, g.getPFJ().getStockRisingRiser());
            for (int asRows = 0; asRows < 2; asRows++)
            {
                g.setDataRowShownAsASeries(asRows == 1);
                g.setData(asRows == 1 ? cols : rows);
                assertEquals(1, s.getStockMarkerType(0, 1), "type " + t[0]);
                assertEquals(0, s.getStockMarkerType(1, 1), "type " + t[0]);
                assertEquals(2, s.getStockMarkerType(2, 1), "type " + t[0]);
            }
        }
        Graph g = new Graph();
        StockMarker s = new StockMarker(g, g.getPFJ().getStockRisingRiser());
        // On a graph that is not a stock graph, type 3 is returned whatever the data.
        assertEquals(3, s.getStockMarkerType(0, 0), "not a stock graph");
        s.setRisingColor(Color.blue);
        s.setFallingColor(Color.orange);
        StockMarker s2 = new StockMarker(new Graph(), null);
        s2.setXML(s.getXML(false));
        assertEquals(Color.blue, s2.getRisingColor());
        assertEquals(Color.orange, s2.getFallingColor());
        s.resetStyle();
        assertEquals(new Color(GraphDefaultValues.getStockMarkerRisingColor()), s.getRisingColor());
    }

    @Test
    void threeDViewMatrixEverySetting() throws Exception
    {
        String[] doubles = {"FocusFactor", "LightSourceX", "LightSourceY", "LightSourceZ", "PanX", "PanY", "SizeX",
            "SizeY", "SizeZ", "TranslationX", "TranslationY", "TranslationZ", "ViewerX", "ViewerY", "ViewerZ",
            "WallThickX", "WallThickY", "WallThickZ", "ZoomFactor"};
        Graph g = new Graph();
        ThreeDViewMatrix m = new ThreeDViewMatrix(g, g.getPFJ());
        // A matrix with nothing set saves nothing.
        assertNull(m.getXML(false));
        for (int i = 0; i < doubles.length; i++)
        {
            ThreeDViewMatrix.class.getMethod("set" + doubles[i], double.class).invoke(m, 1.5 + i);
            // The second call, with 100.5, is rejected for every setting. That gives one error per
            // name and leaves 1.5 + i to be saved.
            ThreeDViewMatrix.class.getMethod("set" + doubles[i], double.class).invoke(m, 100.5);
        }
        assertEquals(doubles.length, g.getErrorHandler().getCount());
        m.setIsometricProjection(true);
        m.setSquareRisers(false);
        Graph g2 = new Graph();
        ThreeDViewMatrix m2 = new ThreeDViewMatrix(g2, g2.getPFJ());
        m2.setXML(m.getXML(false));
        for (int i = 0; i < doubles.length; i++)
            assertEquals(1.5 + i, ThreeDViewMatrix.class.getMethod("get" + doubles[i]).invoke(m2), doubles[i]);
        assertTrue(m2.isIsometricProjection());
        assertFalse(m2.isSquareRisers());
        m.resetStyle();
        assertEquals(GraphDefaultValues.get3DViewMatrixPanX(), m.getPanX());
        assertFalse(m.isIsometricProjection());
    }

    private static int rgb(BufferedImage img)
    {
        // Masking drops the alpha byte, so the result compares directly with plain RGB values such
        // as 0xffffff.
        return img.getRGB(0, 0) & 0xffffff;
    }

    @Test
    void pfjPaintingLazyMessagePrintImageAndRiserWidth()
    {
        Graph g = new Graph();
        PFJ pfj = g.getPFJ();
        pfj.setSize(120, 40);
        BufferedImage target = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics gr = target.getGraphics();
        pfj.paint(gr);
        assertEquals(0xffffff, rgb(target));

        // the message clears with the background: white, so only the text is dark
        ((Graphics2D)gr).setBackground(Color.white);
        pfj.setLazyDataFetchMessage("Loading...");
        pfj.paint(gr);
        int dark = 0;
        for (int x = 0; x < 120; x++)
            for (int y = 0; y < 40; y++)
                if ((target.getRGB(x, y) & 0xffffff) == 0)
                    dark++;
        // The message must darken at least one pixel but fewer than a quarter of the 4800 pixels,
        // which is 1200.
        assertTrue(dark > 0 && dark < 120 * 40 / 4, "message drawn, not the whole area");
        assertEquals(0xffffff, rgb(target), "corner outside the text stays clear");
        pfj.setLazyDataFetchMessage(null);

        // not displayable: no offscreen image, print mode paints nothing
        gr.setColor(Color.red);
        gr.fillRect(0, 0, 120, 40);
        pfj.setPrintOrPreviewMode(true);
        pfj.paint(gr);
        // In print mode, with no offscreen image available, paint draws nothing, so the red fill
        // stays.
        assertEquals(0xff0000, rgb(target));
        pfj.setPrintOrPreviewMode(false);
        // an image left from before is painted with the live chart and then shown
        pfj.m_offscreenImage = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        pfj.setPrintOrPreviewMode(true);
        pfj.setLazyDataFetchMessage("Loading...");
        pfj.paint(gr);
        assertEquals(0xffffff, rgb(target));
        pfj.setPrintOrPreviewMode(false);
        // Leaving print mode discards the offscreen image.
        assertNull(pfj.m_offscreenImage);

        Object[][] data = new Object[2][3];
        g.setData(data);
        g.getPlotArea().setRect(new Rectangle(0, 400, 600, 300));
        g.setGraphType(17);
        assertEquals(75, pfj.calcRiserWidth(), "no maximum set");
        pfj.setMaxBarWidth(40);
        // With no maximum the riser is 75. A maximum of 40 pixels is 40% of a 100-pixel slot, so
        // the riser becomes 40. A maximum of 120 would be 120%, which is above 75, so 75 stands.
        assertEquals(40, pfj.calcRiserWidth(), "600 / 3 groups / 2 bars = 100, 40%");
        pfj.setMaxBarWidth(120);
        assertEquals(75, pfj.calcRiserWidth());
        pfj.setMaxBarWidth(40);
        g.setGraphType(31);
        assertEquals(75, pfj.calcRiserWidth(), "horizontal: type-0 series are no bars");
        pfj.setSeriesType(1, 1);
        assertEquals(20, pfj.calcRiserWidth(), "one bar series: 600 / 3 = 200, 20%");
        g.setGraphType(20);
        pfj.setSeriesType(1, 0);
        pfj.setAxisAssignment(1, 1);
        // Series 1 moves to the second axis, giving a stack on each axis. That makes 2 bars per
        // group, and 40 pixels of a 100-pixel slot is 40%.
        assertEquals(40, pfj.calcRiserWidth(), "stacks on both axes: 2 per group");
        pfj.setViewableSeries(1);
        pfj.setScrollOffsetSeries(1);
        // Only one series is viewable, and it is scrolled to series 1, the Y2 series. One bar per
        // group gives 40 pixels of 200, which is 20%.
        assertEquals(20, pfj.calcRiserWidth(), "only the Y2 series in view: 1 per group");
    }

    @Test
    void selectObjectSelectsTheRendererObject()
    {
        Graph g = new Graph();
        PFJ pfj = g.getPFJ();
        BaseGraphComponent[] parts = {new Y1Title(g), new Y2TickLabel(g), new Y2Axis(g), new Y2MajorTick(g),
            new Y1ZeroLine(g), new Y2ZeroLine(g), new Y3DMarkerGrid(g), new ZPanelGrid(g), new ThreeDFloor(g),
            g.getPlotArea(), g.getLegendText(), g.getSlice()};
        // Each component in this list selects its own m_identObj. The YPanelGrid checked next
        // selects the cube's right-wall Y grid instead.
        for (BaseGraphComponent c : parts)
        {
            assertTrue(c.selectObject(0, 0), c.getComponentName());
            assertEquals(c.m_identObj, pfj.getSelectionID(), c.getComponentName());
        }
        YPanelGrid y = new YPanelGrid(g);
        assertTrue(y.selectObject(0, 0));
        assertEquals(pfj.getCubeRightWallGridY(), pfj.getSelectionID());

        Y2ReferenceLine ref = new Y2ReferenceLine(g);
        assertTrue(ref.selectObject(1, 0));
        assertEquals(pfj.getReferenceLine(pfj.getY2Axis(), 1), pfj.getSelectionID());
        assertTrue(new ReferenceLineText(g).selectObject(1, 51));
        assertEquals(pfj.getReferenceLineLegendText(pfj.getY2Axis(), 1), pfj.getSelectionID());
        // Selecting the marker fails with 52 as the second argument and succeeds with 51.
        assertFalse(new ReferenceLineMarker(g).selectObject(1, 52));
        assertTrue(new ReferenceLineMarker(g).selectObject(1, 51));
        assertEquals(new IdentObj(249, 1, 287), pfj.getSelectionID());

        O1TickLabel o1 = new O1TickLabel(g);
        pfj.setNestedLabels(true);
        pfj.setO1LabelCallBack(() -> 3);
        // The callback reports 3 label levels, so level -1, meaning the entire level, selects
        // level 2, the last one, with group 4.
        assertTrue(o1.selectObject(-1, 4));
        IdentObj expected = pfj.getO1Label();
        expected.setMiscID(2);
        expected.setGroupID(4);
        assertEquals(expected, pfj.getSelectionID(), "entire level = last level");
        assertFalse(o1.selectObject(0, -1));

        SliceLabel sl = new SliceLabel(g);
        assertTrue(sl.selectObject(2, 3));
        assertFalse(sl.selectObject(-1, 3));

        RingTotalLabel ring = new RingTotalLabel(g);
        ring.setFontSizeAbsolute(true);
        assertTrue(ring.selectObject(0, 2));
        // Selecting groups 2 and 3 both succeed, and neither changes the label's absolute font
        // size flag.
        assertTrue(ring.isFontSizeAbsolute(), "selecting a group leaves the label's own object alone");
        assertTrue(ring.selectObject(0, 3));
    }
}
