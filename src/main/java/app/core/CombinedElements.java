package app.core;


public class CombinedElements<T> {
}
