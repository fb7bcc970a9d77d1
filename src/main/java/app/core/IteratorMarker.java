package app.core;


public interface IteratorMarker {
}
