package app.core;

public interface TaskQueue7<T> extends Dispatch80 {
    boolean offer(T object);

    T poll() throws Exception;

    boolean matches(T object1, T object2);

    boolean isEmpty();

    void clear();

}
