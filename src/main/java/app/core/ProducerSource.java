package app.core;

public interface ProducerSource<E> {
    Observable6<E> createObservable();

    Object dispatch(int code, Object... args);
}
