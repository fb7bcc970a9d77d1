/*
 * Delivers items buffered in a PublishSubject3 to one Subscriber2, resuming each time from where
 * this subscriber last stopped in the parent's chunked buffer. The AtomicInteger it extends counts
 * pending drain requests, so only one caller runs the loop while concurrent callers just raise the
 * count. cancel sets the flag and detaches this loop from the parent, and drain then stops at its
 * next check.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrainLoop<T> extends AtomicInteger implements Drainable {
    public final PublishSubject3<T> parent;
    public final Subscriber2<? super T> downstream;
    /**
     * index counts items already delivered, and offset is the slot within the chunk held in
     * buffer. All three are written back only after a full pass.
     */
    public int index;
    public int offset;
    public Object[] buffer;
    public volatile boolean cancelled;

    public DrainLoop(Subscriber2<? super T> downstream, PublishSubject3<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    private Object runDispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // A nonzero previous value means another thread is draining, and that thread sees
                // this increment and loops again.
                if (getAndIncrement() != 0) {
                    return null;
                }
                Subscriber2<? super T> downstream = this.downstream;
                int missed = 1;
                while (!cancelled) {
                    // parent.count is how many items the parent holds, and items below index were
                    // already delivered.
                    int count = parent.count;
                    if (count != 0) {
                        Object[] value = this.buffer;
                        // On the first pass the subscriber starts from the parent's head chunk.
                        if (value == null) {
                            Object[] head = parent.head;
                            this.buffer = head;
                            value = head;
                        }
                        int m = value.length - 1;
                        int offset = this.offset;
                        int index = this.index;
                        while (index < count) {
                            if (cancelled) {
                                return null;
                            }
                            // The last slot of each chunk links to the next chunk.
                            if (offset == m) {
                                value = (Object[]) value[m];
                                offset = 0;
                            }
                            // A true result ends delivery at once and leaves the saved progress
                            // unchanged.
                            if (Notification2.accept(value[offset], downstream)) {
                                return null;
                            }
                            offset++;
                            index++;
                        }
                        if (cancelled) {
                            return null;
                        }
                        this.index = index;
                        this.offset = offset;
                        this.buffer = value;
                    }
                    // Subtracts the requests handled so far; if more drain calls arrived
                    // meanwhile, missed stays positive and the loop runs again. For example, with
                    // the counter at 3 and missed at 1, the counter drops to 2 and the next pass
                    // uses missed 2.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                break;
            case 6409:
                return cancelled;
            case 5415:
                // Only the first cancel that sees the flag clear removes this subscriber from the
                // parent.
                if (!cancelled) {
                    cancelled = true;
                    parent.removeSubscriber(this);
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void drain() {
        runDispatch(203235);
    }

    public void cancel() {
        runDispatch(646213);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) runDispatch(593275);
    }

    @Override
    public Object dispatch80(int op, Object... args) {

        return runDispatch(op, args);
    }
}
