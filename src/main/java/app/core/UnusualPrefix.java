package app.core;


public final class UnusualPrefix {
    private UnusualPrefix() {
    }

}
