package app.core;


public final class BoundContainer3 {
    private BoundContainer3() {
    }

    public static final Object BOUNDARY = new Object();
}
