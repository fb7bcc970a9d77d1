package app.core;


public class IntegerSource {
    public IntegerSource(Object a0, Object a1) {
    }

}
