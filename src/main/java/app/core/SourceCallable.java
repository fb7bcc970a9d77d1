package app.core;


public class SourceCallable {
    public SourceCallable(Object a0) {
    }

}
