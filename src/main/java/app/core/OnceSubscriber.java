/*
 * Inner subscriber for one item of a FlatMapSubscriber4. It remembers the parent, the generation
 * it was made under and the item, and emits that item downstream at most once. Its branches guard
 * terminal signals with the done flag. A second error goes to ErrorReportingObserver instead of
 * the parent, and the completion and value branches each call finish only the first time. finish
 * claims the disposed flag by compare-and-set and forwards the item only while its generation
 * still equals the parent's requested field, so a superseded inner source emits nothing. The class
 * also carries static helpers for a right fold over shorts and for sorting an iterable.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceSubscriber<T, U> extends AtomicDisposable<U> {
    public final FlatMapSubscriber4<T, U> parent;
    /**
     * Compared with parent.requested at emission time, so an older generation stays silent.
     */
    public final long generation;
    public final T item;

    /**
     * compareAndSet on this flag lets only the first finish call through, even when calls race.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    /**
     * Set by the first terminal branch, and every later terminal branch checks it and does nothing
     * more.
     */
    public boolean done;

    public OnceSubscriber(FlatMapSubscriber4<T, U> parent, long generation, T item) {
        this.parent = parent;
        this.generation = generation;
        this.item = item;
    }

    public static Object dispatchStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    short[] values = (short[]) args[0];
                    result = (Object) args[1];
                    Accumulator accumulator = (Accumulator) args[2];
                    int salt = SaltSource.next();
                    MessageTask.checkNotNull(values,
                            TwoKeyDecoder.decode("",
                            (short) (~32272 & salt | ~salt & 0x7e10), (short) (SaltSource.next() ^ 0x13cc)));
                    int mask = MaskSource.next();
                    short key = (short) (~-20445 & mask | ~mask & ~0x4fdc);
                    short key2 = (short) (MaskSource.next() ^ 0xffffc71e);
                    // Decodes an obfuscated string
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        // Each character's step is lowered by the key plus its index and then by
                        // the second key.
                        codes[length] = codec.decodeStep(codec.encodeStep(codePoint) - (key + length) - key2);
                        // Adds 1 to length with a carry loop: from 3 it passes 2 and carry 2, then
                        // 0 and carry 4, and ends at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    MessageTask.checkNotNull(accumulator, new String(codes, 0, length));
                    // Folds the values from the last one to the first one
                    for (int index = ArrayIndices.lastIndex(values); index >= 0; index--) {
                        // Each short is wrapped and boxed through ShortBoxes before the
                        // accumulator sees it.
                        result = accumulator.apply(ShortBoxes.box(ShortBoxes.wrap(values[index])), result);
                    }
                    break;
                }
            case 5:
                {
                    Iterable iterable = (Iterable) args[0];
                    int offset = OffsetSource.next();
                    MessageTask.checkNotNull(iterable, StringDecoder.decode("", (short) (~7631 & offset | ~offset & 0x1dcf)));
                    if (iterable instanceof Collection) {
                        Collection collection = (Collection) iterable;
                        // A collection with zero or one element is copied to a list without
                        // sorting.
                        if (collection.size() <= 1) {
                            result = CollectionUtils.toList(iterable);
                            break;
                        }
                        // Copying into a Comparable[] throws ArrayStoreException if any element is
                        // not Comparable.
                        Object[] array = collection.toArray(new Comparable[0]);
                        int salt = SaltSource.next();
                        CastChecks.checkNotNull(array,
                                StringUnmasker.unmask("",
                                (short) ((salt | 0xdf2) & (~salt | ~3570))));
                        CastChecks.checkNotNull(array,
                                StringDecipher.decipher("",
                                (short) (NoiseSource.next() ^ 0xffffe2fe)));
                        Object[] comparables = (Object[]) (Comparable[]) array;
                        ArraySorter.sort(comparables);
                        result = ArrayLists.asList(comparables);
                        break;
                    }
                    // A plain Iterable is copied into a mutable list, sorted in place, and that
                    // same list is returned.
                    List list = MutableLists.toMutableList(iterable);
                    result = list;
                    ListSorter.sort(list);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Object foldRight(short[] values, Object initial, Accumulator accumulator) {
        return (Object) dispatchStatic(211012, values, initial, accumulator);
    }

    public static final List sorted(Iterable iterable) {
        return (List) dispatchStatic(204419, iterable);
    }

    private Object dispatchInstance(int i, Object... args) {
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 1:
                // Emits the item once, and only while its generation is still the current one
                if (disposed.compareAndSet(false, true)) {
                    FlatMapSubscriber4<T, U> owner = parent;
                    long id = generation;
                    T value = this.item;
                    // The item reaches the parent's downstream only if no newer generation has
                    // been requested since this subscriber was made.
                    if (id == owner.requested) {
                        owner.downstream.onNext(value);
                    }
                }
                break;
            case 5281:
                {
                    Throwable e = (Throwable) args[0];
                    // After a terminal signal, a later error is reported elsewhere and not passed
                    // to the parent a second time.
                    if (done) {
                        ErrorReportingObserver.reportError(e);
                        break;
                    }
                    done = true;
                    parent.onError3(e);
                    break;
                }
            case 5307:
                if (done) {
                    break;
                }
                done = true;
                finish();
                break;
            case 5421:
                {
                    // The value itself is not used: the first value disposes this subscriber and
                    // then runs finish.
                    Object value = (Object) args[0];
                    if (done) {
                        break;
                    }
                    done = true;
                    dispose();
                    finish();
                    break;
                }
            default:
                return super.dispatch(selector, args);
        }
        return null;
    }

    @Override
    public void onNext(U u) {
        dispatchInstance(645039, u);
    }

    @Override
    public void onError3(Throwable e) {
        dispatchInstance(110785, e);
    }

    @Override
    public void onComplete() {
        dispatchInstance(321819);
    }

    public void finish() {
        dispatchInstance(138475);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
