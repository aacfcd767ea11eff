package gui;

import control.ThreadControl;

import fr.inria.oadymppac.parsing.event.EventListenerImpl;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.BreakPointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.ChoicePointEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.FailureEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.event.SolutionEventListener;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

import parser.PropagationSolver;

import viewer.PavotViewer;

/**
 * Small window that runs the parse of the trace and controls it: Play, Step, Pause and Stop.
 * The parse starts on the first Play or Step. The viewers are refreshed when the parse stops
 * (after a step or a pause) and at the end of the trace.
 * <p>
 * File (pw null): the parse thread is held inside the choice-point, solution and failure
 * callbacks, waiting on the solver's ThreadControl; Step lets one node through, Stop holds the
 * parse for good.
 * Socket (dataType 1): the tracer waits for a line at each breakpoint; Play answers "GO" at once,
 * Step answers one breakpoint, Pause withholds the answer and Stop closes the connection.
 */
public class ControlPlay extends EventListenerImpl
    implements ChoicePointEventListener, SolutionEventListener, FailureEventListener,
               BreakPointEventListener, ActionListener {

  JFrame mainFrame = new JFrame();
  JButton playButton = new JButton("Play");
  JButton stepButton = new JButton("Step");
  JButton pauseButton = new JButton("Pause");
  JButton stopButton = new JButton("Stop");
  JLabel status = new JLabel("ready");

  PropagationSolver solver;
  int dataType;
  PrintWriter pw;
  Vector viewers;

  boolean started = false;
  /**
   * Starts paused, so the first Step or Play starts the parse and it holds at its first node until
   * let through.
   */
  boolean paused = true;
  boolean stopped = false;
  volatile boolean finished = false;
  // nodes (file) or breakpoints (socket) still let through while paused
  int steps = 0;
  // socket: breakpoints read whose GO is withheld
  int pending = 0;
  // socket: GO answers sent
  volatile int answers = 0;

  public ControlPlay(PropagationSolver solver, int dataType, PrintWriter pw, Vector viewers) {
    this.solver = solver;
    this.dataType = dataType;
    this.pw = pw;
    this.viewers = viewers;

    try {
      // A socket trace is controlled at breakpoints only; a file trace is held at choice points,
      // solutions and failures.
      if (dataType == 1) {
        solver.addControlListener(this);
      } else {
        solver.addChoicePointListener(this);
        solver.addSolutionListener(this);
        solver.addFailureListener(this);
      }
    } catch (Exception e) {
      System.out.println("[ControlPlay] Fail to add listener");
      e.printStackTrace();
    }

    mainFrame.setTitle("Trace control");
    mainFrame.getContentPane().setLayout(new FlowLayout());
    playButton.addActionListener(this);
    stepButton.addActionListener(this);
    pauseButton.addActionListener(this);
    stopButton.addActionListener(this);
    mainFrame.getContentPane().add(playButton);
    mainFrame.getContentPane().add(stepButton);
    mainFrame.getContentPane().add(pauseButton);
    mainFrame.getContentPane().add(stopButton);
    status.setPreferredSize(new Dimension(150,20));
    mainFrame.getContentPane().add(status);
    // Closing this window ends the whole application.
    mainFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    mainFrame.pack();
    mainFrame.setVisible(true);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == playButton) play();
    else if (e.getSource() == stepButton) step();
    else if (e.getSource() == pauseButton) pause();
    else if (e.getSource() == stopButton) stop();
  }

  /**
   * Runs the parse to the end.
   */
  public void play() {
    ThreadControl tc = solver.getThreadControl();
    // Flags change under the ThreadControl monitor that node() waits on, so a node never sees half
    // of a change.
    synchronized (tc) {
      // Nothing restarts the parse after Stop.
      if (stopped) return;
      setStatus("playing");
      paused = false;
      steps = 0;
      // Socket: every breakpoint withheld so far gets its GO now.
      while (pending > 0) {
        pending--;
        go();
      }
    }
    tc.myNotify();
    start();
  }

  /**
   * Lets the parse go to the next node (file) or answers one breakpoint (socket), then pauses.
   */
  public void step() {
    ThreadControl tc = solver.getThreadControl();
    synchronized (tc) {
      if (stopped) return;
      setStatus("step");
      if (!paused) {
        // while playing, a step pauses at the next node
        paused = true;
      } else if (pending > 0) {
        pending--;
        go();
      } else if (started) {
        steps++;
      }
    }
    tc.myNotify();
    start();
  }

  /**
   * Stops the parse at the next node (file) or withholds the next answer (socket).
   */
  public void pause() {
    synchronized (solver.getThreadControl()) {
      paused = true;
      steps = 0;
    }
    setStatus("paused");
  }

  public void stop() {
    synchronized (solver.getThreadControl()) {
      stopped = true;
      paused = true;
      steps = 0;
    }
    // Closed after stopped is set, so a breakpoint arriving later sends nothing on it.
    if (pw != null) pw.close();
    setStatus("stopped");
  }

  private void start() {
    if (!started) {
      started = true;
      solver.start();
    }
  }

  private void go() {
    // Socket mode only; pw is null for a file.
    pw.println("GO");
    pw.flush();
    answers++;
  }

  /**
   * File mode: called by the parse thread at each node, after the data structures are updated.
   * While paused, it refreshes the viewers and waits until Play, Step or Stop.
   */
  private void node() {
    ThreadControl tc = solver.getThreadControl();
    boolean hold;
    synchronized (tc) {
      hold = paused && steps == 0;
    }
    // The viewers are refreshed outside the monitor, so Play, Step or Pause on the GUI thread do
    // not wait for the drawing.
    if (hold) {
      setStatus("paused");
      refresh();
    }
    synchronized (tc) {
      try {
        // Stop holds the parse here for good: stopped never goes back to false.
        while (stopped || (paused && steps == 0))
          tc.wait();
      } catch (InterruptedException e) {
        // An interrupt lets the node through without using a step.
        return;
      }
      // Only a paused parse uses up steps; while playing, steps stays 0.
      if (paused) steps--;
    }
  }

  public void eventProcess(ChoicePointEvent e) {
    node();
  }

  public void eventProcess(SolutionEvent e) {
    node();
  }

  public void eventProcess(FailureEvent e) {
    node();
  }

  /**
   * Socket mode: the tracer waits for an answer to this breakpoint.
   */
  public void eventProcess(BreakPointEvent e) {
    // Refreshed before deciding, so the views show the state at the breakpoint even when the
    // answer is withheld.
    refresh();
    synchronized (solver.getThreadControl()) {
      // After Stop, pw is closed and no answer is sent.
      if (stopped) return;
      if (!paused) {
        go();
      } else if (steps > 0) {
        steps--;
        go();
      } else {
        // Play or Step sends this GO later.
        pending++;
        setStatus("paused at a breakpoint");
      }
    }
  }

  public void processEnd() {
    // Volatile: set on the parse thread and read through isFinished from other threads.
    finished = true;
    setStatus("end of trace");
    refresh();
  }

  /**
   * Refreshes every viewer.
   */
  public void refresh() {
    Enumeration enu = viewers.elements();
    while (enu.hasMoreElements()) {
      ((PavotViewer) enu.nextElement()).refresh();
    }
  }

  private void setStatus(String s) {
    status.setText(s);
  }

  public boolean isFinished() {
    return finished;
  }

  public int getAnswers() {
    return answers;
  }
}
