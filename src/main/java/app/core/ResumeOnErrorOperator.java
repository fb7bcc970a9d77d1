/*
 * Wraps a source publisher so that each subscriber is served by an ErrorResumeObserver built from
 * the resume function and the delay-error flag held here. Subscription runs through
 * dispatchInstance: the integer code is reduced modulo a value mixed from DispatchKey, and a
 * matching case does the work. Any other reduced code is passed on to the superclass dispatch. Two
 * static helpers reach dispatchStatic the same way: one converts a long read as unsigned to
 * double, the other tests a float array for zero length. Unmatched static codes yield null.
 */
package app.core;

/**
 * Switches to another source on error.
 */
public final class ResumeOnErrorOperator<T> extends SourceWrapper2<T, T> {

    /**
     * Takes the Throwable from the source and returns the publisher to continue with; it is handed
     * unchanged to every observer this operator creates.
     */
    public final ThrowingFunction3<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;
    /**
     * Passed as it is to each ErrorResumeObserver; this class does not read it for anything else.
     */
    public final boolean delayError;

    public ResumeOnErrorOperator(Publisher<T> source,
                                 ThrowingFunction3<? super Throwable, ? extends Publisher<? extends T>> resumeFunction,
                                 boolean delayError) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> child) {
        // The subscription work is done by whichever dispatch case this fixed code selects after
        // reduction.
        dispatchInstance(501325, child);
    }

    public static final double toDouble(final long value) {
        return (double)dispatchStatic(409093, value);
    }

    public static final boolean isEmpty(final float[] values) {
        return (boolean)dispatchStatic(33236, new Object[]{values});
    }

    public static Object dispatchStatic(final int opcode, final Object... args) {
        int opc = opcode % (0x7c9f1820 ^ DispatchKey.value());
        switch (opc) {
            case 265: {
                // Only the top 53 bits go through the shift, so that part converts to double
                // exactly, and the low 11 bits are added afterwards. For -1 the shift gives
                // 2^53-1; times 2048 plus 2047 is 2^64-1, which rounds to about 1.8e19 instead of
                // -1.0.
                final long value = (long)args[0];
                // treats the value as unsigned
                return (double)(value >>> 11) * 2048L + (value & 2047L);
            }
            case 266: {
                final float[] values = (float[])args[0];
                short messageKey = (short) (DispatchKey.value() ^ 0xc45);
                short messageStep = (short) (DispatchKey.value() ^ 0x1abb);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    codes[count] = codec.decodeStep(((count * messageStep) ^ messageKey) + code);
                    count++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, count));
                // True only for a zero-length array; any element count above zero gives false.
                return values.length == 0;
            }
            default:
                return null;
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private Object dispatchInstance(final int opcode, final Object... args) {
        int opc = opcode % (0x7c9f1820 ^ DispatchKey.value());
        switch (opc) {
            case 181: {
                final Subscriber2 child = (Subscriber2) args[0];
                // A fresh observer is built for each subscription, so subscribers share no state
                // through it.
                final ErrorResumeObserver observer = new ErrorResumeObserver(child, this.resumeFunction, this.delayError);
                // The child receives the observer's disposables before the source is subscribed,
                // so it holds a handle for cancelling before any source signal can arrive.
                child.onSubscribe(observer.disposables);
                this.source.subscribe(observer);
                break;
            }
            default:
                // Unmatched codes are passed up already reduced, not as the original opcode.
                return super.dispatch(opc, args);
        }
        return null;
    }

    @Override
    public Object dispatch(final int opcode, final Object... args) {
        return dispatchInstance(opcode, args);
    }
}
