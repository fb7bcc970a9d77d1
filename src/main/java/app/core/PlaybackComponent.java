package app.core;

/**
 * A playback component reached through its dispatch entry.
 */
public interface PlaybackComponent {
    Object invoke(int methodId, Object... args);
}
