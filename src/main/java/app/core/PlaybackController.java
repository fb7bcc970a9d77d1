package app.core;

import android.widget.MediaController;

/**
 * Interface for video player controller operations.
 */
public interface PlaybackController {


    boolean isShowing();

    void show();

    void hide();

    void release();

    TourOverlay getOverlay();

    void detach();

    void attach(MediaController.MediaPlayerControl control);

    MediaController getMediaController();

    /**
     * Routes dispatch calls by opcode.
     */
    Object dispatch(int opcode, Object... args);

    void refresh();

    // the controller follows the view's keep-screen-on setting; the plain controllers have nothing to do
    default void updateKeepScreenOn() {
    }

    default void showControls() {
        show();
    }

    // seeks within a live window; the plain controllers have none
    default void seekToRange(int start, int end) {
    }
}
