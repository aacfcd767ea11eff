/*
 * Holds a 3D-to-2D view transform made of two rotation angles, a zoom factor per screen axis and a
 * screen origin, and lets mouse drags change it in one of three modes picked from a "Geometry"
 * menu or cycled by clicking. A press records the drag start. Each drag applies the pixel change
 * since the previous event to the angles, the origin or the zoom, then sets refresh and paints
 * straight away. i and j project a 3D point to a screen column and row using cached sines and
 * cosines, so those must be recomputed after any angle change. paint creates the off-screen image
 * on first use and clears it to white whenever refresh is set.
 */
package viewer;

import java.awt.Canvas;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class CLPGUICanvas3D extends Canvas
		implements MouseListener,MouseMotionListener,ActionListener,ItemListener {

	MenuBar menuBar;
	Menu display;
	/**
	 * Pixels per model unit on each screen axis; zoom drags keep each one at least 0.01 (X) or
	 * 0.02 (Y) away from zero.
	 */
	double zoomX,zoomY;
	CheckboxMenuItem rotate,translate,zoom;
	MenuItem center;

	int width=500;
	int height=450;
	Graphics gMem;
	Image memory;
	 
	/**
	 * Screen position where the 3D origin is drawn.
	 */
	double oX,oY;
	/**
	 * lastX/lastY move with every applied drag step, while firstX/firstY stay at the press point
	 * and act as the zoom anchor.
	 */
	int lastX,lastY,firstX,firstY;
	int x[]=new int[6];
	int y[]=new int[6];
	/**
	 * Angles in radians; rotate drags keep aZ within [-pi/2, 0] and aY within [0, pi/2].
	 */
	double aY,aZ;
	double sinRZ,cosRZ,sinRY,cosRY;


	/**
	 * pi/6, pi/4 and pi/2; only pi2 is used, as the rotation bound.
	 */
	static final double pi6=0.523598775598298873077107230546583814032861566562517636829157521;
	static final double pi4=0.785398163397448309615660845819875721049292349843776455243736281;
	static final double pi2=1.570796326794896619231321691639751442098584699687552910487472563;


	/**
	 * When true, the next paint clears the off-screen image.
	 */
	boolean refresh=true;

	public CLPGUICanvas3D() {
		setSize(width,height);
		memory=null;
			
		addMouseListener(this);
		addMouseMotionListener(this);
		menuBar=new MenuBar();
		display=new Menu("Geometry");
		menuBar.add(display);
		rotate=new CheckboxMenuItem("Rotate",true);
		translate=new CheckboxMenuItem("Translate",false);
		zoom=new CheckboxMenuItem("Zoom",false);
		center=new MenuItem("Center");
		center.addActionListener(this);
		rotate.addItemListener(this);
		translate.addItemListener(this);
		zoom.addItemListener(this);
		display.add(center);
		display.add(rotate);
		display.add(translate);
		display.add(zoom);

		zoomX=1;
		zoomY=1;
		oX=0;
		oY=0;
		aY=0;
		aZ=0;
		initRotate();
		setVisible(true);
	}


	/**
	 * Restores the view to the state the constructor sets up.
	 */
	void center() {
			zoomX=1;
			zoomY=1;
			oX=0;
			oY=0;
			aY=0;
			aZ=0;
			initRotate();
			refresh=true;
			repaint();	
	}

	/**
	 * Dropping the image makes the next paint allocate one at the new size.
	 */
	void resized(int w,int h) {
			width=w;
			height=h;
			setSize(width,height);
			memory=null;
			refresh=true;
	}

	void initRotate() {
			sinRZ=Math.sin(aZ);
			cosRZ=Math.cos(aZ);
			sinRY=Math.sin(aY);
			cosRY=Math.cos(aY);
	}

	/**
	 * Screen column of a 3D point; z has no effect. With aZ=0 this is oX+zoomX*y.
	 */
	int i(double x,double y,double z) {
			return (int) (oX+zoomX*(y*cosRZ+x*sinRZ));
	}

	/**
	 * Screen row; with both angles 0 it is oY-zoomY*z, so larger z is drawn higher up.
	 */
	int j(double x,double y,double z) {
			return (int)(oY+zoomY*(-z*cosRY+(x*cosRZ-y*sinRZ)*sinRY));
	}

	// Convert 2D screen coordinates back to 3D coordinates
	double x(int sx,int sy) {
			double u=(sx-oX)/zoomX;
			double v=(sy-oY)/zoomY;
			return (u-y(sx,sy)*cosRZ)/sinRZ;
	}
	double y(int sx,int sy) {
			double u=(sx-oX)/zoomX;
			double v=(sy-oY)/zoomY;
			return u*cosRZ-v*sinRZ/sinRY; 
	}

	double x(int sx,int sy,double z) {
			double u=(sx-oX)/zoomX;
			double v=(sy-oY)/zoomY;
			return (u-y(sx,sy,z)*cosRZ)/sinRZ;
	}
	double y(int sx,int sy,double z) {
			double u=(sx-oX)/zoomX;
			double v=(sy-oY)/zoomY;
			return u*cosRZ-(v+z*cosRY)*sinRZ/sinRY;
	}


	public void actionPerformed(ActionEvent e) {
			if(e.getSource()==center) {
					center();
			}
	}


	/**
	 * Checking a mode unchecks the other two. Unchecking a mode leaves all three off, and drags
	 * then fall through to the zoom branch.
	 */
	public void itemStateChanged(ItemEvent e) {
			String s=e.getItem().toString();
			if(s.equals("Rotate") && rotate.getState()) {
					translate.setState(false);
					zoom.setState(false);
			} else
			if(s.equals("Translate") && translate.getState()) {
					rotate.setState(false);
					zoom.setState(false);
			} else
			if(s.equals("Zoom") && zoom.getState()) {
					translate.setState(false);
					rotate.setState(false);
					zoom.setState(true);
			}
			refresh=true;
			repaint();
	}


	/**
	 * Each click cycles Rotate to Translate to Zoom and back to Rotate; with none checked, nothing
	 * changes.
	 */
	public synchronized void mouseClicked(MouseEvent e) {
			if(rotate.getState()) {
					rotate.setState(false);
					translate.setState(true);
					zoom.setState(false);
			} else
			if(translate.getState()) {
					rotate.setState(false);
					translate.setState(false);
					zoom.setState(true);
			} else
			if(zoom.getState()) {
					rotate.setState(true);
					translate.setState(false);
					zoom.setState(false);
			}
			
	}


	public synchronized void mousePressed(MouseEvent e) {
			lastX=e.getX();
			lastY=e.getY();
			firstX=lastX;
			firstY=lastY;
	}


	public void mouseReleased(MouseEvent e) {
	}


	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}


	public synchronized void mouseDragged(MouseEvent e) {
		if(rotate.getState()) {
				double raZ=aZ;
				double raY=aY;
				// 300 pixels of drag turns 1 radian. A step that would leave the allowed range
				// restores the old angle, but lastX/lastY still advance.
				aZ+=(e.getX()-lastX)/300.;
				if(aZ<(-pi2) || aZ>0.)
					aZ=raZ;
				aY+=(e.getY()-lastY)/300.;
				if(aY<0. || aY>pi2)
					aY=raY;
				sinRZ=Math.sin(aZ);
				cosRZ=Math.cos(aZ);
				sinRY=Math.sin(aY);
				cosRY=Math.cos(aY);
				lastX=e.getX();
				lastY=e.getY();
		} else
		if(translate.getState()) {
				oX=oX+e.getX()-lastX;
				oY=oY+e.getY()-lastY;
				lastX=e.getX();
				lastY=e.getY();
		} else {
				// 100 pixels of drag changes the zoom by 1.
				double dZoomX=(double)(e.getX()-lastX)*0.01;
				double dZoomY=(double)(e.getY()-lastY)*0.01;
				// The origin moves so that the point under the press stays put. Example:
				// firstX=250, oX=0, zoomX=1, dZoomX=0.5 gives oX=-125, and -125+1.5*250=250. lastX
				// only advances when the step is applied, so refused movement builds up.
				if(zoomX+dZoomX>0.01 || zoomX+dZoomX<-0.01) {
						oX=firstX-(firstX-oX)*(1+dZoomX/zoomX);
						zoomX+=dZoomX;
						lastX=e.getX();
				}
				if(zoomY+dZoomY>0.02 || zoomY+dZoomY<-0.02) {
						oY=firstY-(firstY-oY)*(1+dZoomY/zoomY);
						zoomY+=dZoomY;
						lastY=e.getY();
				}
		}
		refresh=true;
		// Paints synchronously instead of calling repaint so the view follows the drag.
		paint(getGraphics());		
	}

	public void mouseMoved(MouseEvent e) {
	}

	public synchronized void paint(Graphics g) {
			if(memory==null) {
					memory=createImage(width,height);
					gMem=memory.getGraphics();
					gMem.setFont(new Font("monospaced",Font.PLAIN,12));
					refresh=true;
			} 

			if(refresh) {
					gMem.setColor(Color.white);
					gMem.fillRect(0,0,width,height);
			}
	}
}
