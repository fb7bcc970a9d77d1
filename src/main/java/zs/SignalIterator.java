/*
 * Turns pushed stream signals into a blocking Iterator that keeps only the newest unread signal.
 * onNext stores each Result2 in latest and releases the semaphore only when the slot was empty, so
 * permits never exceed pending signals. hasNext blocks on the semaphore, moves the signal into
 * current, and rethrows it if it is an error. next hands out the value and clears current, so the
 * following hasNext waits again. Two static helpers share the same key-dispatch switch: one
 * returns a sorted and reversed copy of a long array, and one resolves a range to an index.
 */
package zs;

import app.core.*;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalIterator<T> extends AtomicDisposable implements Iterator<T> {
    /**
     * Starts with no permits, so the first hasNext blocks until a signal arrives.
     */
    public final Semaphore semaphore = new Semaphore(0);
    public final AtomicReference<Result2<T>> latest = new AtomicReference<>();
    /**
     * Null means the next hasNext must wait for a new signal.
     */
    public Result2<T> current;

    public static final long[] sortedDescending(long[] values) {
        return (long[]) dispatchStatic(534118, new Object[]{values});
    }

    public static final int resolveIndex(CharSource source, IndexRange range) {
        return (Integer) dispatchStatic(422021, source, range);
    }

    // Runs the instance operation selected by the dispatch key.
    private Object handle(int i, Object... objArr) {
        Object obj;
        Object valueOf = null;
        int key = i % (0x7c9f1820 ^ DispatchSeed.nextInt3());
        switch (key) {
            case 2672:
                // A stored error is rethrown on every call, so the iterator stays failed once it
                // sees one.
                if (this.current != null && this.current.isError()) {
                    throw ExceptionUtils.wrapRuntime(this.current.getError());
                }
                if (this.current == null || this.current.hasValue()) {
                    if (this.current == null) {
                        try {
                            this.semaphore.acquire();
                            // getAndSet(null) empties the slot, so the next onNext releases a
                            // fresh permit.
                            this.current = this.latest.getAndSet(null);
                            if (this.current.isError()) {
                                throw ExceptionUtils.wrapRuntime(this.current.getError());
                            }
                        } catch (InterruptedException e) {
                            // On interrupt the subscription is drained and the interruption is
                            // stored as a failure, so later calls rethrow it too.
                            drain();
                            this.current = Result2.failure(e);
                            throw ExceptionUtils.wrapRuntime(e);
                        }
                    }
                }
                // A Result2 that holds neither a value nor an error makes this false and stays in
                // current, so later calls return false without blocking.
                valueOf = Boolean.valueOf(this.current.hasValue());
                break;
            case 3086:
                if (!hasNext() || !this.current.hasValue()) {
                    throw new NoSuchElementException();
                }
                obj = this.current.getValue();
                // Clearing current lets the following hasNext block for the next signal.
                this.current = null;
                valueOf = obj;
                break;
            case 3986:
                throw new UnsupportedOperationException(StringDecoder3.decode("", (short) (SeedState.getSeedIndex() ^ 0x6ec2)));
            case 5281:
                ErrorReporter.reportError((Throwable) objArr[0]);
                break;
            case 5307:
                break;
            case 5421:
                Result2<T> signal = (Result2<T>) objArr[0];
                // Signals are conflated. If A and B arrive before hasNext, A fills the empty slot
                // and releases one permit, and B replaces A without a permit. hasNext then
                // acquires once and gets B.
                if (this.latest.getAndSet(signal) == null) {
                    this.semaphore.release();
                }
                break;
            default:
                // Unmatched keys go to the dispatch of AtomicDisposable with the already reduced
                // key.
                return super.dispatch(key, objArr);
        }
        return valueOf;
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) handle(543380)).booleanValue();
    }

    @Override
    public T next() {
        return (T) handle(438290);
    }

    @Override
    public void remove() {
        handle(584258, new Object[0]);
    }

    @Override
    public void onError3(Throwable th) {
        handle(361357, th);
    }

    @Override
    public void onComplete() {
        handle(189939, new Object[0]);
    }

    @Override
    public void onNext(Object obj) {
        handle(526347, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Runs the static operation selected by the dispatch key.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 4: {
                long[] values = (long[]) args[0];
                Object result = values;
                short s = (short) (IntSeed.nextInt() ^ 0xfffff76c);
                int seed = IntSeed.nextInt();
                NullChecks.checkNotNull(result, CharDecoder.decodeChars("", s, (short) (seed ^ -24760)));
                // An empty array is returned as the same object, without copying.
                if (values.length == 0) {
                    return result;
                }
                // Later steps work on this copy, so the caller's array is not modified.
                values = Arrays.copyOf(values, values.length);
                result = values;
                int seed2 = RandomSeed.randomInt();
                int seed3 = RandomSeed.randomInt();
                ExpressionChecks.checkNotNullValue(result,
                        StringDecoder.decodeString("", (short) (seed2 ^ -25794), (short) (seed3 ^ 0xffffa161)));
                short shift = (short) (DispatchSeed.nextInt3() ^ 0xa1f);
                short step = (short) (DispatchSeed.nextInt3() ^ 0x5e35);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CharCodec codec = CharCodec.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    int offset = count * step;
                    chars[count] = codec.decodeStep(encoded - (shift ^ offset));
                    count++;
                }
                NullChecks.checkNotNull(result, new String(chars, 0, count));
                // A one-element copy is returned without calling the sort and reverse helpers.
                if (values.length > 1) {
                    LongArraySorter.sort(values);
                    LongArrayReverser.reverse(values);
                }
                return result;
            }
            case 5: {
                CharSource source = (CharSource) args[0];
                IndexRange range = (IndexRange) args[1];
                short shift = (short) (OffsetSeed.nextInt2() ^ 0xfffff739);
                short add = (short) (OffsetSeed.nextInt2() ^ 0xfffff9f9);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CharCodec codec = CharCodec.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    int shifted = encoded - (shift + count);
                    chars[count] = codec.decodeStep(shifted + add);
                    count++;
                }
                NullChecks.checkNotNull(source, new String(chars, 0, count));
                short base = (short) (KeySeed.getSeed() ^ 0x4ca5);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int nextChar = reader2.nextChar();
                    CharCodec codec = CharCodec.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    chars2[count2] = codec.decodeStep(base + base + count2 + encoded);
                    count2++;
                }
                NullChecks.checkNotNull(range, new String(chars2, 0, count2));
                // An empty range is rejected with an IllegalArgumentException whose message ends
                // with the range's own text.
                if (range.isEmpty()) {
                    throw new IllegalArgumentException(LookupHelper.convertChars("",
                            (short) (OffsetSeed.nextInt2() ^ 0xffff921a),
                            (short) (OffsetSeed.nextInt2() ^ -15509)) + range);
                }
                int index;
                // There are three cases. If combineInts of the end with -1 is negative, the search
                // runs from the start to the normalized end plus one. Otherwise, if combineInts of
                // the start with 0 is positive, it runs from the normalized start minus one to the
                // end, and one is added to the result. In the remaining case the normalized source
                // length is returned without searching.
                if (IntOps.combineInts(range.getEnd(), -1) < 0) {
                    index = TextSearch.findIndex(source, range.getStart(), IndexMath.normalize(range.getEnd() + 1));
                } else if (IntOps.combineInts(range.getStart(), 0) > 0) {
                    index = TextSearch.findIndex(source, IndexMath.normalize(range.getStart() - 1), range.getEnd()) + 1;
                } else {
                    short key = (short) (DispatchSeed.nextInt3() ^ 0x5180);
                    int seed = DispatchSeed.nextInt3();
                    NullChecks.checkNotNull(source, ShiftDecoder.decodeShifted("", key, (short) (seed ^ 0x665e)));
                    index = IndexMath.normalize(source.getLength());
                }
                return index;
            }
            default:
                return null;
        }
    }
}
