/*
 * Hides a ClosedCaptionButton when an event arrives and, separately, offers a static
 * absolute-value helper. setListener and dispatch80 share an instance dispatcher. abs uses a
 * static one, and a null result for a code matching no case would fail when unboxed.
 */
package app.core;

import com.brightcove.player.event.Default;

public class ThrottleController implements DispatchCallback {
    public final ClosedCaptionButton controller;

    public ThrottleController(ClosedCaptionButton closedCaptionButton) {
        this.controller = closedCaptionButton;
    }

    /**
     * The marker argument is not used; this only delegates to the one-argument constructor.
     */
    public ThrottleController(ClosedCaptionButton closedCaptionButton, ConstructorMarker marker) {
        this(closedCaptionButton);
    }

    public static final double abs(double d) {
        return (Double) dispatchAbs(13191, d);
    }

    private Object dispatchThrottle(int methodCode, Object... args) {
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap event = (PropertyMap) args[0];
                    // The event's contents are not read; any event changes the button's visibility
                    // to 4.
                    this.controller.setVisibility(4);
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchAbs(int sequence, Object... args) {
        switch (sequence % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // For example, -2.5 gives 2.5, and NaN stays NaN.
                return Math.abs(((Double) args[0]).doubleValue());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int methodCode, Object... args) {
        return dispatchThrottle(methodCode, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap bZY) {
        dispatchThrottle(428567, bZY);
    }
}
