/*
 * Provides a strip with a range slider over a HistoryModel window, two step buttons and a play
 * toggle. Whenever the window settles, updateModel asks each LayeredColumn registered in the model
 * to restore its layers for the integer range from value to value plus extent. Play sets up
 * one-shot java.util.Timer tasks 500 ms apart. Each task hops to the event thread, shifts the
 * window by the step field's value and schedules the next task. Stopping cancels the pending task
 * and puts back the window saved when play started.
 */
package fr.inria.oadymppac.panel;

import fr.inria.infovis.column.LayeredColumn;

import infovis.panel.DoubleBoundedRangeModel;
import infovis.panel.DoubleRangeSlider;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class HistoryController extends JPanel implements ChangeListener, ActionListener {
	JButton    historyFwd;
	JButton    historyRwd;
	DoubleRangeSlider   historySlider;
	JTextField playStep;
	JToggleButton     playStop;
	HistoryModel model;
	Timer historyTimer;
	HistoryTimerTask anim;
	boolean playing = false;
	/**
	 * Window saved when play starts and restored when it stops.
	 */
	double animExtent;
	double animValue;

	public HistoryController() {
		super();
		init();
	}

	public Dimension getPreferredSize() {
		return new Dimension(getWidth(), 24);
	}

	protected void init() {
	    setLayout(new BorderLayout());
		// Initial window starts at 0 with extent 1000 over the range 0 to 1000, so it covers
		// everything.
		model = new HistoryModel(0,1000,0,1000);
		historyFwd = new JButton(">>");
		historySlider = new DoubleRangeSlider(model) {
			public String getToolTipText(MouseEvent event) {
				return "FROM:"+Math.round(getLowValue())+", "+
				       "TO:"+Math.round(getHighValue())+", "+
					   "MIN:"+Math.round(getMinimum())+", "+
				       "MAX:"+Math.round(getMaximum());
			}
		};
		JPanel playPanel = new JPanel(new BorderLayout());
		historyRwd = new JButton("<<");
		playStep =  new JTextField("1") {
			public Dimension getPreferredSize() {
				return new Dimension(40, 10);
			}
		};
		playStop = new JToggleButton(new ImageIcon("images/right.gif")) {
			public Dimension getPreferredSize() {
				return new Dimension(24,24);
			}
		};

		add(historyFwd, BorderLayout.EAST);
		add(historySlider,BorderLayout.CENTER);
		playPanel.add(historyRwd, BorderLayout.EAST);
		playPanel.add(playStep,BorderLayout.CENTER);
		playPanel.add(playStop,BorderLayout.WEST);
		add(playPanel,BorderLayout.WEST);
		historySlider.setEnabled(true);
		// Goes through the overridden addChangeListener, so this panel listens to the slider's
		// model rather than to itself.
		addChangeListener(this);
		historyFwd.addActionListener(this);
		historyRwd.addActionListener(this);
		playStop.addActionListener(this);
		historyTimer = new Timer();
	}
	/**
	 * Bounds are truncated to int; for example, value 12.7 with extent 5 gives from 12 and to 17.
	 * Every stored column must be a LayeredColumn, and a null collection simply does nothing.
	 */
	protected void updateModel () {
		Collection columns = model.getColumns();
		Iterator it = (columns == null) ? null : columns.iterator();
		double from = model.getValue();
		double to = from + model.getExtent();
		while (it != null && it.hasNext()) {
			LayeredColumn column = (LayeredColumn) it.next();
			column.restoreLayers((int) from, (int) to);
		}
	}
		
	public void setMaximum(double max) {
		historySlider.setMaximum(max);
	}
	public void setMinimum(double min) {
	    historySlider.setMinimum(min);
	}

	public void addChangeListener (ChangeListener l) {
	    DoubleBoundedRangeModel md = historySlider.getModel();
	    md.addChangeListener(l);
	}

    public void stateChanged(ChangeEvent e) {
        DoubleBoundedRangeModel rmd = (DoubleBoundedRangeModel)e.getSource();
      
        // Intermediate drag events are ignored, so layers are restored only once the user releases
        // the slider.
        if (!rmd.getValueIsAdjusting()) {
            // update all layered columns according to the new range
        	rmd.setExtent(Math.rint(rmd.getExtent()));
            rmd.setValue(Math.rint(rmd.getValue()));
            updateModel();
        }
     }

	public synchronized HistoryModel getModel() {
		return model;
	}
	public synchronized void setModel(HistoryModel model) {
		this.model = model;
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == historyFwd || source == historyRwd) {
            DoubleBoundedRangeModel rmd = historySlider.getModel();
            // The step is half the window, but at least 1; for example, value 95, extent 10 and
            // maximum 100 give a forward value of min(100, 100) = 100.
            double inc = Math.max(1,rmd.getExtent()/2);
            double value = rmd.getValue();
            if (e.getSource() == historyFwd){
                rmd.setValue(Math.min(value+inc, rmd.getMaximum()));
            }
            else if (e.getSource() == historyRwd){
                rmd.setValue(Math.max(value-inc, rmd.getMinimum()));
            }
			historySlider.setModel(rmd);
			updateModel();
		}
		else if (source == playStop) {
		    // Stopping cancels the pending task, puts back the saved window, refreshes the columns
		    // and re-enables manual controls.
		    if (playing) {
		    	anim.cancel();
		    	model.setValue(animValue); 
		    	model.setExtent(animExtent);
		    	historySlider.setModel(model);
	            updateModel();
	            historyFwd.setEnabled(true);
			    historyRwd.setEnabled(true);
			    historySlider.setEnabled(true);            
		    }
		    else {
		    	// Manual controls are disabled during play so they cannot fight the animation over
		    	// the model.
		    	historyFwd.setEnabled(false);
			    historyRwd.setEnabled(false);
			    historySlider.setEnabled(false);
		    	anim = new HistoryTimerTask(this);
		    	animExtent = model.getExtent();
		    	animValue = model.getValue();
		    	// The first step fires after 500 ms; each later step is scheduled by the one
		    	// before it.
		    	historyTimer.schedule(anim, 500L);
		    }
		    playing = !playing;
		}
	}
	
	protected class HistoryTimerTask extends TimerTask {
		
		protected HistoryController historyController;
		public boolean cancel() {
			return super.cancel();
		}
		
		public void run() {
			// The step runs on the event thread, after any stop already pressed; a stopped or
			// replaced task neither moves the window nor schedules a successor.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// Skips the step if play was stopped, or if this task is no longer the current
					// one, so a cancelled chain cannot restart itself.
					if (!playing || anim != HistoryTimerTask.this) return;
					animate();
					anim = new HistoryTimerTask (historyController);
					historyTimer.schedule(anim, 500);
				}
			});
		}

		public long scheduledExecutionTime() {
			return super.scheduledExecutionTime();
		}
		
		public HistoryTimerTask(HistoryController panel) {
			historyController = panel;
		}
		
		/**
		 * Uses the step field as both the shift and the new extent; for example, with step 5,
		 * value 10 and maximum 100, the window becomes value 15 with extent 5. At value 96, 96 + 5
		 * exceeds 100, so it wraps to the minimum. Text that is not a number counts as 1. Passing
		 * false as the adjusting flag lets stateChanged refresh the columns on each step.
		 */
		protected void animate() {
			DoubleBoundedRangeModel rmd = null;
			rmd = historySlider.getModel();
			double min = rmd.getMinimum();
			double max = rmd.getMaximum();			
			double extent;
			try {
			    extent =  Double.parseDouble(playStep.getText());
			} catch (NumberFormatException e) {
				extent = 1;
			}
			double value = rmd.getValue();
			if (value+extent<=max) rmd.setRangeProperties(value+extent, extent, min, max,false);
			else rmd.setRangeProperties(min, extent, min, max,false);
		}
	}	
}
