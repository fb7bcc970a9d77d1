package app.core;

public interface Matcher2<T> {
    boolean matches(T t);

    Object dispatch(int i, Object... args);
}
