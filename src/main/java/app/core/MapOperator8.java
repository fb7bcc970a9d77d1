package app.core;


public class MapOperator8<T> extends Observable4<T> {
    // the sources, the mapper to inner sources, the prefetch and the error mode of the concatenation
    public final Object source;
    public final Object mapper;
    public final Object prefetch;
    public final Object errorMode;

    public MapOperator8(Object a0, Object a1, Object a2, Object a3) {
        this.source = a0;
        this.mapper = a1;
        this.prefetch = a2;
        this.errorMode = a3;
    }

}
