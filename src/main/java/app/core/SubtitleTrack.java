package app.core;

// Scroll handle shown beside the PDF view (ErrorReporter5); set through PlayerState.setSubtitleTrack.
public interface SubtitleTrack {
    void attach(ErrorReporter5 view);
}
