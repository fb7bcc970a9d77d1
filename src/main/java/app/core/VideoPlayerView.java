/*
 * Extends VideoTextureView with overrides that forward fixed opcodes to dispatch179. Its branches
 * build a PlayerHost on the texture view, wrap a tracker in a SourceSelector3 with a new
 * SourceSelector2, restore a saved position, check for a player and notify the prepared listener.
 * Remainders it does not handle go to the parent's dispatchIndexed with the reduced index.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class VideoPlayerView extends VideoTextureView {
    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Object dispatch179(int opcode, Object... args) {
        int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 12:
                Tracker3 tracker = (Tracker3) args[0];

                return new PlayerHost(textureView, tracker);
            case 35:
                return true;
            case 11:
                return SourceSelector3.create((Tracker3) args[0], new SourceSelector2());
            case 43:
                // The renderer's state is used as a position, with -1 meaning there is none to
                // restore.
                int state = renderer.getState();
                if (state != -1) {
                    int pos = getCurrentPosition();
                    // Seeks only forward: with state 5000, a position of 3000 seeks to 5000, while
                    // a position of 6000 stays put.
                    if (pos < state) {
                        seekTo(state);
                    }
                }
                break;
            case 32:
                // The cast requires the renderer to be a PlayerHost, otherwise it throws
                // ClassCastException.
                return ((PlayerHost) renderer).player != null;
            case 37:
                if (preparedListener != null) {
                    // The listener gets null rather than a MediaPlayer instance.
                    preparedListener.onPrepared(null);
                }
                break;
            default:
                return super.dispatchIndexed(index, args);
        }
        return null;
    }

    @Override
    public void notifyPrepared() {
        dispatch179(112135);
    }

    @Override
    public boolean hasMediaPlayer() {
        return (Boolean) dispatch179(375890);
    }

    @Override
    public SourceSelector3 createPlayerProxy(Tracker3 tracker) {
        return (SourceSelector3) dispatch179(303335, tracker);
    }

    @Override
    public boolean isLocked() {
        return (Boolean) dispatch179(204449);
    }

    @Override
    public void updatePlayer() {
        dispatch179(290179);
    }

    public Object dispatchIndexed(int opcode, Object... args) {
        return dispatch179(opcode, args);
    }

    @Override
    public VideoPlayerController createController(Tracker3 tracker) {
        return (VideoPlayerController) dispatch179(211020, tracker);
    }
}
