package app.core;

public interface ResultCallback11<T> {

    void onError(Throwable th);

    void onSubscribe(Drainable drainable);

    void onSuccess(T t);

    Object dispatch80(int i, Object... objArr);
}
