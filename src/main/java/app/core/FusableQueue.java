package app.core;


public interface FusableQueue<T> {
}
