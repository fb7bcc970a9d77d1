package app.core;


public class FilteredMap<T> {
}
