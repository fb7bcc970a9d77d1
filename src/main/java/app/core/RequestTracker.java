/*
 * Passes events into a VideoPlaybackController. One dispatch case resets the owner's
 * source-changed flag, clears its cue points and sets its level to zero. setListener forwards each
 * event to dispatch with a fixed opcode. A static dispatch case builds an IntRange whose upper
 * bound is one less than the short argument.
 */
package app.core;

import com.brightcove.player.event.Default;

public class RequestTracker implements DispatchCallback {
    public final VideoPlaybackController owner;

    public RequestTracker(VideoPlaybackController videoPlaybackController) {
        this.owner = videoPlaybackController;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // For args 0 and (short) 5, this builds new IntRange(0, 4).
                return new IntRange(((Integer) args[0]).intValue(), ((Short) args[1]).shortValue() - 1);
            default:
                return null;
        }
    }

    public static final IntRange create(int pattern, short additional) {
        return (IntRange) dispatchStatic(230792, pattern, additional);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                this.owner.hasSourceChanged = false;
                this.owner.cuePoints.clear();
                this.owner.level = 0;
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        dispatch(468131, event);
    }
}
