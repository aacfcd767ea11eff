/*
 * Shows one Visualization inside a closable, resizable desktop internal frame. The visualization
 * is wrapped in a decorator and a panel placed in a scroll pane, and matrix visualizations also
 * get row and column label headers. The model comes from the graph for graph visualizations and
 * from the table otherwise; it gives the frame its title. The splitter, control panel and history
 * controller are not built here and must be set through the setters. When the frame is activated
 * it moves its control panel into the splitter, gives the history model the layered columns and
 * records itself as the current visualization in the shared properties.
 */
package fr.inria.oadymppac.panel;

import fr.inria.infovis.panel.AbstractControlPanel;
import fr.inria.infovis.panel.VisualizationPanel;
import fr.inria.infovis.table.LayeredTable;
import fr.inria.oadymppac.utils.Properties;

import infovis.Table;
import infovis.Visualization;
import infovis.graph.visualization.GraphVisualization;
import infovis.graph.visualization.MatrixVisualization;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class VisualizationInternalFrame extends JInternalFrame
        implements InternalFrameListener {

    public static final int DEFAULT_WIDTH = 500;
    public static final int DEFAULT_HEIGHT = 500;
    protected Properties properties;
    protected JSplitPane splitter;
    protected HistoryController historyController;
    protected AbstractControlPanel controlPanel;
    protected JScrollPane scrollPane;
    protected VisualizationPanel visualizationPanel;

    /**
     * Graph of a GraphVisualization, otherwise the visualization's table; null when no
     * visualization was given. When it is a LayeredTable, activation uses it to feed the history
     * model.
     */
    protected Table model;

    /**
     * With a null visualization the frame gets no content, model or title; only its size, window
     * decorations and the activation listener are set.
     */
    public VisualizationInternalFrame(Properties p, Visualization visualization) {
        properties = p;

        setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        setClosable(true);
        setResizable(true);
        setMaximizable(true);
        setIconifiable(true);

        if (visualization != null) {
            if (visualization instanceof GraphVisualization) {
                GraphVisualization gvis = (GraphVisualization) visualization;
                model = gvis.getGraph();
            } else {
                model = visualization.getTable();
            }
            if (model != null) {
                setTitle(model.getName());
            }
            VisualizationInternalDecorator deco = new VisualizationInternalDecorator(visualization);
            visualizationPanel = new VisualizationInternalPanel(deco);

            // 1000 by 1000 is larger than the 500 by 500 frame, so the scroll pane has room to
            // scroll.
            visualizationPanel.setPreferredSize(new Dimension(1000, 1000));

            scrollPane = new JScrollPane(visualizationPanel);
            scrollPane.setWheelScrollingEnabled(true);
            // When this property names agile2d.AgileJFrame the viewport repaints its whole view on
            // each scroll (SIMPLE_SCROLL_MODE) instead of copying the pixels already drawn
            // (BLIT_SCROLL_MODE).
            String agile = (String) properties.getProperty("ACCELERATED_FRAME_CLASS");
            if (agile != null && agile.equals("agile2d.AgileJFrame")) {
                scrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
            } else {
                scrollPane.getViewport().setScrollMode(JViewport.BLIT_SCROLL_MODE);
            }
            // Must come after the scroll pane exists, because matrix visualizations install their
            // headers on it.
            buildAdditionnalPanel(visualization, deco, agile);

            getContentPane().add(scrollPane);
        }
        // Registered even without a visualization, so activation still updates the
        // current-visualization property.
        addInternalFrameListener(this);
    }

    public synchronized AbstractControlPanel getControlPanel() {
        return controlPanel;
    }

    public synchronized void setControlPanel(AbstractControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    /**
     * If a control panel is set, the splitter must be set as well, because it is used here with no
     * null check.
     */
    public void internalFrameActivated(InternalFrameEvent e) {

        // Display the filter related to the activated frame
        if (controlPanel != null) {
            // The divider position is saved and put back so that moving the control panel does not
            // shift the divider.
            int dl = splitter.getDividerLocation();
            splitter.remove(controlPanel);
            splitter.add(controlPanel, JSplitPane.RIGHT);
            splitter.setDividerLocation(dl);
        }

        // Only a LayeredTable has layered columns, so other models leave the history model as it
        // was.
        if (model != null && historyController != null && model instanceof LayeredTable) {
            LayeredTable layers = (LayeredTable) model;
            HistoryModel histoModel = historyController.getModel();
            histoModel.setColumns(layers.getLayeredColumns());
        }


        // Other code that reads CURRENT_VISUALIZATION from the shared properties then finds the
        // frame the user activated most recently.
        properties.setProperty("CURRENT_VISUALIZATION", this);

    }

    public void internalFrameClosed(InternalFrameEvent e) {

    }

    public void internalFrameClosing(InternalFrameEvent e) {

    }

    public void internalFrameDeactivated(InternalFrameEvent e) {

    }

    public void internalFrameDeiconified(InternalFrameEvent e) {

    }

    public void internalFrameIconified(InternalFrameEvent e) {

    }

    public void internalFrameOpened(InternalFrameEvent e) {

    }

    /**
     * Adds nothing to VisualizationPanel; the constructor passes it the decorator rather than the
     * bare visualization.
     */
    class VisualizationInternalPanel extends VisualizationPanel {
        public VisualizationInternalPanel(Visualization vis) {
            super(vis);
        }
    }

    public synchronized Properties getProperties() {
        return properties;
    }

    public synchronized void setProperties(Properties properties) {
        this.properties = properties;
    }

    public synchronized JScrollPane getScrollPane() {
        return scrollPane;
    }

    public synchronized void setScrollPane(JScrollPane scrollPane) {
        this.scrollPane = scrollPane;
    }

    public synchronized JSplitPane getSplitter() {
        return splitter;
    }

    public synchronized void setSplitter(JSplitPane splitter) {
        this.splitter = splitter;
    }

    public synchronized VisualizationPanel getVisualizationPanel() {
        return visualizationPanel;
    }

    public synchronized void setVisualizationPanel(VisualizationPanel visualizationPanel) {
        this.visualizationPanel = visualizationPanel;
    }

    /**
     * Two setBounds calls, one pixel shorter and then the saved bounds, so a 500 by 500 frame
     * briefly becomes 500 by 499 and returns to its size.
     */
    public synchronized void forceRepaint() {
        // Shrink the frame by one pixel and restore it to force a relayout
        Rectangle newBounds = new Rectangle();
        Rectangle oldBounds = bounds();
        newBounds.x = oldBounds.x;
        newBounds.y = oldBounds.y;
        newBounds.width = oldBounds.width;
        newBounds.height = oldBounds.height - 1;
        setBounds(newBounds);
        setBounds(oldBounds);
    }

    /**
     * Only a MatrixVisualization gets headers. Its own margins are set to zero because the labels
     * move into the scroll pane's column and row headers. Those headers follow the same
     * scroll-mode rule as the main viewport.
     */
    protected void buildAdditionnalPanel(Visualization visualization,
                                         VisualizationInternalDecorator deco, String agile) {
        if (visualization instanceof MatrixVisualization) {
            MatrixVisualization vis = (MatrixVisualization) visualization;
            vis.setLeftMargin(0);
            vis.setTopMargin(0);

            VisualizationHeaderDisplayer columnLabel =
                    new VisualizationHeaderDisplayer(visualization);
            columnLabel.setName("Label");
            columnLabel.setDefaultLength(0);
            // Unlike the column header, this one is built with an extra argument of 1 and a
            // default size of 60.
            VisualizationHeaderDisplayer rowLabel =
                    new VisualizationHeaderDisplayer(visualization, 1);
            rowLabel.setName("Label");
            rowLabel.setDefaultSize(60);
            rowLabel.setDefaultLength(0);

            scrollPane.setColumnHeaderView(columnLabel);
            scrollPane.setRowHeaderView(rowLabel);
            if (agile != null && agile.equals("agile2d.AgileJFrame")) {
                scrollPane.getColumnHeader().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
                scrollPane.getRowHeader().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
            } else {
                scrollPane.getColumnHeader().setScrollMode(JViewport.BLIT_SCROLL_MODE);
                scrollPane.getRowHeader().setScrollMode(JViewport.BLIT_SCROLL_MODE);
            }
            // The decorator receives the headers in the order column label first, then row label.
            Component[] components = new Component[2];
            components[0] = columnLabel;
            components[1] = rowLabel;
            deco.associated = components;
        }
    }

    public synchronized HistoryController getHistoryController() {
        return historyController;
    }

    /**
     * Takes a JComponent but casts it, so passing anything that is not a HistoryController throws
     * ClassCastException.
     */
    public synchronized void setHistoryController(JComponent historyController) {
        this.historyController = (HistoryController) historyController;
    }
}
