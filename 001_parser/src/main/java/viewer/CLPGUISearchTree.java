package viewer;

import datastruct.clpgui.SearchTree;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 3D view of the CLPGUI search tree: depth downwards along z, the leaves side by side along y
 * and each node at its time step along x, as in the domain view. Solutions are green, failures
 * red. Clicking a node makes it the highlight shared with the domain view; a click elsewhere
 * changes the mouse mode of the canvas.
 */
public class CLPGUISearchTree extends CLPGUICanvas3D implements PavotViewer {

	int type=2;

	SearchTree root;
	CLPGUIDomain3D.HighLight highLight;
	CLPGUIFrame3D frame;

	int y0=60;
	int z0=-40;
	int depth=150;

	// nodes drawn by the last paint and their places on the screen
	Vector shownNodes=new Vector();
	Vector shownPoints=new Vector();

	int leaves;
	int maxDepth;
	int maxTime;

	public CLPGUISearchTree(SearchTree root) {
		this.root=root;
		aY=pi6;
		aZ=-pi6;
		initRotate();
		frame=new CLPGUIFrame3D("CLPGUI Search Tree 3D Viewer",this);
	}


	public void setHighLight(CLPGUIDomain3D.HighLight highLight) {
		this.highLight=highLight;
	}


	private void measure(SearchTree t,int d) {
		if(d>maxDepth) maxDepth=d;
		// maxTime is the highest step, for the x scale shared with the domain view.
		if(t.getTime()>maxTime) maxTime=t.getTime();
		if(t.getChildren().size()==0) leaves++;
		Enumeration e=t.getChildren().elements();
		while(e.hasMoreElements())
			measure((SearchTree)e.nextElement(),d+1);
	}


	/**
	 * Draws the subtree and returns the y of its root: a leaf takes the next slot, a node the
	 * middle of its children.
	 */
	private int draw(Graphics g,SearchTree t,int d,int xFather,int[] slot,int dx,int dy,int dz) {
		// A node without a step stays at its father's x.
		int x=(t.getTime()<0) ? xFather : t.getTime()*dx;
		int z=z0-d*dz;
		int y;
		// Drawn from a copy of the child list, so a child added by the parse during the draw is
		// neither drawn nor looked up in shownNodes.
		Vector children=(Vector)t.getChildren().clone();
		if(children.size()==0) {
			y=y0+slot[0]*dy;
			slot[0]++;
		} else {
			int ys[]=new int[children.size()];
			for(int k=0;k<children.size();k++)
				ys[k]=draw(g,(SearchTree)children.elementAt(k),d+1,x,slot,dx,dy,dz);
			// Halfway between the first and last child: children at 60 and 120 put the node at 90.
			y=(ys[0]+ys[ys.length-1])/2;
			g.setColor(Color.gray);
			for(int k=0;k<children.size();k++) {
				SearchTree c=(SearchTree)children.elementAt(k);
				// The children were drawn just above, so their screen points are already recorded.
				int[] p=(int[])shownPoints.elementAt(shownNodes.indexOf(c));
				g.drawLine(i(x,y,z),j(x,y,z),p[0],p[1]);
			}
		}
		int px=i(x,y,z),py=j(x,y,z);
		if("success".equals(t.property)) g.setColor(Color.green.darker());
		else if("failure".equals(t.property)) g.setColor(Color.red);
		else g.setColor(Color.darkGray);
		g.fillOval(px-5,py-5,10,10);
		if(highLight!=null && highLight.getNode()==t) {
			g.setColor(Color.blue);
			g.drawOval(px-8,py-8,16,16);
		}
		g.setColor(Color.black);
		g.drawString(t.label,px+9,py+4);
		// Recorded after its children, in post-order; mouseClicked tests these points.
		shownNodes.addElement(t);
		shownPoints.addElement(new int[]{px,py});
		return y;
	}


	public synchronized void paint(Graphics g) {
		super.paint(g);
		if(gMem==null || g==null)
			return;
		if(refresh) {
			// Emptied before each layout so clicks only find nodes of this drawing.
			shownNodes.removeAllElements();
			shownPoints.removeAllElements();
			leaves=0;
			maxDepth=0;
			maxTime=0;
			measure(root,0);
			// Steps 0..maxTime take maxTime+1 slots: maxTime 9 gives 150/10=15 per step.
			int dx=Math.min(30,depth/(maxTime+1));
			// leaves is at least 1: a root without children is itself counted as a leaf.
			int dy=Math.min(100,Math.max(1,300/leaves));
			int dz=Math.min(60,Math.max(1,300/(maxDepth+1)));
			draw(gMem,root,0,0,new int[]{0},dx,dy,dz);
			refresh=false;
		}
		g.drawImage(memory,0,0,this);
	}

	public void update(Graphics g) {
		paint(g);
	}


	/**
	 * A click on a node selects it; elsewhere the canvas changes its mouse mode.
	 */
	public synchronized void mouseClicked(MouseEvent e) {
		for(int k=0;k<shownNodes.size();k++) {
			int[] p=(int[])shownPoints.elementAt(k);
			// Within 6 pixels of a node's centre; the first node recorded wins when nodes overlap.
			if(Math.abs(p[0]-e.getX())<=6 && Math.abs(p[1]-e.getY())<=6) {
				select((SearchTree)shownNodes.elementAt(k));
				return;
			}
		}
		super.mouseClicked(e);
	}

	void select(SearchTree node) {
		if(highLight!=null)
			highLight.setNode(node);
		refresh();
	}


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
