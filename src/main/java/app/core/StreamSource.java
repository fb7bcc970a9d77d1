package app.core;

public interface StreamSource<E> extends Dispatch80 {
    Object dispatch(int i, Object... objArr);

    Buffer2<E> getStream();

}
