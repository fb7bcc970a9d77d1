/*
 * Exposes color resource ids from the app's and several libraries' R classes as static fields, and
 * provides two static helpers plus a Provider3 implementation. Each public entry point passes a
 * fixed id to a dispatcher. The dispatcher reduces that id modulo a constant XORed with
 * DispatchKey.value() and runs the matching case, and any reduced value that matches no case
 * yields null. The static helpers share dispatchStatic, while dispatch and get share the instance
 * method handle.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.Locale;

public final class ColorResources implements Provider3 {
    /**
     * Hands a fixed id and the character to dispatchStatic and casts whatever comes back to
     * String.
     */
    public static final String lowercase(char c) {
        return (String) dispatchStatic(395642, c);
    }

    /**
     * Hands a fixed id, the array and the selector to dispatchStatic and unboxes the returned
     * Long, so a null result from an unmatched id throws NullPointerException on unboxing.
     */
    public static final long sumOf(Object[] items, KeyExtractor selector) {
        return (Long) dispatchStatic(323109, items, selector);
    }

    /**
     * Static dispatcher shared by lowercase and sumOf. Each case reads args by position and casts
     * them to the types it expects, so callers must pass them in that order.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        // cases are selected by the id modulo a runtime key
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                {
                    // The boxed Character is unwrapped and turned into a one-character string
                    // before that string is null-checked.
                    String text = String.valueOf(((Character) args[0]).charValue());
                    NullChecks.checkValue(text,
                            TextDecoder.decode("",
                            (short) (PrimarySeed.value() ^ 0xffff92be)));
                    // Locale.ROOT keeps the result independent of the device locale: for example
                    // 'I' becomes "i" even where the default locale would give a dotless i.
                    result = text.toLowerCase(Locale.ROOT);
                    // The key passed to StringDecoder is this seed XORed with a constant, written
                    // without the ^ operator.
                    int seed = SecondarySeed.value();
                    ResultChecks.checkResult(result,
                            StringDecoder.decode("",
                            (short) (~24600 & seed | ~seed & 0x6018)));
                    break;
                }
            case 3:
                {
                    // Both arguments are null-checked before any element is read, so a null array
                    // fails before the selector is ever called.
                    Object[] items = (Object[]) args[0];
                    KeyExtractor selector = (KeyExtractor) args[1];
                    int seed = TertiarySeed.value();
                    // The key is the seed XORed with a constant, written as (a | b) & (~a | ~b).
                    short key = (short) ((seed | 0xffffd97e) & (~seed | ~-9858));
                    // decodes the message for the first null check
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        // The codes array is sized by the UTF-16 length, which is never smaller
                        // than the code point count, so index stays in bounds.
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.decode(codePoint);
                        short[] table = KeyTable.VALUES;
                        // The table key cycles through KeyTable.VALUES by position and repeats
                        // once index passes the table length.
                        short tableKey = table[index % table.length];
                        int sum = key;
                        int carry = index;
                        // adds index to key by carry propagation
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Subtracts (key + index) XOR tableKey from the code; the XOR is written
                        // as ~a & b | ~b & a.
                        codes[index] = codec.encode(code - (~sum & tableKey | ~tableKey & sum));
                        index++;
                    }
                    ParameterChecks.checkParameter(items, new String(codes, 0, index));
                    int seed2 = QuaternarySeed.value();
                    ParameterChecks.checkParameter(selector, Pair4.decode("", (short) ((seed2 | 0xffffcd6e) & (~seed2 | ~-12946))));
                    // The total is a long, so sums beyond the int range are kept; going past
                    // Long.MAX_VALUE wraps like ordinary long addition.
                    long total = 0L;
                    for (Object item : items) {
                        // Each extracted key must be a Number: another type throws
                        // ClassCastException and null throws NullPointerException.
                        long value = ((Number) selector.extractKey(item)).longValue();
                        // adds value to total by carry propagation
                        while (value != 0L) {
                            // For example, total 2 and value 3 give partial 1, value (2 & 3) << 1
                            // = 4 and total 1; the next pass gives partial 5 and value 0, so total
                            // ends at 5.
                            long partial = total ^ value;
                            value = (total & value) << 1;
                            total = partial;
                        }
                    }
                    result = total;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Resource ids are copied from the generated R classes when the class loads. The fields are
     * public, static and not final, so any code can reassign them.
     */
    public static int primaryTextDefaultMaterialDark = androidx.media.R.color.primary_text_default_material_dark;
    public static int ripple_material_light = androidx.media.R.color.ripple_material_light;
    public static int brightcoveBlack = R.color.brightcove_black;
    public static int notification_material_background_media_default_color = com.airbnb.lottie.R.color.notification_material_background_media_default_color;
    public static int exoEditModeBackgroundColor = R.color.exo_edit_mode_background_color;
    public static int exoErrorMessageBackgroundColor = R.color.exo_error_message_background_color;
    public static int notification_icon_bg_color = androidx.core.R.color.notification_icon_bg_color;
    public static int secondaryTextDefaultMaterialLight = androidx.media.R.color.secondary_text_default_material_light;
    public static int secondaryTextDefaultMaterialDark = androidx.media.R.color.secondary_text_default_material_dark;
    public static int notification_action_color_filter = androidx.media.R.color.notification_action_color_filter;
    public static int yellow = R.color.yellow;
    public static int blackSemiTrans = R.color.black_semi_trans;
    public static int smoke = R.color.smoke;
    public static int graySemiTrans = R.color.gray_semi_trans;
    public static int bmc_seekbar_marker = R.color.bmc_seekbar_marker;
    public static int bmc_seekbar_thumb_outside = R.color.bmc_seekbar_thumb_outside;
    public static int fuchsia = R.color.fuchsia;
    public static int white = R.color.white;
    public static int lighterGray = R.color.lighter_gray;
    public static int bmcSeekbarMarkerTv = R.color.bmc_seekbar_marker_tv;
    public static int bmcBackground = R.color.bmc_background;
    public static int bmcButton = R.color.bmc_button;
    public static int whiteSemiTrans = R.color.white_semi_trans;
    public static int bmcLive = R.color.bmc_live;
    public static int bmcSeekbarPlayed = R.color.bmc_seekbar_played;
    public static int bmcSeekbarThumbCenter = R.color.bmc_seekbar_thumb_center;
    public static int bmcTimeText = R.color.bmc_time_text;
    public static int bmcNotLive = R.color.bmc_not_live;
    public static int greenAlmostOpaque = R.color.green_almost_opaque;
    public static int bmcSeekbarTrack = R.color.bmc_seekbar_track;
    public static int bmcButtonDisabled = R.color.bmc_button_disabled;
    public static int whiteAlmostOpaque = R.color.white_almost_opaque;
    public static int bmcSeekbarBuffered = R.color.bmc_seekbar_buffered;

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // The only object-producing case builds a new CacheRecord on every call rather than
        // reusing one; any other reduced id yields null.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 932:
                return new CacheRecord();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // Passes a fixed id with no arguments, so the result is either a fresh CacheRecord or
        // null, never a shared instance.
        return handle(86654);
    }
}
