/*
 * Builds and shows a window where the user ticks a propagation-tree viewer, a CLPGUI search-tree
 * viewer, or both, and picks reduce and awake queries with optional text filters for the
 * propagation viewer. actionPerformed keeps a five-slot Boolean vector in step with the two viewer
 * boxes and enables the query rows only while the propagation box is ticked. On the run button it
 * records each ticked query in the shared PropagationRequest and then raises the finish flag.
 * Another thread reads the result through isFinish and getViewers.
 */
package gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import request.PropagationRequest;

public class UIManager implements ActionListener {

  /**
   * Declared above the query rows because building them reaches refresh, which calls show on this
   * frame during field initialisation.
   */
  JFrame mainFrame = new JFrame();
  
  JCheckBox ctbox = new JCheckBox("Propagation tree");
  JCheckBox stclpgui = new JCheckBox("CLPGUI search tree (3D)");
  UIOneQuery awakeQuery = new UIOneQuery(new String("awake           "), this, true, 450, 20);
  UIOneQuery reduceQuery = new UIOneQuery(new String("reduce           "), this, true, 450, 20);
  
  JButton ok = new JButton("Run viewer(s)");
  
  // volatile: MainManager polls it in a busy loop on another thread
  volatile boolean isfinish = false;
  /**
   * Slot 1 mirrors the propagation-tree box and slot 2 the CLPGUI box; the constructor fills slots
   * 0, 3 and 4 with FALSE and nothing here changes them.
   */
  Vector viewers = new Vector();
  PropagationRequest propReq;

  JLabel viewersLabel = new JLabel("Select one or several viewer:", SwingConstants.LEFT);
  JLabel filtersLabel = new JLabel("Select filter (for propagation viewers):", SwingConstants.LEFT);

  public UIManager(PropagationRequest pr) {
    propReq = pr;
    viewers.add(Boolean.FALSE);
    viewers.add(Boolean.FALSE);
    viewers.add(Boolean.FALSE);
    viewers.add(Boolean.FALSE);
    viewers.add(Boolean.FALSE);
    
    mainFrame.setTitle("Viewers selection and filters");
    mainFrame.setSize(500,250);
    mainFrame.getContentPane().setSize(500,250);
    mainFrame.getContentPane().setLayout(new BoxLayout(mainFrame.getContentPane(), BoxLayout.Y_AXIS));
    mainFrame.setResizable(true);
    mainFrame.getRootPane().setMinimumSize(new Dimension(500,250));
    mainFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    
    
    viewersLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    mainFrame.getContentPane().add(viewersLabel);
    mainFrame.getContentPane().add(Box.createRigidArea(new Dimension(0,5)));
    ctbox.setPreferredSize(new Dimension(450,20));
    ctbox.setMaximumSize(new Dimension(450,20));
    ctbox.setAlignmentX(Component.LEFT_ALIGNMENT);
    ctbox.addActionListener(this);
    mainFrame.getContentPane().add(ctbox);
    
    stclpgui.setPreferredSize(new Dimension(450,20));
    stclpgui.setMaximumSize(new Dimension(450,20));
    stclpgui.setAlignmentX(Component.LEFT_ALIGNMENT);
    stclpgui.addActionListener(this);
    mainFrame.getContentPane().add(stclpgui);
    
    mainFrame.getContentPane().add(Box.createRigidArea(new Dimension(0,5)));
    mainFrame.getContentPane().add(createSeparator(0, 1000, 10));

    mainFrame.getContentPane().add(Box.createRigidArea(new Dimension(0,5)));
    filtersLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    mainFrame.getContentPane().add(filtersLabel);
    mainFrame.getContentPane().add(Box.createRigidArea(new Dimension(0,5)));
    
    
    reduceQuery.setActivate(false);
    reduceQuery.setAlignmentX(Component.LEFT_ALIGNMENT);
    mainFrame.getContentPane().add(reduceQuery);
    
    mainFrame.getContentPane().add(Box.createRigidArea(new Dimension(0,8)));
    awakeQuery.setActivate(false);
    awakeQuery.setAlignmentX(Component.LEFT_ALIGNMENT);
    mainFrame.getContentPane().add(awakeQuery);

    mainFrame.getContentPane().add(Box.createRigidArea(new Dimension(0,5)));

    mainFrame.getContentPane().add(createSeparator(0, 1000, 10));

    mainFrame.getContentPane().add(Box.createRigidArea(new Dimension(0,10)));
    ok.addActionListener(this);
    mainFrame.getContentPane().add(ok);
    
    mainFrame.getContentPane().add(Box.createVerticalGlue());
    
    mainFrame.setVisible(true);
    mainFrame.show();
  }

  /**
   * Type 0 is the horizontal orientation; the 1000-pixel maximum width lets the vertical BoxLayout
   * stretch it across the frame, while h fixes its height.
   */
  private JSeparator createSeparator(int type, int w, int h) {
    JSeparator toto = new JSeparator(type);
    toto.setPreferredSize(new Dimension(w,h));
    toto.setMaximumSize(new Dimension(w,h));
    toto.setAlignmentX(Component.LEFT_ALIGNMENT);
    return toto;
  }

  /**
   * The run button counts only when at least one viewer box is ticked; pressed with none ticked,
   * it falls through to the else branch, which just resyncs the slots. Queries are added reduce
   * first, then awake, and isfinish is set last so the poller sees them already recorded.
   */
  public void actionPerformed(ActionEvent e) {
    if ((e.getSource() == ok) &&
	((ctbox.isSelected()) || (stclpgui.isSelected()))
	) {
      if (reduceQuery.isSelected()) {
	propReq.addRequest("reduce", reduceQuery.hasFilters(), reduceQuery.getFilters());
      } 
      if (awakeQuery.isSelected()) {
	propReq.addRequest("awake", awakeQuery.hasFilters(), awakeQuery.getFilters());
      } 
      isfinish = true;
    } else {
      // Unticking this box disables both query rows but keeps their ticks and filters, so a query
      // ticked earlier is still recorded if the run button is pressed with only the CLPGUI box
      // ticked.
      if (ctbox.isSelected()) {
	viewers.set(1,Boolean.TRUE);
	reduceQuery.setActivate(true);
	awakeQuery.setActivate(true);
      } else {
	viewers.set(1,Boolean.FALSE);
	reduceQuery.setActivate(false);
	awakeQuery.setActivate(false);
      } 
      if (stclpgui.isSelected()) {
	viewers.set(2,Boolean.TRUE);
      } else {
	viewers.set(2,Boolean.FALSE);
      } 
    }
  }

  /**
   * Query rows call this after adding or removing filter fields.
   */
  public void refresh() {
    mainFrame.show();
  }

  public Vector getViewers() {
    return viewers;
  }

  public boolean isFinish() {
    return isfinish;
  }

  public void dispose() {
    mainFrame.dispose();
  }
}
