package app.core;


public class FindFirstObserver<T> {
    public FindFirstObserver(Object a0, Object a1) {
    }

}
