package app.core;


public class ObservableWrapper2<T> {
    public ObservableWrapper2(Object a0) {
    }

}
