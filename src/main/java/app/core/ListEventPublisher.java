package app.core;


public class ListEventPublisher {
    public static <R> R reverse(Object a0) { return null; }
}
