package app.core;


public interface ResourceRef<T> {
}
