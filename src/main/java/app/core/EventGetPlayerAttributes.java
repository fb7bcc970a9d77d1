package app.core;

// Event: the configuration is loaded, the player's attributes can be read from it.
public final class EventGetPlayerAttributes {
}
