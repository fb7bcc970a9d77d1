package app.core;


public final class BoundContainer3 {
    private BoundContainer3() {
    }

}
