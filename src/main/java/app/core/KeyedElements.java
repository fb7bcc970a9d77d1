package app.core;


public class KeyedElements<T> {
}
