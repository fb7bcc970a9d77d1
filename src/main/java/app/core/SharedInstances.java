/*
 * Holds a process-wide BackendImpl scheduler created at class load and a mutable static INSTANCE
 * slot.
 */
package app.core;

public final class SharedInstances {

    public static final AbstractScheduler2 instance = new BackendImpl();

   public static Object INSTANCE;
}
