package app.core;


public final class Combiners {
    private Combiners() {
    }

    public static final Object DEFAULT = new Object();
    public static final Object CONCATENATOR = new Object();
}
