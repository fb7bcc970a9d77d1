package app.core;


public class StringCallable {
    public StringCallable(Object a0) {
    }

}
