package app.core;


public final class IdentityFunctions {
    private IdentityFunctions() {
    }

    public static <R> R identity() { return null; }
}
