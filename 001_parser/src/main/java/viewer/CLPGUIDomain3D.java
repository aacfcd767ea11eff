package viewer;

import datastruct.clpgui.Domains2D;
import datastruct.clpgui.Domains3D;
import datastruct.clpgui.SearchTree;

import fr.inria.oadymppac.parsing.info.RangeInfo;
import fr.inria.oadymppac.parsing.info.ValuesInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 3D view of the domains of the variables over time: values along y, variables along z, the
 * time steps of Domains3D along x. The step of the highlighted search node is drawn in blue.
 */
public class CLPGUIDomain3D extends CLPGUICanvas3D implements PavotViewer {

	int type=2;

	Domains2D domains2D;
	Domains3D domains3D;
	HighLight highLight=new HighLight();
	CLPGUIFrame3D frame;

	// scene: values from y0, variable rows from z0 downwards, steps along x
	int y0=170;
	int z0=-40;
	int depth=150;

	public CLPGUIDomain3D(Domains2D domains2D,Domains3D domains3D) {
		this.domains2D=domains2D;
		this.domains3D=domains3D;
		highLight.view=this;
		// The search tree view starts with the same angles, so both scenes are seen alike.
		aY=pi6;
		aZ=-pi6;
		initRotate();
		frame=new CLPGUIFrame3D("CLPGUI Finite Domain 3D Viewer",this);
	}


	/**
	 * The selected search node, shared with the search tree view; the domain view shows its
	 * time step.
	 */
	public static class HighLight {
		SearchTree node;
		int time=-1;
		CLPGUIDomain3D view;

		/**
		 * A node without step of its own (no state in the trace) shows the step of its
		 * nearest ancestor that has one.
		 */
		public void setNode(SearchTree node) {
			this.node=node;
			SearchTree n=node;
			while(n!=null && n.getTime()<0)
				n=n.getFather();
			time=(n==null) ? -1 : n.getTime();
			if(view!=null)
				view.refresh();
		}
		public SearchTree getNode() {
			return node;
		}
		public int getTime() {
			return time;
		}
	}


	public HighLight getHighLight() {
		return highLight;
	}


	private int dx(int steps) {
		// At most 30 per step, shrinking so all steps fit in depth: 10 steps give 15. Zero steps
		// count as one.
		return Math.min(30,depth/Math.max(1,steps));
	}
	private int dy() {
		// Height of one value cell, at least 1: values 0..9 give 300/10=30.
		return Math.max(1,300/(domains2D.getVMax()-domains2D.getVMin()+1));
	}
	private int dz() {
		// One row more than there are variables: 4 variables give 300/5=60.
		return Math.max(1,300/(domains2D.getNbVar()+1));
	}


	/**
	 * One face per time step, in the plane x of the step: the cells of the values in the domain
	 * of each variable.
	 */
	private void draw(Graphics g) {
		int steps=domains3D.getTime();
		int dx=dx(steps),dy=dy(),dz=dz();
		// Bounds and names come from the live Domains2D, so every step shares one scale.
		int vmin=domains2D.getVMin();
		int nbVar=domains2D.getNbVar();
		int w=(domains2D.getVMax()-vmin+1)*dy;

		g.setColor(Color.lightGray);
		for(int v=0;v<nbVar;v++)
			g.drawString(domains2D.getName(v),i(0,y0-60,z0-v*dz-dz/2),j(0,y0-60,z0-v*dz-dz/2));
		for(int d=vmin;d<=domains2D.getVMax();d++)
			g.drawString(""+d,i(0,y0+(d-vmin)*dy,z0+10),j(0,y0+(d-vmin)*dy,z0+10));

		for(int t=0;t<steps;t++) {
			// A highlight time of -1 matches no step.
			boolean high=(t==highLight.getTime());
			Domains2D d=domains3D.getDomains2D(t);
			int x=t*dx;
			g.setColor(high ? Color.blue : Color.lightGray);
			face(g,x,y0,z0,y0+w,z0-nbVar*dz,false);
			// A step copied before a variable was added has fewer variables; rows past nbVar are
			// skipped too.
			for(int v=0;v<d.getNbVar() && v<nbVar;v++) {
				Vector domain=(Vector)d.getDomains().get(d.getIdent(v));
				// Null when the ident has no domain in that step.
				if(domain==null) continue;
				int z=z0-v*dz;
				// Older steps are paler: with 5 steps, t=0 gets 80+120*4/5=176 for green and blue,
				// the last step 80.
				g.setColor(high ? Color.blue : new Color(255,80+(120*(steps-1-t))/Math.max(1,steps),80+(120*(steps-1-t))/Math.max(1,steps)));
				Enumeration enu=domain.elements();
				while(enu.hasMoreElements()) {
					Object o=enu.nextElement();
					// A domain known by its size only is an Integer, matches neither type and is
					// not drawn.
					if(o instanceof RangeInfo) {
						RangeInfo ri=(RangeInfo)o;
						// getTo()+1 so the cell of the upper bound is included: [2..4] spans three
						// cells.
						face(g,x,y0+(ri.getFrom()-vmin)*dy,z,y0+(ri.getTo()-vmin+1)*dy,z-dz,true);
					} else if(o instanceof ValuesInfo) {
						int values[]=((ValuesInfo)o).getValues();
						for(int k=0;values!=null && k<values.length;k++)
							face(g,x,y0+(values[k]-vmin)*dy,z,y0+(values[k]-vmin+1)*dy,z-dz,true);
					}
				}
			}
			g.setColor(high ? Color.blue : Color.gray);
			g.drawString("t="+t,i(x,y0+w+5,z0),j(x,y0+w+5,z0));
		}
	}


	/**
	 * Rectangle (ya..yb, za..zb) in the plane x.
	 */
	private void face(Graphics g,int x,int ya,int za,int yb,int zb,boolean fill) {
		int px[]={i(x,ya,za),i(x,yb,za),i(x,yb,zb),i(x,ya,zb)};
		int py[]={j(x,ya,za),j(x,yb,za),j(x,yb,zb),j(x,ya,zb)};
		if(fill)
			g.fillPolygon(px,py,4);
		else
			g.drawPolygon(px,py,4);
	}


	public synchronized void paint(Graphics g) {
		super.paint(g);
		if(gMem==null || g==null)
			return;
		// The scene is drawn into the memory image only after refresh(); other repaints copy the
		// image as it is.
		if(refresh) {
			draw(gMem);
			refresh=false;
		}
		g.drawImage(memory,0,0,this);
	}

	/**
	 * Overridden so AWT does not clear the canvas before paint; the image covers it all.
	 */
	public void update(Graphics g) {
		paint(g);
	}


	/**
	 * Redraws the steps recorded so far.
	 */
	public synchronized void refresh() {
		refresh=true;
		repaint();
	}


	public Container getContentContainer() {
		return frame;
	}
	public int getType_2() {
		return type;
	}
	public void reshow() {
		frame.show();
	}
}
