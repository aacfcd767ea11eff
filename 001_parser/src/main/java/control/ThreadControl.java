package control;

import parser.PropagationSolver;

public class ThreadControl extends Thread {
    PropagationSolver propagationSolver;
    
    public ThreadControl (Runnable t){
        super(t);
    }

    /**
     * wait() is called while holding this object's monitor, so the method blocks until
     * myNotify() wakes it or the thread is interrupted.
     */
    public synchronized void myInterrupt() throws InterruptedException {
        System.out.println("[ThreadControl] my interruption");
        
            try{
                    wait();
            }catch (InterruptedException ex){
                    System.out.println("[ThreadControl] wait() InterruptedException ");
            }catch (IllegalMonitorStateException ex2) {
                    System.out.println("[ThreadControl]  wait() IllegalMonitorStateException ");
            }
            System.out.println("[ThreadControl] waiting...");
    }

    /**
     * synchronized so that notify() holds the monitor it needs; it wakes one thread waiting on
     * this object.
     */
    public synchronized void myNotify(){
    	notify();
    }
}
