package app.core;

public interface StreamSource<E> {
    Object dispatch(int i, Object... objArr);

    Buffer2<E> getStream();

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
