/*
 * Wraps a DefaultVisualization in a VisualizationProxy so that each time it is painted, every
 * component in the associated array is asked to repaint. The constructors require a
 * DefaultVisualization, and the Visualization overload casts, so any other kind throws
 * ClassCastException. The layered-columns collection is only stored and returned here.
 */
package fr.inria.oadymppac.panel;

import agile2d.opengl.AGLGraphics2D;

import infovis.Visualization;
import infovis.visualization.DefaultVisualization;
import infovis.visualization.VisualizationProxy;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.Collection;

public class VisualizationInternalDecorator extends VisualizationProxy {
    
    protected AGLGraphics2D aglGraphics;
    protected long displayedItems;
    protected long redisplayTime;
    protected Component[] associated;
    
    // layered columns; none are set by default
    protected Collection layeredColumns;
    
    public VisualizationInternalDecorator(DefaultVisualization visualization) {
        super(visualization);
    }
    
    public VisualizationInternalDecorator(Visualization visualization) {
        this((DefaultVisualization)visualization);
    }
    
    public void dispose() {
        
    }
    
    public void paint(Graphics2D graphics, Rectangle2D bounds) {
        DefaultVisualization vis = (DefaultVisualization)getVisualization();
        vis.paint(graphics, bounds);
        // A null or empty associated array skips the repaint loop.
        if (associated != null && associated.length > 0) {
            for (int i=0; i<associated.length; i++) {
                associated[i].repaint();
            }
        }        
    }
    
    
    
    public synchronized Collection getLayeredColumns() {
        return layeredColumns;
    }
    
    public synchronized void setLayeredColumns(Collection layeredColumns) {
        this.layeredColumns = layeredColumns;
    }
    
}
