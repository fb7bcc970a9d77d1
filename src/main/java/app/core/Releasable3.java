package app.core;


public interface Releasable3<T> {
}
