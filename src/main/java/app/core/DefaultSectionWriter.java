package app.core;


public class DefaultSectionWriter implements ValueWriter2 {
    public void write(Transport a0, Object a1) { }
}
