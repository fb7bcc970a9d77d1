package app.core;


public class ConnectOnce<T> {
    public ConnectOnce(Object a0, Object a1) {
    }

}
