/*
 * Holds the mutable layout and appearance settings for a tooltip and computes its scaled size and
 * padded bounds. Width and height come from scaleWidth and scaleHeight: a positive fixed size
 * wins, and otherwise the base is multiplied by scale or heightScale. layoutArrow uses both to
 * write a padded rectangle into the shared bounds field. Two unrelated static helpers, collection
 * mapping and short-array equality, share the same selector-switch dispatch.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.ColorInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collection;

public class TooltipStyle {
    @ColorInt
    public int backgroundColor = -1;
    @ColorInt
    public int shadowColor = 1291845631;
    public float scale = 1.0f;
    public float heightScale = 1.0f;
    public float offsetX = 0.0f;
    public float anchor = 0.5f;
    public float cornerRadius = 20.0f;
    public boolean clipped = true;
    public boolean visible = true;
    public boolean animated = true;
    public int zIndex = -1;
    public int repeatCount = 1;
    public long durationMillis = 1000;
    /**
     * Zero or negative fixed sizes mean the size is derived from scale or heightScale instead.
     */
    public int fixedWidth = 0;
    public int fixedHeight = 0;
    public int shape = 0;
    public long eventTime;
    public int offset = 0;
    /**
     * The rectangle is reused and is overwritten on each layoutArrow call.
     */
    public final RectF bounds = new RectF();
    public final int[] colors = new int[4];
    public final float[] cornerRadii = new float[4];

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Shape {
    }

    public static final Collection mapAndAdd(Iterable iterable, Collection collection, Combiner combiner) {
        // The returned collection is the same instance that was passed in, with the mapped items
        // added.
        return (Collection) dispatchStatic(474773, iterable, collection, combiner);
    }

    public static final boolean arraysEqual(short[] sArr, short[] sArr2) {
        return (Boolean) dispatchStatic(309924, sArr, sArr2);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                {
                    Iterable iterable = (Iterable) args[0];
                    Collection collection = (Collection) args[1];
                    // The result is bound to the argument before the checks, so the caller's own
                    // collection is returned.
                    result = collection;
                    Combiner combiner = (Combiner) args[2];
                    int firstSeed = MaskSeed.value();
                    short baseKey = (short) (~-1228 & firstSeed | ~firstSeed & ~0x4cb);
                    int secondSeed = MaskSeed.value();
                    short stepKey = (short) (~-16596 & secondSeed | ~secondSeed & ~0x40d3);
                    int[] iterableChars = new int["".length()];
                    CharCursor iterableCursor = new CharCursor("");
                    int iterableLength = 0;
                    while (iterableCursor.hasNext()) {
                        int c = iterableCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        int code = codec.decode(c);
                        int scaled = iterableLength * stepKey;
                        // (s | b) & (~s | ~b) is s XOR b, so each code point gets index * stepKey
                        // XOR baseKey added by the carry loop below.
                        int mixed = (scaled | baseKey) & (~scaled | ~baseKey);
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        iterableChars[iterableLength] = codec.encode(mixed);
                        iterableLength = (iterableLength & 1) + (iterableLength | 1);
                    }
                    MessageTask.checkNotNull(iterable, new String(iterableChars, 0, iterableLength));
                    int thirdSeed = RandomSeeds.nextInt3();
                    short offsetKey = (short) ((thirdSeed | 0xd3b) & (~thirdSeed | ~3387));
                    int fourthSeed = RandomSeeds.nextInt3();
                    short extraKey = (short) ((fourthSeed | 0x4bba) & (~fourthSeed | ~19386));
                    int[] collectionChars = new int["".length()];
                    CharCursor collectionCursor = new CharCursor("");
                    int collectionLength = 0;
                    while (collectionCursor.hasNext()) {
                        int c = collectionCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        // The subtracted amount is offsetKey + index (via (a & b) + (a | b)) plus
                        // extraKey.
                        collectionChars[collectionLength] = codec.encode(codec.decode(c) - ((offsetKey & collectionLength) + (offsetKey | collectionLength)) - extraKey);
                        collectionLength = (collectionLength & 1) + (collectionLength | 1);
                    }
                    MessageTask.checkNotNull(result, new String(collectionChars, 0, collectionLength));
                    int fifthSeed = RandomSeeds.nextInt3();
                    short combinerKey = (short) (~27781 & fifthSeed | ~fifthSeed & 0x6c85);
                    int[] combinerChars = new int["".length()];
                    CharCursor combinerCursor = new CharCursor("");
                    int combinerLength = 0;
                    while (combinerCursor.hasNext()) {
                        int c = combinerCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        int code = codec.decode(c);
                        int mixed = ~combinerLength & combinerKey | ~combinerKey & combinerLength;
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        combinerChars[combinerLength] = codec.encode(mixed);
                        int step = 1;
                        while (step != 0) {
                            int sum = combinerLength ^ step;
                            step = (combinerLength & step) << 1;
                            combinerLength = sum;
                        }
                    }
                    MessageTask.checkNotNull(combiner, new String(combinerChars, 0, combinerLength));
                    int index = 0;
                    for (Object item : iterable) {
                        int step = 1;
                        // next is index + 1, computed by a carry loop before the overflow check.
                        int next = index;
                        while (step != 0) {
                            int sum = next ^ step;
                            step = (next & step) << 1;
                            next = sum;
                        }
                        // The index turns negative only after wrapping past Integer.MAX_VALUE, at
                        // which point IndexChecks.throwIndexOverflow is called.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                        }
                        // The combiner's result must be an Iterable, and all of its elements are
                        // added; for items a and b, combine(0, a) then combine(1, b) are appended
                        // in order.
                        ActivityStarterBuilder8.addAllItems(collection, (Iterable) combiner.combine(index, item));
                        index = next;
                    }
                    break;
                }
            case 6:
                {
                    short[] sArr = (short[]) args[0];
                    short[] sArr2 = (short[]) args[1];
                    // Arrays.equals returns true when both arrays are null, false when only one
                    // is, and otherwise compares length and elements.
                    result = Arrays.equals(sArr == null ? null : sArr, sArr2 == null ? null : sArr2);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchLayout(int selector, Object... args) {
        // Case 2 never assigns result, so layoutArrow's call yields null, which it ignores.
        Integer result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    int intValue = (Integer) args[0];
                    int fixed = fixedHeight;
                    // With fixedHeight 0, heightScale 1.5 and a base of 7, Math.round(10.5f) gives
                    // 11.
                    result = fixed <= 0 ? Math.round(heightScale * intValue) : fixed;
                    break;
                }
            case 2:
                {
                    int intValue2 = (Integer) args[0];
                    int intValue3 = (Integer) args[1];
                    int max = Math.max(intValue2, intValue3);
                    // cornerRadius is read as degrees modulo 90; at the default 20 the angle is
                    // 70°, and at 90 it wraps to 0°, giving sin 1 and zero padding.
                    double angle = 1.5707963267948966 - Math.toRadians(cornerRadius % 90.0F);
                    double d = max;
                    // For 100×50 at 20°: 100 / sin 70° ≈ 106.42, minus 100 is 6.42, halved is
                    // 3.21, rounded to 3, times 3 gives 9.
                    int padding = Math.round((float) (d / Math.sin(angle) - d) / 2.0F) * 3;
                    RectF rectF = bounds;
                    float f = -padding;
                    int right = scaleWidth(intValue2);
                    // The carry loop adds padding to the scaled width, so the right edge is
                    // scaleWidth(width) + padding.
                    int carry = padding;
                    while (carry != 0) {
                        int sum = right ^ carry;
                        carry = (right & carry) << 1;
                        right = sum;
                    }
                    // At scale 1, the 100×50 example with padding 9 gives the rectangle (-9, -9,
                    // 109, 59).
                    rectF.set(f, f, right, scaleHeight(intValue3) + padding);
                    break;
                }
            case 3:
                {
                    int intValue4 = (Integer) args[0];
                    int fixed = fixedWidth;
                    // A positive fixedWidth is returned as is; otherwise scale * base is rounded,
                    // so with scale 1.0 a base of 100 stays 100.
                    result = fixed <= 0 ? Math.round(scale * intValue4) : fixed;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void layoutArrow(int width, int height) {
        dispatchLayout(26378, width, height);
    }

    public int scaleWidth(int baseWidth) {
        return (Integer) dispatchLayout(560493, baseWidth);
    }

    public int scaleHeight(int baseHeight) {
        return (Integer) dispatchLayout(39565, baseHeight);
    }

    public Object dispatch(int selector, Object... args) {
        // Gives outside callers access to the private layout switch with the same selectors.
        return dispatchLayout(selector, args);
    }
}
