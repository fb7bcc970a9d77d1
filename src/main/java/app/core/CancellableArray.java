/*
 * Holds a fixed number of SubscriptionHandle2 slots that can each be swapped atomically and all be
 * cancelled at once, with CancelState.DONE marking a cancelled slot. Every public method passes a
 * call code to dispatch. The replace cases spin on compareAndSet, the cancel-all case stamps DONE
 * into each slot, and the status case reads slot 0. Once a slot holds DONE, no replace case
 * overwrites it, and any handle offered afterwards is cancelled instead of stored.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableArray extends AtomicReferenceArray<SubscriptionHandle2> implements Drainable {
    public CancellableArray(int size) {
        super(size);
    }
    public boolean trySetResource(int index, SubscriptionHandle2 v) {
        return (Boolean) this.dispatch(389048, index, v);
    }
    public SubscriptionHandle2 getAndReplace(int index, SubscriptionHandle2 v) {
        return (SubscriptionHandle2) this.dispatch(646213, index, v);
    }
    @Override
    public boolean isCancelled2() {
        return (Boolean) this.dispatch(59161);
    }
    // Picks the case from the call code modulo a key taken from RandomSeeds.
    private Object dispatch(int n, Object... objects) {
        Object obj = null;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                int index = (Integer) objects[0];
                SubscriptionHandle2 newResource = (SubscriptionHandle2) objects[1];
                SubscriptionHandle2 old;
                // Retries until the swap lands. If the slot turns out to be DONE, the offered
                // handle is cancelled and null comes back; otherwise the prior occupant is
                // returned to the caller without being cancelled.
                do {
                    old = get(index);
                    if (old == CancelState.DONE) {
                        if (newResource != null) {
                            newResource.cancel();
                        }
                        old = null;
                        break;
                    }
                } while (!compareAndSet(index, old, newResource));
                obj = old;
                break;
            }
            case 2: {
                int index = (Integer) objects[0];
                SubscriptionHandle2 newResource = (SubscriptionHandle2) objects[1];
                boolean replaced;
                // Works like the case above, except that the replaced handle is cancelled here and
                // the result is a flag. The flag is false only when the slot already held DONE.
                while (true) {
                    SubscriptionHandle2 old = get(index);
                    if (old == CancelState.DONE) {
                        if (newResource != null) {
                            newResource.cancel();
                        }
                        replaced = false;
                        break;
                    }
                    if (!compareAndSet(index, old, newResource)) {
                        continue;
                    }
                    if (old != null) {
                        old.cancel();
                    }
                    replaced = true;
                    break;
                }
                obj = replaced;
                break;
            }
            case 5415: {
                int i = 0;
                // Slot 0 is the first slot written, so DONE there means a cancel-all pass has
                // already begun, and this pass is skipped.
                if (get(0) != CancelState.DONE) {
                    int length = length();
                    while (i < length) {
                        if (get(i) != CancelState.DONE) {
                            // getAndSet hands each prior handle to one caller only, so two
                            // overlapping passes do not both cancel what a slot held.
                            SubscriptionHandle2 a = getAndSet(i, CancelState.DONE);
                            if (a != CancelState.DONE && a != null) {
                                a.cancel();
                            }
                        }
                        int increment = 1;
                        // Adds one to i by carry propagation. For i = 3 the steps give 2 with
                        // carry 2, then 0 with carry 4, then 4.
                        while (increment != 0) {
                            int next = i ^ increment;
                            increment = (i & increment) << 1;
                            i = next;
                        }
                    }
                }
                break;
            }
            case 6409:
                // Reports cancellation from slot 0 alone, relying on the cancel-all pass writing
                // that slot first.
                obj = get(0) == CancelState.DONE;
                break;
            default:
                return null;
        }
        return obj;
    }
    @Override
    public void drain() {
        this.dispatch(394461);
    }
    @Override
    public Object dispatch80(int n, Object... objects) {
        return this.dispatch(n, objects);
    }
}
