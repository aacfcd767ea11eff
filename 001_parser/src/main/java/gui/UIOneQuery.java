/*
 * Provides one row of a selection form: a labelled checkbox and, when the row is filterable, a
 * filters checkbox, a scrollable stack of text fields and plus/minus buttons. The item listener
 * ties the two boxes together, and the action listener grows or shrinks the field stack. Every
 * change to the stack asks the optional UIManager parent to re-show its frame. Callers read the
 * outcome through isSelected, hasFilters and getFilters.
 */
package gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class UIOneQuery extends JPanel implements ItemListener, ActionListener {

    JCheckBox checkBox;
    JCheckBox filterBox = new JCheckBox("filters:",false);
    Vector filtersTextField = new Vector();
    /**
     * Starts at 1, so once init adds the first field it is 2; removeAllFilters resets it to 0 and
     * re-adds a field, leaving 1.
     */
    int nbFilter = 1;
    JButton plusButton = new JButton("+");
    JButton moinsButton = new JButton("-");
    UIManager parent;
    JScrollPane filterScroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					       JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    Box filterContainer = new Box(BoxLayout.Y_AXIS);
    Box fillBox = new Box(BoxLayout.Y_AXIS);

    GridLayout filterLayout= new GridLayout(1,1);
    GridBagLayout queryLayout = new GridBagLayout();
    GridBagConstraints queryLayoutConstraint = new GridBagConstraints();
    /**
     * Field initialisers run before constructor bodies, so constructors that set this do so before
     * init reads it; the others build a checkbox-only row.
     */
    boolean filterable = false; 

    public UIOneQuery(String s) {
	init(s, 200, 20);
    }

    public UIOneQuery(String s, boolean b) {
	filterable = b;
	init(s, 200, 20);
    }

    public UIOneQuery(String s, UIManager p) {
	init(s, 200, 20);
	parent = p;
    }

    /**
     * filterable and parent are set before init, so the first filter field is created and
     * parent.refresh is called during construction.
     */
    public UIOneQuery(String s, UIManager p, boolean b, int w, int h) {
	filterable = b;
	parent = p;	
	init(s, w, h);
    }


    public void init(String s, int w, int h) {
      this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

      this.setPreferredSize(new Dimension(w, h));
      checkBox = new JCheckBox(s,false);
      checkBox.setPreferredSize(new Dimension(w/3,h));
      checkBox.setMaximumSize(new Dimension(w/3,h));
      checkBox.setMinimumSize(new Dimension(w/3,h));
      checkBox.addItemListener(this);
      checkBox.setVisible(true);
      checkBox.setOpaque(true);
      this.add(checkBox);
      this.add(Box.createHorizontalGlue());

      if (filterable) {
	filterBox.addItemListener(this);
	this.add(filterBox);

	// The container is still empty here, so addFilter inserts at index -1, which appends; fillBox
	// is added after it and stays last.
	addFilter();

	filterContainer.setSize(new Dimension(w,500));
	filterContainer.setPreferredSize(new Dimension(w,500));
	filterContainer.setMinimumSize(new Dimension(w,500));

	fillBox.setSize(new Dimension(w,475));
	fillBox.setPreferredSize(new Dimension(w,475));
	fillBox.setMaximumSize(new Dimension(w,475));
	fillBox.setMinimumSize(new Dimension(w,475));
	filterContainer.add(fillBox);
	filterScroll.setViewportView(filterContainer);
	this.add(filterScroll);


	plusButton.setSize(30,30);
	moinsButton.setSize(30,30);
	plusButton.addActionListener(this);
      this.add(plusButton);
	moinsButton.addActionListener(this);
	this.add(moinsButton);
      } 
	setVisible(true);
      }
    
      public boolean isSelected() {
      	return checkBox.isSelected();
      }

      public boolean hasFilters() {
	// Only the last field is checked: with fields "a" and an empty one this returns false, while
	// getFilters would return ["a"].
	return filterable && filterBox.isSelected() && !"".equals(((JTextField)filtersTextField.lastElement()).getText());
      }

      public void itemStateChanged(ItemEvent e) {
      	// Unticking the main box clears the fields and unticks filterBox, which fires a second
      	// item event that clears them again. Ticking filterBox ticks the main box, so choosing
      	// filters also selects the row.
      	if (e.getItemSelectable() == checkBox) {
      		if (e.getStateChange() == ItemEvent.DESELECTED) { 
            		removeAllFilters();
            		filterBox.setSelected(false);
      		}
	} else if (filterable && (e.getItemSelectable() == filterBox)) {
      		if (e.getStateChange() == ItemEvent.DESELECTED) { 
      			removeAllFilters();
      		} else {
			checkBox.setSelected(true);
		}
	}
      }
    
      public void actionPerformed(ActionEvent e) {
	// Plus and minus act only while filterBox is ticked. Minus drops the last field while nbFilter
	// is above 1; at exactly 1 it resets to a single empty field instead.
	if (filterable && (e.getSource() == plusButton) && (filterBox.isSelected())) {
	  if (nbFilter == 0) {
	    nbFilter++;
	  } else {
	    addFilter();
	  }
	} else if (filterable && (e.getSource() == moinsButton) && filterBox.isSelected()) {
	  if (nbFilter > 1) {
	    nbFilter--;
	    filterContainer.remove((Container)filtersTextField.lastElement());
	    filterContainer.validate();
	    filtersTextField.remove((Container)filtersTextField.lastElement());
	    filterLayout.setRows(nbFilter);
	    if (parent !=null) parent.refresh();
	  } else if (nbFilter == 1) {
	    removeAllFilters();
	  }
	}
      }
    
      /**
       * removeAll also drops fillBox; with the container then empty, addFilter inserts at index -1
       * and appends.
       */
      private void removeAllFilters() {
	if (filterable) {
		nbFilter = 0;
            	filtersTextField.removeAllElements();
            	filterContainer.removeAll();
            	filterContainer.validate();
            	addFilter();
            	if (parent !=null) parent.refresh();
	}
      }

      private void addFilter() {
	if (filterable) {
          	JTextField toto = new JTextField("",15);
          	toto.setSize(new Dimension(100,20));
          	toto.setPreferredSize(new Dimension(500,20));
          	toto.setMinimumSize(new Dimension(500,20));
          	nbFilter++;
          	toto.setVisible(true);
          	toto.setOpaque(true);
          	filterLayout.setRows(nbFilter);
          	// Inserting at count minus one places the new field just before the last component,
          	// which after init is fillBox.
          	filterContainer.add(toto,filterContainer.getComponentCount()-1);
          	filterContainer.validate();
          	if (parent !=null) parent.refresh();
          	filtersTextField.addElement(toto);
      		}
	}

      public Vector getFilters() {
      	Vector filters = new Vector();
      	if (filterable) {
      		Enumeration e = filtersTextField.elements();
      		while (e.hasMoreElements()) {
	  		JTextField jtf = (JTextField)e.nextElement();
	  		if (!"".equals(jtf.getText())) filters.addElement(jtf.getText());
      		}
	}
	return filters;
      }
    
      /**
       * Enables only the two checkboxes; the buttons and fields stay enabled, but the buttons act
       * only while filterBox is ticked.
       */
      public void setActivate(boolean b) {
	checkBox.setEnabled(b);
	filterBox.setEnabled(b);
      }
    }
