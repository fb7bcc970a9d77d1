/*
 * Reacts to dispatched events for a TourOverlay and provides two static helpers. One helper
 * null-checks eight arguments and passes them to ScheduledTaskPool.create, and the other reports
 * whether a FieldMap iterates nothing. setListener acts only while the overlay is enabled and
 * reads one property from the event. When that value is a List of Policy entries, it moves the
 * overlay's progress bar to the index of each TARGET entry; otherwise it formats a message from
 * the value's type instead. dispatch routes a reduced id to setListener.
 */
package app.core;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ResultBuilder2 implements DispatchCallback {
    /**
     * The enabled flag and progressBar of this overlay are read on every event.
     */
    public final TourOverlay overlayView;

    public ResultBuilder2(TourOverlay overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public void setListener(PropertyMap event) {
        if (overlayView.enabled) {
            Map<String, Object> properties = event.properties;
            // The property key is assembled on each call from characters shifted by a seed value
            // and by their position.
            short s = (short) (Sequence.value() ^ 0xffffbddd);
            int[] iArr = new int["".length()];
            StringCharReader stringCharReader = new StringCharReader("");
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodecBase forCode = CodecBase.forCode(nextChar);
                iArr[i] = forCode.decodeStep(s + i + forCode.encodeStep(nextChar));
                i++;
            }
            Object obj = properties.get(new String(iArr, 0, i));
            // A missing key yields null, which also takes this branch.
            if (!(obj instanceof List)) {
                String str = TourOverlay.formatPattern;
                Locale locale = Locale.getDefault();
                // The single format argument is the value's simple class name, or null when the
                // property is absent.
                Object[] objArr = {obj != null ? obj.getClass().getSimpleName() : null};
                short s2 = (short) (IntSource.value() ^ 0xffff8674);
                short s3 = (short) (IntSource.value() ^ 0xffff8fee);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr2[i2] = forCode.decodeStep(s2 + i2 + forCode.encodeStep(nextChar) - s3);
                    i2++;
                }
                String.format(locale, new String(iArr2, 0, i2), objArr);
            } else if (overlayView.progressBar != null) {
                // The cast is unchecked, so a non-Policy element throws ClassCastException when
                // the loop reaches it.
                for (Policy e : (List<Policy>) obj) {
                    // The bar is set once per TARGET entry in list order, so the last TARGET's
                    // index is the final value set.
                    if (e.kind == EventType2.TARGET) {
                        int index = e.readIndex();
                        overlayView.progressBar.setProgress(index);
                    }
                }
            }
        }
    }

    /**
     * Every argument goes through ParamChecks in order, from obj to obj8, before create is called.
     * Each check message is built separately, some inline from seed values and character positions
     * and some through helper decoders.
     */
    public static final MaxClickListener buildResult(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        short s = (short) (RandomSeeds.value() ^ 0x2664);
        short s1 = (short) (RandomSeeds.value() ^ 0x210d);
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr[i] = forCode.decodeStep((s ^ (i * s1)) + forCode.encodeStep(nextChar));
            i++;
        }
        ParamChecks.checkParameterIsNotNull(obj, new String(iArr, 0, i));
        ParamChecks.checkParameterIsNotNull(obj2, LookupHelper.convertChars("", (short) ~(Sequence.value() ^ 0x393b), (short) ~(Sequence.value() ^ 0x2fbb)));
        short s2 = (short) ~(RandomSource.value() ^ 0x4fe9);
        int[] iArr3 = new int["".length()];
        StringCharReader reader3 = new StringCharReader("");
        int i3 = 0;
        while (reader3.hasNext()) {
            int nextChar = reader3.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr3[i3] = forCode.decodeStep((s2 ^ i3) + forCode.encodeStep(nextChar));
            i3++;
        }
        ParamChecks.checkParameterIsNotNull(obj3, new String(iArr3, 0, i3));
        short s3 = (short) (RandomSource.value() ^ 0xffffd9eb);
        int[] iArr4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int i4 = 0;
        while (reader4.hasNext()) {
            int nextChar = reader4.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr4[i4] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s3 + s3 + s3 + i4));
            i4++;
        }
        ParamChecks.checkParameterIsNotNull(obj4, new String(iArr4, 0, i4));
        ParamChecks.checkParameterIsNotNull(obj5, LongDecoder.decodeString("", (short) ~(RandomSource.value() ^ 0x3d7e)));
        ParamChecks.checkParameterIsNotNull(obj6, AbstractDecoder.fromHex("", (short) (Sequence.value() ^ 0xffffaa61)));
        short s4 = (short) (RandomSource.value() ^ 0xffff8c84);
        int[] iArr7 = new int["".length()];
        StringCharReader reader7 = new StringCharReader("");
        int i7 = 0;
        while (reader7.hasNext()) {
            int nextChar = reader7.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            // This message also mixes in an entry from KeyTable.KEYS, cycling through the table by
            // position.
            short[] keys = KeyTable.KEYS;
            short key = keys[i7 % keys.length];
            int mask = (s4 + s4 + i7) ^ key;
            iArr7[i7] = forCode.decodeStep(mask + forCode.encodeStep(nextChar));
            i7++;
        }
        ParamChecks.checkParameterIsNotNull(obj7, new String(iArr7, 0, i7));
        short s5 = (short) (DispatchKey.value() ^ 0x2d60);
        int[] iArr8 = new int["".length()];
        StringCharReader reader8 = new StringCharReader("");
        int i8 = 0;
        while (reader8.hasNext()) {
            int nextChar = reader8.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr8[i8] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s5 + i8));
            i8++;
        }
        ParamChecks.checkParameterIsNotNull(obj8, new String(iArr8, 0, i8));
        return ScheduledTaskPool.create(obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * The view is null-checked first. Emptiness is decided by a single hasNext call on a fresh
     * iterator, so the cost does not grow with the size of the view.
     */
    public static final boolean isEmpty(FieldMap view) {
        short s = (short) (SeedStore.value() ^ 0xffffe8a6);
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + s + i));
            i++;
        }
        NullChecks.checkNotNull(view, new String(iArr, 0, i));
        return !view.iterator().hasNext();
    }

    // Ids are reduced modulo the runtime dispatch key before selecting the operation.
    @Override
    public Object dispatch(int id, Object... args) {
        // Only an id that reduces to 6551 reaches setListener, with args[0] cast to PropertyMap;
        // other ids return null.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 6551:
                setListener((PropertyMap) args[0]);
                return null;
            default:
                return null;
        }
    }
}
