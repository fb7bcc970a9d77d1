package app.core;

/**
 * Told when a decoder has been initialised.
 */
public interface FrameListener {
    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
}
