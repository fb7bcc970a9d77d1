package app.core;

public interface Source5<T>
{
    void subscribe(Observer3<? super T> observer);

    Object dispatch80(int n, Object... args);
}
