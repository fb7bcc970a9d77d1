/*
 * Connects each subscriber to a shared ReplayNode kept in current. A fresh node is installed
 * whenever none exists or the existing one is cancelled. Subscribe wraps the observer in a
 * Handler4 and calls onSubscribe first. It then retries until the handler is added to a node, and
 * finally asks that node to drainAll. A static helper wraps Boolean.parseBoolean behind the same
 * code-modulo dispatcher.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaySource implements Source5 {
    public final int capacity;
    public final AtomicReference current;

    public ReplaySource(AtomicReference current, int capacity) {
        this.current = current;
        this.capacity = capacity;
    }

    // Static calls are routed here by code
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Returns true only for "true" in any letter case; any other text, or null, gives
                // false.
                return Boolean.parseBoolean((String) args[0]);
            default:
                return null;
        }
    }

    public static final boolean parseBoolean(String str) {
        return (Boolean) dispatchStatic(527522, str);
    }

    @Override
    public void subscribe(Observer3 observer) {
        dispatchMember(71675, observer);
    }

    // Instance calls are routed here by code
    private Object dispatchMember(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5735: {
                Observer3 a = (Observer3) args[0];
                Handler4 inner = new Handler4<>(a);
                a.onSubscribe(inner);
                while (true) {
                    ReplayNode next = (ReplayNode) this.current.get();
                    if (next == null || next.isCancelled()) {
                        ReplayNode fresh = new ReplayNode<>(this.current, this.capacity);
                        // A failed compareAndSet means another subscriber changed current first,
                        // so the loop re-reads it.
                        if (!this.current.compareAndSet(next, fresh)) {
                            continue;
                        }
                        next = fresh;
                    }
                    // If tryAdd refuses the handler, the loop starts over with a fresh read of
                    // current.
                    if (next.tryAdd(inner)) {
                        // A handler whose value is Long.MIN_VALUE is taken off the node again
                        // instead of having its queue linked to it.
                        if (inner.get() == Long.MIN_VALUE) {
                            next.removeSubscriber(inner);
                        } else {
                            inner.queue = next;
                        }
                        next.drainAll();
                        return null;
                    }
                }
            }
            default:
                return null;
        }
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
