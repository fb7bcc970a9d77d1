/*
 * Sets the isPlaying flag on a FullScreenActivity when its listener callback fires. It also offers
 * a static angle helper that passes its two arguments to Math.atan2 in the order given.
 */
package app.core;

public class StateFlagger implements DispatchCallback {
    public final FullScreenActivity state;

    public StateFlagger(FullScreenActivity fullScreenActivity) {
        this.state = fullScreenActivity;
    }

    private Object dispatchEvent(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event2 = (PropertyMap) _args[0];
                // The event argument is cast but not used. Only the flag changes, and nothing in
                // this class sets it back to false.
                state.isPlaying = true;
            }
        }
        return null;
    }

    @Override
    public void setListener(PropertyMap listener) {
        dispatchEvent(224153, listener);
    }

    public static Object dispatchAngle(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double x = (Double) _args[0];
                double y = (Double) _args[1];
                // Math.atan2 treats its first argument as the ordinate, so angle(1, 0) gives π/2
                // and angle(0, 1) gives 0.
                return Math.atan2(x, y);
            }
        }
        return null;
    }

    public static final double angle(double x, double y) {
        return (Double) dispatchAngle(362672, x, y);
    }

    @Override
    public Object dispatch(int _opcode, Object... _args) {
        return dispatchEvent(_opcode, _args);
    }

}
