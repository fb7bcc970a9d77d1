/*
 * A stateless singleton DynamicFormatFilter that forwards isFormatAllowed to the static lambda in
 * BufferSizeAdaptationBuilder.DynamicFormatFilter. The int and boolean arguments are boxed into
 * the varargs array and unpacked again in invoke, so positions 0, 1 and 2 must stay in step
 * between the two methods.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import app.core.RandomSeeds;

public final class _$$Lambda$BufferSizeAdaptationBuilder$DynamicFormatFilter$BH3m8KzNbxVGby6qwbUDLza1S04 implements BufferSizeAdaptationBuilder.DynamicFormatFilter {
    public static final _$$Lambda$BufferSizeAdaptationBuilder$DynamicFormatFilter$BH3m8KzNbxVGby6qwbUDLza1S04 INSTANCE = new _$$Lambda$BufferSizeAdaptationBuilder$DynamicFormatFilter$BH3m8KzNbxVGby6qwbUDLza1S04();

    // Runs the lambda body selected by the operation code.
    private Object invoke(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2885:
                return BufferSizeAdaptationBuilder.DynamicFormatFilter._lambda$static$0((Format) objArr[0], ((Integer) objArr[1]).intValue(), ((Boolean) objArr[2]).booleanValue());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    @Override
    public final boolean isFormatAllowed(Format format, int i, boolean z) {
        // The Boolean from invoke is unboxed here, so this call needs the switch to land on case
        // 2885, since every other remainder yields null.
        return ((Boolean) invoke(451277, format, Integer.valueOf(i), Boolean.valueOf(z))).booleanValue();
    }
}
