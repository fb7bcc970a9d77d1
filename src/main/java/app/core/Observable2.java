package app.core;


public interface Observable2<T> {
}
