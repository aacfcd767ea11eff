package control;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

public class SocketInputSource implements Runnable {
   static final String HOSTPAVOT="localhost";
   static int PORTPAVOT=3000; 
   boolean header=false;
   volatile boolean ready=false;
   String hosttracer;
   int porttracer;
   String answer;
   char EOF='\0';
   ServerSocket serverSocketPavot;
   Socket socketPavotIn, socketTracer;
   BufferedReader tracerReader, pavotInReader;
   PrintWriter tracerWriter, pavotInWriter;
   int portLocal;
    
   public  SocketInputSource(String host, int port) throws Exception {
      super();
      hosttracer=host;
      porttracer=port;
      Random rand= new Random();
      // Random.nextInt() spans the whole int range, so the loop below redraws until the value
      // falls in 1024..9000 inclusive, above the ports that need privileges.
      do {
         portLocal= rand.nextInt();
         // pick a random local port between 1024 and 9000
         while (portLocal>9000 || portLocal<1024)      
            portLocal= rand.nextInt();
         System.out.println(""+ portLocal);
         try {
            serverSocketPavot= new ServerSocket(portLocal);
         } catch (BindException e) {
            // the drawn port is already in use: another one is drawn
         }
      } while (serverSocketPavot==null);
   }

   public void initialisation() throws Exception {
      socketPavotIn = serverSocketPavot.accept();
      System.out.println("[SocketInputSource] accepted");
      // Taken from the bound socket rather than portLocal. The field is static, so the last
      // instance to accept sets it for every instance.
      PORTPAVOT=serverSocketPavot.getLocalPort();
          System.out.println("[SocketInputSource] connection on port="+PORTPAVOT);
      socketTracer=new Socket();
      socketTracer.connect(new InetSocketAddress(hosttracer,porttracer));
      // The reader's buffer is only 10 chars, so long tracer lines are read in many small fills.
      tracerReader = new BufferedReader(new InputStreamReader(
                      socketTracer.getInputStream()), 10);
      tracerWriter = new PrintWriter(
                      new OutputStreamWriter(socketTracer.getOutputStream()));
      pavotInWriter = new PrintWriter(
                      new OutputStreamWriter(socketPavotIn.getOutputStream()));
      return;
   }

   /**
    * Relays tracer lines to the accepted client until a line starting with </gentra4cp> arrives.
    * readLine returns null when the tracer closes its stream; new String(null) then throws, which
    * ends the thread through run().
    */
   public void startReading() throws Exception {
      do  { 
         System.out.println("[SocketInputSource] waiting for new line..."+tracerReader.ready());
         String line = new String(tracerReader.readLine());
         System.out.println("[SocketInputSource] reading:"+line);
         // Each line gets a trailing carriage return, so the client receives CR CR LF with
         // println's default separator on Windows, or CR LF elsewhere.
         pavotInWriter.println(line+"\r");
         // At a breakpoint or a closing solution tag, the tracer is held until writeToTracer
         // supplies an answer. Meanwhile blank lines are written to the client.
         if (line.matches("<breakpoint.*") || line.matches("</solution>")){
            // manage breakpoint: wait for GO from tracer
            System.out.println("[SocketInputSource] "+line+" waiting for GO");
            pavotInWriter.flush();
            int i=0;
            // Spins until writeToTracer sets ready from another thread. ready is volatile, so
            // this loop sees the write. i counts the blank lines
            // sent.
            while (!ready) {pavotInWriter.println(" \r");i++;}
            ready=false;
	    pavotInWriter.flush();
            System.out.println("[SocketInputSource] blank filled="+i);         
            // answer is read after ready is seen, and writeToTracer sets answer before ready, so
            // line holds the text that was supplied.
            line=answer;
            answer="";
            if (line.matches("GO.*"))
               System.out.println("[SocketInputSource] "+line+" : GO");
            else System.out.println("[SocketInputSource] "+line+" : NO GO");
            // send now response to the tracer
            tracerWriter.println("GO");
            tracerWriter.flush();
            tracerWriter.flush();
            tracerWriter.flush();
          }else if (line.matches("</gentra4cp>.*")){
                 pavotInWriter.flush();
                 return;
            }
      } while (true);
         
   }

   /**
    * Releases the wait in startReading. Only the latest text is kept if this is called twice
    * before the loop reads it.
    */
   public void writeToTracer(String text) {
      answer=text;   
      ready=true;
   }
   
   public void flush() {
   }
   
    public void run() {
      try {
         System.out.println("[SocketInputSource] Initialisation");
         initialisation();
         System.out.println("[SocketInputSource] Start reading");
         startReading();
      } catch (Exception exc) {
         System.out.println("[SocketInputSource]  can't startReading");
      }
    }
    public InetSocketAddress getAddress() {
		return  (InetSocketAddress)serverSocketPavot.getLocalSocketAddress();
	}
}
