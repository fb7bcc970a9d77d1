package app.core;

public interface DataProvider<T> {
    Publisher<T> getSource();
}
