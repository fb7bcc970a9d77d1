package app.core;


public final class DrainRequests {
    private DrainRequests() {
    }

    public static <R> R postCompleteRequest(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
}
