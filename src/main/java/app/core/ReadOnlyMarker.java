package app.core;


public interface ReadOnlyMarker {
}
