package app.core;


public class ListEventPublisher {
    public ListEventPublisher(Object a0, Object a1) {
    }

    public static <R> R reverse(Object a0) { return null; }
}
