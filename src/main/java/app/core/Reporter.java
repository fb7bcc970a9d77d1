/*
 * Contract for a component that takes reports naming a subsystem, a message and a Record, can be
 * flushed, and has a hop-keyed dispatch entry.
 */
package app.core;

public interface Reporter {

    void flush();

    Object dispatch(final int hop, final Object... args);

    void report(
            final String subsystem,
            final String message,
            final Record error);
}
