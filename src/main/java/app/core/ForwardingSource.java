package app.core;


public abstract class ForwardingSource {
    public Object delegate;
    public void close() { }
    public long read(Buffer4 a0, long a1) { return 0; }
    public Object dispatch(int a0, Object... a1) { return null; }
}
