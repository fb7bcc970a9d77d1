/*
 * Holds a set of animation resource ids and a byte-array filter. The filter runs through one
 * static dispatcher, which picks a case from an id modulo a key computed at runtime. The filter
 * checks its three arguments for null, then masks each byte and tests the result with the caller's
 * predicate. It appends a new ByteWrapper to the given collection for every byte that passes, and
 * returns that same collection. The resource fields are plain static ints with no further logic in
 * this class.
 */
package app.core;

import com.airbnb.lottie.R;

import java.util.Collection;

public class ByteFilters {

    /**
     * Each of these fields copies an animation resource id, either from the Lottie R class or from
     * AppCompat's R class. They are public and not final, so any code can reassign them.
     */
    public static int slideOutBottom = R.anim.abc_slide_out_bottom;
    public static int slideInBottom = R.anim.abc_slide_in_bottom;
    public static int fadeIn = R.anim.abc_fade_in;
    public static int checkboxToUncheckedIconNull = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_icon_null_animation;
    public static int radioToOffRingOuter = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    public static int radioToOnRingOuter = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static int checkboxToCheckedIconNull = androidx.appcompat.R.anim.btn_checkbox_to_checked_icon_null_animation;
    public static int radioToOnRingOuterPath = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
    public static int slideInTop = R.anim.abc_slide_in_top;
    public static int growFadeInFromBottom = R.anim.abc_grow_fade_in_from_bottom;
    public static int slideOutTop = R.anim.abc_slide_out_top;
    public static int tooltipExit = androidx.appcompat.R.anim.abc_tooltip_exit;
    public static int checkboxToUncheckedBoxInnerMerged = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static int radioToOnDotGroup = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    public static int popupEnter = R.anim.abc_popup_enter;
    public static int tooltipEnter = androidx.appcompat.R.anim.abc_tooltip_enter;
    public static int fadeOut = R.anim.abc_fade_out;
    public static int checkboxToUncheckedCheckPathMerged = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
    public static int radioToOffDotGroup = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static int checkboxToCheckedBoxOuterMerged = androidx.appcompat.R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
    public static int shrinkFadeOutFromBottom = R.anim.abc_shrink_fade_out_from_bottom;
    public static int popupExit = R.anim.abc_popup_exit;
    public static int radioToOffRingOuterPath = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static int checkboxToCheckedBoxInnerMerged = androidx.appcompat.R.anim.btn_checkbox_to_checked_box_inner_merged_animation;

    /**
     * Forwards to dispatchStatic with a fixed id. The returned collection is the caller's
     * destination, or null when the id selects no case.
     */
    public static final Collection filterBytesTo(byte[] bArr, Collection collection, KeyExtractor keyExtractor) {
        return (Collection) dispatchStatic(211010, bArr, collection, keyExtractor);
    }

    // Selects the operation from i2 modulo a key computed at runtime.
    public static Object dispatchStatic(int i2, Object... objArr) {
        switch (i2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] bArr = (byte[]) objArr[0];
                Collection collection2 = (Collection) objArr[1];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                // Decodes the parameter name used in the null check message.
                short key = (short) (SeedSource.nextSeed() ^ (-28920));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // The offset is three times the key plus the position. For example, with a key
                    // of 5, the code point at position 2 is lowered by 17.
                    int doubledKey = key + key;
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (doubledKey + key + count));
                    count++;
                }
                MessageTask.checkNotNull(bArr, new String(chars, 0, count));
                MessageTask.checkNotNull(collection2, StringCipher.decode("", (short) (MersenneTwisterRandom.randomInt() ^ (-17912))));
                MessageTask.checkNotNull(keyExtractor, Pair4.decodeString("", (short) (Sequence.nextInt() ^ (-29694))));
                int length = bArr.length;
                // Bytes are visited in array order, so matching values are appended in that same
                // order. An empty array leaves the collection unchanged.
                for (int i3 = 0; i3 < length; i3++) {
                    byte mask = ByteWrapper.mask(bArr[i3]);
                    // The predicate's result is cast to Boolean and unboxed. A non-Boolean result
                    // therefore throws ClassCastException, and a null result throws
                    // NullPointerException.
                    if (((Boolean) keyExtractor.extractKey(ByteWrapper.box(mask))).booleanValue()) {
                        // The predicate and the stored wrapper both receive the masked byte, so
                        // what is tested and what is kept are the same value.
                        collection2.add(new ByteWrapper(mask));
                    }
                }
                return collection2;
            }
            // Any other remainder falls through to null, with no null checks and no filtering.
            default:
                return null;
        }
    }
}
