package app.core;


public class MapOperator8<T> {
    public MapOperator8(Object a0, Object a1, Object a2, Object a3) {
    }

}
