package app.core;


public final class IdentityMappers {
    private IdentityMappers() {
    }

    public static <R> R identity() { return null; }
}
