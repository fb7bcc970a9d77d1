package app.core;


public interface Publishers {
    static <R> EventStream<R> from(Object[] a0) { return EventStream.fromArray(a0); }
    static <R> R combine(Object a0, Object a1, Object a2, Object a3) { return null; }
}
