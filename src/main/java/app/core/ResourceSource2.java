/*
 * Emits values from a resource: a factory creates the resource, a reducer takes it plus an
 * observer, and a disposer receives it. Subscribing runs the factory once per subscriber. If the
 * factory throws, the error is reported and signalled to the subscriber. Otherwise the subscriber
 * gets a ReducingSubscriber wrapping the resource, reducer and disposer. Codes that case 181 does
 * not take go to the superclass dispatcher. A static regionMatches null-checks both sequences and
 * then compares a region through one of two helpers.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ResourceSource2<T, S> extends Observable5<T> {
    /**
     * Called once per subscription, inside dispatch, before the subscriber sees anything.
     */
    public final Callable<S> resourceFactory;

    /**
     * Handed unchanged to each ReducingSubscriber, which receives the resource and the subscriber
     * along with it.
     */
    public final ThrowingBiFunction2<S, Observer2<T>, S> reducer;

    /**
     * Handed to each ReducingSubscriber along with the resource it is to receive.
     */
    public final Handler6<? super S> disposer;

    public ResourceSource2(Callable<S> callable, ThrowingBiFunction2<S, Observer2<T>, S> throwingBiFunction2, Handler6<? super S> handler6) {
        this.resourceFactory = callable;
        this.reducer = throwingBiFunction2;
        this.disposer = handler6;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        // Routes subscription through the coded dispatcher, so one code path handles both setup
        // and errors.
        dispatch(178219, subscriber2);
    }

    // The branch is chosen by the code reduced modulo a value computed at runtime.
    public Object dispatch(int code, Object... args) {
        int reducedCode = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedCode) {
            case 181: {
                Subscriber2 subscriber2 = (Subscriber2) args[0];
                Object obj;
                try {
                    // A factory failure ends the subscription before onSubscribe is ever called.
                    obj = this.resourceFactory.call();
                } catch (Throwable th) {
                    TaggedPair.report(th);
                    // The error is reported and also delivered to the subscriber, and no
                    // ReducingSubscriber is created.
                    CompletedFutures.signalError(th, subscriber2);
                    return null;
                }
                ReducingSubscriber reducingSubscriber = new ReducingSubscriber(subscriber2, this.reducer, this.disposer, obj);
                subscriber2.onSubscribe(reducingSubscriber);
                // cancel is invoked on the same object straight after onSubscribe returns, within
                // this one subscribe call.
                reducingSubscriber.cancel();
                return null;
            }
            default:
                // The super call reaches the superclass's version directly. Without it, this
                // class's override would loop straight back into dispatch.
                return super.dispatchOverride(reducedCode, args);
        }
    }

    public static final boolean regionMatches(CharSequence charSequence, CharSequence charSequence2, int i, boolean z) {
        // The result is unboxed to boolean, so the coded call has to reach case 265.
        return (Boolean) regionMatchesImpl(178303, charSequence, charSequence2, i, z);
    }

    public static Object regionMatchesImpl(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                CharSequence charSequence = (CharSequence) args[0];
                CharSequence charSequence2 = (CharSequence) args[1];
                int i = (Integer) args[2];
                boolean z = (Boolean) args[3];
                int nextInt = Sequence.nextInt();
                // s is the sequence value XOR 0xffffc12c. The char step then subtracts tableValue
                // XOR (s + i4).
                short s = (short) ((nextInt | 0xffffc12c) & (~nextInt | ~-16084));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i4 = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int encoded = codec.encodeStep(next);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[i4 % table.length];
                    int sum = s;
                    int carry = i4;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[i4] = codec.decodeStep(encoded - ((tableValue | sum) & (~tableValue | ~sum)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = i4 ^ increment;
                        increment = (i4 & increment) << 1;
                        i4 = partial;
                    }
                }
                // The first sequence is checked with its own decoded message before any
                // comparison.
                MessageTask.checkNotNull(charSequence, new String(codePoints, 0, i4));
                int nextInt2 = RandomSeeds.nextInt3();
                short s3 = (short) ((nextInt2 | 0x36a0) & (~nextInt2 | ~13984));
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i7 = 0;
                while (reader2.hasNext()) {
                    int next2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(next2);
                    int encoded2 = codec2.encodeStep(next2);
                    // The terms give 2 * s3 + s3 + i7, which is 3 * s3 + i7. The carry loop then
                    // adds encoded.
                    int sum2 = (s3 & s3) + (s3 | s3) + s3 + i7;
                    while (encoded2 != 0) {
                        int partial = sum2 ^ encoded2;
                        encoded2 = (sum2 & encoded2) << 1;
                        sum2 = partial;
                    }
                    codePoints2[i7] = codec2.decodeStep(sum2);
                    i7 = (i7 & 1) + (i7 | 1);
                }
                MessageTask.checkNotNull(charSequence2, new String(codePoints2, 0, i7));
                // For a case-sensitive match of two Strings it uses MapHelper. Otherwise it asks
                // ValueMap to compare all of the second sequence, from its index 0, against the
                // first from offset i, passing the ignore-case flag on.
                return !z && charSequence instanceof String && charSequence2 instanceof String
                        ? MapHelper.regionMatches((String) charSequence, (String) charSequence2, i, false)
                        : ValueMap.matchRegion(charSequence, i, charSequence2, 0, charSequence2.length(), z);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatchOverride(int code, Object... args) {
        // Forwards to dispatch, so callers going through the superclass contract reach case 181
        // too.
        return dispatch(code, args);
    }

    public static void closeQuietly(java.io.Closeable closeable) {
        // Delegates entirely to Closer, which decides what is done with any error on close.
        Closer.closeQuietly(closeable);
    }
}
