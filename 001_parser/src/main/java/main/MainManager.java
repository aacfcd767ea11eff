/*
 * Starts the trace viewer. It picks a trace source and solver type either from two blocking
 * dialogs or from command-line arguments. Both constructors fill the shared static fields (source
 * kind, host, port, file) and the viewer flags, then call startParsing, which reads them.
 * startParsing builds a PropagationSolver over an XML InputSource read from a socket or a possibly
 * gzipped file, and hands it with the shared PropagationRequest to a DataStructManager. It then
 * creates the viewers whose flags are set and gives all of it to ControlPlay. refresh later
 * repaints every viewer created there.
 */
package main;

import control.SocketInputSource;

import datastruct.DataStructManager;

import fr.inria.oadymppac.examples.parsing.SingleComplementEventListener;
import fr.inria.oadymppac.examples.parsing.SingleControlEventListener;
import fr.inria.oadymppac.examples.parsing.SingleHeadEventListener;
import fr.inria.oadymppac.examples.parsing.SingleProvideEventListener;
import fr.inria.oadymppac.examples.parsing.SingleSolverEventListener;
import fr.inria.oadymppac.utils.log.LogConfigurator;

import gui.ControlPlay;
import gui.UIManager;
import gui.UISolverSelection;

import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;

import parser.PropagationSolver;

import request.PropagationRequest;

import viewer.CLPGUIDomain2D;
import viewer.CLPGUIDomain3D;
import viewer.CLPGUIFrame3D;
import viewer.CLPGUISearchTree;
import viewer.CTViewer;
import viewer.PavotViewer;

public class MainManager  {

    static Logger logger = Logger.getLogger(MainManager.class);

    SingleHeadEventListener headListener;
    SingleProvideEventListener providableListener;
    SingleProvideEventListener providedListener;
    SingleControlEventListener controlListener;
    SingleComplementEventListener complementListener;
    SingleSolverEventListener solverListener;

    static UISolverSelection uissmng;
    static UIManager uimng;
    /**
     * One request object shared by the viewer dialog, the DataStructManager and the CTViewer.
     */
    static PropagationRequest pr = new PropagationRequest();

    /**
     * Boolean flags from the viewer dialog; only index 1 (CTViewer) and index 2 (domain and
     * search-tree views) are read in startParsing.
     */
    Vector viewercsts;
    Vector viewers = new Vector();

    int solverType;
    /**
     * 1 means socket and 2 means file; startParsing treats every value other than 1 as the file
     * case.
     */
    static int dataType; // socket or file
    static int port = 3050;
    static String host;
    static String file;
    static String hostFile;

    CLPGUIFrame3D clpguiviewer;
    CTViewer ctviewer;
    CLPGUIDomain2D clpguiDomain2D;
    CLPGUIDomain3D clpguiDomain3D;
    CLPGUISearchTree clpguiSearchTree;

    static PropagationSolver mainHandler;
    ControlPlay controlPlay;
    static InputSource is;

    static SocketInputSource sis;
    static Socket traceSocket = new Socket();
    PrintWriter pw;

    public MainManager() {

        JFrame.setDefaultLookAndFeelDecorated(true);

        // Spins on isFinish until the dialog reports completion, so construction blocks this
        // thread until the user has chosen.
        uissmng = new UISolverSelection();
        while (!uissmng.isFinish());

        dataType = uissmng.getDataType();
        solverType = uissmng.getSolverType();
        if (dataType == 1) {
            host = uissmng.getHost();
            port = uissmng.getPort();
        }
        else
            file = uissmng.getFile(); 

        uissmng.dispose();  

        uimng = new UIManager(pr);
        while (!uimng.isFinish());

        viewercsts = uimng.getViewers();
        uimng.dispose();

        startParsing();
    }

    /**
     * One argument means a trace file with solver type 0, and -f FILE gives solver type 1. -s
     * opens a socket on localhost, port 3050, unless -p/-port or -h/-host follow.
     */
    public MainManager(String [] args) {
       
        if (args.length == 1) {
            dataType = 2;
            solverType = 0;
            file = args[0];
	    } else if (args[0].equals("-f")) {
		    dataType = 2;
		    solverType = 1;
		    file = args[1];
        } else if (args[0].equals("-s")) {
		    host = "localhost";
		    dataType = 1;
		    // The bound stops one short of the end, so a flag is only taken when a value can
		    // follow it. For example, -s -p 4000 has length 3, so only i=1 is checked, port
		    // becomes 4000 and i moves to 2.
		    for (int i=1; i<args.length-1; i++) {
			    if (args[i].equals("-port") || args[i].equals("-p")) {
                    port = Integer.parseInt(args[++i]);
                    System.out.println("p="+port);
			    }
			    if (args[i].equals("-host") || args[i].equals("-h")) {
				    host = args[++i];
			    }
		    }
		    System.out.println("[MainManager] Connection on port=" + port + "; host=" + host);
        }
        
        

        uimng = new UIManager(pr);
        while (!uimng.isFinish());

        viewercsts = uimng.getViewers();
        uimng.dispose();

        startParsing();
        
    }

    /**
     * Reads the source fields set by the constructors, so it must run after them. Any exception
     * other than a failed connection is only printed, leaving later fields such as controlPlay
     * unset.
     */
    public void startParsing() {

        try {
            PrintStream socketOut = null;
            
            if (dataType == 1) {
                //socket creation 
                try {
                    traceSocket = new Socket();
                    System.out.println("[MainManager] traceSocket good");
                    traceSocket.setReceiveBufferSize(10);
                    traceSocket.setSendBufferSize(10);

                    traceSocket.connect(new InetSocketAddress(host, port));
                    System.out.println("[MainManager] traceSocket connected");
                    is = new InputSource(traceSocket.getInputStream());
                } catch (Exception e) {
                    // A failed connection ends the whole process with status 1.
                    System.err.println("Don't know about host.");
                    System.exit(1);
                    is = null;
                }

                
                // Writer on the socket output, handed to ControlPlay; it stays null for file
                // input.
                pw = new PrintWriter(new OutputStreamWriter(traceSocket.getOutputStream()));
                
                mainHandler = new PropagationSolver(is);
                System.out.println("[MainManager] socket initialized");
                hostFile = host;
            } 
            else {
                // Files ending in .gz are decompressed as they are read; other paths are given to
                // the parser as a system ID for it to open.
                if(file.endsWith(".gz")){
                    is = new InputSource(new GZIPInputStream(new FileInputStream(file)));
                    is.setSystemId(file);
                    hostFile = file;
                    mainHandler = new PropagationSolver(is);
                }
                else{
                    is = new InputSource(file);
                    is.setSystemId(file);
                    hostFile = file;
                    mainHandler = new PropagationSolver(is);
                }
                

            }



            DataStructManager ctmg = new DataStructManager(mainHandler,
                    pr,
                    viewercsts,
                    this);

            if(((Boolean)viewercsts.elementAt(1)).booleanValue()) {
                ctviewer = new CTViewer(ctmg.getPropagationTree(), solverType, dataType, hostFile, port, pr); 
                viewers.addElement(ctviewer);
            }

            if(((Boolean)viewercsts.elementAt(2)).booleanValue()) {
                clpguiDomain2D = new CLPGUIDomain2D(ctmg.getDomains2D());
                clpguiDomain3D = new CLPGUIDomain3D(ctmg.getDomains2D(),
                        ctmg.getDomains3D());
                clpguiSearchTree = new CLPGUISearchTree(ctmg.getSearchTree());
                // The search tree is given the 3D domain view's highlight object, linking the two
                // views.
                clpguiSearchTree.setHighLight(clpguiDomain3D.getHighLight());
                viewers.addElement(clpguiDomain2D);
                viewers.addElement(clpguiDomain3D);
                viewers.addElement(clpguiSearchTree);
            }

            // ControlPlay receives the parser, the source kind, the socket writer and every viewer
            // created above, in creation order.
            controlPlay = new ControlPlay(mainHandler, 
                    dataType, 
                    pw,
                    viewers); 
        } catch (Exception e) { e.printStackTrace();}
    }

    /**
     * Calls refresh on each viewer in creation order; every entry must be a PavotViewer or the
     * cast fails.
     */
    public void refresh() {
        Enumeration enu = viewers.elements();
        while(enu.hasMoreElements()) {
            PavotViewer pv = (PavotViewer) enu.nextElement();
            pv.refresh();
        }
    }


    /**
     * Entry point: without arguments the selection dialogs are shown,
     * otherwise the arguments select the trace source.
     * @param args command line arguments
     */
    public static void main(String args[]) {
        LogConfigurator.configure();

        if (args.length == 0) 
            new MainManager();
        else
            new MainManager(args);
    }

    protected void init_handlers(DataStructManager ctmg) {
        System.out.println("[MainManager] init_handlers");
    }

    private static void connection() throws Exception {
    }
}
