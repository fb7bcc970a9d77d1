package app.core;


public interface FilteredMap {
}
