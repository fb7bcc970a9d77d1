package app.core;

/**
 * How the PDF view fits its pages: FIT by the view's width (the default), by its height, or inside its box.
 */
public enum ScaleMode {
    FIT,
    HEIGHT,
    BOX
}
