/*
 * Declares open, close and flush methods plus an invoke taking an integer id and variable
 * arguments.
 */
package app.core;

public interface Dispatcher3 {
    public void open();

    public void close();

    public void flush();

    public Object invoke(int id, Object ... args);
}
