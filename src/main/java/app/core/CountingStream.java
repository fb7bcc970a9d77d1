/*
 * Wraps a ConnectionHandle as a CacheSource and reports the end of its data to handleError exactly
 * once. Two flags work together: the inherited closed marks the stream as closed, and the local
 * closed marks that a read has returned -1. A read that hits the end reports handleError(true,
 * null). A close before that point reports handleError(false, null). Indexes that dispatch does
 * not handle go to the superclass. Any Throwable is rethrown unchecked.
 */
package app.core;

import java.io.IOException;

public class CountingStream extends CacheSource {
    public final ConnectionHandle stream;
    /**
     * Set when the underlying read returns -1. It is separate from the inherited closed flag,
     * which close sets.
     */
    public boolean closed;

    public CountingStream(final ConnectionHandle stream) {
        super(stream, null);
        this.stream = stream;
    }
    
    public static Object dispatchStatic(final int methodIndex, final Object... args) {
        switch (methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                return Math.signum((float)args[0]);
            }
            
            default:
                return null;
        }
    }
    
    public static final float signum(final float n) {
        return (Float)dispatchStatic(237389, n);
    }

    public Object dispatch(final int methodIndex, final Object... args) {
        try {
            int index = methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 587: {
                    // A second close returns at once, so close can be called repeatedly.
                    if (super.closed) {
                        return null;
                    }
                    // Reports only when the end has not been reached, so handleError fires once
                    // across end-of-data and close.
                    if (!this.closed) {
                        this.handleError(false, null);
                    }
                    super.closed = true;
                    return null;
                }

                case 5325: {
                    final Buffer4 sink = (Buffer4) args[0];
                    final long byteCount = (Long) args[1];
                    // A negative count throws IllegalArgumentException whose message ends with
                    // that count.
                    if (byteCount < 0L) {
                        int seed = OffsetSeeds.current();
                        throw new IllegalArgumentException(UuidTypeHandler.decodeString("",(short) (seed ^ 0x4a2e),(short) (OffsetSeeds.current() ^ 0x5846)) + byteCount);
                    }
                    // Reading after close throws IllegalStateException.
                    if (super.closed) {
                        int seed = OffsetSeeds.current();
                        throw new IllegalStateException(StringComparator.decodeString("",(short) (seed ^ 0x53f7),(short) (OffsetSeeds.current() ^ 0x928)));
                    }
                    // Once the end has been seen, each later read returns -1 without touching the
                    // source again.
                    if (this.closed) {
                        return -1L;
                    }
                    final long read = super.read(sink, byteCount);
                    // When super.read returns -1, the code marks the end, reports
                    // handleError(true, null) and returns -1. Later calls then stop at the local
                    // closed check.
                    if (read == -1L) {
                        this.closed = true;
                        this.handleError(true, null);
                        return -1L;
                    }
                    return read;
                }

                // The reduced index, not the original, is what reaches the superclass.
                default: return super.dispatchAny(index,args);
            }
        } catch (Throwable thrown) {
            // Lets a checked IOException escape dispatch, which declares none; close and read
            // declare IOException, so callers can still catch it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        dispatch(33557);
    }

    @Override
    public long read(final Buffer4 buff2, final long byteCount) throws IOException {
        // byteCount is boxed as a Long, which is the type the read case casts args[1] to.
        return (long) dispatch(295461, buff2, byteCount);
    }

    public Object dispatchAny(final int methodIndex, final Object... args) {
        return dispatch(methodIndex,args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The method never
        // returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
