/*
 * Wraps a single-value observer with lifecycle hooks taken from a DoOnEachOperator. Each signal
 * first runs the matching parent hook and then forwards to downstream. upstream doubles as the
 * terminal flag: once success, error or completion has been forwarded, or the wrapper is disposed,
 * it holds DisposableHelper.DISPOSED. After that, later value and completion signals are ignored.
 * Hook failures are reported through TaggedPair and then passed on as an error or sent to
 * CompletedFutures.reportError. Static helpers compare a file with a path and decode a two-byte
 * UTF-8 sequence.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.io.File;

public final class SingleObserverWrapper<T> implements ResultObserver4<T>, Drainable {
    public final ResultObserver4<? super T> downstream;
    public final DoOnEachOperator<T> parent;
    /**
     * Holds the accepted upstream handle, or DISPOSED after termination or disposal. It is set
     * only after the onSubscribe check passes.
     */
    public Drainable upstream;

    public SingleObserverWrapper(ResultObserver4<? super T> resultObserver4, DoOnEachOperator<T> doOnEachOperator) {
        this.downstream = resultObserver4;
        this.parent = doOnEachOperator;
    }

    public static final boolean isSameFile(File file, String str) {
        return ((Boolean) staticDispatch(303328, file, str)).booleanValue();
    }

    public static final int decodeCodePoint(byte[] bArr, int i, int i2, KeyExtractor keyExtractor) {
        return ((Integer) staticDispatch(428615, bArr, Integer.valueOf(i), Integer.valueOf(i2), keyExtractor)).intValue();
    }

    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 4: {
                File file = (File) objArr[0];
                String str = (String) objArr[1];
                short seed = (short) (SeedSource.next() ^ 0xffffcaf5);
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader4 = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader4.hasNext()) {
                    int nextChar = stringCharReader4.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar);
                    iArr3[i3] = forCode2.decodeStep(forCode2.encodeStep(nextChar) - (seed + i3));
                    i3++;
                }
                MessageTask.checkNotNull(file, new String(iArr3, 0, i3));
                MessageTask.checkNotNull(str, UserCheckboxListener.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc8c9)));
                // Both arguments are null-checked before str becomes a File and is compared with
                // file by isPathSuffix.
                return Boolean.valueOf(BufferTimedSubscriber.isPathSuffix(file, new File(str)));
            }
            case 5: {
                byte[] bArr = (byte[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                KeyExtractor keyExtractor = (KeyExtractor) objArr[3];
                int seed2 = SeedGenerator.getSeed();
                // The bit expression is equal to seed2 XOR 13179.
                short s = (short) ((seed2 | 13179) & ((seed2 ^ (-1)) | (13179 ^ (-1))));
                int[] iArr4 = new int["".length()];
                StringCharReader stringCharReader5 = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader5.hasNext()) {
                    int nextChar = stringCharReader5.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr4[i4] = forCode.decodeStep(forCode.encodeStep(nextChar) + (s + i4));
                    i4++;
                }
                ArrayUtils6.check(bArr, new String(iArr4, 0, i4));
                int random1 = MersenneTwisterRandom.randomInt();
                int random2 = MersenneTwisterRandom.randomInt();
                ArrayUtils6.check(keyExtractor, IntRangeIterator.decrypt("", (short) (~-1839 & random1 | ~random1 & ~0x72e), (short) (~-19640 & random2 | ~random2 & ~0x4cb7)));
                // i6 is the index of the continuation byte. intValue2 is the exclusive end of the
                // readable range.
                int i6 = intValue + 1;
                // By default the call reports U+FFFD (65533) and consumes one byte.
                Integer replacement = 65533;
                int consumed = 1;
                // Decodes a two-byte UTF-8 sequence, reporting U+FFFD when it is malformed.
                if (intValue2 <= i6) {
                    // Fewer than two bytes remain, so only the lead byte is consumed.
                    keyExtractor.extractKey(replacement);
                } else {
                    byte b2 = bArr[intValue];
                    byte b3 = bArr[i6];
                    // A continuation byte must have 10 as its top two bits. Otherwise only the
                    // lead byte is replaced, and the next byte is left for the following call.
                    if ((b3 & 192) != 128) {
                        keyExtractor.extractKey(replacement);
                    } else {
                        // The XOR with 3968 cancels both the sign-extended high bits and the
                        // marker bits. Example: bytes C3 A9 give 0xFFFFF029 ^ 0xFFFFF0C0 = 0xE9,
                        // which is 233.
                        int codePoint = (b3 ^ 3968) ^ (b2 << 6);
                        // Values below 128 are overlong forms. For example, C1 81 yields 65. They
                        // are replaced, but both bytes are still consumed.
                        if (codePoint < 128) {
                            keyExtractor.extractKey(replacement);
                        } else {
                            keyExtractor.extractKey(codePoint);
                        }
                        consumed = 2;
                    }
                }
                return Integer.valueOf(consumed);
            }
            default:
                return null;
        }
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 1:
                // If the after-terminate hook fails, the failure is reported to the global handler
                // and never reaches downstream.
                try {
                    this.parent.onAfterTerminate.run();
                } catch (Throwable th) {
                    TaggedPair.report(th);
                    CompletedFutures.reportError(th);
                }
                return null;
            case 2:
                Throwable th2 = (Throwable) objArr[0];
                Throwable th3;
                // If the error hook itself throws, downstream receives a CompositeException that
                // holds the original error and the hook's failure.
                try {
                    this.parent.onError.accept(th2);
                    th3 = th2;
                } catch (Throwable th4) {
                    TaggedPair.report(th4);
                    th3 = new CompositeException(th2, th4);
                }
                // The wrapper is marked disposed before forwarding, so value and completion
                // signals that arrive later are dropped.
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onError(th3);
                finish();
                return null;
            case 3618: {
                Object obj = objArr[0];
                // Values that arrive after termination are ignored.
                if (this.upstream == DisposableHelper.DISPOSED) {
                    return null;
                }
                try {
                    this.parent.onNext.accept((T) obj);
                } catch (Throwable th) {
                    TaggedPair.report(th);
                    // If the value hook fails, the value is not forwarded. The failure goes to
                    // reportError instead.
                    reportError(th);
                    return null;
                }
                // DISPOSED is set before onSuccess, so any signal that re-enters from downstream
                // is ignored.
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onSuccess((T) obj);
                finish();
                return null;
            }
            case 5281:
                Throwable th5 = (Throwable) objArr[0];
                // An error that arrives after termination cannot go downstream, so it is sent to
                // the global error handler.
                if (this.upstream == DisposableHelper.DISPOSED) {
                    CompletedFutures.reportError(th5);
                } else {
                    reportError(th5);
                }
                return null;
            case 5307:
                // Completion follows the same order as a value: the hook runs, then the disposed
                // mark is set, then downstream is signalled, then finish runs.
                if (this.upstream == DisposableHelper.DISPOSED) {
                    return null;
                }
                try {
                    this.parent.onComplete.run();
                } catch (Throwable th6) {
                    TaggedPair.report(th6);
                    reportError(th6);
                    return null;
                }
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
                finish();
                return null;
            case 5415:
                // The dispose hook runs first, and its failure is reported globally. Then the
                // upstream is drained and replaced by DISPOSED. upstream must already be set,
                // because drain is called on it directly.
                try {
                    this.parent.onDispose.run();
                } catch (Throwable th7) {
                    TaggedPair.report(th7);
                    CompletedFutures.reportError(th7);
                }
                this.upstream.drain();
                this.upstream = DisposableHelper.DISPOSED;
                return null;
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                // compareAndSet decides whether this handle is accepted. If it is not, the branch
                // does nothing more.
                if (DisposableHelper.compareAndSet(this.upstream, drainable)) {
                    try {
                        this.parent.onSubscribe.accept(drainable);
                    } catch (Throwable th8) {
                        TaggedPair.report(th8);
                        // When the subscribe hook throws, the incoming handle is drained and the
                        // wrapper marks itself disposed. CompletedFutures.error then delivers the
                        // failure to downstream.
                        drainable.drain();
                        this.upstream = DisposableHelper.DISPOSED;
                        CompletedFutures.error(th8, this.downstream);
                        return null;
                    }
                    // upstream is stored before downstream.onSubscribe(this), so downstream can
                    // dispose or call isCancelled2 from inside that call.
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 6409:
                // This forwards to the current upstream, which is DISPOSED after termination.
                return Boolean.valueOf(this.upstream.isCancelled2());
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(T t) {
        dispatchInternal(432228, t);
    }

    @Override
    public void drain() {
        dispatchInternal(150483, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        dispatchInternal(605335, th);
    }

    @Override
    public void onComplete() {
        dispatchInternal(137187, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchInternal(157493, drainable);
    }

    public void finish() {
        dispatchInternal(567085, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchInternal(250387, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public void reportError(Throwable th) {
        dispatchInternal(349484, th);
    }
}
