package app.core;

public interface EventSource2 {
    void subscribe(Provider3<StateSink> provider);

    Object dispatch80(int id, Object... args);
}
