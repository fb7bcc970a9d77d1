/*
 * Filters items with a predicate before passing them to a downstream consumer, on top of a
 * fuseable subscriber base class. The public overrides onNext, offer, poll and requestFusion each
 * hand a fixed code to one private dispatcher. That dispatcher picks a case from the remainder of
 * the code modulo a value mixed from a constant and RandomSeeds.nextInt3(), and passes any other
 * remainder to the base class's dispatch. Its cases share the inherited queueSubscription,
 * upstream, downstream, sourceMode and done fields. A static dispatcher works the same way for two
 * helpers: building an entry iterator over a map and reporting a throwable.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class FilteringQueue<T> extends BasicFuseableSubscriber<T, T> {

    /**
     * Test applied to each item; items it rejects are dropped rather than passed downstream.
     */
    public final Predicate<? super T> predicate;

    /**
     * Gives actual to the base constructor and keeps the predicate that the offer and poll cases
     * use.
     */
    public FilteringQueue(CertificateValidator2<? super T> actual, Predicate<? super T> predicate) {
        super(actual);
        this.predicate = predicate;
    }

    /**
     * Picks a case from code modulo a value built from a constant and RandomSeeds.nextInt3();
     * remainders with no case return null. The error case also returns null, because iterator is
     * only set by the map case.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Iterator iterator = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                // The map is null-checked before entrySet is read.
                Map src = (Map) args[0];

                // Decode the message for the null check.
                int key = CipherSeed.value();
                short shift = (short) (~-22781 & key | ~key & ~0x58fc);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                // Each code point is shifted by shift XOR its position, passed through the codec
                // chosen for that character, and stored at the same position; count ends as the
                // number of code points read.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    chars[count] = codec.encode((shift ^ count) + codec.decode(codePoint));
                    count++;
                }
                MessageTask.checkNotNull(src, new String(chars, 0, count));

                // The iterator walks the map's entry set view, so it reflects the map itself
                // rather than a copy.
                iterator = src.entrySet().iterator();
                break;
            }
            case 6:
                // Passes the throwable to ErrorReporter with the flag set to true; nothing is
                // returned to the caller.
                ErrorReporter.report((Throwable) args[0], true);
                break;
            default:
                return null;
        }
        return iterator;
    }

    /**
     * Instance counterpart of dispatchStatic. It uses the same kind of remainder and falls back to
     * the base class dispatch for any other value. Any throwable, checked or not, leaves through
     * rethrow unchanged.
     */
    private Object dispatchInstance(int code, Object... args) {
        Object obj;
        try {
            int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (op) {
                case 3777: {
                    // Poll case: it copies the fields into locals, then drains the fused queue
                    // until poll returns null or the predicate accepts an item.
                    ConnectableSource<T> qs = this.queueSubscription;
                    Predicate<? super T> filter = this.predicate;

                    for (; ; ) {
                        T t = qs.poll();
                        if (t == null) {
                            return null;
                        }
                        if (filter.test(t)) {
                            return t;
                        }
                        // A rejected item requests one more item from the queue only when
                        // sourceMode is 2.
                        if (this.sourceMode == 2) {
                            qs.request(1L);
                        }
                    }
                }
                case 5421:
                    // If offer reports that the item was not handled, one more item is requested
                    // from upstream so a dropped item does not lower demand.
                    if (!offer((T) args[0])) {
                        this.upstream.request(1L);
                    }
                    obj = null;
                    break;
                case 6442:
                    // The fusion mode is unboxed from the argument array and given to the base
                    // class helper, whose result is returned as it is.
                    obj = transitiveBoundaryFusion((Integer) args[0]);
                    break;
                case 6443: {
                    // b reports whether the item counts as handled. It stays false once done is
                    // set.
                    T t = (T) args[0];
                    boolean b = false;
                    check: {
                        if (!this.done) {
                            if (this.sourceMode != 0) {
                                // When sourceMode is not 0 the item is not tested here. null is
                                // offered downstream, and the poll case applies the predicate.
                                b = downstream.offer(null);
                            } else {
                                // A failing predicate still counts as handled.
                                b = true;
                                boolean passed;
                                try {
                                    passed = this.predicate.test(t);
                                } catch (Throwable e) {
                                    // The exception goes to fail, and breaking out of check skips
                                    // the downstream offer.
                                    fail(e);
                                    break check;
                                }
                                // b stays true only if the predicate passes and downstream accepts
                                // the item. For example, passed = false gives b = false, and
                                // short-circuiting means downstream.offer is never called.
                                if (!passed || !downstream.offer(t)) {
                                    b = false;
                                }
                            }
                        }
                    }
                    obj = (boolean) b;
                    break;
                }
                default:
                    // Remainders not handled here still reach the base class's own cases.
                    return super.dispatch(op, args);
            }
            return obj;
        }catch(Throwable t) {
            // rethrow always throws, so this statement never completes. It lets the catch block
            // end the method without a return value.
            throw(rethrow(t));
        }
    }

    /**
     * Passes the map to dispatchStatic with a fixed code and casts the result to Iterator.
     */
    public static final Iterator entryIterator(Map src) {
        return (Iterator) dispatchStatic(217607, src);
    }

    /**
     * Passes t to dispatchStatic with a fixed code and ignores the return value.
     */
    public static void throwUnchecked(Throwable t) {
       dispatchStatic(316518, t);
    }

    /**
     * The cast to the inferred type T is unchecked at runtime, so x is thrown as it is. This lets
     * a checked exception leave a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }


    @Override
    public void onNext(T t) {
        // The dispatcher's result is discarded.
        dispatchInstance(321933, t);
    }

    @Override
    public boolean offer(T t) {
        // The dispatcher must return a Boolean for this cast and unboxing to succeed.
        return (boolean) dispatchInstance(646061, t);
    }

    @Override
    public T poll() throws Exception {
        // Unlike the other overrides, this one passes no arguments.
        return (T) dispatchInstance(643395);
    }

    @Override
    public int requestFusion(int mode) {
        // mode is boxed into the argument array, and the result is unboxed as an int.
        return (int) dispatchInstance(316360, mode);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // External codes go through the same dispatcher as the overrides, so they also get the
        // base class fallback.
        return dispatchInstance(code, args);
    }

}
