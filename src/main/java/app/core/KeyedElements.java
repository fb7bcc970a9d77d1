package app.core;


public class KeyedElements {
    public KeyedElements(Object a0, Object a1) {
    }

}
