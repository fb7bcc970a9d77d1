package app.core;


public interface ExcludedMarker {
}
