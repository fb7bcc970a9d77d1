package app.core;


public class CallableCompletion<T> {
    public CallableCompletion(Object a0) {
    }

}
