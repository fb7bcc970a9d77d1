package app.core;


public class ValueEmission<T, U> {
    public ValueEmission(Object a0, Object a1, Object a2) {
    }

}
