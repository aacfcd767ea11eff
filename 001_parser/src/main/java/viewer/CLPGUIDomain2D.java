/*
 * Shows a finite-domain problem as a grid in a window, with one row per variable and one column
 * per integer from VMin to VMax, and fills red the cells whose values are in each variable's
 * domain. The grid is drawn into an off-screen image. paint rebuilds that image when the window
 * size changes and copies it to the screen. refresh redraws the grid and fills cells from the
 * domain entries, looked up by each variable's ident. When getInfoDomain() is 1, the constructor
 * stops after setting the title, so no data is stored and the window is not shown.
 */
package viewer;

import datastruct.clpgui.Domains2D;

import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValuesInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class extends the frame class. 
 * It is used to display in a window the domains of the 
 * variables of a Finite Domain Constraint Satisfaction Problems.
 */


public class CLPGUIDomain2D extends Frame implements WindowListener,PavotViewer  {

	int type=2;
	int width=500;
	int height=500;

	/**
	 * Row height and column width of one grid cell, in pixels.
	 */
	int di;
	int dj;

	Domains2D domains2D;
	Graphics gMem;
	Image memory;

	public CLPGUIDomain2D(Domains2D domains2D) {
		setTitle("CLPGUI Finite Domain 2D Viewer");
		if(domains2D.getInfoDomain()==1) {
				return;
		}
		addWindowListener(this);
		this.domains2D=domains2D;

		setSize(width,height);
		init();
		show();
	}


	private void init() {
		// 60 pixels are reserved for margins. Example: 500 high with 5 variables gives 440/6=73;
		// 500 wide with values 0..9 gives 440/10=44. Both are clamped to at least 1.
		di=(height-60)/(domains2D.getNbVar()+1);	
		if(di<1) di=1;
		dj=(width-60)/(domains2D.getVMax()-domains2D.getVMin()+1);
		if(dj<1) dj=1;
	}


	/**
	 * Allocates the buffer at the current size, then clear also recomputes the cell sizes for it.
	 */
	private void resize() {
		memory=createImage(width,height);
		gMem=memory.getGraphics();
		gMem.setFont(new Font("monospaced",Font.PLAIN,12));
		clear();
	}


	private void clear() {

		init();

		gMem.setColor(Color.white);
		gMem.fillRect(0,0,width,height);

		gMem.setColor(Color.lightGray);
		for(int v=0;v<domains2D.getNbVar();v++) {
			// The grid starts at x=50, y=60; names go at x=5 and value labels at y=45.
			gMem.drawString(domains2D.getName(v),5,60+(v)*di+di);
			gMem.drawLine(50,60+v*di,50+(domains2D.getVMax()-domains2D.getVMin()+1)*dj,60+v*di);
		}

		gMem.drawLine(50,60+domains2D.getNbVar()*di,50+(domains2D.getVMax()-domains2D.getVMin()+1)*dj,60+domains2D.getNbVar()*di);

		for(int v=domains2D.getVMin();v<=domains2D.getVMax();v++){
			gMem.drawString(""+v,50+(v-domains2D.getVMin())*dj,45);
			gMem.drawLine(50+(v-domains2D.getVMin())*dj,60,50+(v-domains2D.getVMin())*dj,60+domains2D.getNbVar()*di);
		}

		gMem.drawLine(50+(domains2D.getVMax()+1-domains2D.getVMin())*dj,60,50+(domains2D.getVMax()+1-domains2D.getVMin())*dj,60+domains2D.getNbVar()*di);

		// Left red so the inDomain fills that follow use it.
		gMem.setColor(Color.red);
	}


	/**
	 * Fills the one cell for value d in row v.
	 */
	private void inDomain(int v,int d) {
		gMem.fillRect(50+(d-domains2D.getVMin())*dj,60+v*di,dj,di);
	}
	

	private void inDomain(int v,RangeInfo ri) {
		inDomain(v,ri.getFrom(),ri.getTo());
	}


	private void inDomain(int v,ValuesInfo vi) {
		int values[]=vi.getValues();
		for(int i=0;i<values.length;i++)
			gMem.fillRect(50+(values[i]-domains2D.getVMin())*dj,60+v*di,dj,di);
	}


	/**
	 * Fills the inclusive run min..max, (max-min+1) cells wide.
	 */
	private void inDomain(int v,int min,int max) {
		gMem.fillRect(50+(min-domains2D.getVMin())*dj,60+v*di,(max-min+1)*dj,di);
	}


	/**
	 * Treat the paint event.
	 */

	public synchronized void paint(Graphics g) {
		// A resize is detected here, because the buffer must match the window.
		if(width!=getSize().width || height!=getSize().height) {
			width=getSize().width;
			height=getSize().height;
			memory=null;
		}
		if(memory==null) 
			resize();
		g.drawImage(memory,0,0,this);
	}


	/**
	 * Update the value of the domain.
	 */

	public void refresh() {

		// The trace can be read before the first paint has made the buffer.
		if(memory==null)
			resize();
		clear();

		for(int v=0;v<domains2D.getNbVar();v++) {
			Vector domain=(Vector)domains2D.getDomains().get(domains2D.getIdent(v));
			Enumeration enu=domain.elements();
			while(enu.hasMoreElements()) {
				Object o=enu.nextElement();
				// Each element is tried as ValuesInfo, then as RangeInfo; an element of any other
				// type raises a cast exception that is swallowed, so it draws nothing.
				try {
					inDomain(v,(ValuesInfo)o);
				} catch(Exception ex1) {
					try {
						inDomain(v,(RangeInfo)o);
					} catch(Exception ex2) {}
				}
			}
		}

		repaint();
	}


	public Container getContentContainer() {
		return this;
	}


	public void windowClosing(WindowEvent e) {
		dispose();
	}
	public void windowClosed(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e){}
	public void windowActivated(WindowEvent e){}
	public void windowDeactivated(WindowEvent e){}
	public void windowOpened(WindowEvent e) {}
	/**
	 * Always 2, the value of type.
	 */
	public int getType_2() {
                return type;
	}
	public void reshow() {
		show();
	} 
}
