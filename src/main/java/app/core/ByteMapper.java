/*
 * Chains transformers: it runs the inner transformer on an observable, then passes that result
 * through the mapper. It also appends one byte to an array.
 */
package app.core;

import java.util.Arrays;

public class ByteMapper<T extends S, S> implements Transformer2<S> {
    public final Transformer5<S, T> mapper;
    public final Transformer2<S> inner;

    public ByteMapper(final Transformer5<S, T> record, final Transformer2<S> parent) {
        this.mapper = record;
        this.inner = parent;
    }

    @Override
    public S process(final Observable6<S> observable) {
        return (S) mapper.apply(inner.process(observable));
    }

    public static final byte[] appendByte(byte[] $this$append, byte value) {
        // Copies into a new array one element longer and leaves the input unchanged; {1,2} with 3
        // gives {1,2,3}.
        byte[] dst = Arrays.copyOf($this$append, $this$append.length + 1);
        int last = dst.length - 1;
        dst[last] = value;
        return dst;
    }
}
