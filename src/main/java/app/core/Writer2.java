package app.core;


public class Writer2 implements Writer {
    public static <R> R write(Object a0) { return null; }
    public <R> R write(Object a0, Object a1) { return null; }
    public <R> R token(Object a0) { return null; }
    public <R> R writeField(Object a0, Object a1) { return null; }
    public <R> R close() { return null; }
    public <R> R token(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static <R> R open() { return null; }
    public static <R> R wrap(Object a0) { return null; }
    public static <R> R create(Object a0) { return null; }
    public <R> R writeField(Object a0) { return null; }
    public <R> R set(Object a0, Object a1) { return null; }
    public static <R> R newWriter() { return null; }
    public <R> R writeFlag(Object a0, Object a1) { return null; }
    public <R> R openScope(Object a0) { return null; }
    public <R> R declare(Object a0, Object a1) { return null; }
    public <R> R getWriter(Object a0, Object a1) { return null; }
    public <R> R batch() { return null; }
    public <R> R set(Object a0) { return null; }
    public static <R> R build(Object a0) { return null; }
    public <R> R setKind(Object a0) { return null; }
    public <R> R getBuilder() { return null; }
    public <R> R withKind(Object a0, Object a1, Object a2, Object a3) { return null; }
    public <R> R withKind(Object a0) { return null; }
    public <R> R append(Object a0, Object a1) { return null; }
    public <R> R writeEvent(Object a0, Object a1) { return null; }
    public <R> R writeEvent(Object a0) { return null; }
    public <R> R writeName(Object a0) { return null; }
    public <R> R bind(Object a0) { return null; }
    public <R> R open(Object a0, Object a1) { return null; }
    public <R> R writeMarker(Object a0) { return null; }
    public <R> R writeValue(Object a0, Object a1) { return null; }
    public <R> R writeAll(Object a0, Object a1) { return null; }
    public <R> R send(Object a0) { return null; }
    public <R> R send(Object a0, Object a1) { return null; }
    public <R> R writeName(Object a0, Object a1) { return null; }
    public boolean addKinds(Object a0) { return false; }
    public <R> R openBuilder() { return null; }
    public <R> R event(Object a0) { return null; }
    public static <R> R writeValue(Object a0) { return null; }
    public <R> R endValue() { return null; }
    public <R> R getOutput() { return null; }
}
