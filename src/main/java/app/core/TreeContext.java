package app.core;


public class TreeContext {
    public TreeContext(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

    public TreeContext(Object a0, Object a1) {
    }

    // the table aliases, whether tables get them, and the query text being built
    public NameMapper store;
    public boolean tracked;
    public Writer2 vh;
    public <R> R putValue(Object a0, Object a1) { return null; }
    public <R> R build() { return null; }
    public <R> R getArguments() { return null; }
    public <R> R buildSql() { return null; }
    public <R> R buildArgs() { return null; }
    public <R> R attach(Object a0) { return null; }
    public <R> R toSql() { return null; }
    public <R> R visit(Object a0) { return null; }
}
