package app.core;


public final class SingleHelperHolder {
    private SingleHelperHolder() {
    }

    public static <R> R fromIterable(Object a0) { return null; }
}
