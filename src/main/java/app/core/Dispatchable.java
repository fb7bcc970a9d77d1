/*
 * Marks a connection listener that can also be told to flush.
 */
package app.core;

public interface Dispatchable extends ConnectionListener {
   void flush();
}
