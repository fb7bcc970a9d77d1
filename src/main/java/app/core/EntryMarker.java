package app.core;

public interface EntryMarker {
}
