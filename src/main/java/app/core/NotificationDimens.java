/*
 * Exposes androidx notification and compat-button dimension resource ids, drawn from both the core
 * and media libraries, as static ints, alongside two collection helpers. first returns the first
 * element of an iterable for which a KeyExtractor yields true, and thirdElement reads index 2 of a
 * short array. Both helpers check their arguments for null, then go through compute, which reduces
 * a fixed selector modulo a seed-derived value to choose the case. An unmatched remainder returns
 * null, which first would pass back as null and thirdElement would fail to unbox.
 */
package app.core;

import androidx.core.R;

import java.util.NoSuchElementException;

public class NotificationDimens {
    /**
     * The fields are not final, so any code can reassign them; each starts as the matching R.dimen
     * id.
     */
    public static int actionIconSize = R.dimen.notification_action_icon_size;
    public static int actionTextSize = R.dimen.notification_action_text_size;
    public static int bigCircleMargin = androidx.media.R.dimen.notification_big_circle_margin;
    public static int buttonInsetHorizontal = R.dimen.compat_button_inset_horizontal_material;
    public static int buttonInsetVertical = R.dimen.compat_button_inset_vertical_material;
    public static int buttonPaddingHorizontal = R.dimen.compat_button_padding_horizontal_material;
    public static int buttonPaddingVertical = R.dimen.compat_button_padding_vertical_material;
    public static int contentMarginStart = R.dimen.notification_content_margin_start;
    public static int controlCornerMaterial = R.dimen.compat_control_corner_material;
    public static int largeIconHeight = R.dimen.notification_large_icon_height;
    public static int largeIconMaxHeight = androidx.media.R.dimen.compat_notification_large_icon_max_height;
    public static int largeIconMaxWidth = androidx.media.R.dimen.compat_notification_large_icon_max_width;
    public static int largeIconWidth = androidx.media.R.dimen.notification_large_icon_width;
    public static int mainColumnPaddingTop = R.dimen.notification_main_column_padding_top;
    public static int mediaNarrowMargin = R.dimen.notification_media_narrow_margin;
    public static int rightIconSize = androidx.media.R.dimen.notification_right_icon_size;
    public static int rightSidePaddingTop = R.dimen.notification_right_side_padding_top;
    public static int smallIconBackgroundPadding = androidx.media.R.dimen.notification_small_icon_background_padding;
    public static int smallIconSizeAsLarge = androidx.media.R.dimen.notification_small_icon_size_as_large;
    public static int subtextSize = androidx.media.R.dimen.notification_subtext_size;
    public static int topPad = androidx.media.R.dimen.notification_top_pad;
    public static int topPadLargeText = androidx.media.R.dimen.notification_top_pad_large_text;

    /**
     * The iterable is walked in its own order and the first match wins. An empty iterable, or one
     * with no match, throws NoSuchElementException.
     */
    public static final Object first(Iterable iterable, KeyExtractor keyExtractor) {
        return compute(98911, iterable, keyExtractor);
    }

    public static Object compute(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Iterable<? extends Object> iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short key = (short) (SeedStore.classSeed() ^ 0xffff9247);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encodeStep = codec.encodeStep(nextChar);
                    // sum becomes 2 * key through the carry loop and shift is 3 * key, so each
                    // char is its step value minus (3 * key + index).
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = sum + key;
                    iArr[i1] = codec.decodeStep(encodeStep - ((shift & i1) + (shift | i1)));
                    i1++;
                }
                Preconditions2.checkNotNull(iterable, new String(iArr, 0, i1));
                int seed = SeedSource.current();
                Preconditions2.checkNotNull(keyExtractor, TextDecoder.decode("", (short) (~-21151 & seed | ~seed & ~0x529e)));
                for (Object obj : iterable) {
                    // The extractor's result is cast to Boolean. An extractor returning anything
                    // else throws ClassCastException, and a null result throws on unboxing.
                    if (((Boolean) keyExtractor.extractKey(obj)).booleanValue()) {
                        return obj;
                    }
                }
                int seed2 = RandomSeeds.nextInt3();
                throw new NoSuchElementException(Pair4.decodeString("", (short) (~13796 & seed2 | ~seed2 & 0x35e4)));
            }
            case 2: {
                short[] sArr = (short[]) objArr[0];
                int seed = SeedSource.current();
                // The short is the seed combined bitwise with a fixed mask and truncated to 16
                // bits.
                short s = (short) (~-13179 & seed | ~seed & ~0x337a);
                int[] iArr = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int i2 = 0;
                while (reader3.hasNext()) {
                    int nextChar2 = reader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar2);
                    int encodeStep3 = forCode3.encodeStep(nextChar2);
                    short[] sArr2 = JsonMapAccessor.decodeTable;
                    // The table index wraps with the modulus, so a string longer than the table
                    // reuses its entries from the start.
                    short tableValue = sArr2[i2 % sArr2.length];
                    int mixed = s + s + i2;
                    // The table entry is XORed with 2s + index, and the carry loop then adds the
                    // char's step value.
                    int i3 = ~mixed & tableValue | ~tableValue & mixed;
                    while (encodeStep3 != 0) {
                        int i4 = i3 ^ encodeStep3;
                        encodeStep3 = (i3 & encodeStep3) << 1;
                        i3 = i4;
                    }
                    iArr[i2] = forCode3.decodeStep(i3);
                    i2++;
                }
                Preconditions2.checkNotNull(sArr, new String(iArr, 0, i2));
                // Index 2 is read directly, so an array with fewer than three elements throws
                // ArrayIndexOutOfBoundsException after the null check.
                return ShortConverter.widen(sArr[2]);
            }
            default:
                return null;
        }
    }

    public static final short thirdElement(short[] sArr) {
        // The result is cast to Short and unboxed, so compute must return a boxed Short for this
        // selector.
        return ((Short) compute(224198, new Object[]{sArr})).shortValue();
    }
}
