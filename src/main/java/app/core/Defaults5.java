/*
 * Holds one shared default AbstractScheduler2, an ExpiringCache created when the class loads.
 */
package app.core;

public final class Defaults5 {
    public static final AbstractScheduler2 DEFAULT_IMPL = new ExpiringCache();
}
