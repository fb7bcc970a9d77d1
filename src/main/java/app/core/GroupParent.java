package app.core;


public interface GroupParent<T, U, V> {
}
