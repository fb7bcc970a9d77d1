/*
 * Binds a playback handler and a slot index so that a listener callback starts playback of that
 * slot, and also provides a float angle helper. Both paths pick their case from a call code.
 */
package app.core;

import com.brightcove.player.event.Default;

public class EventForwarder2 implements DispatchCallback {
    public final PlaybackStateHandler handler;
    public final int slot;

    public EventForwarder2(PlaybackStateHandler handler, int i) {
        this.handler = handler;
        this.slot = i;
    }

    public static final float angle(float x, float y) {
        return (Float) dispatchStatic(164852, x, y);
    }

    // Picks the case from the call code modulo a key taken from RandomSeeds.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap it = (PropertyMap) args[0];
                // The received PropertyMap is ignored; only the stored handler's player and the
                // slot are used.
                VideoPlayerController.startPlayback(this.handler.player, this.slot);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float x = ((Float) args[0]).floatValue();
                float y = ((Float) args[1]).floatValue();
                // Math.atan2 takes its y argument first, so passing x first gives the angle of the
                // point (y, x). For example, angle(1, 0) is about 1.5708, narrowed to float.
                return (float) Math.atan2(x, y);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return this.dispatch(code, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap binding) {
        this.dispatch(217559, binding);
    }
}
