package app.core;

/**
 * Reports the size of the video being rendered.
 */
public interface VideoSizeProvider {
    int getVideoWidth();

    int getVideoHeight();
}
