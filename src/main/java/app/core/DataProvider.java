package app.core;

public interface DataProvider<T> {
    ValueSource<T> getSource();
}
