package app.core;


public class MappingOperator2<T> {
    public MappingOperator2(Object a0, Object a1, Object a2, Object a3) {
    }

}
