/*
 * Draws the vertex labels of a MatrixVisualization as a strip of boxed, shortened text beside the
 * matrix. paint looks up a label column by name in the graph's vertex table, stretches the strip
 * to the matrix bounds, divides that length less the matrix margin into one cell size, and passes
 * the visualization's row or column iterator to paintHorizontal or paintVertical. Those two
 * methods keep one Rectangle2D per matrix position in an ObjectColumn, reuse it across paints and
 * skip cells that lie outside the visible rectangle. Orientation 0 draws a horizontal strip and 1
 * a vertical one. The setters change the label column, truncation length, thickness and font size,
 * which are read on the next paint.
 */
package fr.inria.oadymppac.panel;

import infovis.Column;
import infovis.Graph;
import infovis.Table;
import infovis.Visualization;
import infovis.column.ObjectColumn;
import infovis.graph.visualization.MatrixVisualization;
import infovis.utils.RowIterator;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.util.Map;

import javax.swing.JLabel;

public class VisualizationHeaderDisplayer extends JLabel {
    
    public static final int DEFAULT_SIZE = 30;
    /**
     * Labels are cut to this many characters.
     */
    public static final int DEFAULT_LENGTH = 5;
    public static final Float DEFAULT_FONT_SIZE = new Float(10f);
    public static final String DEFAULT_NAME = "Label";
    
    protected int orientation;  // 0: horizontal, 1: vertical
    protected MatrixVisualization visualization;
    protected int defaultSize;  //DEFAULT_SIZE
    protected int defaultLength;    //DEFAULT_LENGTH
    protected Float defaultFontSize;   //DEFAULT_FONT_SIZE
    protected String name;      //DEFAULT_NAME, label
    
    /**
     * Holds one rectangle per matrix position, indexed by that position. It is created on the
     * first paint and grows as higher positions are seen.
     */
    private ObjectColumn shapes;
    
    
    public VisualizationHeaderDisplayer(Visualization vis) {
        this(vis, VisualizationHeaderDisplayer.DEFAULT_SIZE, 0);
    }
    
    public VisualizationHeaderDisplayer(Visualization vis, int orientation) {
        this(vis, VisualizationHeaderDisplayer.DEFAULT_SIZE, orientation);
    }
    
    /**
     * The cast means any visualization that is not a MatrixVisualization throws
     * ClassCastException. The 1000-pixel preferred length only matters while the matrix has no
     * bounds, because getPreferredSize falls back to it then.
     */
    public VisualizationHeaderDisplayer(Visualization vis, int defaultSize, int orientation) {
        visualization = (MatrixVisualization)vis;
        this.orientation = orientation;
        this.defaultSize = defaultSize;
        name = "Label";
        defaultLength = 5;
        defaultFontSize = DEFAULT_FONT_SIZE;
        
        if (orientation == 0) {
            setPreferredSize(new Dimension(1000, defaultSize));
        } else setPreferredSize(new Dimension(defaultSize, 1000));
    }
    
    /**
     * Follows the matrix along the strip and uses defaultSize across it; for example, orientation
     * 0 with a bounds width of 640 gives 640 x 30 under the default size.
     */
    public Dimension getPreferredSize() {
        
        if (visualization != null) {
            
            Rectangle2D bounds = visualization.getBounds();
            
            if (orientation == 0) {
                return new Dimension((bounds != null ? (int)bounds.getWidth() : super.getPreferredSize().width), 
                        defaultSize);
            }
            
            return new Dimension(defaultSize, (bounds != null ? (int)bounds.getHeight() : super.getPreferredSize().height));
            
        }
        
        return super.getPreferredSize();
    }
    
    public void paint(Graphics g) {
        if (visualization != null) {
            
            Graph graph = visualization.getGraph();
            Table vertices = graph.getVertexTable();
            RowIterator it = null;
            Column labels = vertices.getColumn(name);
            
            boolean reshape = shapes == null || shapes.isEmpty() || (labels != null && shapes.getRowCount() != labels.getRowCount());
            
            // Created lazily on the first paint that has a visualization.
            if (shapes == null) shapes = new ObjectColumn("#MarginLabel");
            
            Rectangle2D bounds = visualization.getBounds();
            
            Font font = visualization.getDefaultFont();
            // The visualization's font attributes are reused with only the size replaced by
            // defaultFontSize.
            Map  fontMap = font.getAttributes();
            fontMap.put(TextAttribute.SIZE, defaultFontSize);
            g.setFont(Font.getFont(fontMap));
            double size = 0;
            
            if (orientation == 0 && labels != null && bounds != null) {
                // Each cell gets an equal share of the width after the left margin; for example,
                // width 500, margin 100 and 20 column positions give (500 - 100) / 20 = 20 pixels.
                size = ((bounds.getWidth() - visualization.getLeftMargin()) / visualization.getColumnPositionCount());
                it = visualization.rowIterator();
                // Aligns the strip's x and width with the matrix and keeps its own y and height.
                setBounds((int)bounds.getX(), getY(), (int)bounds.getWidth(), getHeight());
                paintHorizontal(g, it, labels, size);
            } else if (orientation == 1 && labels != null && bounds != null) {
                // The vertical case divides the height after the top margin by the row position
                // count.
                size = ((bounds.getHeight() - visualization.getTopMargin()) / visualization.getRowPositionCount());
                setBounds(getX(), (int)bounds.getY(), getWidth(), (int)bounds.getHeight());
                it = visualization.columnIterator();
                paintVertical(g, it, labels, size);
            }
        }
    }
    
    /**
     * For each vertex from the iterator whose index is below the column position count, places its
     * cell at x = position * size + left margin. For example, position 3 with size 20 and margin
     * 100 gives x = 160.
     */
    protected void paintHorizontal(Graphics g, RowIterator it, Column labels, double size) {
        
        Graphics2D g2d = (Graphics2D)g;
        
        String label = null;
        
        int vertex = 0;
        double x = 0; 
        
        Rectangle2D visible = getVisibleRect();
        double visX = visible.getX();
        double visW = visible.getWidth();
        double visY =  visible.getY();
        double visH = visible.getHeight();
        // max is the right visible edge less one cell, so a cell is drawn only if its right edge
        // is inside the view.
        double max = visX + visW - size;
        
        int y = getY() + getHeight() - 2;
        
        int margin = visualization.getLeftMargin();
        
        FontMetrics fm = g2d.getFontMetrics();
        Rectangle2D rectFont = fm.getMaxCharBounds(g2d);
        // All labels share one baseline: the vertical centre of the visible area plus the font
        // descent.
        float textY = (float)(visible.getCenterY() + fm.getDescent());
        
        Rectangle2D.Double rect;
        
        int maxPos = visualization.getColumnPositionCount();
        int pos;
        
        while (it != null && it.hasNext()) {
            
            vertex = it.nextRow();
            
            if (vertex < maxPos) {
                try {
                    pos = visualization.getColumnPosition(vertex);
                    x = pos * size + margin;
                    rect = (Rectangle2D.Double)shapes.get(pos);
                    
                    // setExtend grows the column as far as pos so that the new rectangle can be
                    // stored there.
                    if (rect == null) {
                        rect = new Rectangle2D.Double();
                        shapes.setExtend(pos, rect);
                    }
                    
                    // A cell counts as visible when it starts inside the view or at most one cell
                    // to the left of it.
                    if (x >= visX || (visX - x <=size)) {
                        if (x <= max) {
                            rect.setRect(x, visY, size, visH - 1 );
                            label = labels.getValueAt(vertex);
                            // A null label shows as "...". When defaultLength is positive, a label
                            // at least that long is cut to its first defaultLength characters, so
                            // "network" becomes "netwo" with length 5. A length of zero or less
                            // keeps the whole label.
                            label = label == null ? "..." : label.length() >= defaultLength && defaultLength > 0 ? label.substring(0, defaultLength) : label;
                            int textW = fm.stringWidth(label);
                            
                            // Text is drawn only when it fits the cell width, unless truncation is
                            // off. The clip is narrowed to the cell's visible part and then reset
                            // to the whole visible rectangle. The box is drawn either way.
                            if (textW <= size || defaultLength <= 0) {
                                g2d.setClip(rect.createIntersection(visible));
                                g2d.drawString(label, (float)(rect.getCenterX() - (textW/2)), textY);
                                g2d.setClip(visible);
                            }
                            
                            g2d.draw(rect);
                            
                        }
                    }
                    
                } catch (ArrayIndexOutOfBoundsException e) {
                    System.err.println("Synchronization fault in horizontal repaint");
                }
            }
        }
        
    }
    
    /**
     * Works like paintHorizontal but down the strip: the cell top is y = row position * size + top
     * margin, and vertices are still filtered against the column position count.
     */
    protected void paintVertical(Graphics g, RowIterator it, Column labels, double size) {
        
        Graphics2D g2d = (Graphics2D)g;
        
        String label = null;
        
        int vertex = 0;
        
        double y = 0;
        Rectangle2D visible = getVisibleRect();
        
        double visX = visible.getX();
        double visW = visible.getWidth();
        double visY =  visible.getY();
        double visH = visible.getHeight();
        // Unlike the horizontal case, max is the bottom visible edge itself, so a cell that starts
        // inside the view is drawn even if the bottom cuts it off.
        double max = visY + visH ;
        
        double x = 0;
        
        double margin = visualization.getTopMargin();
        
        Rectangle2D.Double rect;
        
        FontMetrics fm = g2d.getFontMetrics();
        Rectangle2D rectFont = fm.getMaxCharBounds(g2d);
        
        int maxPos = visualization.getColumnPositionCount();
        int pos;
        
        while (it != null && it.hasNext()) {
            
            vertex = it.nextRow();
            
            if (vertex < maxPos) {
                try {
                    pos = visualization.getRowPosition(vertex);
                    y = pos * size + margin;
                    rect = (Rectangle2D.Double)shapes.get(pos);
                    
                    if (rect == null) {
                        rect = new Rectangle2D.Double();
                        shapes.setExtend(pos, rect);
                    }
                    
                    if (y >= visY || (visY - y <=size)) {
                        
                        if (y <= max) {
                            label = labels.getValueAt(vertex);
                            label = label == null ? "..." : label.length() >= defaultLength && defaultLength > 0 ? label.substring(0, defaultLength) : label;
                            int textW = fm.stringWidth(label);
                            rect.setRect(visX, y, visW - 1, size);
                            
                            if (textW <= size || defaultLength <= 0) {
                                g2d.setClip(rect.createIntersection(visible));
                                // The label is centred in the cell both ways, and its width is
                                // tested against size, which here is the cell height.
                                g2d.drawString(label, (float)(rect.getCenterX() - (textW/2)), (float)(rect.getCenterY() + fm.getDescent()));
                                g2d.setClip(visible);
                            }
                            
                            g2d.draw(rect);
                        }
                        
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    System.err.println("Synchronization fault in vertical repaint");
                }
                
            }
        }
        
        
    }
    
    public synchronized String getName() {
        return name;
    }
    
    public synchronized void setName(String name) {
        // should make some tests
        this.name = name;
    }
    
    public synchronized int getDefaultLength() {
        return defaultLength;
    }
    
    public synchronized void setDefaultLength(int defaultLength) {
        // should make some tests
        this.defaultLength = defaultLength;
    }
    
    public synchronized int getDefaultSize() {
        return defaultSize;
    }
    
    public synchronized void setDefaultSize(int defaultSize) {
        // should make some tests
        this.defaultSize = defaultSize;
    }
    
    public synchronized int getOrientation() {
        return orientation;
    }
    
    public synchronized void setOrientation(int orientation) {
        // only horizontal (0) and vertical (1) are accepted
        if (orientation == 0 || orientation == 1) this.orientation = orientation;
    }
    
    public synchronized MatrixVisualization getVisualization() {
        return visualization;
    }
    
    public synchronized void setVisualization(MatrixVisualization visualization) {
        // should make some tests
        this.visualization = visualization;
    }

	/**
	 * @return Returns the defaultFontSize.
	 */
	public synchronized Float getDefaultFontSize() {
		return defaultFontSize;
	}
	/**
	 * @param defaultFontSize The defaultFontSize to set.
	 */
	public synchronized void setDefaultFontSize(Float defaultFontSize) {
		this.defaultFontSize = defaultFontSize;
	}
    
}
