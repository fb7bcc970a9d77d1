package app.core;


public final class Disposals {
    private Disposals() {
    }

}
