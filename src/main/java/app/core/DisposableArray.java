/*
 * Holds a fixed number of Drainable slots in an AtomicReferenceArray and is itself a Drainable
 * that drains them all. Slots are updated in compare-and-set loops, so concurrent writers do not
 * lose updates. Once a slot holds DisposableHelper.DISPOSED, any value offered to it is drained
 * instead of stored. Draining marks every slot DISPOSED and drains what each one held. The
 * cancelled test reads only slot 0, and add and setResource both forward to replaceIfSame.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableArray extends AtomicReferenceArray<Drainable> implements Drainable {

    public DisposableArray(int length) {
        super(length);
    }

    // Each public method reaches its case through its call key.
    private Object handle(int i, Object... p) {
        switch(i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    int index = (Integer)p[0];
                    Drainable next = (Drainable)p[1];
                    Drainable old;
                    // Swaps in next and returns the previous occupant without draining it, so the
                    // caller takes charge of it. If the slot is already DISPOSED, next is drained
                    // and null is returned.
                    do {
                        old = get(index);
                        if (old == DisposableHelper.DISPOSED) {
                            next.drain();
                            return null;
                        }
                    } while (!compareAndSet(index, old, next));
                    return old;
                }

            case 2:
                {
                    int k = (Integer)p[0];
                    Drainable d = (Drainable)p[1];
                    // Unlike the swap above, the displaced value is drained here. The result says
                    // whether next was stored: false means it was drained because the slot was
                    // DISPOSED.
                    while (true) {
                        Drainable current = get(k);
                        if (current == DisposableHelper.DISPOSED) {
                            d.drain();
                            return false;
                        }
                        if (compareAndSet(k, current, d)) {
                            if (current != null) {
                                current.drain();
                            }
                            return true;
                        }
                    }
                }

            case 5415:
                // Slot 0 acts as the disposed flag. The loop writes DISPOSED into slot 0 first, so
                // a later drain sees it and returns without visiting the rest.
                if (this.get(0) != DisposableHelper.DISPOSED) {
                    int c = this.length();
                    for (int n = 0; n < c; n++) {
                        if (this.get(n) != DisposableHelper.DISPOSED) {
                            // getAndSet makes the marking atomic per slot. When two threads drain
                            // at once, each held value is returned to, and drained by, only one of
                            // them.
                            Drainable o = this.getAndSet(n, DisposableHelper.DISPOSED);
                            if ((o != DisposableHelper.DISPOSED) && (o != null)) {
                                o.drain();
                            }
                        }
                    }
                }
                return null;

            case 6409:
                {
                    // Reading only slot 0 is enough because drain disposes slot 0 before any other
                    // slot.
                    return get(0) == DisposableHelper.DISPOSED;
                }

            default:
            return null;
        }
    }

public Drainable exchange(int index, Drainable next) { return (Drainable)handle(250573, index, next); }

@Override
public void drain() { handle(565905); }

public boolean replaceIfSame(int index, Drainable next) { return (boolean)handle(448394, index, next); }

@Override
public boolean isCancelled2() { return (boolean)handle(177853); }

@Override
public Object dispatch80(int i, Object... p) { return handle(i, p);}

public boolean add(int index, Drainable next) { return replaceIfSame(index, next); }
public boolean setResource(int index, Drainable next) { return replaceIfSame(index, next); }
}
