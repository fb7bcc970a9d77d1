package app.core;

// One of the obfuscator's planted calls: there is never pending work for it to run.
public final class PayloadRelay {
    private PayloadRelay() {
    }

    public static void runPending() {
    }
}
