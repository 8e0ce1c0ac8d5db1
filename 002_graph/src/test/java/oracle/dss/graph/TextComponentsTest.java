/*
 * Checks axis titles and tick labels and the error path on the real components. Properties set on
 * a component of one Graph are saved with getXML, and only those that were set appear in the node.
 * The node is loaded into a fresh Graph, and the result is compared. Invalid values are logged on
 * the graph's error handler and leave the previous value in place, and resetStyle brings back
 * defaults.
 */
package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.awt.Rectangle;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

import oracle.dss.util.xml.ObjectNode;

/** Titles, tick labels and the error path, through the real components and the renderer stand-in. */
class TextComponentsTest
{
    @Test
    void titlesRoundTripUserSetPropertiesAndResetToDefaults()
    {
        Graph g = new Graph();
        Graph g2 = new Graph();
        BaseAxisTitle[] titles = {new Y1Title(g), new Y2Title(g), new O1Title(g)};
        BaseAxisTitle[] fresh = {new Y1Title(g2), new Y2Title(g2), new O1Title(g2)};
        for (int i = 0; i < titles.length; i++)
        {
            BaseAxisTitle t = titles[i];
            assertNull(t.getXML(false), "nothing set, nothing saved");
            t.setText("Sales");
            t.setVerticalAlignment(SwingConstants.TOP);
            t.setRect(new Rectangle(10, 60, 200, 20));
            t.setFont(new Font("Serif", Font.BOLD, 14));

            ObjectNode node = t.getXML(false);
            assertEquals(t.getComponentName(), node.getName());
            // Alignment is saved as a constant name rather than as its number.
            assertEquals("TOP", node.getProperty("verticalAlignment").getValueAsString());
            assertNull(node.getProperty("fontSizeAbsolute"), "unset property left out");
            // The style node leaves out the title text, while the full node from getXML keeps it.
            assertNull(t.getStyleXML(false).getProperty("text"), "text is not style");

            fresh[i].setXML(node);
            assertEquals("Sales", fresh[i].getText());
            assertEquals(SwingConstants.TOP, fresh[i].getVerticalAlignment());
            assertEquals(new Rectangle(10, 60, 200, 20), fresh[i].getRect());
            assertEquals(new Font("Serif", Font.BOLD, 14), fresh[i].getFont());

            t.resetStyle();
            assertEquals(SwingConstants.CENTER, t.getVerticalAlignment());
            assertEquals(GraphDefaultValues.getY1TitleFontSize(), t.getFont().getSize());
        }
        int errors = g.getErrorHandler().getCount();
        // LEFT is not a valid vertical alignment, so it is logged, and the value reset earlier,
        // CENTER, stays.
        titles[0].setVerticalAlignment(SwingConstants.LEFT);
        assertEquals(errors + 1, g.getErrorHandler().getCount());
        assertEquals(SwingConstants.CENTER, titles[0].getVerticalAlignment());
    }

    @Test
    void y1AndY2TickLabelsRoundTripRotationFittingStaggerAlignment()
    {
        Graph g = new Graph();
        Graph g2 = new Graph();
        BaseTickLabel[] labels = {new Y1TickLabel(g), new Y2TickLabel(g)};
        BaseTickLabel[] fresh = {new Y1TickLabel(g2), new Y2TickLabel(g2)};
        for (int i = 0; i < labels.length; i++)
        {
            BaseTickLabel l = labels[i];
            assertNull(l.getXML(false));
            l.setTextRotation(1);
            l.setTextFittingAutomatic(false);
            l.setTickLabelStaggered(true);
            l.setHorizontalAlignment(SwingConstants.LEFT);
            ObjectNode node = l.getXML(false);
            assertNull(node.getProperty("fontSizeAbsolute"));
            // No font was set, so no nested GraphFont node is written.
            assertNull(node.getPropertyValueAsObjectNode("GraphFont", true));

            fresh[i].setXML(node);
            assertEquals(1, fresh[i].getTextRotation());
            assertFalse(fresh[i].isTextFittingAutomatic());
            assertTrue(fresh[i].isTickLabelStaggered());
            assertEquals(SwingConstants.LEFT, fresh[i].getHorizontalAlignment());

            l.setTextRotation(3);
            // Rotation 3 is rejected and logged once per label, which gives the two errors counted
            // after the loop.
            assertEquals(1, l.getTextRotation(), "invalid rotation ignored");
            l.resetStyle();
            assertEquals(0, l.getTextRotation());
            assertTrue(l.isTextFittingAutomatic());
            assertFalse(l.isTickLabelStaggered());
        }
        // After resetStyle, the Y1 labels align RIGHT.
        assertEquals(SwingConstants.RIGHT, labels[0].getHorizontalAlignment(), "Y1 default");
        assertEquals(2, g.getErrorHandler().getCount());
    }

    @Test
    void o1TickLabelSkipWrapRotationAndAutoAlignment()
    {
        Graph g = new Graph();
        O1TickLabel l = new O1TickLabel(g);
        l.setTickLabelSkipMode(2);
        l.setTickLabelSkipCount(3);
        l.setTickLabelSkipFirst(1);
        l.setWordWrapEnabled(false);
        l.setAutomaticRotation(2);
        l.setTextRotation(1);
        // vertical graph, 90 degrees: labels end at the axis, right aligned
        assertEquals(SwingConstants.RIGHT, l.getHorizontalAlignment());
        g.setGraphType(33);
        l.setTextRotation(0);
        // Both asserts check alignment derived from rotation and graph orientation, and neither
        // sets it directly. Graph type 33 here is the horizontal graph.
        assertEquals(SwingConstants.RIGHT, l.getHorizontalAlignment(), "horizontal graph, unrotated");

        ObjectNode node = l.getXML(false);
        // Skip mode 2 is saved as the constant name "TLS_MANUAL".
        assertEquals("TLS_MANUAL", node.getProperty("tickLabelSkipMode").getValueAsString());
        assertNull(node.getProperty("tickLabelWrapped"));
        O1TickLabel fresh = new O1TickLabel(new Graph());
        fresh.setXML(node);
        assertEquals(2, fresh.getTickLabelSkipMode());
        assertEquals(3, fresh.getTickLabelSkipCount());
        assertEquals(1, fresh.getTickLabelSkipFirst());
        assertFalse(fresh.isWordWrapEnabled());
        assertEquals(2, fresh.getAutomaticRotation());

        l.setTickLabelSkipMode(3);
        l.setTickLabelSkipCount(-1);
        assertEquals(2, g.getErrorHandler().getCount());
        // Skip mode 3 and a count of -1 are both rejected and logged, so the mode stays at 2.
        assertEquals(2, l.getTickLabelSkipMode());
        l.resetStyle();
        assertEquals(GraphDefaultValues.getTickLabelSkipMode(), l.getTickLabelSkipMode());
        assertTrue(l.isWordWrapEnabled());
    }

    @Test
    void invalidValuesAreLoggedAndIgnored()
    {
        Graph g = new Graph();
        SFX sfx = new ThreeDFloor(g).getSFX();
        sfx.setFillType(0);
        assertEquals(1, g.getErrorHandler().getCount());
        assertTrue(g.getErrorHandler().getLastMessage().startsWith("invalid fill type"));
        assertEquals(1, sfx.getFillType());
        // The rejected fill type sets no flag, so the SFX node for flagged settings is null.
        assertNull(sfx.getXML(false, true), "nothing flagged");

        PlotArea plot = g.getPlotArea();
        Rectangle before = plot.getRect();
        plot.setRect(new Rectangle(0, 300, 50, 200));
        assertEquals(2, g.getErrorHandler().getCount());
        assertTrue(g.getErrorHandler().getLastMessage().startsWith("Rectangle width too small"));
        // The 50-pixel width is rejected, so the previous rectangle remains, frame sizing stays
        // automatic, and the plot area has nothing to save.
        assertEquals(before, plot.getRect());
        assertTrue(g.isFrameSizeAutomatic());
        assertNull(plot.getXML(false));
    }
}
