/*
 * Passes success, error and completion signals straight to a downstream ResultObserver4 and sits
 * between it and an upstream Drainable. The dispatcher accepts a new upstream through
 * DisposableHelper.replace and then registers itself with the downstream. Draining drains the
 * upstream and swaps in DisposableHelper.DISPOSED, and the cancelled check asks whichever upstream
 * is current. A static helper returns the first n elements of a short array as a list, with
 * shortcuts for zero, one and counts past the end, and throws IllegalArgumentException for a
 * negative n.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class UpstreamObserverWrapper<T> implements ResultObserver4<T>, Drainable {
    public final ResultObserver4<? super T> downstream;
    /**
     * After draining, this holds the DISPOSED sentinel, so later cancelled checks query that
     * sentinel.
     */
    public Drainable upstream;

    public static final List takeElements(short[] sArr, int i) {
        return (List) dispatchTake(257168, sArr, Integer.valueOf(i));
    }

    public UpstreamObserverWrapper(ResultObserver4<? super T> singleObserver) {
        this.downstream = singleObserver;
    }

    private Object dispatch(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                Object obj = objArr[0];
                this.downstream.onSuccess((T) obj);
                return null;
            case 5281:
                this.downstream.onError((Throwable) objArr[0]);
                return null;
            case 5307:
                this.downstream.onComplete();
                return null;
            case 5415:
                // The old upstream is drained before the reference is replaced.
                this.upstream.drain();
                this.upstream = DisposableHelper.DISPOSED;
                return null;
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                // The upstream is stored and the downstream is notified only when replace accepts
                // the new Drainable.
                if (DisposableHelper.replace(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 6409:
                return Boolean.valueOf(this.upstream.isCancelled2());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int i, final Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onSuccess(T t) {
        dispatch(168468, t);
    }

    @Override
    public void onError(Throwable th) {
        dispatch(466861, th);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatch(322343, drainable);
    }

    @Override
    public void onComplete() {
        dispatch(499857, new Object[0]);
    }

    @Override
    public void drain() {
        dispatch(572499, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatch(19597, new Object[0])).booleanValue();
    }

    public static Object dispatchTake(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] sArr = (short[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // s is SeedSequence.nextInt() XOR 0xffffe749, kept to 16 bits.
                short s = (short) (SeedSequence.nextInt() ^ 0xffffe749);
                int nextInt22 = SeedSequence.nextInt();
                Preconditions2.checkNotNull(sArr, LookupHelper.convertChars("", s, (short) (~-25652 & nextInt22 | ~nextInt22 & ~0x6433)));
                // A negative count skips every branch below and falls through to the
                // IllegalArgumentException.
                if (intValue >= 0) {
                    if (intValue == 0) {
                        // Zero returns the shared empty list without copying.
                        return (List) EmptyListHolder.EMPTY;
                    }
                    if (intValue >= sArr.length) {
                        // When n reaches or passes the length, the whole array is wrapped in a
                        // ShortArrayList and handed to StatementQuery.of.
                        return StatementQuery.of(new ShortArrayList(sArr));
                    }
                    if (intValue == 1) {
                        // When n is 1, only the first element is boxed.
                        return Lists.singletonList(ShortValues.box(ShortValues.of(sArr[0])));
                    }
                    // In the general case the list is presized to n and copying stops after n
                    // elements; for example, {4, 5, 6, 7} with n = 2 gives [4, 5].
                    ArrayList arrayList = new ArrayList(intValue);
                    int i2 = 0;
                    for (short value : sArr) {
                        arrayList.add(ShortValues.box(ShortValues.of(value)));
                        // i2 counts the copied elements ((a & 1) + (a | 1) = a + 1).
                        i2 = (i2 & 1) + (i2 | 1);
                        if (i2 == intValue) {
                            break;
                        }
                    }
                    return arrayList;
                }
                StringBuilder builder = new StringBuilder();
                int seed = SeedGenerator.getSeed();
                short s1 = (short) ((seed | 0x41bf) & (~seed | ~16831));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // (s1 | i3) & (~s1 | ~i3) is s1 XOR the index, and it is added to the encoded
                    // step before decoding.
                    iArr[i3] = forCode.decodeStep(((s1 | i3) & (~s1 | ~i3)) + forCode.encodeStep(nextChar));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                // The message is the decoded prefix, then the negative count, then a decoded
                // suffix.
                StringBuilder append = builder.append(new String(iArr, 0, i3)).append(intValue);
                int value = IntSource.value();
                String message = append.append(CipherUtils.decryptString("", (short) (~-2397 & value | ~value & ~0x95c))).toString();
                throw new IllegalArgumentException(message.toString());
            default:
                return null;
        }
    }
}
