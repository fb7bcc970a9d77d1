package app.core;

// how a second query is joined to the first (the keywords SignNotifier writes for each)
public enum ControllerMode {
    PLAY,
    PAUSE,
    STOP,
    SEEK
}
