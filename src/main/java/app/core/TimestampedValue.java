/*
 * Value source that keeps a long timestamp read from TimeSource at its own index, with one branch
 * storing it and another returning it boxed. It also holds a static signum helper. Calls go
 * through dispatchers that reduce a fixed code modulo a runtime key.
 */
package app.core;

public class TimestampedValue implements ValueSource7 {
    public static long sBootReference = -6022804456014692607L;
    public static long sWallReference = 644624475404284533L;
    /**
     * Stays 0 until the refresh branch runs, so a read before that gives 0.
     */
    public long timestamp;
    public final TaskRunner6 upstream;
    /**
     * Slot that TimeSource.valueAt is asked for on each refresh.
     */
    public final int index;

    public TimestampedValue(TaskRunner6 routeSlideAnimator, int i) {
        this.upstream = routeSlideAnimator;
        this.index = i;
    }

    // Call codes are reduced modulo a key that is read at runtime.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Gives -1, 0 or 1 as a float; NaN stays NaN and -0.0 stays -0.0.
                return Math.signum(((Float) args[0]).floatValue());
            default:
                return null;
        }
    }

    private Object dispatchValue(int i, Object... objArr) {
        // Stays null in the refresh branch, so that branch returns null.
        Long value = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2492:
                value = this.timestamp;
                break;
            case 5717:
                this.timestamp = TimeSource.getInstance().valueAt(this.index);
                break;
            default:
                return null;
        }
        return value;
    }

    public static final float signum(float f) {
        return (Float) dispatchStatic(494552, f);
    }

    @Override
    public Object getValue() {
        return dispatchValue(246470);
    }

    @Override
    public void release() {
        dispatchValue(460703);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchValue(i, objArr);
    }
}
