/*
 * Declares the start, interrupt and status queries a controllable thread must provide.
 */
package control;

public interface ThreadControlInterface {
    public void start();
    public void interrupt();
    public boolean interrupted2();
    public boolean isAlive();
    public boolean isInterrupted();
    public boolean yield2();
}
