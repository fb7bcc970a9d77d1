package app.core;

public interface Predicate<T> {
    Object dispatch(int mode, Object... args);

    boolean test(T t) throws Exception;
}
