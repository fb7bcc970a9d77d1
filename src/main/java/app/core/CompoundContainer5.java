package app.core;


public class CompoundContainer5<T> {
    public CompoundContainer5(Object a0, Object a1, Object a2, Object a3) {
    }

}
