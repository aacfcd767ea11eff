package viewer;

import datastruct.PropagationTree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import request.PropagationRequest;

/**
 * Window drawing the propagation tree: one node per choice point, solution and failure, with
 * the number of propagations done in it. The tree grows on the parse thread, so refresh() takes
 * a copy of it and the window draws the copy. A click on a node hides or shows its subtree; a
 * right click shows the node's details. The check boxes choose the filtered constraints of the
 * PropagationRequest counted in each node.
 */
public class CTViewer extends JFrame implements PavotViewer, ActionListener {

	int type=1;
	int width=700;
	int height=500;
	int step=50;
	int margin=20;
	/**
	 * Panel width of the last layout; painting lays out again when the width differs.
	 */
	int laidWidth=0;

	PropagationTree root;
	PropagationTree shown;
	int solverType;
	int dataType;
	PropagationRequest pr;

	boolean allred=false;
	boolean allawake=false;
	Vector reduceCheckBoxes=new Vector();
	Vector awakeCheckBoxes=new Vector();
	JCheckBox massBox=new JCheckBox("Mass layout");
	JCheckBox hideBox=new JCheckBox("Automatic hide");
	JButton showAllButton=new JButton("Show all");
	JLabel info=new JLabel(" ");
	TreePanel panel=new TreePanel();

	public CTViewer(PropagationTree root,int solverType,int dataType,String hostFile,int port,PropagationRequest pr) {
		this.root=root;
		this.solverType=solverType;
		this.dataType=dataType;
		this.pr=pr;
		// dataType 1 is a socket trace: the source is the host and port of the tracer.
		if (dataType==1)
			setTitle("Propagation tree - "+hostFile+":"+port);
		else
			setTitle("Propagation tree - "+hostFile);

		JPanel filters=new JPanel();
		filters.add(massBox);
		filters.add(hideBox);
		filters.add(showAllButton);
		massBox.addActionListener(this);
		hideBox.addActionListener(this);
		showAllButton.addActionListener(this);
		// A type requested without filter counts all its events; with filters, one check box
		// per filtered constraint.
		if (pr.hasRequest("reduce")) {
			allred=!pr.isFilter("reduce");
			addFilters("reduce",pr.getConstraintFilters("reduce"),reduceCheckBoxes,filters);
		}
		if (pr.hasRequest("awake")) {
			allawake=!pr.isFilter("awake");
			addFilters("awake",pr.getConstraintFilters("awake"),awakeCheckBoxes,filters);
		}

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(filters,BorderLayout.NORTH);
		getContentPane().add(panel,BorderLayout.CENTER);
		getContentPane().add(info,BorderLayout.SOUTH);
		panel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				clicked(e);
			}
		});
		setSize(width,height);
		refresh();
		setVisible(true);
	}

	private void addFilters(String t,Vector constraints,Vector checkBoxes,JPanel filters) {
		if (constraints==null) return;
		Enumeration e=constraints.elements();
		while (e.hasMoreElements()) {
			// Each check box starts selected, so all filtered constraints count at first; its
			// tooltip names the event type.
			JCheckBox cb=new JCheckBox((String)e.nextElement(),true);
			cb.setToolTipText(t);
			cb.addActionListener(this);
			checkBoxes.addElement(cb);
			filters.add(cb);
		}
	}

	/**
	 * Takes a copy of the live tree, with the subtrees hidden by the user, and lays it out.
	 */
	public void refresh() {
		// The copy is made outside the monitor, so the panel can still paint the previous copy
		// meanwhile.
		PropagationTree t=root.copy();
		copyHidden(root,t);
		synchronized (this) {
			shown=t;
			layoutTree();
		}
		panel.repaint();
	}

	private void copyHidden(PropagationTree live,PropagationTree copy) {
		if (live.isHiddenTree()) copy.hideTree();
		if (live.getChildren()==null) return;
		// Walks both trees by index and stops at the shorter list, since the live tree may have
		// grown since the copy.
		for (int i=0;i<live.getChildren().size() && i<copy.getChildren().size();i++)
			copyHidden((PropagationTree)live.getChildren().elementAt(i),(PropagationTree)copy.getChildren().elementAt(i));
	}

	private synchronized void layoutTree() {
		// Before the panel is shown its width is 0, so the window width is used.
		int w=panel.getWidth()>0 ? panel.getWidth() : width;
		laidWidth=w;
		shown.setAutomaticHide(hideBox.isSelected());
		shown.computeRepInfo(allred,reduceCheckBoxes,allawake,awakeCheckBoxes);
		shown.compute_mass();
		if (massBox.isSelected())
			shown.recomputeDisplayMass(w-2*margin,step);
		else
			shown.recomputeDisplayStandard(w-2*margin,step,true);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource()==showAllButton) {
			// Show all acts on the live tree, then takes a fresh copy so the copy loses its hidden
			// flags too.
			root.showAll();
			refresh();
			return;
		}
		// Other actions only lay out the current copy again with the new options; no new copy is
		// taken.
		synchronized (this) {
			layoutTree();
		}
		panel.repaint();
	}

	private void clicked(MouseEvent e) {
		PropagationTree node;
		synchronized (this) {
			// Copy coordinates are relative to the middle of the panel, as in draw.
			node=find(shown,e.getX()-panel.getWidth()/2,e.getY());
			if (node==null) return;
			if (SwingUtilities.isRightMouseButton(e)) {
				info.setText(node.getLabel()+": "+node.getNbTotalPropagation()+" propagations, "
					+node.getRepDisplayNode()+" filtered; "+node.getExternalRep());
				return;
			}
			// The live node gets the flag, so that later copies keep it.
			PropagationTree live=live(node);
			if (live!=null) {
				if (node.isHiddenTree()) live.showTree(); else live.hideTree();
			}
			// The copy is toggled too, so the change shows without waiting for the next refresh.
			node.changeDisplayState();
			layoutTree();
		}
		panel.repaint();
	}

	private PropagationTree find(PropagationTree t,int x,int y) {
		Point p=t.getRelativeCoordinate();
		if (Math.abs(p.x-x)<=8 && Math.abs(p.y-y)<=8) return t;
		// Nodes under a hidden subtree are not drawn, so they cannot be clicked.
		if (t.getChildren()==null || t.isHiddenTree()) return null;
		Enumeration e=t.getChildren().elements();
		while (e.hasMoreElements()) {
			PropagationTree f=find((PropagationTree)e.nextElement(),x,y);
			if (f!=null) return f;
		}
		return null;
	}

	/**
	 * The node of the live tree at the same place as a node of the copy.
	 */
	private PropagationTree live(PropagationTree copy) {
		// The copy's root is the live root; deeper nodes follow the same child index at each
		// level, and give null when the live tree has no such child.
		if (copy.getFather()==null) return root;
		PropagationTree father=live(copy.getFather());
		int i=copy.getFather().getChildren().indexOf(copy);
		if (father==null || father.getChildren()==null || i>=father.getChildren().size()) return null;
		return (PropagationTree)father.getChildren().elementAt(i);
	}

	private void draw(Graphics g,PropagationTree t,int cx) {
		Point p=t.getRelativeCoordinate();
		int x=cx+p.x;
		int y=p.y;
		if (t.getChildren()!=null && !t.isHiddenTree()) {
			Enumeration e=t.getChildren().elements();
			while (e.hasMoreElements()) {
				PropagationTree c=(PropagationTree)e.nextElement();
				g.setColor(Color.gray);
				g.drawLine(x,y,cx+c.getRelativeCoordinate().x,c.getRelativeCoordinate().y);
				draw(g,c,cx);
			}
		}
		if (t.getChildren()!=null && t.isHiddenTree()) {
			// a hidden subtree is drawn as a triangle
			g.setColor(Color.lightGray);
			g.fillPolygon(new int[]{x,x-10,x+10},new int[]{y,y+step/2,y+step/2},3);
		}
		String label=t.getLabel();
		// The colour comes from the label prefix.
		if (label.startsWith("solution")) g.setColor(Color.green.darker());
		else if (label.startsWith("failure")) g.setColor(Color.red);
		else if (label.startsWith("choice-point")) g.setColor(Color.blue);
		else g.setColor(Color.darkGray);
		g.fillOval(x-6,y-6,12,12);
		g.setColor(Color.black);
		String text=label+" ["+t.getNbTotalPropagation()+"]";
		// The filtered count is shown only when there are filter check boxes.
		if (reduceCheckBoxes.size()+awakeCheckBoxes.size()>0) text+=" {"+t.getRepDisplayNode()+"}";
		g.drawString(text,x+9,y+4);
	}

	class TreePanel extends JPanel {
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			g.setColor(Color.white);
			g.fillRect(0,0,getWidth(),getHeight());
			// Same lock as refresh and clicks, so the copy is never replaced or laid out again
			// during a draw.
			synchronized (CTViewer.this) {
				if (shown==null) return;
				// After a resize the copy is laid out again for the new width before drawing.
				if (getWidth()!=laidWidth) layoutTree();
				draw(g,shown,getWidth()/2);
			}
		}
	}

	public Container getContentContainer() {
		return getContentPane();
	}
	public int getType_2() {
		return type;
	}
	public void reshow() {
		setVisible(true);
	}
}
