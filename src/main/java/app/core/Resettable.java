/*
 * Extends a connection listener with calls that enable or disable it, reset it and flush it.
 */
package app.core;

public interface Resettable extends ConnectionListener {
    void setEnabled5(boolean enabled);

    void reset();

    void flush();
}
