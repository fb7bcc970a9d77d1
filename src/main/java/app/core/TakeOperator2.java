/*
 * Wraps an upstream Observable5 with a count limit and hands each subscriber to a draining
 * subscriber; it also hosts static helpers for character sequences and byte ranges.
 * subscribeActual passes a fixed opcode into dispatchInstance. Its subscribe branch first gives
 * the subscriber a DisposableRef through onSubscribe, then builds a DrainingSubscriber2 from the
 * adjusted limit and the wrapped source, and drains it. Opcodes whose remainder has no case here
 * fall through to SourceWrapper2's dispatch.
 */
package app.core;

public final class TakeOperator2<T> extends SourceWrapper2<T, T> {
    /**
     * Long.MAX_VALUE is treated specially and passed on without adjustment.
     */
    public final long limit;

    public TakeOperator2(Observable5<T> f, long l) {
        super(f);
        this.limit = l;
    }

    public static final boolean noneMatch(CharSequence sequence, KeyExtractor keyExtractor) {
        // Returns true for an empty sequence too, since the scan finds no match.
        return (Boolean) dispatchStatic(85987, sequence, keyExtractor);
    }

    public static final void processRange(byte[] bytes, int from, int to) {
        dispatchStatic(112364, bytes, from, to);
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Only the predicate branch assigns this, so the byte-range branch and unmatched
        // remainders both return null.
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                CharSequence sequence = (CharSequence) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int nextInt = Sequence.nextInt();
                short s = (short) (nextInt ^ -13400);
                int nextInt2 = Sequence.nextInt();
                short s2 = (short) (nextInt2 ^ -30677);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    iArr[i2] = forCode.decodeStep(((i2 * s2) ^ s) + encodeStep);
                    i2++;
                }
                MessageTask.checkNotNull(sequence, new String(iArr, 0, i2));
                short s3 = (short) (RandomSeeds.nextInt3() ^ 0x6b2d);
                int nextInt3 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(keyExtractor, LookupHelper.convertChars("", s3, (short) (nextInt3 ^ 15425)));
                // true only when no character satisfies the predicate
                boolean none = true;
                for (int i3 = 0; i3 < sequence.length(); i3++) {
                    // Each char is boxed before it reaches the extractor, whose result is unboxed
                    // as a Boolean.
                    if ((Boolean) keyExtractor.extractKey(sequence.charAt(i3))) {
                        none = false;
                        break;
                    }
                }
                result = none;
                break;
            }
            case 266: {
                byte[] bytes = (byte[]) args[0];
                int from = (Integer) args[1];
                int to = (Integer) args[2];
                int classSeed = SeedStore.classSeed();
                short s = (short) (classSeed ^ -30748);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.decodeStep((s ^ i2) + forCode.encodeStep(nextChar));
                    i2++;
                }
                MessageTask.checkNotNull(bytes, new String(iArr, 0, i2));
                // ByteRangeCheck receives from and to before ByteRangeOps.apply touches the array.
                ByteRangeCheck.check(bytes, from, to);
                ByteRangeOps.apply(bytes, from, to);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181:
                Subscriber2<? super T> subscriber = (Subscriber2) args[0];
                DisposableRef disposableRef = new DisposableRef();
                // onSubscribe runs before draining, so the subscriber holds its DisposableRef
                // before any item can arrive.
                subscriber.onSubscribe(disposableRef);
                // A limit of 5 becomes 4 here, while Long.MAX_VALUE stays as it is instead of
                // being decremented.
                new DrainingSubscriber2<>(subscriber, this.limit != Long.MAX_VALUE ? this.limit - 1 : Long.MAX_VALUE, disposableRef, this.source).drain();
                return null;
            default:
                // The already reduced key, not the original opcode, is what the superclass
                // receives.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        dispatchInstance(455167, subscriber);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }
}
