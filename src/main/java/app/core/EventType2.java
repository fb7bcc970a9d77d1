package app.core;

// Where a cue point stands in the video, as the cue point handlers test it.
public enum EventType2 {
    CUE_POINT,
    DEFAULT_TYPE,
    EXPECTED,
    TARGET,
    ACTIVE
}
