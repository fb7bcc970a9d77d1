package app.core;


public class PendingRelease {
    public PendingRelease(Object a0, Object a1) {
    }

}
