package app.core;

/**
 * How the video is scaled into its view.
 */
public enum ScaleMode {
    FIT
}
