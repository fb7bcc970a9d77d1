/*
 * Implements a using-style operator: each subscription obtains a resource from resourceSupplier
 * and builds an upstream source from it with observableFactory. The downstream observer is then
 * subscribed through a SingleUsingObserver that is given the resource, the disposer and the eager
 * flag. Any failure on the way is reported to ErrorReporter3 and delivered to the observer through
 * CompletedFutures.fail. On those failure paths the resource is disposed before the error when
 * eager is set and after it otherwise. Selectors that match no case in subscribeActualInner fall
 * back to AbstractCollector's dispatch, and the static lengthOf and useResource helpers ignore the
 * instance fields.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.Callable;

public final class ObservableUsing<T, D> extends AbstractCollector<T> {
    /**
     * Called once per subscription, so every subscriber gets its own resource.
     */
    public final Callable<? extends D> resourceSupplier;
    public final ThrowingFunction3<? super D, ? extends Subscribable2<? extends T>> observableFactory;
    /**
     * Receives the resource on the failure paths here and is also handed to SingleUsingObserver.
     */
    public final Handler6<? super D> disposer;
    /**
     * When true, a failing setup disposes the resource before the observer hears of the error, and
     * a disposal failure is merged into the error the observer receives.
     */
    public final boolean eager;

    /**
     * A result with no matching case returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 75:
                float[] fArr = (float[]) args[0];
                int seedIndex = SeedState.getSeedIndex();
                short s = (short) (~11848 & seedIndex | ~seedIndex & 11848);
                String weaveChars = "";
                int[] iArr = new int[weaveChars.length()];
                StringCharReader stringCharReader = new StringCharReader(weaveChars);
                int i4 = 0;
                while (stringCharReader.hasNext()) {
                    int i5 = i4;
                    int codePoint = stringCharReader.nextChar();
                    CodecBase codecForCode = CodecBase.forCode(codePoint);
                    int encodeStep = codecForCode.encodeStep(codePoint);
                    int i6 = s;
                    int i7 = i4;
                    // The carry loop adds i4 to s without the + operator.
                    while (i7 != 0) {
                        int i8 = i6 ^ i7;
                        i7 = (i6 & i7) << 1;
                        i6 = i8;
                    }
                    iArr[i5] = codecForCode.decodeStep(encodeStep - i6);
                    i4++;
                }
                MessageTask.checkNotNull(fArr, new String(iArr, 0, i4));
                // length - 1, computed with a carry loop
                int length = fArr.length;
                int i9 = -1;
                while (i9 != 0) {
                    int i10 = length ^ i9;
                    i9 = (length & i9) << 1;
                    length = i10;
                }
                // An empty array gives -1 and a five-element array gives 4.
                return Integer.valueOf(length);
            case 77:
                ValueSupplier3 valueSupplier3 = (ValueSupplier3) args[0];
                Object arg = (Object) args[1];
                TaskHandle taskHandle = (TaskHandle) args[2];
                int classSeed = SeedStore.classSeed();
                // XOR with a negative constant still fits in a short, because only the low 16 bits
                // are kept.
                short c = (short) (~-32385 & classSeed | ~classSeed & -32385);
                String weaveChars2 = "";
                int[] iArr2 = new int[weaveChars2.length()];
                StringCharReader stringCharReader2 = new StringCharReader(weaveChars2);
                int i12 = 0;
                while (stringCharReader2.hasNext()) {
                    int codePoint2 = stringCharReader2.nextChar();
                    CodecBase codecForCode2 = CodecBase.forCode(codePoint2);
                    int encodeStep2 = codecForCode2.encodeStep(codePoint2);
                    // i13 starts at 2c, and the carry loop below adds the index i12 to it.
                    int i13 = c + c;
                    int i14 = i12;
                    while (i14 != 0) {
                        int i15 = i13 ^ i14;
                        i14 = (i13 & i14) << 1;
                        i13 = i15;
                    }
                    iArr2[i12] = codecForCode2.decodeStep(encodeStep2 - i13);
                    // This carry loop increments i12 by one.
                    int i16 = 1;
                    while (i16 != 0) {
                        int i17 = i12 ^ i16;
                        i16 = (i12 & i16) << 1;
                        i12 = i17;
                    }
                }
                MessageTask.checkNotNull(valueSupplier3, new String(iArr2, 0, i12));
                int nextInt = Sequence.nextInt();
                MessageTask.checkNotNull(taskHandle, ResourceStrings.decodeText("", (short) (~-7011 & nextInt | ~nextInt & -7011)));
                // The result is whatever valueSupplier3 supplies once both null checks pass.
                return valueSupplier3.get();
            default:
                return null;
        }
    }

    public static final int lengthOf(float[] fArr) {
        return ((Integer) dispatchStatic(33045, fArr)).intValue();
    }

    public static final Object useResource(ValueSupplier3 valueSupplier3, Object obj, TaskHandle taskHandle) {
        return dispatchStatic(586943, valueSupplier3, obj, taskHandle);
    }

    /**
     * The arguments are stored without checks, so a null supplier, factory or disposer fails only
     * when a subscription arrives.
     */
    public ObservableUsing(Callable<? extends D> callable, ThrowingFunction3<? super D, ? extends Subscribable2<? extends T>> throwingFunction3, Handler6<? super D> handler6, boolean z) {
        this.resourceSupplier = callable;
        this.observableFactory = throwingFunction3;
        this.disposer = handler6;
        this.eager = z;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> serialized) {
        subscribeActualInner(178095, serialized);
    }

    private Object subscribeActualInner(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 57:
                ResultObserver4 observer = (ResultObserver4) args[0];
                Object call;
                try {
                    // If obtaining the resource fails, nothing exists to dispose, so the observer
                    // just receives the error.
                    call = this.resourceSupplier.call();
                } catch (Throwable th) {
                    ErrorReporter3.report(th);
                    CompletedFutures.fail(th, observer);
                    return null;
                }
                Throwable th;
                // Both failure paths break out of this labelled block with th set and continue to
                // the shared error handling below. The success path returns from inside it.
                factoryFailed:
                {
                    Object created;
                    try {
                        created = this.observableFactory.apply((D) call);
                    } catch (Throwable th2) {
                        th = th2;
                        break factoryFailed;
                    }
                    int classSeed = SeedStore.classSeed();
                    short c = (short) (~-18013 & classSeed | ~classSeed & -18013);
                    int classSeed2 = SeedStore.classSeed();
                    short c2 = (short) (~-5634 & classSeed2 | ~classSeed2 & -5634);
                    String weaveChars = "";
                    int[] iArr = new int[weaveChars.length()];
                    StringCharReader stringCharReader = new StringCharReader(weaveChars);
                    int i4 = 0;
                    while (stringCharReader.hasNext()) {
                        int codePoint = stringCharReader.nextChar();
                        CodecBase codecForCode = CodecBase.forCode(codePoint);
                        int encodeStep = codecForCode.encodeStep(codePoint);
                        int i6 = c;
                        int i7 = i4;
                        while (i7 != 0) {
                            int i8 = i6 ^ i7;
                            i7 = (i6 & i7) << 1;
                            i6 = i8;
                        }
                        // (i6 & e) + (i6 | e) equals i6 + e, where i6 is c + i4, and c2 is then
                        // subtracted.
                        iArr[i4] = codecForCode.decodeStep((i6 & encodeStep) + (i6 | encodeStep) - c2);
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    String name = new String(iArr, 0, i4);
                    requireFailed:
                    {
                        Subscribable2 subscribable2;
                        try {
                            // A null source from the factory is rejected with the built name as
                            // the message and is handled like a factory exception.
                            subscribable2 = (Subscribable2) ObjectOps.requireNonNull(created, name);
                        } catch (Throwable th3) {
                            th = th3;
                            break requireFailed;
                        }
                        // On success the resource, disposer and eager flag go to
                        // SingleUsingObserver, and this method does no disposal of its own.
                        subscribable2.subscribe(new SingleUsingObserver<>(observer, (D) call, this.disposer, this.eager));
                        return null;
                    }
                }
                ErrorReporter3.report(th);
                // In eager mode, disposal happens first. If it also throws, the observer receives
                // a CompositeException holding both errors instead of the original error alone.
                if (this.eager) {
                    try {
                        this.disposer.handle((D) call);
                    } catch (Throwable th4) {
                        ErrorReporter3.report(th4);
                        CompletedFutures.fail(new CompositeException(th, th4), observer);
                        return null;
                    }
                }
                CompletedFutures.fail(th, observer);
                // In non-eager mode, disposal follows the error signal. A disposal failure then
                // goes to ErrorReportingObserver.reportError, because the observer has already
                // received th.
                if (!this.eager) {
                    try {
                        this.disposer.handle((D) call);
                    } catch (Throwable th5) {
                        ErrorReporter3.report(th5);
                        ErrorReportingObserver.reportError(th5);
                    }
                }
                return null;
            default:
                // Unmatched selectors defer to the superclass dispatch.
                return super.dispatch(i2, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return subscribeActualInner(i, args);
    }
}
