package app.core;

public interface Publisher<T> {
    void subscribe(Subscriber2<? super T> subscriber);
    Object dispatch(int what, Object... args);
}
