/*
 * Checks second-axis scaling and its major tick, zero lines, the marker and panel grids, reference
 * lines, the plot area and 3D panels with their fill effects. Each case follows the same pattern.
 * Values are set on a component of one Graph, some of them invalid, and the errors logged by the
 * graph's error handler are counted. The component is then saved with getXML, loaded into a
 * matching component of a fresh Graph with setXML, and compared. Several cases end with resetStyle
 * and a check of the defaults.
 */
package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Enumeration;

import org.junit.jupiter.api.Test;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;


/** Y2 axis and major tick, lines, reference lines, frames and fill effects. */
class AxisLineFrameTest
{
    /**
     * Packs a flat list into rows of two, so data(-20, 40, 10, 80) gives {{-20, 40}, {10, 80}}. An
     * odd count fails with ArrayIndexOutOfBoundsException, because its last value would go into a
     * row that does not exist.
     */
    private static Object[][] data(int... v)
    {
        Object[][] d = new Object[v.length / 2][2];
        for (int i = 0; i < v.length; i++)
            d[i / 2][i % 2] = Integer.valueOf(v[i]);
        return d;
    }

    @Test
    void y2AxisScaleStepLogVisibilityAndMajorTick()
    {
        Graph g = new Graph();
        g.setData(data(-20, 40, 10, 80));
        Y2Axis a = new Y2Axis(g);
        // The layout has not been calculated, so the automatic limits below come straight from the
        // data: 80 and -20 across all four values.
        assertFalse(g.getPFJ().isCalculated());
        assertEquals(80, a.getAxisMaxAutoValue());
        assertEquals(-20, a.getAxisMinAutoValue());
        g.getPFJ().setAxisAssignment(1, 1);
        assertEquals(0, a.getAxisMinAutoValue(), "Y2 series only, from zero");
        // No property has been set yet, so there is nothing to save and getXML returns null.
        assertNull(a.getXML(false));

        // a Y2 scale setting read by the layout makes the auto values current again
        Graph y = new Graph();
        // Integer and Double values are mixed in the data. Only series 1 is put on the second
        // axis.
        y.setData(new Object[][] {{12.5, -7, 33}, {48, 21.25, 5.5}});
        y.getPFJ().setAxisAssignment(1, 1);
        Y2Axis c = new Y2Axis(y);
        assertEquals(0, c.getAxisMinAutoValue());
        c.setAxisAutoScaledFromZero(false);
        // Once the scale is not forced to start at zero, the minimum is 5.5. That value appears
        // only in the second row, so the -7 in the first row is left out of the second-axis scale.
        assertEquals(5.5, c.getAxisMinAutoValue(), "no longer from zero");
        c.setMajorTickStepAutomatic(false);
        c.setMajorTickStep(8);
        c.setMajorTickStepAutomatic(true);
        // Switching back to automatic drops the manual step of 8 and recomputes the step.
        assertEquals(4.25, c.getMajorTickStep(), "automatic step again");

        a.setAxisMinAutoScaled(false);
        a.setAxisMinValue(-50);
        a.setAxisMaxAutoScaled(false);
        a.setAxisMaxValue(150);
        a.setMajorTickStepAutomatic(false);
        a.setMajorTickStep(25);
        // A negative step is rejected and logged, so 25 stays. This is the single error counted
        // below.
        a.setMajorTickStep(-1);
        a.setScaledLogarithmic(true);
        a.setVisible(false);
        assertEquals(1, g.getErrorHandler().getCount());
        Y2MajorTick tick = new Y2MajorTick(g);
        // A new major tick built on the same graph reads its visibility from the hidden axis.
        assertFalse(tick.isVisible(), "the axis hides its major grid");

        ObjectNode node = a.getXML(false);
        // On this graph the step is written under majorTickStep, not under the Pareto name.
        assertNull(node.getProperty("paretoMajorTickStep"));
        Graph g2 = new Graph();
        Y2Axis b = new Y2Axis(g2);
        b.setXML(node);
        assertFalse(b.isAxisMinAutoScaled());
        assertEquals(-50, b.getAxisMinValue());
        assertEquals(150, b.getAxisMaxValue());
        assertEquals(25, b.getMajorTickStep());
        assertTrue(b.isScaledLogarithmic());
        assertFalse(b.isVisible());
        // Restoring a hidden axis also turns off the second-axis labels in the receiving graph's
        // renderer.
        assertFalse(g2.getPFJ().getY2LabelDisplay());

        a.resetStyle();
        assertTrue(a.isAxisMaxAutoScaled() && a.isMajorTickStepAutomatic() && a.isVisible());
        assertFalse(a.isScaledLogarithmic());

        Graph pareto = new Graph();
        pareto.setGraphType(102);
        Y2Axis p = new Y2Axis(pareto);
        p.setMajorTickStep(5);
        assertEquals(5, p.getMajorTickStep());
        // On the graph named pareto the step is saved under a different property, so majorTickStep
        // is absent. It still restores into another graph of the same type.
        node = p.getXML(false);
        assertNull(node.getProperty("majorTickStep"));
        Graph pareto2 = new Graph();
        pareto2.setGraphType(102);
        Y2Axis p2 = new Y2Axis(pareto2);
        p2.setXML(node);
        assertEquals(5, p2.getMajorTickStep());

        tick.setTickStyle(3);
        // Style 5 is rejected and logged, leaving 3. It is the second error on g.
        tick.setTickStyle(5);
        tick.setVisible(true);
        node = tick.getXML(false);
        Y2MajorTick tick2 = new Y2MajorTick(g2);
        tick2.setXML(node);
        assertEquals(3, tick2.getTickStyle());
        assertTrue(tick2.isVisible());
        assertEquals(2, g.getErrorHandler().getCount());
        tick.resetStyle();
        assertEquals(0, tick.getTickStyle());
    }

    @Test
    void linesColourWidthVisibility()
    {
        Graph g = new Graph();
        Graph g2 = new Graph();
        BaseBorderLine[] lines = {new Y1ZeroLine(g), new Y2ZeroLine(g)};
        BaseBorderLine[] fresh = {new Y1ZeroLine(g2), new Y2ZeroLine(g2)};
        // Each zero line gets one logged error, from the width of -1, so two errors in total are
        // expected after the loop.
        for (int i = 0; i < lines.length; i++)
        {
            lines[i].setLineColor(Color.blue);
            lines[i].setLineWidth(3);
            lines[i].setLineWidth(-1);
            lines[i].setVisible(false);
            fresh[i].setXML(lines[i].getXML(false));
            assertEquals(Color.blue, fresh[i].getLineColor());
            assertEquals(3, fresh[i].getLineWidth());
            assertFalse(fresh[i].isVisible());
            lines[i].resetStyle();
            assertEquals(Color.black, lines[i].getLineColor());
            assertEquals(1, lines[i].getLineWidth());
            assertTrue(lines[i].isVisible());
        }
        assertEquals(2, g.getErrorHandler().getCount());

        Y3DMarkerGrid m = new Y3DMarkerGrid(g);
        m.setLineColor(new Color(0x12345678, true));
        m.setLineWidth(2);
        ObjectNode node = m.getXML(false);
        // The alpha byte is written into the saved colour string. The colour read back compares
        // equal to an opaque colour with the same RGB, so the alpha is not restored.
        assertEquals("#12345678", node.getProperty("lineColor").getValueAsString(), "alpha kept in the string");
        Y3DMarkerGrid m2 = new Y3DMarkerGrid(g2);
        m2.setXML(node);
        assertEquals(new Color(0x345678), m2.getLineColor());
        assertEquals(2, m2.getLineWidth());

        PanelGrid[] grids = {new YPanelGrid(g), new ZPanelGrid(g)};
        PanelGrid[] freshGrids = {new YPanelGrid(g2), new ZPanelGrid(g2)};
        for (int i = 0; i < grids.length; i++)
        {
            grids[i].setColor(Color.red);
            grids[i].setVisible(false);
            // Hiding one panel grid turns off its second renderer object as well.
            assertFalse(g.getPFJ().getDisplay(grids[i].m_identObj2), "both panels");
            freshGrids[i].setXML(grids[i].getXML(false));
            assertEquals(Color.red, freshGrids[i].getColor());
            assertFalse(freshGrids[i].isVisible());
            grids[i].resetStyle();
            assertEquals(new Color(0x808080), grids[i].getColor());
            assertTrue(grids[i].isVisible());
        }
    }

    @Test
    void referenceLinesSavedAndRestoredAsContainer()
    {
        Graph g = new Graph();
        Y2ReferenceLine r = new Y2ReferenceLine(g);
        ObjectNode parent = new ObjectNode("Graph");
        // With nothing set, false is returned and no container is added to the parent.
        assertFalse(r.getXML(false, parent));
        r.setValue(30, 0);
        r.setLineColor(Color.blue, 0);
        r.setLineWidth(2, 0);
        r.setText("Goal", 0);
        r.setDisplayedInLegend(false, 0);
        r.setValue(70, 2);
        r.setValue(1, 3);
        assertEquals(1, g.getErrorHandler().getCount());
        assertFalse(g.getPFJ().getDisplay(g.getPFJ().getReferenceLineLegendText(g.getPFJ().getY2Axis(), 0)));

        assertTrue(r.getXML(false, parent));
        ContainerNode c = parent.getContainer("Y2ReferenceLine");
        int n = 0;
        // nextElement is called in the update clause only to advance the enumeration while entries
        // are counted.
        for (Enumeration e = c.getContainedObject(); e.hasMoreElements(); e.nextElement())
            n++;
        assertEquals(2, n, "the untouched line is left out");

        Y2ReferenceLine r2 = new Y2ReferenceLine(new Graph());
        r2.setXML(c);
        assertEquals(30, r2.getValue(0));
        assertEquals(Color.blue, r2.getLineColor(0));
        assertEquals(2, r2.getLineWidth(0));
        assertEquals("Goal", r2.getText(0));
        assertFalse(r2.isDisplayedInLegend(0));
        assertEquals(70, r2.getValue(2));
        assertEquals("Reference Line 2", r2.getText(1));
    }

    @Test
    void framesBorderFillGroupingRectAndSFX()
    {
        Graph g = new Graph();
        PlotArea plot = g.getPlotArea();
        ThreeDFloor floor = new ThreeDFloor(g);
        ThreeDLeftWall left = g.get3DLeftWall();
        ThreeDRightWall right = g.get3DRightWall();
        plot.setBorderColor(Color.red);
        plot.setBorderTransparent(true);
        plot.setRect(new Rectangle(10, 310, 400, 300));
        // Setting an explicit plot rectangle switches off automatic frame sizing.
        assertFalse(g.isFrameSizeAutomatic());
        floor.setFillColor(Color.green);
        // Before the panels are grouped, the floor's fill and the plot area's fill are the same
        // value, while the left wall keeps a fill of its own, so the right wall stays white.
        assertEquals(Color.green, floor.getFillColor(), "ungrouped floor fill is the plot area's group fill");
        assertEquals(Color.green, plot.getFillColor());
        left.setFillColor(Color.yellow);
        assertEquals(Color.white, right.getFillColor());

        floor.setGroup3DPanels(true);
        floor.setFillColor(Color.blue);
        floor.setBorderColor(Color.gray);
        // A null fill is rejected and logged, so blue remains. Grouping carries the fill to the
        // right wall and the border to the left wall.
        floor.setFillColor(null);
        assertEquals(1, g.getErrorHandler().getCount());
        assertEquals(Color.blue, right.getFillColor());
        assertEquals(Color.gray, left.getBorderColor());

        SFX sfx = floor.getSFX();
        sfx.setFillType(2);
        sfx.setGradientDirection(3);
        sfx.setGradientReversed(true);
        assertEquals(3, sfx.getGradientDirection());
        sfx.setGradientNumStops(3);
        sfx.setGradientStopColor(Color.red, 1);
        sfx.setGradientStopPosition(40, 1);
        sfx.setGradientStopPosition(120, 2);
        sfx.setTextureDisplayMode(1);
        sfx.setTextureURL("wood.png");
        // Exactly one of the gradient and texture calls above is logged. The stop position of 120
        // comes back as 100 after the round trip.
        assertEquals(2, g.getErrorHandler().getCount());

        ObjectNode floorXML = floor.getXML(false);
        ObjectNode plotXML = plot.getXML(false);
        ObjectNode leftXML = left.getXML(false);
        // While the panels are grouped, the fill is stored only in the plot area's node. The
        // grouped fill is therefore restored only after both the floor node and the plot area node
        // are loaded.
        assertNull(floorXML.getProperty("fillColor"), "the group fill is saved with the plot area");
        Graph g2 = new Graph();
        ThreeDFloor floor2 = new ThreeDFloor(g2);
        floor2.setXML(floorXML);
        g2.getPlotArea().setXML(plotXML);
        g2.get3DLeftWall().setXML(leftXML);
        assertTrue(g2.isGroup3DPanels());
        assertEquals(Color.blue, floor2.getFillColor());
        assertEquals(Color.blue, g2.get3DRightWall().getFillColor());
        assertEquals(Color.gray, g2.get3DLeftWall().getBorderColor());
        assertEquals(Color.red, g2.getPlotArea().getBorderColor());
        assertTrue(g2.getPlotArea().isBorderTransparent());
        assertEquals(new Rectangle(10, 310, 400, 300), g2.getPlotArea().getRect());

        SFX sfx2 = floor2.getSFX();
        assertEquals(2, sfx2.getFillType());
        assertEquals(3, sfx2.getGradientDirection());
        assertTrue(sfx2.isGradientReversed());
        assertEquals(3, sfx2.getGradientNumStops());
        assertEquals(Color.red, sfx2.getGradientStopColor(1));
        assertEquals(Color.gray, sfx2.getGradientStopColor(2));
        assertEquals(40, sfx2.getGradientStopPosition(1), 1e-9);
        assertEquals(100, sfx2.getGradientStopPosition(2), 1e-9);
        assertEquals(1, sfx2.getTextureDisplayMode());
        assertEquals("wood.png", sfx2.getTextureURL());
    }
}
