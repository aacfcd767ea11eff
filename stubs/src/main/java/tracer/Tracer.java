/* Stand-in for the tracing solver that main.MainManager -s connects to (no tracer can be had here): written from the viewer's protocol only. */
package tracer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Serves a trace file over TCP as a tracing solver streams its trace: it accepts one client on
 * the loopback interface, sends the file line by line and, after each line that starts with
 * <code>&lt;breakpoint</code>, waits for a line from the client ("GO") before going on. It ends
 * after the line holding <code>&lt;/gentra4cp&gt;</code>, or when the client closes the connection.
 * <p>
 * Usage: <code>java tracer.Tracer PORT TRACE.xml</code> (port 0 takes a free port; the port
 * is printed).
 */
public class Tracer implements Runnable {

	ServerSocket server;
	String file;
	volatile int breakpoints = 0;
	volatile int answers = 0;

	public Tracer(int port, String file) throws IOException {
		this.file = file;
		server = new ServerSocket(port, 1, InetAddress.getByName("localhost"));
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Breakpoints sent so far. */
	public int getBreakpoints() {
		return breakpoints;
	}

	/** Lines received in answer to breakpoints. */
	public int getAnswers() {
		return answers;
	}

	public void run() {
		try {
			serve();
		} catch (IOException e) {
			System.err.println("[Tracer] " + e);
		}
	}

	public void serve() throws IOException {
		Socket client = server.accept();
		server.close();
		BufferedReader trace = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO-8859-1"));
		try {
			PrintWriter out = new PrintWriter(new OutputStreamWriter(client.getOutputStream(), "ISO-8859-1"));
			BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
			String line;
			while ((line = trace.readLine()) != null) {
				out.println(line);
				out.flush();
				if (line.startsWith("<breakpoint")) {
					breakpoints++;
					if (in.readLine() == null)
						return;
					answers++;
				}
				if (line.indexOf("</gentra4cp>") >= 0)
					return;
			}
		} finally {
			trace.close();
			client.close();
		}
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("Usage: java tracer.Tracer PORT TRACE.xml");
			System.exit(2);
		}
		Tracer tracer = new Tracer(Integer.parseInt(args[0]), args[1]);
		System.out.println("[Tracer] listening on port " + tracer.getPort());
		tracer.serve();
		System.out.println("[Tracer] " + tracer.getBreakpoints() + " breakpoints, " + tracer.getAnswers() + " answers");
	}
}
