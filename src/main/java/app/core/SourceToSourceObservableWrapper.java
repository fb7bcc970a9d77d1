package app.core;


public class SourceToSourceObservableWrapper<T> {
    public SourceToSourceObservableWrapper(Object a0) {
    }

}
