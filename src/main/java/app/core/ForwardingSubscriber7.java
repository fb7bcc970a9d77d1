/*
 * Sits between an upstream Drainable and a downstream Subscriber2. It passes errors, completion
 * and items down, passes drain and cancellation queries up, and drops early items according to a
 * counter. Each interface method sends a fixed selector to dispatchCall, which switches on the
 * selector's remainder modulo a value built from RandomSeeds.nextInt3(). onSubscribe must come
 * before drain or isCancelled2, because those two read the upstream field it sets. Two static
 * helpers share dispatchStatic: one sums BigDecimal values extracted per character, and the other
 * reads a list from bytes.
 */
package app.core;

import java.math.BigDecimal;
import java.util.List;

public final class ForwardingSubscriber7<T> implements Subscriber2<T>, Drainable {
    /**
     * Null until onSubscribe stores it.
     */
    public Drainable upstream;
    public final Subscriber2<? super T> downstream;
    /**
     * Counts the items still to be swallowed. It is set by the constructor and goes down by one
     * for each item that arrives while it is non-zero.
     */
    public long requested;

    public ForwardingSubscriber7(Subscriber2<? super T> subscriber2, long j) {
        this.downstream = subscriber2;
        this.requested = j;
    }

    public static final BigDecimal sumAsDecimal(CharSequence charSequence, KeyExtractor keyExtractor) {
        return (BigDecimal) dispatchStatic(316514, charSequence, keyExtractor);
    }

    // Routes an instance call by its selector.
    private Object dispatchCall(int i, Object... objArr) {
        // Only the cancellation query sets this, so every other case returns null.
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                {
                    Throwable th = (Throwable) objArr[0];
                    this.downstream.onError3(th);
                    break;
                }
            case 5307:
                this.downstream.onComplete();
                break;
            case 5415:
                this.upstream.drain();
                break;
            case 5421:
                {
                    Object obj = objArr[0];
                    long remaining = this.requested;
                    // While the count is non-zero, an item is consumed without being passed on.
                    // With a count of 2, items one and two are dropped and item three reaches
                    // downstream.
                    if (remaining != 0L) {
                        this.requested = remaining - 1L;
                        break;
                    }
                    this.downstream.onNext((T) obj);
                    break;
                }
            case 5831:
                this.upstream = (Drainable) objArr[0];
                // Downstream receives this forwarder rather than the upstream, so its drain and
                // cancellation calls pass through here.
                this.downstream.onSubscribe(this);
                break;
            case 6409:
                result = this.upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    public static final List decodeList(byte[] bArr) {
        return (List) dispatchStatic(329703, new Object[]{bArr});
    }

    // Routes a static call by its selector.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    CharSequence charSequence = (CharSequence) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    int seed = SeedGenerator.getSeed();
                    MessageTask.checkNotNull(charSequence, ReduceSingleObserver.decodeText("", (short) (~21325 & seed | ~seed & 0x534d)));
                    int nextInt = IntSource.nextInt();
                    int nextInt2 = IntSource.nextInt();
                    MessageTask.checkNotNull(keyExtractor, LongArrayFiller.decryptString("",
                            (short) ((nextInt | 0xffffb9d4) & (~nextInt | ~-17964)),
                            (short) ((nextInt2 | 0xffff9bd3) & (~nextInt2 | ~-25645))));
                    // The running total starts at zero, so an empty sequence yields BigDecimal
                    // zero.
                    BigDecimal valueOf = BigDecimal.valueOf(0L);
                    result = valueOf;
                    int randomInt = MersenneTwisterRandom.randomInt();
                    short s = (short) (~-1772 & randomInt | ~randomInt & ~0x6eb);
                    int randomInt2 = MersenneTwisterRandom.randomInt();
                    short s1 = (short) ((randomInt2 | 0xffffcb0c) & (~randomInt2 | ~-13556));
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        iArr[i2] = forCode.decodeStep(s + i2 + encodeStep + s1);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    NullChecks.checkExpressionNotNull(result, new String(iArr, 0, i2));
                    for (int i3 = 0; i3 < charSequence.length(); i3++) {
                        // Each char is boxed and given to the extractor, whose result must be a
                        // BigDecimal. For "ab" with values 1.5 and 2, the sum is 3.5. A null
                        // result fails inside add, and a result of another type fails at the cast.
                        valueOf = valueOf.add((BigDecimal) keyExtractor.extractKey(Character.valueOf(charSequence.charAt(i3))));
                        result = valueOf;
                        int nextInt3 = IntSource.nextInt();
                        NullChecks.checkExpressionNotNull(result, UuidTypeHandler.decodeString("",
                                (short) (~-18384 & nextInt3 | ~nextInt3 & ~0x47cf), (short) (IntSource.nextInt() ^ 0xffffc985)));
                    }
                    break;
                }
            case 3:
                {
                    byte[] bArr = (byte[]) objArr[0];
                    int seedIndex = SeedState.getSeedIndex();
                    int seedIndex2 = SeedState.getSeedIndex();
                    MessageTask.checkNotNull(bArr, ObservableWrapper6.decodeString("",
                            (short) ((seedIndex | 0x60bb) & (~seedIndex | ~24763)),
                            (short) ((seedIndex2 | 0x44da) & (~seedIndex2 | ~17626))));
                    // Empty input returns the shared EmptyList.EMPTY without reading anything.
                    if (NumberUtils2.isEmpty(bArr)) {
                        result = (List) EmptyList.EMPTY;
                        break;
                    }
                    List list = CollectionUtils5.readAll(new ByteStreamReader(bArr));
                    result = list;
                    // The list read from the stream is passed to ErrorNotifier.reverse, and that
                    // same list instance is returned.
                    ErrorNotifier.reverse(list);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onError3(Throwable th) {
        dispatchCall(394327, th);
    }

    @Override
    public void onComplete() {
        dispatchCall(321819);
    }

    @Override
    public void drain() {
        dispatchCall(117513);
    }

    @Override
    public void onNext(T t) {
        dispatchCall(552723, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchCall(25613, drainable);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the result of the cancellation query into a boolean.
        return (Boolean) dispatchCall(243793);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
