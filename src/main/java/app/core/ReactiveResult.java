package app.core;


public class ReactiveResult<T> {
    public ReactiveResult(Object a0) {
    }

}
