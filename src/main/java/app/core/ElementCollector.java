package app.core;


public class ElementCollector<T> {
}
