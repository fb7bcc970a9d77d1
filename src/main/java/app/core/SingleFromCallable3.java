/*
 * An Observable3 that holds a scheduler, a callable and a value. Its subscribe case wraps the
 * incoming callback, together with this source, in a CallableTask4 and hands it to
 * scheduler.onSubscribe. Any other code is reduced and passed to the superclass dispatch. Static
 * helpers classify a touch release as a horizontal or vertical swipe and copy a long array into a
 * LinkedHashSet.
 */
package app.core;

import android.view.MotionEvent;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SingleFromCallable3<T> extends Observable3<T> {

    public final Callable<? extends T> callable;

    public final SubscriptionListener scheduler;

    public final T value;

    public static long serialVersionUID = -6178010334400373240L;

    public SingleFromCallable3(SubscriptionListener scheduler, Callable<? extends T> callable, T value) {
        this.scheduler = scheduler;
        this.value = value;
        this.callable = callable;
    }

    private Object dispatchSubscribe(int arg0, Object... arg1) {
        // The superclass receives this reduced key, not the original arg0.
        int key = arg0 % (0x7c9f1820 ^ DispatchSeed.get());
        switch (key) {
            case 48:
                ResultCallback11<? super T> callback = (ResultCallback11)arg1[0];

                scheduler.onSubscribe(new CallableTask4(this, callback));
                return null;
            default:
                return super.dispatch(key, arg1);
        }
    }

    public static SwipeDirection swipeDirection(MotionEvent event, float x, float y) {
        return (SwipeDirection) dispatchStatic(652873, event, x, y);
    }

    public static Object dispatchStatic(int arg0, Object... arg1) {
        switch (arg0 % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 67:
                MotionEvent event = (MotionEvent)arg1[0];

                float x = (Float)arg1[1];

                float y = (Float)arg1[2];

                // Only MotionEvent.ACTION_UP (value 1) is classified; every other action is NONE.
                if (!(event.getAction() == 1)) {
                    return SwipeDirection.NONE;
                }
                else {
                    float localX = event.getX();
                    float localY = event.getY();

                    // Deltas are start minus release. A start x of 300 released at 150 gives
                    // deltaX 150. That exceeds 100 and, if larger than |deltaY|, yields
                    // HORIZONTAL.
                    float deltaX = x - localX;
                    float deltaY = y - localY;

                    // Equal magnitudes fall to the vertical branch.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        // The threshold is strict, so a move of exactly 100 pixels gives NONE.
                        if (!(Math.abs(deltaX) > 100.0F)) {
                            return SwipeDirection.NONE;
                        }
                        else {
                            // Both signs give the same direction. A zero delta cannot reach here
                            // because its magnitude already exceeded 100.
                            if (!(deltaX < 0.0F)) {
                                if (deltaX > 0.0F) {
                                    return SwipeDirection.HORIZONTAL;
                                }

                                return SwipeDirection.NONE;
                            }
                            else {
                                return SwipeDirection.HORIZONTAL;
                            }
                        }
                    }
                    else {
                        if (!(Math.abs(deltaY) > 100.0F)) {
                            return SwipeDirection.NONE;
                        }
                        else {
                            if (!(deltaY < 0.0F)) {
                                if (deltaY > 0.0F) {
                                    return SwipeDirection.VERTICAL;
                                }

                                return SwipeDirection.NONE;
                            }
                            else {
                                return SwipeDirection.VERTICAL;
                            }
                        }
                    }
                }
            case 70:
                long[] elements = (long[])arg1[0];
                MessageTask.checkNotNull(elements, StringDecoderC.decodeString("", (short)(SeedState.getSeedIndex() ^ 0x2925)));
                // The set is presized from the element count, keeps first-seen order and drops
                // repeated values.
                return (Set) TakeWhileSubscriber.addAllLongs(elements, new LinkedHashSet<>(ForwardingSingleObserver.capacityFor(elements.length)));
            default:
                return null;
        }
    }

    public static final Set toLinkedSet(long[] $this$toLinkedSet) {
        return ((Set) dispatchStatic(105574, $this$toLinkedSet));
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> callback) {
        // Forwards the subscriber through the case table rather than subscribing directly.
        dispatchSubscribe(560538, callback);
    }

    @Override
    public Object dispatch(int arg0, Object... arg1) {
        return dispatchSubscribe(arg0, arg1);
    }
}
