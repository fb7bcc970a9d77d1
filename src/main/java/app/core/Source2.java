package app.core;

// The body of a created source: it is handed an emitter and signals through it.
public interface Source2<T> {
    void subscribe(MultiEmitter<T> emitter) throws Exception;
}
