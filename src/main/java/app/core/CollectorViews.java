package app.core;


public final class CollectorViews {
    private CollectorViews() {
    }

    public static <R> R view(Object a0) { return null; }
}
