package app.core;

/** How pages are fitted to the view: by its width, by its height, or inside its box. */
public enum FitMode {
    WIDTH,
    HEIGHT,
    BOX
}
