package app.core;


public class MappingOperator2<T> extends Observable4<T> {
    public MappingOperator2(Object a0, Object a1, Object a2, Object a3) {
    }

}
