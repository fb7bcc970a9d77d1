package app.core;

/** Display state of a view: shown or hidden, and for a document view, loaded or failed. */
public enum ViewState {
    VISIBLE,
    HIDDEN,
    LOADED,
    ERROR,
    // a loaded document whose first page has been drawn
    SHOWN
}
