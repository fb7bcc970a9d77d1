/*
 * Adapts an Observable2 into a blocking Iterable and hosts two static factories: one merges
 * Listenable sources and one wraps two FieldMaps with a combiner. Every public entry point
 * forwards an op code to a dispatch method. That method reduces the code modulo a value computed
 * from RandomSeeds.nextInt3(), switches on the remainder and returns null when no case matches.
 * Iteration is lazy: nothing subscribes until iterator() is called, and each call builds a fresh
 * queue-backed iterator and subscribes it to the source.
 */
package app.core;

import java.util.Iterator;

public final class BlockingIterable2<T> implements Iterable<T> {
    public final Observable2<? extends T> source;
    /**
     * Capacity handed to each BlockingQueueIterator2 created by iteration.
     */
    public final int size;

    public BlockingIterable2(Observable2<? extends T> source, int size) {
        this.source = source;
        this.size = size;
    }

    public static Observable3 mergeAll(Listenable... sources) {
        // The array is wrapped in an Object[] so the varargs call delivers it whole as args[0]
        // instead of spreading its elements across args.
        return (Observable3) dispatchStatic(474770, new Object[]{sources});
    }

    public static final FieldMap concatWith(FieldMap source, FieldMap ext, Accumulator3 combiner) {
        return (FieldMap) dispatchStatic(32973, source, ext, combiner);
    }

    public static Object dispatchStatic(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Listenable[] sources = (Listenable[]) args[0];
                // Zero sources yield an observable built from the EMPTY source, and one source is
                // wrapped alone. Two or more go into an ArrayObservable passed through
                // FilterTask.applyHook; for example, a length-3 array takes the last branch.
                if (sources.length == 0) {
                    result = BufferedEmitter.fromCallable((EmptySource) EmptySource.EMPTY);
                } else if (sources.length == 1) {
                    result = TextAppender.wrap(sources[0]);
                } else {
                    result = FilterTask.applyHook(new ArrayObservable(sources, null));
                }
                break;
            case 3:
                FieldMap source = (FieldMap) args[0];
                FieldMap ext = (FieldMap) args[1];
                Accumulator3 combiner = (Accumulator3) args[2];
                // Each null check carries its own decoded message
                int sourceSeed = ConstantsA.randomInt();
                short sourceKey = (short) (~-23986 & sourceSeed | ~sourceSeed & ~0x5db1);
                int[] sourceCodes = new int["".length()];
                CodePointReader sourceReader = new CodePointReader("");
                int sourceCount = 0;
                while (sourceReader.hasNext()) {
                    int cp = sourceReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(cp);
                    int value = mapper.toValue(cp);
                    short[] table = CipherTable.KEYS;
                    short tableKey = table[sourceCount % table.length];
                    int mixed = sourceKey + sourceCount;
                    sourceCodes[sourceCount] = mapper.fromValue(value - ((tableKey | mixed) & (~tableKey | ~mixed)));
                    sourceCount++;
                }
                // Validation runs source, then ext, then combiner, so with several nulls the
                // failure reports the first of them. No CombinedFieldMap is built unless all three
                // checks pass.
                Preconditions2.checkNotNull(source, new String(sourceCodes, 0, sourceCount));
                int extSeed = SeedProvider.currentSeed();
                short extKey = (short) (~-13551 & extSeed | ~extSeed & ~0x34ee);
                int[] extCodes = new int["".length()];
                CodePointReader extReader = new CodePointReader("");
                int extCount = 0;
                while (extReader.hasNext()) {
                    int cp = extReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(cp);
                    int value = mapper.toValue(cp);
                    extCodes[extCount] = mapper.fromValue(extKey + extKey + extKey + extCount + value);
                    extCount++;
                }
                Preconditions2.checkNotNull(ext, new String(extCodes, 0, extCount));
                int combinerSeed = KeySource.currentKey();
                Preconditions2.checkNotNull(combiner, StringDecoder.decodeString("", (short) (~-21478 & combinerSeed | ~combinerSeed & ~0x53e5)));
                result = (FieldMap) new CombinedFieldMap(source, ext, combiner);
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatchIterator(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2961:
                BlockingQueueIterator2<T> it = new BlockingQueueIterator2(this.size);
                // Subscribing before returning lets the source start filling the iterator's queue
                // at once, so every iterator() call opens its own subscription.
                this.source.subscribe(it);
                return (Object) it;
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        // Yields null rather than an iterator if the reduced op falls outside the subscription
        // case.
        return (Iterator) dispatchIterator(484323);
    }

    public Object invoke(int op, Object... args) {
        return dispatchIterator(op, args);
    }
}
