package app.core;

// Scroll handle shown beside the PDF view (ErrorReporter5); set through PlayerState.setSubtitleTrack.
public interface SubtitleTrack {
    void attach(ErrorReporter5 view);

    /** Called when a fling or an animation of the view ends (a handle may hide itself then). */
    default void onFlingEnd() {
    }
}
