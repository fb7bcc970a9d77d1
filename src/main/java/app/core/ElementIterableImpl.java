package app.core;


public class ElementIterableImpl<T> {
}
