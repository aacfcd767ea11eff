package viewer;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * This class extends the frame class.
 * It is the window of a 3D view: it hosts a CLPGUICanvas3D, installs the canvas menu bar
 * (Center, Rotate, Translate, Zoom) and gives the canvas the size of the window.
 */
public class CLPGUIFrame3D extends Frame implements WindowListener,ComponentListener {

	CLPGUICanvas3D canvas;

	public CLPGUIFrame3D(String title,CLPGUICanvas3D canvas) {
		setTitle(title);
		this.canvas=canvas;
		setMenuBar(canvas.menuBar);
		add(canvas);
		addWindowListener(this);
		addComponentListener(this);
		// The window starts at the canvas size; componentResized then gives the canvas only the
		// inside.
		setSize(canvas.width,canvas.height);
		show();
	}


	/**
	 * The canvas takes the inside of the window, without its borders and menu bar.
	 */
	public void componentResized(ComponentEvent e) {
		Insets in=getInsets();
		int w=getSize().width-in.left-in.right;
		int h=getSize().height-in.top-in.bottom;
		// A window shrunk to its borders gives the canvas no size.
		if(w<1 || h<1) return;
		canvas.resized(w,h);
		canvas.repaint();
	}
	public void componentMoved(ComponentEvent e) {}
	public void componentShown(ComponentEvent e) {}
	public void componentHidden(ComponentEvent e) {}


	public void windowClosing(WindowEvent e) {
		// Only this window closes; the application keeps running and reshow() shows the view
		// again.
		dispose();
	}
	public void windowClosed(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e){}
	public void windowActivated(WindowEvent e){}
	public void windowDeactivated(WindowEvent e){}
	public void windowOpened(WindowEvent e) {}
}
