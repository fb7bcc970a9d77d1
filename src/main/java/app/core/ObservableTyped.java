package app.core;


public class ObservableTyped<T, U> {
    // the entity context the reader works in
    public EntitySession session;
    public <R> R mapRow(Object a0, Object a1, Object a2) { return null; }
    public <R> R readRow(Object a0, Object a1) { return null; }
}
