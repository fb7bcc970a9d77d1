package app.core;


public interface Observable2<T> extends Source5<T> {
}
