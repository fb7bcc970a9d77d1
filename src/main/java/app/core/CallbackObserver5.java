/*
 * Relays success, error and completion signals unchanged to a wrapped downstream observer, and
 * stores the upstream handle in a shared AtomicReference. Two static helpers sit alongside: an
 * on-screen visibility test for a view and a conversion from an int array to a set. Each public
 * method hands an id to a dispatcher that switches on the id modulo a seed-mixed divisor.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver5<R> implements ResultObserver4<R> {
    public final ResultObserver4<? super R> downstream;
    /**
     * This reference is passed in by the creator, so any handle stored here is visible to whoever
     * else holds it.
     */
    public final AtomicReference<Drainable> subscription;

    public CallbackObserver5(AtomicReference<Drainable> subscription, ResultObserver4<? super R> downstream) {
        this.subscription = subscription;
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(R t) {
        dispatchPrivate(353100, t);
    }

    @Override
    public void onError(Throwable e) {
        dispatchPrivate(414109, e);
    }

    @Override
    public void onComplete() {
        dispatchPrivate(91029, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable core) {
        dispatchPrivate(592697, core);
    }

    public static boolean isVisible(View view) {
        return (Boolean) dispatchStatic(474770, view);
    }

    public static final Set setOf(int[] elements) {
        return (Set) dispatchStatic(606651, new Object[]{elements});
    }

    private Object dispatchPrivate(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 3618: {
                Object value = args[0];
                // Nothing in these branches stops a signal that arrives after a terminal one from
                // being forwarded.
                this.downstream.onSuccess((R) value);
            }
            break;
            case 5281: {
                Throwable error = (Throwable) args[0];
                this.downstream.onError(error);
            }
            break;
            case 5307:
                this.downstream.onComplete();
                break;
            case 5831: {
                Drainable disposable = (Drainable) args[0];
                // The handle is stored in the shared reference rather than in a field of this
                // object.
                DisposableHelper.replace(this.subscription, disposable);
            }
            break;
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatchPrivate(n, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 2: {
                View view = (View) args[0];
                boolean shown = false;
                // A null view, or one that is not shown, counts as not visible without any
                // measuring.
                if (view != null && view.isShown()) {
                    Rect rect = new Rect();
                    // The boolean that getGlobalVisibleRect returns is ignored; only the
                    // intersection below decides the result.
                    view.getGlobalVisibleRect(rect);
                    // Visible only if the view's on-screen rect overlaps the screen bounds
                    shown = rect.intersect(new Rect(0, 0, ScreenWidthProvider.get(), ScreenHeightProvider.get()));
                }
                return shown;
            }
            case 3: {
                int[] intArray = (int[]) args[0];
                int rndA = MersenneTwisterRandom.randomInt();
                // A null array is rejected before its length is read.
                NullChecks.checkParameter(intArray, TextDecoder.decode("", (short) (~-131 & rndA | ~rndA & ~0x82)));
                int length = intArray.length;
                // Three cases by size: zero elements return a shared empty set, one returns a
                // singleton, and anything longer is added into a LinkedHashSet presized from the
                // length, so repeated values collapse.
                if (length == 0) {
                    return EmptySetHolder.EMPTY;
                } else if (length != 1) {
                    Collection linkedHashSet = new LinkedHashSet(ForwardingSingleObserver.capacityFor(intArray.length));
                    return (Set) IntArrayCollections.addInts(intArray, linkedHashSet);
                } else {
                    return DigestedIndex.singletonSet(Integer.valueOf(intArray[0]));
                }
            }
        }
        return null;
    }
}
