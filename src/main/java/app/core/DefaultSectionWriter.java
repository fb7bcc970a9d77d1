package app.core;


public class DefaultSectionWriter implements ValueWriter2 {
    public Object dispatch(int a0, Object... a1) { return null; }
    public void write(Transport a0, Object a1) { }
}
