/*
 * Resets a CaptionView when an event callback fires: its pending track id is set to -1, then
 * reset() is called. A static float helper's case 2 returns ItemRegistry3.acosh of the value, cast
 * to float. Both dispatchers reduce the opcode modulo 0x7c9f1820 XORed with RandomSeeds.nextInt3()
 * and otherwise return null.
 */
package app.core;

import com.brightcove.player.event.Default;

public class ResetListener implements DispatchCallback {

    public final CaptionView captionView;

    private Object dispatchReset(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 6551:
                PropertyMap event = (PropertyMap) args[0];
                CaptionView self = this.captionView;
                // The id is cleared before reset() runs, so the reset sees no pending track.
                self.pendingTrackId = -1;
                self.reset();
                return null;
            default:
                return null;
        }
    }

    public static final float convertFloat(float value) {
        return (Float) dispatchFloat(79130, value);
    }

    public static Object dispatchFloat(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 2:
                // The result is cast to float, so precision beyond float is dropped.
                return (float) ItemRegistry3.acosh(((Float) args[0]).floatValue());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchReset(opcode, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        dispatchReset(224153, event);
    }

    public ResetListener(CaptionView captionView) {
        this.captionView = captionView;
    }
}
