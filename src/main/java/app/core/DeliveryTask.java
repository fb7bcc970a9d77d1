/*
 * A Runnable that, when run, subscribes its stored subscriber to its stored Subscribable2; it also
 * carries a static float tanh helper.
 */
package app.core;

public final class DeliveryTask<T> implements Runnable {
    public final ResultObserver4<? super T> subscriber;
    public final Subscribable2<T> subscribable;

    public DeliveryTask(ResultObserver4<? super T> subscriber, Subscribable2<T> subscribable) {
        this.subscriber = subscriber;
        this.subscribable = subscribable;
    }

    public static Object playbackState(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ SwitchKey.get())) {
            case 2:
                // Math.tanh works on double, so the float argument is widened and the result
                // narrowed back; tanh(0f) returns 0f.
                return (float) Math.tanh(((Float) args[0]).floatValue());
            default:
                return null;
        }
    }

    public static final float tanh(float f) {
        Object playbackStateResult = playbackState(540710, Float.valueOf(f));
        return ((Float) playbackStateResult).floatValue();
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ SwitchKey.get())) {
            case 4085:
                this.subscribable.subscribe(this.subscriber);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Goes through handle, whose listed branch calls subscribable.subscribe(subscriber), so
        // each run subscribes again.
        handle(149153);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
