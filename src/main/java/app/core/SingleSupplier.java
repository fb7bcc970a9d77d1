package app.core;


public class SingleSupplier<T> {
    public SingleSupplier(Object a0) {
    }

}
