/*
 * Builds a 2 by 2 graph, sets a Y2 title, Y2 axis, reference line and 3D floor, then saves their
 * XML with getXML(false) and restores it into new components of a second graph before printing the
 * restored values. Saving with false writes only properties whose override flag a setter raised,
 * so the steps must run as set, save, restore, print.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * Example: sets a few components of a graph, saves them as XML, restores the XML into the
 * components of a fresh graph and prints what came back.
 */
public class GraphExample
{
    public static void main(String[] args)
    {
        Graph graph = new Graph();
        // Two rows of two Integer values; the -5 puts a negative value in the data.
        graph.setData(new Object[][] {{Integer.valueOf(10), Integer.valueOf(40)}, {Integer.valueOf(25), Integer.valueOf(-5)}});

        Y2Title title = new Y2Title(graph);
        title.setText("Revenue");
        title.setFont(new Font("Serif", Font.BOLD, 14));

        Y2Axis axis = new Y2Axis(graph);
        // Auto-scaling and the automatic tick step are turned off alongside the explicit values,
        // so both the flags and the values are set before saving.
        axis.setAxisMaxAutoScaled(false);
        axis.setAxisMaxValue(500);
        axis.setMajorTickStepAutomatic(false);
        axis.setMajorTickStep(50);

        Y2ReferenceLine refLine = new Y2ReferenceLine(graph);
        refLine.setValue(250, 0);
        refLine.setLineColor(Color.magenta, 0);
        refLine.setText("Target", 0);

        ThreeDFloor floor = new ThreeDFloor(graph);
        floor.setFillColor(new Color(0x336699));

        // save only what was set
        ObjectNode titleXML = title.getXML(false);
        ObjectNode axisXML = axis.getXML(false);
        ObjectNode refLineXML = new ObjectNode("ReferenceLines");
        // The reference line writes its container into the parent node given here, and the restore
        // below looks up the child named Y2ReferenceLine, so that name must match.
        refLine.getXML(false, refLineXML);
        ObjectNode plotAreaXML = graph.getPlotArea().getXML(false);
        System.out.println("saved: " + titleXML);
        System.out.println("saved: " + axisXML);
        System.out.println("saved: " + refLineXML);
        System.out.println("saved: " + plotAreaXML);

        // restore into the components of a fresh graph
        Graph restored = new Graph();
        Y2Title title2 = new Y2Title(restored);
        title2.setXML(titleXML);
        Y2Axis axis2 = new Y2Axis(restored);
        axis2.setXML(axisXML);
        Y2ReferenceLine refLine2 = new Y2ReferenceLine(restored);
        refLine2.setXML(refLineXML.getContainer("Y2ReferenceLine"));
        restored.getPlotArea().setXML(plotAreaXML);
        // The floor's XML is not saved; floor2 is only built on the restored graph and read.
        ThreeDFloor floor2 = new ThreeDFloor(restored);

        System.out.println("title: text=" + title2.getText() + " font=" + title2.getFont());
        System.out.println("Y2 axis: maxAutoScaled=" + axis2.isAxisMaxAutoScaled() + " max=" + axis2.getAxisMaxValue()
                           + " majorTickStep=" + axis2.getMajorTickStep());
        System.out.println("reference line 0: value=" + refLine2.getValue(0) + " color=" + refLine2.getLineColor(0)
                           + " text=" + refLine2.getText(0));
        System.out.println("floor: fillColor=" + floor2.getFillColor());
    }
}
