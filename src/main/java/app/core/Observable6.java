package app.core;


public interface Observable6<T> {
}
