/*
 * Holds a PlaybackHost that is stopped whenever setListener is called. Also offers a static helper
 * that turns a float array and a count n into a list through FilterOperator7.firstFloats. Instance
 * calls go through dispatchInternal and the static helper goes through staticDispatch, and each
 * selects its branch from a fixed key.
 */
package app.core;

import java.util.List;

public final class FloatListAdapter implements DispatchCallback {
    /**
     * This is the host that every setListener call stops. It is set once in the constructor.
     */
    public final PlaybackHost delegate;

    public FloatListAdapter(PlaybackHost playbackHost) {
        this.delegate = playbackHost;
    }

    public static final List toFloatList(float[] fArr, int i) {
        return (List) staticDispatch(204416, fArr, Integer.valueOf(i));
    }

    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 2: {
                float[] fArr = (float[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int seed = SeedGenerator.getSeed();
                // The bit expression is equal to seed XOR 27571. The short it produces offsets
                // each character of the null-check message.
                short s = (short) ((seed | 27571) & ((seed ^ (-1)) | (27571 ^ (-1))));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i2));
                    // (i & 1) + (i | 1) equals i + 1, so the index moves forward by one character
                    // each time.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(fArr, new String(iArr, 0, i2));
                // For n >= 0, the count passed to firstFloats is the length minus n, floored at 0.
                // A 5-element array with n 2 gives 3, and with n 7 gives 0.
                if (intValue >= 0) {
                    return FilterOperator7.firstFloats(fArr, fArr.length - intValue < 0 ? 0 : fArr.length - intValue);
                }
                // A negative n is rejected with an IllegalArgumentException. Its message places n
                // between two decoded text parts.
                StringBuilder builder = new StringBuilder();
                short s1 = (short) (SeedGenerator.getSeed() ^ 0x571b);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr2[i3] = forCode.decodeStep(forCode.encodeStep(nextChar) - ((s1 + s1) + i3));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                StringBuilder append = builder.append(new String(iArr2, 0, i3)).append(intValue);
                int nextInt = IntSource.nextInt();
                throw new IllegalArgumentException(append.append(ResourceStrings.decodeText("", (short) ((nextInt | (-29537)) & ((nextInt ^ (-1)) | ((-29537) ^ (-1)))))).toString().toString());
            }
            default:
                return null;
        }
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                this.delegate.stop();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public final void setListener(PropertyMap propertyMap) {
        dispatchInternal(243935, propertyMap);
    }
}
