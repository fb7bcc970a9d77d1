package app.core;


public class ObservableTyped<T, U> {
    public Object session;
}
