package app.core;

// How a caption cue is laid out: its text alignment, or the unit it is spoken in.
public enum LineKind {
    NONE,
    LEFT,
    START,
    RIGHT,
    END,
    WORD,
    LINE,
    CHARACTER,
    PHRASE,
    SEGMENT
}
