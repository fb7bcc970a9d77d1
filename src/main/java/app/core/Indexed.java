package app.core;


public interface Indexed<T> {
}
