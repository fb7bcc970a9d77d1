package app.core;


public interface MutableMarker {
}
