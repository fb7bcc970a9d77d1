package app.core;


public class ValueEmission<T, U> implements Observer3<T> {
    public ValueEmission(Object a0, Object a1, Object a2) {
    }

}
