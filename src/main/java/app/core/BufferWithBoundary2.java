/*
 * Buffers items from an upstream Publisher into collections, with both the buffer collection and
 * the boundary Publisher supplied through Callables, and also hosts two unrelated static helpers.
 * Every public entry point passes a numeric call code to a dispatcher. The dispatcher takes that
 * code modulo a value rebuilt from RandomSeeds.nextInt3() on every call, and the remainder picks
 * the case. subscribeActual goes through dispatchBuffer, which subscribes a
 * BufferBoundarySubscriber3 to the source. removePrefix and combineInto go through
 * dispatchOperation.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferWithBoundary2<T, U extends Collection<? super T>, B> extends AbstractOperator<T, U> {
    /**
     * Only stored here; it is passed to BufferBoundarySubscriber3 on each subscription rather than
     * invoked by this class.
     */
    public final Callable<? extends Publisher<B>> boundarySupplier;
    public final Callable<U> bufferSupplier;

    public BufferWithBoundary2(Publisher<T> publisher, Callable<? extends Publisher<B>> callable, Callable<U> callable2) {
        super(publisher);
        this.boundarySupplier = callable;
        this.bufferSupplier = callable2;
    }

    // Routes an instance call code to its implementation; unknown codes go to the parent.
    private Object dispatchBuffer(int code, Object... args) {
        // Only remainder 181 is handled here. Every other remainder is passed to the parent as the
        // reduced key, not as the original code.
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181: {
                Subscriber2 subscriber = (Subscriber2) args[0];
                // A fresh BufferBoundarySubscriber3 is built for each subscriber, so no buffering
                // state is shared between subscriptions. The downstream subscriber is wrapped in
                // ObservableSource first.
                source.subscribe(new BufferBoundarySubscriber3<>(new ObservableSource<>(subscriber), bufferSupplier, boundarySupplier));
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super U> serializer) {
        dispatchBuffer(191407, serializer);
    }

    public static final CharSequence removePrefix(CharSequence charSequence, CharSequence charSequence2) {
        return (CharSequence) dispatchOperation(633289, charSequence, charSequence2);
    }

    public static final Collection combineInto(long[] longs, Collection collection, Combiner combiner) {
        return (Collection) dispatchOperation(428876, longs, collection, combiner);
    }

    // Routes a static call code to its implementation.
    public static Object dispatchOperation(int code, Object... args) {
        Object result;
        // Remainder 265 serves removePrefix and 266 serves combineInto; any other remainder yields
        // null, which the public wrappers then cast.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                CharSequence charSequence = (CharSequence) args[0];
                CharSequence charSequence2 = (CharSequence) args[1];
                int i3 = SeedState.getSeedIndex();
                // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed index XOR 14734,
                // truncated to 16 bits.
                short key = (short) ((i3 | 14734) & ((~i3) | (~14734)));
                int[] iArr = new int[("").length()];
                StringCharReader tokenize = new StringCharReader("");
                int i5 = 0;
                while (tokenize.hasNext()) {
                    int codeStep = tokenize.nextChar();
                    CodecBase selectCodec = CodecBase.forCode(codeStep);
                    int initialCodeDecode = selectCodec.encodeStep(codeStep);
                    // The encoded char and (key XOR position) are added without '+': XOR gives the
                    // partial sum and AND-shift gives the carry, repeated until the carry is 0.
                    // For example, 3 plus 5 goes 6 carry 2, then 4 carry 4, then 0 carry 8, then
                    // 8.
                    int calc2 = key ^ i5;
                    while (initialCodeDecode != 0) {
                        int andOp = calc2 ^ initialCodeDecode;
                        initialCodeDecode = (calc2 & initialCodeDecode) << 1;
                        calc2 = andOp;
                    }
                    iArr[i5] = selectCodec.decodeStep(calc2);
                    // The same carry loop with an addend of 1 increments the index, so i5 ends as
                    // the count of characters written.
                    int linkedOp2 = 1;
                    while (linkedOp2 != 0) {
                        int andOp2 = i5 ^ linkedOp2;
                        linkedOp2 = (i5 & linkedOp2) << 1;
                        i5 = andOp2;
                    }
                }
                // The built text serves only as the failure message when the argument is null;
                // charSequence2 is guarded the same way below.
                MessageTask.checkNotNull(charSequence, new String(iArr, 0, i5));
                short key2 = (short) (IntSource.nextInt() ^ 0xffff9250);
                int[] iArr2 = new int[("").length()];
                StringCharReader tokenize2 = new StringCharReader("");
                int i10 = 0;
                while (tokenize2.hasNext()) {
                    int codeStep2 = tokenize2.nextChar();
                    CodecBase selectCodec2 = CodecBase.forCode(codeStep2);
                    int initialCodeDecode2 = selectCodec2.encodeStep(codeStep2);
                    // The offset subtracted here is three times key2 plus the position.
                    iArr2[i10] = selectCodec2.decodeStep(initialCodeDecode2 - (((((((key2 + key2) + key2) + i10))))));
                    i10++;
                }
                MessageTask.checkNotNull(charSequence2, new String(iArr2, 0, i10));
                // When StringSearch.startsWith reports a match, the part after the prefix is
                // returned, e.g. "abcde" with prefix "ab" gives subSequence(2, 5) = "cde".
                // Otherwise a subsequence spanning the whole input is returned.
                result = (!StringSearch.startsWith(charSequence, charSequence2, false, 2, null) ? (Object) charSequence.subSequence(0, charSequence.length()) : (Object) charSequence.subSequence(charSequence2.length(), charSequence.length()));
                break;
            }
            case 266: {
                long[] jArr = (long[]) args[0];
                Collection collection = (Collection) args[1];
                Combiner combiner = (Combiner) args[2];
                short key3 = (short) (Sequence.nextInt() ^ 0xffffe078);
                int[] iArr3 = new int[("").length()];
                StringCharReader tokenize3 = new StringCharReader("");
                int i17 = 0;
                while (tokenize3.hasNext()) {
                    int codeStep3 = tokenize3.nextChar();
                    CodecBase selectCodec3 = CodecBase.forCode(codeStep3);
                    int initialCodeDecode3 = selectCodec3.encodeStep(codeStep3);
                    // (key3 & i17) + (key3 | i17) equals key3 + i17. That sum is XORed with the
                    // decodeTable entry, indexed by position modulo the table length, and
                    // subtracted from the encoded char.
                    iArr3[i17] = selectCodec3.decodeStep(initialCodeDecode3 - ((((key3 & i17) + (key3 | i17)) ^ JsonMapAccessor.decodeTable[i17 % JsonMapAccessor.decodeTable.length])));
                    int linkedOp4 = 1;
                    while (linkedOp4 != 0) {
                        int andOp4 = i17 ^ linkedOp4;
                        linkedOp4 = (i17 & linkedOp4) << 1;
                        i17 = andOp4;
                    }
                }
                // The array, the collection and the combiner are checked in that order, so the
                // first null argument decides which check fails.
                MessageTask.checkNotNull(jArr, new String(iArr3, 0, i17));
                int seed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(collection, Pair4.decodeString("", (short) (~18020 & seed | ~seed & 0x4664)));
                short key5 = (short) (SeedState.getSeedIndex() ^ 2070);
                int[] iArr4 = new int[("").length()];
                StringCharReader tokenize4 = new StringCharReader("");
                int i22 = 0;
                while (tokenize4.hasNext()) {
                    int codeStep4 = tokenize4.nextChar();
                    CodecBase selectCodec4 = CodecBase.forCode(codeStep4);
                    int initialCodeDecode4 = selectCodec4.encodeStep(codeStep4);
                    iArr4[i22] = selectCodec4.decodeStep((JsonMapAccessor.decodeTable[i22 % JsonMapAccessor.decodeTable.length] ^ ((key5 + key5) + i22)) + initialCodeDecode4);
                    int linkedOp6 = 1;
                    while (linkedOp6 != 0) {
                        int andOp6 = i22 ^ linkedOp6;
                        linkedOp6 = (i22 & linkedOp6) << 1;
                        i22 = andOp6;
                    }
                }
                MessageTask.checkNotNull(combiner, new String(iArr4, 0, i22));
                int i25 = 0;
                int i26 = 0;
                int length = jArr.length;
                while (i25 < length) {
                    // Each long passes through LongBoxer.wrap and LongBoxer.box before reaching
                    // the combiner, together with its zero-based position.
                    long value = LongBoxer.wrap(jArr[i25]);
                    collection.add(combiner.combine(i26, LongBoxer.box(value)));
                    // (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0 + 3 = 3. i26 tracks
                    // the same index separately for the combiner.
                    i25 = (i25 & 1) + (i25 | 1);
                    i26++;
                }
                // The caller's collection is filled in place and returned. With longs {7, 9} it
                // receives combine(0, 7) and then combine(1, 9).
                result = collection;
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchBuffer(code, args);
    }
}
