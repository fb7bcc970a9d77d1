package app.core;

/**
 * How the video controls appear and disappear: no animation, fading or sliding.
 */
public enum OverlayMode {
    DEFAULT,
    FADE,
    SLIDE
}
