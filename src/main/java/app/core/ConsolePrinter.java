/*
 * Prints each handled message as a line on the given stream, sets the shared logger on Hooks, and
 * tests float arrays against a predicate.
 */
package app.core;

import java.io.PrintStream;

public final class ConsolePrinter extends AbstractHandler {

    public final PrintStream out;

    public ConsolePrinter(PrintStream out) {
        this.out = out;
    }

    @Override
    public void handle(Object message) {
        out.println(message);
    }

    public static void setLogger(Logger3 logger) {
        Hooks.logger = logger;
    }

    /**
     * Stops at the first value whose key is true, and an empty array yields false; a null key
     * result fails on unboxing.
     */
    public static final boolean anyMatch(float[] values, KeyExtractor function) {
        MessageTask.checkNotNull(values, "");
        MessageTask.checkNotNull(function, "");
        for (float v : values) {
            if ((boolean) function.extractKey(v)) {
                return true;
            }
        }
        return false;
    }
}
