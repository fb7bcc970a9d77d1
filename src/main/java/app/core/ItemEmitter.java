/*
 * Emits one stored item to a parent flat-map subscriber once a trigger arrives, and passes
 * termination on to that parent. Each instance keeps the parent, the item and the index it was
 * created for. The terminated flag lets only the first value, completion or error take effect, and
 * the fired flag lets the item go out at most once. Before emitting, it checks that the parent's
 * requested field still equals that index and that the parent's counter is nonzero; otherwise it
 * cancels the parent and sends a MissingBackpressureException downstream. A static helper also
 * builds running fold lists.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ItemEmitter<T, U> extends AtomicSubscriber<U> {
    /**
     * Index this emitter was created with; it is compared against the parent's requested field
     * before the item is emitted.
     */
    public final long expectedIndex;
    /**
     * Set with compareAndSet, so even under concurrent calls the emit branch runs at most once per
     * emitter.
     */
    public final AtomicBoolean fired = new AtomicBoolean();
    public final T item;
    public final FlatMapSubscriber11<T, U> parent;
    /**
     * Plain, non-volatile flag; the first value, completion or error sets it, and later events are
     * ignored or, for errors, reported.
     */
    public boolean terminated;

    public ItemEmitter(FlatMapSubscriber11<T, U> flatMapSubscriber, long j, T t) {
        this.parent = flatMapSubscriber;
        this.expectedIndex = j;
        this.item = t;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        // The case comes from the remainder of the code against a value mixed from
        // RandomSeeds.nextInt3(); remainders with no case here go to the superclass dispatch.
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 2:
                if (this.fired.compareAndSet(false, true)) {
                    FlatMapSubscriber11<T, U> flatMapSubscriber = this.parent;
                    long j = this.expectedIndex;
                    T t = this.item;
                    // only emit if no newer item has arrived in the meantime
                    if (j == flatMapSubscriber.requested) {
                        // A zero counter on the parent means there is no room downstream, so the
                        // parent is cancelled and an error is sent instead of the item.
                        if (flatMapSubscriber.get() != 0L) {
                            flatMapSubscriber.downstream.onNext2(t);
                            // Runs only after onNext2 has delivered the item, passing the parent
                            // and 1 once per emitted item.
                            SafeObserver16.addCapped(flatMapSubscriber, 1L);
                            break;
                        }
                        flatMapSubscriber.cancel();
                        int seed;
                        flatMapSubscriber.downstream.onError2(new MissingBackpressureException(MessageDecoder.decode("",
                                (short) (~-14886 & (seed = Sequence.nextInt()) | ~seed & ~0x3a25))));
                    }
                }
                break;
            case 5281: {
                Throwable th = (Throwable) objArr[0];
                // A second error after termination cannot reach the parent again, so it goes to
                // the global error reporter instead of being dropped.
                if (this.terminated) {
                    ErrorReportingObserver.reportError(th);
                    break;
                }
                this.terminated = true;
                this.parent.onError(th);
                break;
            }
            case 5307:
                if (this.terminated) {
                    break;
                }
                this.terminated = true;
                finish();
                break;
            case 5421: {
                // The first value acts as the trigger and its content is not used: it ends this
                // emitter, calls the inherited drain() on its own subscription, then runs
                // finish().
                Object obj = objArr[0];
                if (this.terminated) {
                    break;
                }
                this.terminated = true;
                drain();
                finish();
                break;
            }
            default:
                return super.dispatch80(code, objArr);
        }
        return null;
    }

    @Override
    public void onError2(Throwable th) {
        dispatchEvent(97597, th);
    }

    @Override
    public void onComplete2() {
        dispatchEvent(381165);
    }

    @Override
    public void onNext2(U u) {
        dispatchEvent(249399, u);
    }

    public void finish() {
        dispatchEvent(158258);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    /**
     * Running fold: the list starts with the initial accumulator and gains one entry per element,
     * each being folder.fold(index, previous, element); for items [a, b] and seed s it returns [s,
     * f(0, s, a), f(1, f(0, s, a), b)].
     */
    public static final List scanToList(Object[] objArr, Object obj, Folder folder) {
        return (List) dispatchList(211014, objArr, obj, folder);
    }

    public static void reset() {
        dispatchList(6599, new Object[0]);
    }

    public static Object dispatchList(int i, Object... objArr) {
        List list = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                break;
            case 6: {
                Object[] items = (Object[]) objArr[0];
                Object accumulator = objArr[1];
                Folder folder = (Folder) objArr[2];
                int seed1 = RandomSeeds.nextInt3();
                NullChecks.checkNotNull(items, NameDecoder.decode("", (short) ((seed1 | 0x8b3) & (~seed1 | ~2227))));
                // decode the parameter name for the null check
                int seed2 = SeedStore.classSeed();
                short key = (short) ((seed2 | 0xffffc063) & (~seed2 | ~-16285));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = KeyTable.keys;
                    short tableKey = table[pos % table.length];
                    int offset = key + pos;
                    // The (x | y) & (~x | ~y) form equals x ^ y, so each character is shifted by
                    // the table key, cycled by position, XOR key plus position.
                    codes[pos] = codec.decodeStep(code - ((tableKey | offset) & (~tableKey | ~offset)));
                    pos++;
                }
                NullChecks.checkNotNull(folder, new String(codes, 0, pos));
                int length = items.length;
                int index = 0;
                // An empty array yields a one-element list holding only the initial accumulator.
                if ((length == 0 ? 1 : 0) != 0) {
                    list = ListUtils.singletonList(accumulator);
                    break;
                }
                int capacity;
                // (n & 1) + (n | 1) is always n + 1: n = 4 gives 0 + 5 and n = 3 gives 1 + 3, room
                // for the seed plus one entry per element.
                ArrayList result = new ArrayList<>(((capacity = items.length) & 1) + (capacity | 1));
                result.add(accumulator);
                int count = items.length;
                while (index < count) {
                    accumulator = folder.fold(index, accumulator, items[index]);
                    result.add(accumulator);
                    index++;
                }
                list = (List) result;
                break;
            }
            default:
                return null;
        }
        return list;
    }
}
