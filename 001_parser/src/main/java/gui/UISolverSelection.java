/*
 * Shows a frame where the user picks how to reach a solver: a socket given by host and port, or a
 * file chosen by typed path or through a file chooser. The two mode boxes act as a pair of
 * exclusive options, and the Load button fills the path field from the chooser. The Ok button sets
 * a finish flag once one mode is ticked. Another thread polls isFinish and then reads the mode
 * from getDataType, along with the host and port or the file details from the getters.
 */
package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class UISolverSelection extends JFrame implements ActionListener {
  
  JButton ok = new JButton("Ok");
  JCheckBox fileBox = new JCheckBox("File: ");
  JCheckBox socketBox = new JCheckBox("Socket (host and port must be provided by the solver and already open):");
  JTextField hostField = new JTextField("localhost",10);
  JTextField portField = new JTextField("",10);
  JTextField fileLocationField = new JTextField("",10);
  
  // volatile: MainManager polls it in a busy loop on another thread
  volatile boolean isfinish = false;
  
  JLabel headerLabel = new JLabel("Connection of Pavot to a solver by a socket \nor by loading a file", 
				  SwingConstants.CENTER);
  JLabel selectSolverLabel = new JLabel("Select a solver:", SwingConstants.LEFT);
  JLabel connectionModeLabel = new JLabel("Select a connection mode:", SwingConstants.LEFT);
  JLabel socketLabel = new JLabel("Socket (host and port must be provided by the solver and already open):");
  JLabel fileLabel = new JLabel("File:");
  JLabel hostLabel = new JLabel("    Host: ");
  JLabel portLabel = new JLabel("    Port: ");
  JLabel titleLabel = new JLabel("Source selection");
  JFileChooser fileChooser = new JFileChooser();
  JButton loadFileButton = new JButton("Load");
  File fileToLoad;
  
  /**
   * Values stored in dataType, which stays 0 until one of the mode boxes is clicked.
   */
  public static final int SOCKET = 1;
  public static final int FILE = 2;
  
  int dataType;
  int solverType;
  
  Container mainLayout = new Container();
  
  public UISolverSelection() {
    // The frame drops native decorations and has its root pane draw look-and-feel frame
    // decorations; setDefaultLookAndFeelDecorated affects only frames created after this call.
    setUndecorated(true);
    setDefaultLookAndFeelDecorated(true);
    getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
    
    headerLabel.setFont(new Font("Dialog", Font.BOLD, 13));
    // The chooser opens in the process's working directory.
    fileChooser.setCurrentDirectory(new File("."));
    
    JPanel mainPane = new JPanel();
    Box socketPane = new Box(BoxLayout.Y_AXIS);
    JPanel topPane = new JPanel();
    JPanel hostPane = new JPanel();
    JPanel portPane = new JPanel();
    Box filePane = new Box(BoxLayout.X_AXIS);
    Box selectBorder = new Box(BoxLayout.Y_AXIS);
    Box box = new Box(BoxLayout.Y_AXIS);
    
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    getContentPane().setSize(new Dimension(500,285));
    setSize(new Dimension(500,285));
    setTitle("Solver selection");
    
    mainPane.setAlignmentX(Component.CENTER_ALIGNMENT);
    getContentPane().add(mainPane);
    mainPane.setLayout(new BoxLayout(mainPane, BoxLayout.Y_AXIS));
    mainPane.add(Box.createRigidArea(new Dimension(0,10)));
    headerLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
    mainPane.add(headerLabel);
    mainPane.add(Box.createRigidArea(new Dimension(0,20)));
    selectBorder.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    selectBorder.setPreferredSize(new Dimension(450,185));
    selectBorder.setMaximumSize(new Dimension(500,185));
    selectBorder.setAlignmentX(Component.CENTER_ALIGNMENT);
    socketPane.setLocation(0,0);
    socketPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    socketPane.setPreferredSize(new Dimension(450,110));
    socketPane.setMaximumSize(new Dimension(500,110));
    selectBorder.add(connectionModeLabel);
    selectBorder.add(Box.createRigidArea(new Dimension(0,5)));
    
    socketBox.addActionListener(this);
    socketPane.add(socketBox);
    socketPane.add(Box.createRigidArea(new Dimension(0,5)));
    
    hostPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    hostPane.setPreferredSize(new Dimension(200, 20));
    hostPane.setMaximumSize(new Dimension(300, 20));
    hostPane.setLayout(new BoxLayout(hostPane, BoxLayout.X_AXIS));
    hostLabel.setPreferredSize(new Dimension(60, 20));
    hostPane.add(hostLabel);
    hostPane.add(hostField);
    socketPane.add(hostPane);
    
    portPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    portPane.setPreferredSize(new Dimension(200, 20));
    portPane.setMaximumSize(new Dimension(300, 20));
    portPane.setLayout(new BoxLayout(portPane, BoxLayout.X_AXIS));
    portLabel.setPreferredSize(new Dimension(60, 20));
    portPane.add(portLabel);
    portPane.add(portField);
    socketPane.add(portPane);
    
    socketPane.add(Box.createRigidArea(new Dimension(0,5)));
    
    selectBorder.add(socketPane);
    selectBorder.add(Box.createRigidArea(new Dimension(0,10)));

    selectBorder.add(filePane);
    filePane.setAlignmentX(Component.LEFT_ALIGNMENT);
    filePane.setPreferredSize(new Dimension(250, 20));
    filePane.setMaximumSize(new Dimension(300, 20));
    fileBox.addActionListener(this);
    // Directories are accepted as well as files, so the chosen path may name a folder.
    fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);	
    loadFileButton.setPreferredSize(new Dimension(70, 20));
    loadFileButton.setMaximumSize(new Dimension(70, 20));
    loadFileButton.addActionListener(this);
    filePane.add(fileBox);
    filePane.add(fileLocationField);
    filePane.add(loadFileButton);
    
    mainPane.add(selectBorder);
    
    ok.setAlignmentX(Component.CENTER_ALIGNMENT);
    ok.addActionListener(this);
    mainPane.add(Box.createRigidArea(new Dimension(0,20)));
    mainPane.add(ok);
    mainPane.add(Box.createRigidArea(new Dimension(0,20)));
    
    getContentPane().setVisible(true);
    setVisible(true);
    show();
  }
  
  /**
   * Ok finishes only when a mode box is ticked. Clicking either box sets dataType to that mode and
   * unticks the other, even when the click unticks the box itself. A box becomes ticked only by
   * being clicked, which also sets dataType, so the ticked box and dataType agree when the flag is
   * set: ticking Socket then File gives FILE with Socket unticked.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == ok) {
      if (socketBox.isSelected() || fileBox.isSelected()) {
	isfinish = true;
      }
    } else if (e.getSource() == socketBox) {
      dataType = SOCKET;
      fileBox.setSelected(false);
    } else if (e.getSource() == fileBox) {
      dataType = FILE;
      socketBox.setSelected(false);
    } else if (e.getSource() == loadFileButton) {
      // A cancelled dialog leaves fileToLoad and the path field unchanged; an approved choice
      // overwrites both, whether or not the File box is ticked.
      int returnVal = fileChooser.showOpenDialog(this);
      
      if (returnVal == JFileChooser.APPROVE_OPTION) {
	fileToLoad = fileChooser.getSelectedFile();
	fileLocationField.setText(fileToLoad.getPath());
      } 
    }
  }
  
  public void refresh() {
    show();
  }
  
  public boolean isFinish() {
    return isfinish;
  }
  
  /**
   * Returns the field text, which the user may also type directly, so it can differ from
   * getFileToLoad.
   */
  public String getFile() {
    return fileLocationField.getText();
  }
  
  /**
   * The port field starts empty, so calling this before digits are typed throws
   * NumberFormatException from parseInt.
   */
  public int getPort() {
    return Integer.parseInt(portField.getText());
  }
  
  /**
   * Defaults to localhost until edited.
   */
  public String getHost() {
    return hostField.getText();
  }
  
  public int getSolverType() {
    return solverType;
  }
  
  public int getDataType() {
    return dataType;
  }
  
  /**
   * Null until a chooser selection is approved.
   */
  public File getFileToLoad() {
    return fileToLoad;
  }
}
