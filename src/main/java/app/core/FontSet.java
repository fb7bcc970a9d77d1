/*
 * Implements Subscribable. isActive and isClosed route through applyFontStyle to cases that yield
 * false. subscribe registers eight EventKind values on a Writer2: four directly and four through a
 * builder chain with group and block closers. Static helpers compare arrays and test a float
 * against a configured threshold.
 */
package app.core;

import android.graphics.Typeface;

import java.util.Arrays;

public class FontSet implements Subscribable {
    public static Typeface regularFont;
    public static Typeface boldFont;
    public static Typeface italicFont;
    public static Typeface boldItalicFont;
    public static Typeface mediumFont;
    public static Typeface lightFont;
    public static Typeface thinFont;
    public static Typeface condensedFont;
    public static Typeface monoFont;
    public static Typeface symbolFont;

    public static final boolean arraysEqual(Object[] objArr, Object[] objArr2) {
        return ((Boolean) dispatchArraysEqual(3, objArr, objArr2)).booleanValue();
    }

    private Object applyFontStyle(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5565:
                // The case reached depends on the reduced code; both this case and the next yield
                // false.
                bool = false;
                break;
            case 6184:
                bool = false;
                break;
            case 6407:
                Writer2 writer2 = (Writer2) objArr[0];
                FieldDescriptor fieldDescriptor = (FieldDescriptor) objArr[1];
                EventKind[] eventKindArr = new EventKind[4];
                eventKindArr[0] = EventKind.ALPHA;
                eventKindArr[1] = EventKind.BETA;
                eventKindArr[2] = EventKind.GAMMA;
                eventKindArr[3] = EventKind.DELTA;
                // The first four kinds are added in the order ALPHA, BETA, GAMMA, DELTA.
                writer2.addKinds(eventKindArr);
                // EPSILON and ZETA are grouped with flag 1 set, then ETA and THETA are closed as a
                // block with the same flag before build. This case returns null.
                writer2.openBuilder().addKinds(EventKind.EPSILON, EventKind.ZETA).setFlag(Integer.valueOf(1), true).closeGroup().addKinds(EventKind.ETA, EventKind.THETA).setFlag(Integer.valueOf(1), true).closeBlock().build();
                break;
            default:
                return null;
        }
        return bool;
    }

    public static boolean isAboveThreshold(float f) {
        // The comparison is strict, so a value equal to the threshold gives false. Float.compare
        // ranks 0.0 above -0.0 and NaN above every other value, so NaN gives true unless the
        // threshold is NaN as well.
        return Float.compare(new Float(f).floatValue(), Float.valueOf(ThresholdConfig.threshold).floatValue()) > 0;
    }

    @Override
    public boolean isActive() {
        return ((Boolean) applyFontStyle(552867)).booleanValue();
    }

    @Override
    public boolean isClosed() {
        return ((Boolean) applyFontStyle(164440)).booleanValue();
    }

    @Override
    public void subscribe(Writer2 writer2, FieldDescriptor fieldDescriptor) {
        applyFontStyle(224009, writer2, fieldDescriptor);
    }

    public Object invoke(int taskId, Object... seeds) {
        return applyFontStyle(taskId, seeds);
    }

    public static Object dispatchArraysEqual(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // Arrays.equals returns true when both arrays are null, or when they have the same
                // length and equal elements at each position.
                return Arrays.equals((Object[]) objArr[0], (Object[]) objArr[1]);
            default:
                return null;
        }
    }

   public static android.graphics.Typeface displayFont;

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Same routing as invoke: the code is reduced inside applyFontStyle.
        return applyFontStyle(i, objArr);
    }
}
