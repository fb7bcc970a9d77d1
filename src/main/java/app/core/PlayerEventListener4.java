package app.core;

// Told when a document has been loaded into the view.
public interface PlayerEventListener4 {
}
