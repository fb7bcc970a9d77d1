/*
 * Wraps an Android Context so that getResources returns a ResourcesWrapper built from the base
 * resources and package name, and falls back to the base resources if building it throws. Two
 * static helpers sit alongside it. One null-checks a long array and returns the boxed element at
 * an index, or null when the index fails the range test. The other copies a collection of Numbers
 * into a float array.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Collection;
import java.util.Iterator;

public class LocalizedContext extends ContextWrapper {
    /**
     * Null until the first getResources call, which creates it; later calls reuse the same
     * wrapper.
     */
    public ResourcesWrapper original;

    public LocalizedContext(Context base) {
        super(base);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // If the ResourcesWrapper constructor throws, the failure goes to CrashReporter and the
        // unwrapped Resources from the base context is returned instead.
        try {
            if (original == null) {
                original = new ResourcesWrapper(res, getPackageName());
            }
            res = original;
        } catch (Exception e) {
            CrashReporter.reportThrowable(e, true);
        }
        return res;
    }

    public static final LongBoxer itemAt(long[] values, int index) {
        MessageTask.checkNotNull(values, MaskDecoder.decode("", (short) (TypeSeed.value() ^ 0x71c7)));
        // A negative index yields null rather than an exception.
        return index >= 0 && index <= ArrayUtils2.lengthOf(values) ? (LongBoxer) LongBoxer.boxImpl(values[index]) : null;
    }

    public static final float[] toFloatArray(Collection values) {
        // decodes the parameter name for the null check
        short key = (short) (SecondarySeed.value() ^ 0xfffff886);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            short tableValue = table[length % table.length];
            int shift = (key & length) + (key | length);
            codes[length] = mapper.fromIndex(index - ((tableValue | shift) & (~tableValue | ~shift)));
            length++;
        }
        MessageTask.checkNotNull(values, new String(codes, 0, length));
        // The array is sized from size() before iterating and filled in iterator order. A
        // non-Number element throws ClassCastException, and a null element throws
        // NullPointerException on floatValue.
        float[] result = new float[values.size()];
        Iterator iterator = values.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            result[position] = ((Number) iterator.next()).floatValue();
            position++;
        }
        return result;
    }
}
