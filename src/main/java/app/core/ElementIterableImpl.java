package app.core;


public class ElementIterableImpl {
    public ElementIterableImpl(Object a0, Object a1, Object a2) {
    }

}
