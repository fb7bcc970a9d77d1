package app.core;

/**
 * The dispatch entry that the obfuscator added to every type of the reactive internals;
 * one default shared by all of them, so that a class implementing several of these
 * interfaces inherits a single one and overrides it where it routes its own operations.
 */
public interface Dispatch80 {
    default Object dispatch80(int op, Object... args) {
        return null;
    }
}
