/*
 * Stores a stream's next, error and complete signals as notification objects in the list itself,
 * then replays them to a subscriber as demand allows. wip counts the entries that have been
 * stored. The subscription's item field holds the replay index, and its requested count limits how
 * many entries each pass sends. Draining is guarded by the draining and done flags under the
 * subscription's lock. Only one caller emits at a time, and a concurrent caller just flags that
 * another pass is needed.
 */
package app.core;

import java.util.ArrayList;

public final class DrainBuffer<T> extends ArrayList<Object> implements ResultObserver7<T> {
    /**
     * This count is always raised after the matching add. The drain loop reads it as its upper
     * bound, so it only indexes entries that are already stored.
     */
    public volatile int wip;

    public DrainBuffer(int i) {
        super(i);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            // Each of the three append branches stores a notification first and then bumps wip.
            case 613:
                add(Notification2.complete());
                this.wip++;
                return null;
            case 6189:
                add(Notification2.error((Throwable) objArr[0]));
                this.wip++;
                return null;
            case 6448:
                add(Notification2.next(objArr[0]));
                this.wip++;
                return null;
            // The first caller claims draining. A caller that finds draining already set only sets
            // done, which forces the active loop to make another pass before it lets go.
            case 6498: {
                ScalarSubscription5 scalarSubscription5 = (ScalarSubscription5) objArr[0];
                synchronized (scalarSubscription5) {
                    if (scalarSubscription5.draining) {
                        scalarSubscription5.done = true;
                        return null;
                    }
                    scalarSubscription5.draining = true;
                }
                Observer3 observer3 = scalarSubscription5.downstream;
                while (!scalarSubscription5.isCancelled2()) {
                    int size = this.wip;
                    Integer num = (Integer) scalarSubscription5.item;
                    // A null item means replay has not started yet, so it begins at index 0.
                    int intValue = num != null ? num.intValue() : 0;
                    long requested = scalarSubscription5.get();
                    long remaining = requested;
                    long emitted = 0;
                    // Replays buffered notifications while there is demand.
                    while (remaining != 0 && intValue < size) {
                        Object next = get(intValue);
                        try {
                            // If emit returns true, replay stops right away and leaves both the
                            // stored index and the requested count unchanged.
                            if (Notification2.emit(next, observer3)) {
                                return null;
                            }
                        } catch (Throwable th) {
                            // When delivery throws, the error is reported and the subscription is
                            // drained. The observer then gets onError unless the entry being sent
                            // was itself an error.
                            TaggedPair.report(th);
                            scalarSubscription5.drain();
                            if (!(next instanceof ErrorWrapper) && !Notification2.isError(next)) {
                                observer3.onError2(th);
                            }
                            return null;
                        }
                        if (scalarSubscription5.isCancelled2()) {
                            return null;
                        }
                        intValue++;
                        remaining--;
                        emitted++;
                    }
                    // Example: size 5, index 2 and requested 2 sends entries 2 and 3, stores index
                    // 4 and lowers requested by 2. An unbounded Long.MAX_VALUE request is never
                    // decremented.
                    if (emitted != 0) {
                        scalarSubscription5.item = Integer.valueOf(intValue);
                        if (requested != Long.MAX_VALUE) {
                            CallbackInstaller.decrementFloorZero(scalarSubscription5, emitted);
                        }
                    }
                    // If no other call arrived meanwhile, the loop releases draining and exits.
                    // Otherwise it clears done and loops again to pick up entries or demand added
                    // in the meantime.
                    synchronized (scalarSubscription5) {
                        if (!scalarSubscription5.done) {
                            scalarSubscription5.draining = false;
                            return null;
                        }
                        scalarSubscription5.done = false;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(ScalarSubscription5<T> scalarSubscription5) {
        dispatchInternal(599958, scalarSubscription5);
    }

    @Override
    public void onError(Throwable th) {
        dispatchInternal(289731, th);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(263614, t);
    }

    @Override
    public void complete() {
        dispatchInternal(350095, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
