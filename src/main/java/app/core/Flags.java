/*
 * Holds a single static mutable boolean switch shared across the process.
 */
package app.core;

public final class Flags {
    public static boolean enabled;
}
