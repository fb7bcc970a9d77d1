/*
 * Adapts a Source4 into an Observable5 and adds two static helpers. Subscribing wraps the
 * subscriber in a ReferenceObserver, hands that to onSubscribe, then subscribes the source to it,
 * and any throwable from subscribing is routed to the observer's onError. The charAt helper
 * returns null for an index out of range. The sliceLongs helper returns an inclusive index range
 * of a long array as a list. Ids that match no case in the instance dispatch go on to the
 * superclass's dispatch.
 */
package app.core;

import java.util.List;

public final class SubscribableSource<T> extends Observable5<T> {
    public final Source4<T> source;

    public SubscribableSource(Source4<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        dispatchSubscribe(646393, s);
    }

    public static final Character charAt(CharSequence sequence, int index) {
        // Gives null rather than throwing when the index is negative or past TextBounds.lastIndex
        // of the sequence.
        return (Character) dispatchStatic(428876, sequence, index);
    }

    public static final List sliceLongs(long[] longs, IndexRange range) {
        // The range is inclusive at both ends.
        return (List) dispatchStatic(488221, longs, range);
    }

    public static Object dispatchStatic(int techId, Object... args) {
        switch (techId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    long[] longs = (long[]) args[0];
                    IndexRange range = (IndexRange) args[1];
                    short key1 = (short) (SeedState.getSeedIndex() ^ 0x5476);
                    int seed1 = SeedState.getSeedIndex();
                    short key2 = (short) ((seed1 | 0x1b92) & (~seed1 | ~7058));
                    int[] buf = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int enc = codec.encodeStep(ch);
                        int k = key1 + pos;
                        buf[pos] = codec.decodeStep(k + enc + key2);
                        pos++;
                    }
                    // The null-check message is built at run time from the decoding loop above.
                    MessageTask.checkNotNull(longs, new String(buf, 0, pos));

                    short key3 = (short) (RandomSource.nextInt2() ^ 0xffffcd22);
                    int seed2 = RandomSource.nextInt2();
                    MessageTask.checkNotNull(range, UuidTypeHandler.decodeString("", key3, (short) (~-1467 & seed2 | ~seed2 & ~0x5ba)));
                    // An empty range returns the shared empty list without slicing.
                    if (range.isEmpty()) {
                        return (List) EmptyListHolder.INSTANCE;
                    }

                    int fromIndex = Integer.valueOf(range.first);
                    // range.last is inclusive, so one is added to get the exclusive end: range
                    // 2..4 gives fromIndex 2 and toIndex 5, covering indices 2, 3 and 4.
                    int toIndex = Integer.valueOf(range.last) + 1;
                    long[] sliced = LongSlicer.slice(longs, fromIndex, toIndex);

                    int seed3 = SeedState.getSeedIndex();
                    short key4 = (short) (~4638 & seed3 | ~seed3 & 0x121e);
                    int seed4 = SeedState.getSeedIndex();
                    short key5 = (short) ((seed4 | 0x1ee5) & (~seed4 | ~7909));
                    int[] buf2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        buf2[pos2] = codec.decodeStep(codec.encodeStep(ch) - ((key4 & pos2) + (key4 | pos2)) + key5);
                        pos2++;
                    }
                    MessageTask.checkNotNull(sliced, new String(buf2, 0, pos2));
                    return LongLists.asList(sliced);
                }
            case 266:
                {
                    CharSequence sequence = (CharSequence) args[0];
                    int index = (Integer) args[1];
                    int seed = SeedCounter.next();
                    short key = (short) (~-16705 & seed | ~seed & ~0x4140);
                    int[] buf = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int enc = codec.encodeStep(ch);
                        int k = key + key;
                        buf[pos] = codec.decodeStep(k + pos + enc);
                        pos++;
                    }
                    MessageTask.checkNotNull(sequence, new String(buf, 0, pos));
                    // The index must lie between 0 and TextBounds.lastIndex inclusive; for "abc"
                    // with a lastIndex of 2, index 2 gives 'c' while 3 or -1 gives null.
                    return index >= 0 && index <= TextBounds.lastIndex(sequence)
                            ? Character.valueOf(sequence.charAt(index)) : null;
                }
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(int techId, Object... args) {
        int caseId = techId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 181:
                {
                    Subscriber2 subscriber = (Subscriber2) args[0];
                    ReferenceObserver parent = new ReferenceObserver<>(subscriber);
                    // The subscriber receives parent before the source is subscribed, so it holds
                    // that handle before any signal can arrive.
                    subscriber.onSubscribe(parent);
                    try {
                        source.subscribe(parent);
                    } catch (Throwable e) {
                        // If checkFatal throws, onError is not reached and that throwable leaves
                        // this method.
                        TaggedPair.checkFatal(e);
                        parent.onError(e);
                    }
                    return null;
                }
            default:
                // The superclass receives the computed case id, not the original techId.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int techId, Object... newArgs) {
        return dispatchSubscribe(techId, newArgs);
    }
}
