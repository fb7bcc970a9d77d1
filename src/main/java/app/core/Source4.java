package app.core;

// The code a created stream runs for each subscriber: it pushes values, an error or completion into the emitter.
public interface Source4<T> {
    void subscribe(PageSource<T> emitter) throws Exception;
}
