package app.core;


public class ResultBuilder<T> {
    public ResultBuilder(Object a0, Object a1) {
    }

}
