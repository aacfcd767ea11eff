/*
 * Builds the main window's menus and shows each loaded table, graph or tree as a visualization in
 * an internal frame, inside a split pane that has a control panel on its right. The constructor
 * takes the action factory and the main frame from the shared properties, reuses or creates the
 * File, Analyse, Visualization, Window and Help menus, then runs the factory's default action.
 * createControls is the common path: each createXxxVisualization method sets the table field and
 * calls it, and every entry it puts in the Visualization menu calls it again with a new
 * visualization of that table. The split pane, desktop, history controller and current control
 * panel are created once and kept in fields, so later calls add frames to the same desktop.
 * Closing the main window runs the factory's quit action.
 */
package fr.inria.oadymppac.panel;

import fr.inria.infovis.panel.ControlPanelFactory;
import fr.inria.infovis.panel.DefaultControlPanel;
import fr.inria.oadymppac.utils.Properties;

import infovis.Graph;
import infovis.Table;
import infovis.Tree;
import infovis.Visualization;
import infovis.column.StringColumn;
import infovis.graph.visualization.GraphVisualization;
import infovis.graph.visualization.MatrixVisualization;
import infovis.panel.DefaultAction;
import infovis.table.visualization.ScatterPlotVisualization;
import infovis.tree.visualization.TreeVisualization;
import infovis.tree.visualization.TreemapVisualization;
import infovis.tree.visualization.treemap.SliceAndDice;
import infovis.visualization.VisualizationFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class VisualizationFrameDecorator implements WindowListener {
    Properties properties;
    MainActionFactory actionFactory;
    JFrame frame;
    JMenuBar menuBar;
    JMenu fileMenu;
    JMenu analyseMenu;
    JMenu windMenu;
    JMenu helpMenu;
    JDesktopPane desktop;
    JSplitPane splitter;
    JPanel splitLeft;
    JMenu visualizationMenu;
    Table table;
    Visualization visualization = null;
    DefaultControlPanel controlPanel; 
    ControlPanelFactory factory;
    JComponent historyController;
    
    
    
    /**
     * Requires the properties to hold a MainActionFactory under "ACTION_FACTORY" and a JFrame
     * under "MAIN_FRAME"; without a frame the getJMenuBar call throws a NullPointerException.
     */
    public VisualizationFrameDecorator(Properties props) {
        properties = props;
        actionFactory = (MainActionFactory)properties.getProperty("ACTION_FACTORY"); 
        setActionFactory(actionFactory);
        frame = (JFrame)properties.getProperty("MAIN_FRAME");
       
        menuBar = frame.getJMenuBar();
        // An existing menu bar is kept so that menus other code already put on it can be found by
        // title in createMenus and extended rather than duplicated.
        menuBar = menuBar == null ? new JMenuBar() : menuBar;
        frame.setJMenuBar(menuBar);
        createMenus();
        AbstractAction action = actionFactory.getDefaultAction();
        // The default action runs with a null event, so its actionPerformed must not read the
        // event.
        action.actionPerformed(null);
        frame.addWindowListener(this);
        
    }
    
    /**
     * Adopts menus already on the bar whose text is exactly "File", "Analyse", "Visualization",
     * "Window" or "Help", lets each create method fill them, then adds each one to the bar. Adding
     * a menu that is already on the bar moves it to the end, so these five end up last and in this
     * order.
     */
    protected void createMenus() {
        
        Component[] submenus = menuBar.getComponents();
        // Only fileMenu is cleared here; the other menu fields keep any value they already hold
        // when no menu with their title is on the bar.
        fileMenu = null;
        
        for (int i=0; i<submenus.length; i++) {
            
            if (submenus[i] instanceof JMenu) {
                JMenu submenu = (JMenu)submenus[i];
                if (submenu.getText().equals("File")) {
                    fileMenu = submenu;
                } else if (submenu.getText().equals("Analyse")) {
                    analyseMenu = submenu;
                } else if (submenu.getText().equals("Visualization")) {
                    visualizationMenu = submenu;
                } else if (submenu.getText().equals("Window")) {
                    windMenu = submenu;
                } else if (submenu.getText().equals("Help")) {
                    helpMenu = submenu;
                } 
            }
        }
        
        createFileMenu();
        menuBar.add(fileMenu);
        
        createAnalyseMenu();
        menuBar.add(analyseMenu); 
        
        createVisualizationMenu();
        menuBar.add(visualizationMenu);
        
        createWindMenu();
        menuBar.add(windMenu);
        
        createHelpMenu();
        menuBar.add(helpMenu);  
        
    }
    
    public void createFileMenu() {
        fileMenu = fileMenu == null ? new JMenu("File") : fileMenu;
        fileMenu.add(actionFactory.createOpenAction());
        fileMenu.addSeparator();
        fileMenu.add(actionFactory.createQuitAction());
    }
    
    public void createAnalyseMenu() {
        analyseMenu = analyseMenu == null ? new JMenu("Analyse") : analyseMenu;
        analyseMenu.add(actionFactory.createAnalyseAction());
        // Analyse stays disabled until enableAnalyseMenu is called.
        analyseMenu.setEnabled(false);
    }
    
    public void enableAnalyseMenu() {
        analyseMenu.setEnabled(true);
    }
    
    public void disableAnalyseMenu() {
        analyseMenu.setEnabled(false);
    }
    
    public void createVisualizationMenu() {
        visualizationMenu = visualizationMenu == null ? new JMenu("Visualization") : visualizationMenu;
        // The Visualization menu starts empty and disabled; createControls fills it with
        // compatible creators and enables it.
        visualizationMenu.setEnabled(false);
    }
    
    public void createWindMenu() {
        windMenu = windMenu == null ? new JMenu("Window") : windMenu;
        windMenu.add(actionFactory.createTileHorizontallyAction());
        windMenu.add(actionFactory.createTileVerticallyAction());
        windMenu.add(actionFactory.createMosaicAction());
        windMenu.add(actionFactory.createCascadeAction());
        windMenu.addSeparator();
        windMenu.add(actionFactory.createZoomInAction());
        windMenu.add(actionFactory.createZoomOutAction());
    }
    
    public void createHelpMenu() {
        helpMenu = helpMenu == null ? new JMenu("Help") : helpMenu;
        helpMenu.add(actionFactory.createAboutAction());
        helpMenu.add(actionFactory.createSplashAction());
    }
    
    /**
     * Returns the index-th non-internal column for which StringColumn.getColumn gives a column,
     * counting from zero in column order. For example, with columns [internal string, int, string
     * A, string B], index 1 skips the first two, decrements to 0 at A and returns B. It returns
     * null when there are too few such columns or when index is negative, because the count never
     * reaches zero.
     */
    public static StringColumn getStringColumn(Table t, int index) {
        StringColumn ret = null;
        for (int i = 0; i < t.getColumnCount(); ++i) {
            ret = StringColumn.getColumn(t, i);
            if (ret != null) {
                if (!ret.isInternal()) {
                    if (index-- == 0) {
                        return ret;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Shows the visualization in a new internal frame with its control panel
     * and rebuilds the visualization menu for the given table.
     */
    public Visualization createControls(Table t, final Visualization vis, final String name) {
        
        // create split pane
        
        DefaultControlPanel control = null;
        
        // Built only on the first call. setSize comes before setDividerLocation(0.5) because the
        // ratio is taken from the current width, which puts the divider at 400 of 800 pixels.
        if (splitter == null) {
            splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            splitter.setSize(800, 600);
            splitter.setPreferredSize(new Dimension(800, 600));
            splitter.setDividerLocation(0.5);
            splitLeft = new JPanel();
            splitLeft.setLayout(new java.awt.BorderLayout());
            splitter.add(splitLeft, JSplitPane.LEFT);
        }
        
        
        if (historyController == null) {
        	historyController = new HistoryController();
        }
        
        if (desktop == null) {
            desktop = new JDesktopPane();
            desktop.setSize(500, 500);
            desktop.setPreferredSize(new Dimension(500,500));
        }
        
        // splitter is never null at this point, so every call re-adds the same desktop and history
        // controller to the same BorderLayout regions, which leaves one of each in the left panel.
        if (splitter != null) {
            splitLeft.add(desktop, java.awt.BorderLayout.CENTER);
            splitLeft.add(historyController, java.awt.BorderLayout.SOUTH);
        }
        
        if (factory == null) factory = ControlPanelFactory.sharedInstance();
        
        // When the factory returns no panel for vis, the previous control panel stays on the
        // right.
        control = (DefaultControlPanel)factory.createControlPanel(vis);
        
        final VisualizationInternalFrame window = new VisualizationInternalFrame(properties, vis);
        window.setProperties(properties);
        window.setTitle(window.getTitle() + ":" + name);
        
        window.setSplitter(splitter);
        window.setHistoryController(historyController);
        desktop.add(window);
        
        // The divider location is saved here and restored after the right-hand component is
        // swapped, so replacing the control panel does not move the divider.
        int dl = splitter.getDividerLocation();
        
        if (control != null) {
            if (controlPanel != null) {
                splitter.remove(controlPanel);
            }
            controlPanel = control;
            splitter.add(controlPanel, JSplitPane.RIGHT);
            window.setControlPanel(controlPanel);
        }
        
        splitter.setDividerLocation(dl);
        System.gc();
        System.runFinalization();
        
        // The Visualization menu is rebuilt from the creators compatible with t, and it is
        // disabled when there are none.
        VisualizationFactory.Creator[] creators = VisualizationFactory.sharedInstance().getCompatibleCreators(t);
        
        visualizationMenu.removeAll();
        
        for (int i=0; i<creators.length; i++) {
            addVisualizationMenu(creators[i], i);
        }
        
        visualizationMenu.setEnabled(creators.length == 0 ? false : true);
        
        // The same splitter is added to the content pane on every call; after the frame is shown,
        // the new internal frame is packed to its preferred size and made visible.
        if (frame != null) {
            frame.getContentPane().add(splitter);
            System.out.println("VISUALIZATION ADDED");
            frame.invalidate();
            frame.show();
            window.pack();
            window.setVisible(true);
            frame.repaint();
        }
        
        
        return vis;
    }
    
    /**
     * Item i gets key code VK_1 + i, so i = 0 gives '1' and i = 2 gives '3'.
     */
    public void addVisualizationMenu(final 
            VisualizationFactory.Creator creator, int i) {
        final String name = creator.getName();
        // Captures the table field as it is when the menu is built, not the t passed to
        // createControls. Choosing the item creates a fresh visualization of that table and shows
        // it through createControls under the creator's name.
        final Table t = table;
        visualizationMenu.add(new DefaultAction(name, (KeyEvent.VK_1 + i)) {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Visualization vis = creator.create(t);
                VisualizationFrameDecorator.this.createControls(t, vis, name);
            }
        });
    }
    
    /**
     * Sets the current table, builds a matrix view and takes the frame title from the second
     * compatible creator. At least two creators must match, or creators[1] throws
     * ArrayIndexOutOfBoundsException; createTreeVisualization and createTableVisualization have
     * the same requirement.
     */
    public GraphVisualization createGraphVisualization(Graph graph) {
        
        table = graph;
        MatrixVisualization vis = new MatrixVisualization(graph);
        VisualizationFactory.Creator creators[] = VisualizationFactory.sharedInstance().getCompatibleCreators(table);
        String name = creators[1].getName();
        
        this.createControls(table, vis, name);
        
        return vis;
    }
    
    public TreeVisualization createTreeVisualization(Tree tree) {
        
        table = tree;
        TreemapVisualization vis = new TreemapVisualization(tree, null, SliceAndDice.SLICEANDDICE);
        VisualizationFactory.Creator creators[] = VisualizationFactory.sharedInstance().getCompatibleCreators(tree);
        String name = creators[1].getName();
        
        this.createControls(tree, vis, name);
        
        return vis;
    }
    
    public Visualization createTableVisualization(Table t) {
        
        table = t;
        Visualization vis = new ScatterPlotVisualization(table);
        VisualizationFactory.Creator creators[] = VisualizationFactory.sharedInstance().getCompatibleCreators(table);
        String name = creators[1].getName();
        
        this.createControls(table, vis, name);
        
        return vis;
    }
    
    public MainActionFactory getActionFactory() {
        return actionFactory;
    }
    
    public void setActionFactory(MainActionFactory actionFactory) {
        this.actionFactory = actionFactory;
    }
    
    public void windowActivated(WindowEvent e) {
    }
    
    public void windowClosed(WindowEvent e) {
    }
    
    /**
     * Reads the factory again from the properties instead of the field and runs its quit action
     * with a null event; when no factory is stored, closing does nothing here.
     */
    public void windowClosing(WindowEvent e) {
        MainActionFactory actFactory = (MainActionFactory)properties.getProperty("ACTION_FACTORY");
        if (actFactory != null) actFactory.quitAction.actionPerformed(null);
    }
    
    public void windowDeactivated(WindowEvent e) {
    }
    
    public void windowDeiconified(WindowEvent e) {
    }
    
    public void windowIconified(WindowEvent e) {
    }
    
    public void windowOpened(WindowEvent e) {
    }
    
    public synchronized JMenu getAnalyseMenu() {
        return analyseMenu;
    }
    
    public synchronized DefaultControlPanel getControlPanel() {
        return controlPanel;
    }
    
    public synchronized JDesktopPane getDesktop() {
        return desktop;
    }
    
	
    public synchronized JComponent getHistoryController() {
		return historyController;
	}
    
    public synchronized JSplitPane getSplitter() {
        return splitter;
    }
}
