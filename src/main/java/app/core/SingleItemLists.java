package app.core;


public final class SingleItemLists {
    private SingleItemLists() {
    }

    public static <R> R of(Object a0) { return null; }
}
