package app.core;


public final class Mappers {
    private Mappers() {
    }

    public static final Object IDENTITY = new Object();
}
