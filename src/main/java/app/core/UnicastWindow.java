package app.core;


public interface UnicastWindow<T> {
}
