/*
 * Answers matches with true only for a FieldDescriptor that is both in the held list and
 * primitive, and dispatch reaches matches through a numeric code. Two static helpers sit alongside
 * it: one pairs a supplied value with timing data from a request, and the other boxes a float
 * array into a list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ItemFilter implements Matcher2 {
    public final ContextHolder6 context;
    public final List items;

    public ItemFilter(final ContextHolder6 contextHolder6, final List items) {
        this.context = contextHolder6;
        this.items = items;
    }

    /**
     * The argument must be a FieldDescriptor or the cast throws ClassCastException; the contains
     * check relies on the descriptor's equals.
     */
    @Override
    public boolean matches(final Object fieldDescriptor) {
        final FieldDescriptor descriptor = (FieldDescriptor) fieldDescriptor;
        return items.contains(descriptor) && descriptor.isPrimitive();
    }

    /**
     * The request's timestamp is read before get3 runs, and elapsedNanos is called only after get3
     * returns; the third element of the pair is always null.
     */
    public static final Pair2 createResult(final Request3 request, final ValueSupplier2 valueSupplier) {
        // Builds the message for the null check
        final short base = (short) (MaskSeed.value() ^ 0xffffc50e);
        final int seed = MaskSeed.value();
        final short shift = (short) ((seed | 0xffff9724) & (~seed | ~-26844));
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphCodec codec = GlyphCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            codes[index] = codec.encode(value - (base + index) - shift);
            index++;
        }
        NullCheck.checkParameter(request, new String(codes, 0, index));
        final int supplierSeed = MaskSeed.value();
        NullCheck.checkParameter(valueSupplier,
                StringDecoder3.decode("", (short) ((supplierSeed | 0xfffff9d1) & (~supplierSeed | ~-1583))));

        final long timestamp = request.getTimestamp();
        final Object supplied = valueSupplier.get3();
        return new Pair2<>(supplied, TimeUtil.elapsedNanos(timestamp), null);
    }

    public static final List toList(final float[] floatArray) {
        // Builds the message for the null check
        final int seed = StepSeed.value();
        final short base = (short) (~28812 & seed | ~seed & 0x708c);
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphCodec codec = GlyphCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            codes[index] = codec.encode(value - (base + base + base + index));
            index++;
        }
        NullCheck.checkParameter(floatArray, new String(codes, 0, index));

        // The list is presized to the array length and keeps element order, so an empty array
        // gives an empty list.
        List<Float> list = new ArrayList<Float>(floatArray.length);
        for (final float val : floatArray) {
            list.add(val);
        }
        return list;
    }

    // Runs the member bound to the given call code
    @Override
    public Object dispatch(final int code, final Object... args) {
        // Only a remainder of 5895 reaches matches, which gets args[0]; any other code returns
        // null.
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5895:
                return matches(args[0]);
            default:
                return null;
        }
    }
}
