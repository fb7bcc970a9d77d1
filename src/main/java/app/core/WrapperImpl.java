package app.core;


public class WrapperImpl implements Wrapper {
    public WrapperImpl(Object a0) {
    }

    // the pairing step of a sequence (source, transform, continuation)
    public Object source;
    public Object transform;

    public WrapperImpl(Object source, Object transform, Object continuation) {
        this.source = source;
        this.transform = transform;
    }

    public Object dispatch(int a0, Object[] a1) { return null; }
    public Object unwrap(Class a0) { return null; }
    public boolean isWrapperFor(Class a0) { return false; }
    public void close() { }
    public Object get(int a0) { return null; }
    public int size() { return 0; }
    public void remove() { }
    public Object next() { return null; }
    public boolean hasNext() { return false; }
}
