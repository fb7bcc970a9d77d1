/*
 * Collects attribute tables and index constants for reading styled view attributes, plus two
 * static helpers that run through one int-keyed switch. attrIds and attrs list attribute ids, and
 * the attrIndex and secondAttrIndex fields hold positions in them. The named fields further down
 * copy chosen positions. sumDecoded and lowerCaseOf box their arguments and call handle with a
 * fixed id; handle reduces that id modulo a value mixed from RandomSeeds.nextInt3() and runs the
 * matching case, returning null for any other.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.Locale;

public class PlayerHelpers {
    /**
     * Each attrIndexN holds N, and together they cover 0 through 31, one per entry of the 32-entry
     * attrIds. The fields are mutable, so reassigning one changes later reads of it but not the
     * aliases already copied at class load.
     */
    public static int attrIndex5 = 5;
    public static int attrIndex4 = 4;
    public static int attrIndex1 = 1;
    public static int attrIndex9 = 9;
    public static int attrIndex10 = 10;
    public static int attrIndex12 = 12;
    public static int attrIndex8 = 8;
    public static int attrIndex26 = 26;
    public static int attrIndex13 = 13;
    public static int attrIndex27 = 27;
    /**
     * The secondAttrIndex fields cover 0 through 11, matching the 12 entries of attrs; for example
     * secondAttrIndex8 is 8, and attrs[8] is layoutManager.
     */
    public static int secondAttrIndex4 = 4;
    public static int attrIndex2 = 2;
    public static int secondAttrIndex5 = 5;
    public static int attrIndex6 = 6;
    public static int attrIndex24 = 24;
    public static int attrIndex29 = 29;
    public static int attrIndex28 = 28;
    public static int attrIndex22 = 22;
    public static int secondAttrIndex8 = 8;
    public static int attrIndex11 = 11;
    public static int secondAttrIndex2 = 2;
    public static int secondAttrIndex6 = 6;
    public static int attrIndex19 = 19;
    public static int secondAttrIndex1 = 1;
    public static int secondAttrIndex9 = 9;
    public static int attrIndex20 = 20;
    public static int attrIndex17 = 17;
    public static int secondAttrIndex10 = 10;
    public static int attrIndex14 = 14;
    public static int attrIndex21 = 21;
    public static int attrIndex7 = 7;
    public static int attrIndex3 = 3;
    public static int attrIndex31 = 31;
    public static int attrIndex23 = 23;
    public static int attrIndex15 = 15;
    /**
     * These have no initializer, so Java gives both fields 0, the first position of their arrays.
     */
    public static int attrIndex0;
    public static int secondAttrIndex0;
    public static int secondAttrIndex3 = 3;
    public static int attrIndex18 = 18;
    public static int attrIndex30 = 30;
    public static int secondAttrIndex11 = 11;
    public static int secondAttrIndex7 = 7;
    public static int attrIndex16 = 16;
    public static int attrIndex25 = 25;

    // the media controller's styleable: its attributes in the order of the attrIndex fields
    public static int[] attrIds = {
            R.attr.brightcove_align,
            R.attr.brightcove_animation_style,
            R.attr.brightcove_audio_tracks,
            R.attr.brightcove_audio_tracks_image,
            R.attr.brightcove_chrome_cast,
            R.attr.brightcove_chrome_cast_image,
            R.attr.brightcove_close,
            R.attr.brightcove_close_image,
            R.attr.brightcove_closed_captions,
            R.attr.brightcove_closed_captions_image,
            R.attr.brightcove_enter_full_screen_image,
            R.attr.brightcove_exit_full_screen_image,
            R.attr.brightcove_fast_forward,
            R.attr.brightcove_fast_forward_image,
            R.attr.brightcove_full_screen,
            R.attr.brightcove_live,
            R.attr.brightcove_marker_color,
            R.attr.brightcove_marker_width,
            R.attr.brightcove_pause_image,
            R.attr.brightcove_picture_in_picture,
            R.attr.brightcove_picture_in_picture_off_image,
            R.attr.brightcove_picture_in_picture_on_image,
            R.attr.brightcove_play,
            R.attr.brightcove_play_image,
            R.attr.brightcove_player_options,
            R.attr.brightcove_player_options_image,
            R.attr.brightcove_rewind,
            R.attr.brightcove_rewind_image,
            R.attr.brightcove_seekbar,
            R.attr.brightcove_timeout,
            R.attr.brightcove_vr_mode,
            R.attr.brightcove_vr_mode_image
    };

    /**
     * Positions here line up with the secondAttrIndex values, so inserting or reordering entries
     * shifts what each of those indices points at.
     */
    public static int[] attrs = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            androidx.viewpager2.R.attr.fastScrollEnabled,
            androidx.viewpager2.R.attr.fastScrollHorizontalThumbDrawable,
            androidx.viewpager2.R.attr.fastScrollHorizontalTrackDrawable,
            androidx.viewpager2.R.attr.fastScrollVerticalThumbDrawable,
            androidx.viewpager2.R.attr.fastScrollVerticalTrackDrawable,
            androidx.viewpager2.R.attr.layoutManager,
            androidx.viewpager2.R.attr.reverseLayout,
            androidx.viewpager2.R.attr.spanCount,
            androidx.viewpager2.R.attr.stackFromEnd,
    };

    /**
     * Passes the array and extractor through handle; if handle returns null, unboxing to long
     * throws NullPointerException.
     */
    public static final long sumDecoded(short[] values, KeyExtractor extractor) {
        return (Long) handle(32973, values, extractor);
    }

    // Selects the implementation by the call id reduced modulo the runtime key.
    public static Object handle(int method, Object... args) {
        Object result;
        // The divisor is recomputed from RandomSeeds.nextInt3() on every call, so which case an id
        // reaches depends on that value together with the id.
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] values = (short[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                short valuesKey = (short) (CharSeeds.charSeed() ^ 0xffffcfde);
                int valuesSeed = CharSeeds.charSeed();
                // A null array is rejected here, before the loop reads its length; the message
                // comes from StringDecoder with two keys derived from fresh CharSeeds values.
                NullChecks.checkParameter(values,
                        StringDecoder.decode("", valuesKey, (short) (~-1504 & valuesSeed | ~valuesSeed & ~0x5df)));
                int extractorSeed = ShortSeeds.shortSeed();
                int extractorSeed2 = ShortSeeds.shortSeed();
                // The extractor is null-checked the same way, with a message built by TextDecoder
                // from two ShortSeeds values.
                NullChecks.checkParameter(extractor,
                        TextDecoder.decodeText("",
                                (short) ((extractorSeed | 0xffffad25) & (~extractorSeed | ~-21211)),
                                (short) ((extractorSeed2 | 0xffffb63d) & (~extractorSeed2 | ~-18883))));
                int length = values.length;
                long total = 0L;
                // (index & 1) + (index | 1) equals index + 1: for 4 it gives 0 + 5 = 5, and for 5
                // it gives 1 + 5 = 6, so each element is visited once.
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    // Each short goes through extractKey and must come back as a Number, or a
                    // ClassCastException follows. If the keys come back as 10, 20 and 30, the
                    // total is 60; an empty array gives 0.
                    total += ((Number) extractor.extractKey(values[index])).longValue();
                }
                result = total;
                break;
            }
            case 4: {
                char ch = (Character) args[0];
                Locale locale = (Locale) args[1];
                int localeSeed = CharSeeds.charSeed();
                short localeKey = (short) (~-23089 & localeSeed | ~localeSeed & ~0x5a30);
                int[] localeMessage = new int["".length()];
                StringCharReader localeReader = new StringCharReader("");
                int localeLength = 0;
                while (localeReader.hasNext()) {
                    int codePoint = localeReader.nextChar();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point's offset is lowered by the key XORed with its position, then
                    // mapped back by the same codec.
                    localeMessage[localeLength] = codec.fromOffset(codec.toOffset(codePoint) - (localeKey ^ localeLength));
                    localeLength++;
                }
                // A null locale is rejected before the character is converted.
                NullChecks.checkParameter(locale, new String(localeMessage, 0, localeLength));
                // The char becomes a one-character string so it can be lowercased with
                // String.toLowerCase(Locale).
                String text = String.valueOf(ch);
                int textSeed = ShortSeeds.shortSeed();
                short textKey = (short) ((textSeed | 0xffffeb8d) & (~textSeed | ~-5235));
                int textSeed2 = ShortSeeds.shortSeed();
                short textStep = (short) ((textSeed2 | 0xffff8b99) & (~textSeed2 | ~-29799));
                int[] textMessage = new int[""
                        .length()];
                StringCharReader textReader = new StringCharReader("");
                int textLength = 0;
                while (textReader.hasNext()) {
                    int codePoint = textReader.nextChar();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] keys = KeyTable.keys;
                    // Keys are taken from KeyTable.keys in a cycle, by position modulo the table
                    // length.
                    short tableKey = keys[textLength % keys.length];
                    int doubled = (textKey & textKey) + (textKey | textKey);
                    int scaled = textLength * textStep;
                    // Since + binds tighter than ^, and (a & b) + (a | b) equals a + b, this is
                    // tableKey ^ (doubled + scaled). With textKey 3, step 5 and position 2,
                    // doubled is 6 and scaled is 10, so the mask is tableKey ^ 16.
                    int mask = tableKey ^ (doubled & scaled) + (doubled | scaled);
                    // Adds offset to mask without the + operator.
                    while (offset != 0) {
                        int sum = mask ^ offset;
                        offset = (mask & offset) << 1;
                        mask = sum;
                    }
                    textMessage[textLength] = codec.fromOffset(mask);
                    textLength++;
                }
                ExpressionChecks.checkNotNullValue(text, new String(textMessage, 0, textLength));
                // The result depends on the locale: 'I' gives "i" under Locale.ROOT but a dotless
                // "ı" under a Turkish locale.
                result = text.toLowerCase(locale);
                int resultSeed = OffsetSeeds.offsetSeed();
                short resultKey = (short) (~4847 & resultSeed | ~resultSeed & 0x12ef);
                int resultSeed2 = OffsetSeeds.offsetSeed();
                short resultKey2 = (short) (~17914 & resultSeed2 | ~resultSeed2 & 0x45fa);
                int[] resultMessage = new int["".length()];
                StringCharReader resultReader = new StringCharReader("");
                int resultLength = 0;
                while (resultReader.hasNext()) {
                    int codePoint = resultReader.nextChar();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    int shifted = resultKey;
                    int carry = resultLength;
                    // The two carry loops add the position and then resultKey2, so each output is
                    // resultKey + position + offset + resultKey2.
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    int combined = shifted + offset;
                    int carry2 = resultKey2;
                    while (carry2 != 0) {
                        int sum = combined ^ carry2;
                        carry2 = (combined & carry2) << 1;
                        combined = sum;
                    }
                    resultMessage[resultLength] = codec.fromOffset(combined);
                    resultLength++;
                }
                // The lowercased text is checked non-null before it is returned.
                RefreshTask2.requireNonNull(result, new String(resultMessage, 0, resultLength));
                break;
            }
            default:
                // For unmatched ids, lowerCaseOf returns null while sumDecoded throws on unboxing.
                return null;
        }
        return result;
    }

    public static final String lowerCaseOf(char c, Locale locale) {
        // The char is autoboxed to Character, the type case 4 casts args[0] to.
        return (String) handle(98914, c, locale);
    }

    // the attributes under the names the controls read them by
    public static int marginsEnabled = attrIndex0;
    /**
     * Static fields initialize in textual order, so these copies see the values set above. For
     * example, overlayMode gets 1, and hideDelay gets 29, the timeout attribute's position in
     * attrIds.
     */
    public static int overlayMode = attrIndex1;
    public static int drawableEnd = attrIndex3;
    public static int drawableExtra = attrIndex7;
    public static int drawableBottom = attrIndex9;
    public static int drawableBackground = attrIndex10;
    public static int drawableDivider = attrIndex11;
    public static int drawableShadow = attrIndex13;
    public static int seekBarColor = attrIndex16;
    public static int seekBarStrokeWidth = attrIndex17;
    public static int drawableHeader = attrIndex18;
    public static int drawableError = attrIndex20;
    public static int drawableHint = attrIndex21;
    public static int drawableFooter = attrIndex23;
    public static int drawableAccent = attrIndex25;
    public static int drawableProgress = attrIndex27;
    public static int hideDelay = attrIndex29;
    public static int adjustMargins = attrIndex31;
    // names with no attribute of the styleable
    public static int drawableStart = -1;
    /**
     * -1 lies outside every array, so using one of these as an index into attrIds would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int drawableTop = -1;
    public static int drawableSelector = -1;
    public static int drawableIcon = -1;
    public static int drawableLogo = -1;
    public static int drawableOverlay = -1;
    public static int drawablePressed = -1;
    public static int drawableDisabled = -1;
    public static int drawableNormal = -1;
    public static int drawableActive = -1;
    public static int drawableThumb = -1;
    public static int drawableTrack = -1;
}
