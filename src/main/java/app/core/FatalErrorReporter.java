package app.core;


public final class FatalErrorReporter {
    private FatalErrorReporter() {
    }

}
