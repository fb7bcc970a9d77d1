package app.core;

// The scroll handle that shows the page number beside the PDF view (ErrorReporter5) and moves it on drag.
public interface BubbleView extends SubtitleTrack {
    void remove();

    boolean isBubbleShown();

    void show();

    void hide();

    void setLabelNumber(int pageNumber);

    void setFraction(float fraction);

    void scheduleHide();

    @Override
    default void onFlingEnd() {
        scheduleHide();
    }
}
