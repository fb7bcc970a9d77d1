package app.core;


public class TreeContext {
    public TreeContext(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

    public TreeContext(Object a0, Object a1) {
    }

    public Object store;
    public Object tracked;
    public Object vh;
    public <R> R putValue(Object a0, Object a1) { return null; }
    public <R> R build() { return null; }
    public <R> R getArguments() { return null; }
    public <R> R buildSql() { return null; }
    public <R> R buildArgs() { return null; }
    public <R> R attach(Object a0) { return null; }
    public <R> R toSql() { return null; }
    public <R> R visit(Object a0) { return null; }
}
