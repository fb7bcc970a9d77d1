package app.core;


public final class SingleLists {
    private SingleLists() {
    }

    public static <R> R of(Object a0) { return null; }
}
