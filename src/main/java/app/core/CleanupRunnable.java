/*
 * Runnable that holds a DelayObserver and sends run and invoke through one private switch; one
 * branch signals onComplete2 to the parent's downstream and then drains the parent's scheduler.
 * The static abs helper goes through a separate static switch that boxes the float and unboxes the
 * result.
 */
package app.core;

public class CleanupRunnable implements Runnable {
    public final DelayObserver parent;

    public CleanupRunnable(DelayObserver delayObserver) {
        this.parent = delayObserver;
    }

    public static final float abs(float f) {
        return ((Float) dispatchStatic(39566, f)).floatValue();
    }

    public static Object dispatchStatic(int seedTag, Object... args) {
        // The branch is the tag's remainder by a divisor built from RandomSeeds.nextInt3() on each
        // call, so which case a tag reaches depends on that value; any other remainder returns
        // null.
        switch (seedTag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Math.abs(((Float) args[0]).floatValue());
            default:
                return null;
        }
    }

    private Object dispatch(int seedTag, Object... args) {
        switch (seedTag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                try {
                    this.parent.downstream.onComplete2();
                } finally {
                    this.parent.scheduler.drain();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(360161);
    }

    public Object invoke(int seedTag, Object... args) {
        return dispatch(seedTag, args);
    }
}
