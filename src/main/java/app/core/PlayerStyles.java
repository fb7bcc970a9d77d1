/*
 * Two unrelated jobs share this class. Static int arrays list attribute resource ids for several
 * view kinds (player controls, time bar, fonts, gradients, lists), and the static ints beside them
 * give each attribute's position in its array. The LongAccessor methods all funnel into
 * dispatchLong, which reads or writes a CacheRecord's primaryKey. The static wrappers isFileEmpty
 * and mergeList funnel into dispatchFileOp. Both dispatchers reduce the caller's code modulo a key
 * built from RandomSeeds.nextInt(), so the case that runs is picked at runtime and any remainder
 * without a case yields null.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The static fields and arrays need no instance; only the LongAccessor overrides at the end use an
 * object, and each one goes through dispatchLong.
 */
public final class PlayerStyles implements LongAccessor {
    // Indices into the attribute arrays below.
    public static int brightcoveClosedCaptionsImage = 9;
    /**
     * Worked example: index 1 of brightcoveControllerAttrs is R.attr.brightcove_animation_style,
     * so this constant picks that attribute.
     */
    public static int brightcoveAnimationStyle = 1;
    public static int brightcovePauseImage = 18;
    /**
     * Position 1 in colorStateItemAttrs is the framework alpha. The library alpha sits at position
     * 2 (colorStateItemAlpha), so the two alpha constants must not be swapped.
     */
    public static int colorStateItemAndroidAlpha = 1;
    /**
     * The same touch_target_height attribute sits at different positions in different arrays: 18
     * here, 11 in timeBarAttrs and 28 in playerViewAttrs. A constant is only valid with its own
     * array.
     */
    public static int playerControlViewTouchTargetHeight = 18;
    public static int brightcoveClosedCaptions = 8;
    public static int brightcoveEnterFullScreenImage = 10;
    public static int brightcoveCloseImage = 7;
    public static int timeBarScrubberDraggedSize = 8;
    public static int timeBarScrubberDisabledSize = 7;
    public static int timeBarAdMarkerWidth = 1;
    public static int brightcoveMarkerColor = 16;
    public static int brightcoveExitFullScreenImage = 11;
    public static int brightcoveAudioTracks = 2;
    public static int brightcovePlay = 22;
    public static int brightcoveAudioTracksImage = 3;
    public static int brightcovePlayImage = 23;
    public static int timeBarBufferedColor = 3;
    public static int brightcovePlayerOptionsImage = 25;
    public static int colorStateItemAlpha = 2;
    public static int brightcovePictureInPictureOnImage = 21;
    public static int brightcoveFastForwardImage = 13;
    public static int brightcoveChromeCastImage = 5;
    /**
     * Without an initializer this is 0, the only position in the one-element resizeLayoutAttrs.
     */
    public static int resizeLayoutResizeMode;
    public static int timeBarTouchTargetHeight = 11;
    public static int gradientColorAndroidEndY = 11;
    public static int fontFamilyProviderFetchTimeout = 3;
    public static int playerViewShutterBackgroundColor = 25;
    public static int timeBarPlayedColor = 5;
    /**
     * Defaults to 0, the first entry of the controller array (the align attribute).
     */
    public static int brightcoveAlign;
    public static int fontFamilyProviderCerts = 1;
    public static int playerViewScrubberDisabledSize = 18;
    public static int fontFamilyFontAndroidFontWeight = 1;
    public static int playerControlViewShowTimeout = 16;
    public static int gradientColorAndroidEndColor = 1;
    public static int brightcovePictureInPicture = 19;
    public static int timeBarBarHeight = 2;
    public static int playerControlViewUnplayedColor = 19;
    public static int brightcoveChromeCast = 4;
    /**
     * 31 is the last position of the 32-entry controller array, so any entry appended later needs
     * a new constant of 32.
     */
    public static int brightcoveVrModeImage = 31;
    public static int fontFamilyProviderQuery = 5;
    /**
     * Defaults to 0, which is android.R.attr.color in colorStateItemAttrs.
     */
    public static int colorStateItemAndroidColor;
    public static int brightcoveClose = 6;
    public static int fontFamilyFontFont = 5;
    /**
     * Defaults to 0. The ad marker colour comes first in timeBarAttrs, playerControlViewAttrs and
     * playerViewAttrs, so all three of its constants are 0.
     */
    public static int timeBarAdMarkerColor;
    public static int timeBarScrubberColor = 6;
    /**
     * Defaults to 0, the authority entry that opens fontFamilyAttrs.
     */
    public static int fontFamilyProviderAuthority;
    public static int playerControlViewScrubberDisabledSize = 11;
    public static int timeBarPlayedAdMarkerColor = 4;
    public static int brightcoveVrMode = 30;
    public static int fontFamilyFontFontVariationSettings = 7;
    public static int timeBarScrubberDrawable = 9;
    public static int timeBarScrubberEnabledSize = 10;
    public static int fontFamilyProviderFetchStrategy = 2;
    public static int playerViewScrubberEnabledSize = 21;
    public static int playerViewPlayedAdMarkerColor = 11;
    public static int fontFamilyFontAndroidTtcIndex = 3;
    public static int brightcovePlayerOptions = 24;
    public static int playerControlViewScrubberDrawable = 13;
    public static int gradientColorItemAndroidOffset = 1;
    public static int brightcoveMarkerWidth = 17;
    public static int fontFamilyFontAndroidFontStyle = 2;
    public static int playerViewScrubberDraggedSize = 19;
    public static int brightcoveFastForward = 12;
    public static int fontFamilyFontFontWeight = 8;
    public static int fontFamilyFontTtcIndex = 9;
    public static int fontFamilyProviderPackage = 4;
    public static int brightcoveSeekbar = 28;
    public static int fontFamilyFontFontStyle = 6;
    /**
     * Defaults to 0, the framework font attribute. The library font attribute is at 5
     * (fontFamilyFontFont), because fontFamilyFontAttrs lists all framework entries before the
     * library ones.
     */
    public static int fontFamilyFontAndroidFont;
    public static int brightcoveLive = 15;
    public static int playerControlViewAdMarkerWidth = 1;
    public static int playerViewRewindIncrement = 16;
    public static int gradientColorAndroidType = 2;
    public static int playerViewShowBuffering = 22;
    public static int timeBarUnplayedColor = 12;
    public static int gradientColorAndroidStartY = 9;
    public static int fontFamilyFontAndroidFontVariationSettings = 4;
    public static int brightcoveTimeout = 29;
    public static int playerViewPlayerLayoutId = 13;
    public static int gradientColorAndroidStartX = 8;
    public static int gradientColorAndroidCenterY = 4;
    public static int brightcoveRewindImage = 27;
    public static int playerControlViewRepeatToggleModes = 8;
    public static int gradientColorAndroidTileMode = 6;
    public static int gradientColorAndroidCenterColor = 7;
    public static int playerControlViewRewindIncrement = 9;
    public static int gradientColorAndroidEndX = 10;
    public static int playerControlViewBarHeight = 2;
    public static int playerViewShowShuffleButton = 23;
    public static int gradientColorAndroidCenterX = 3;
    public static int brightcoveRewind = 26;
    public static int playerControlViewControllerLayoutId = 4;
    public static int playerViewUnplayedColor = 29;
    public static int playerControlViewPlayedColor = 7;
    public static int playerControlViewScrubberDraggedSize = 12;
    public static int brightcoveFullScreen = 14;
    public static int playerViewHideOnTouch = 9;
    public static int playerViewHideDuringAds = 8;
    public static int playerViewFastforwardIncrement = 7;
    public static int playerControlViewScrubberEnabledSize = 14;
    public static int playerViewAutoShow = 2;
    public static int brightcovePictureInPictureOffImage = 20;
    public static int playerViewPlayedColor = 12;
    public static int playerControlViewShowShuffleButton = 15;
    public static int playerControlViewPlayedAdMarkerColor = 6;
    /**
     * Defaults to 0, android.R.attr.startColor at the head of gradientColorAttrs.
     */
    public static int gradientColorAndroidStartColor;
    public static int playerViewAdMarkerWidth = 1;
    public static int playerControlViewTimeBarMinUpdateInterval = 17;
    public static int gradientColorAndroidGradientRadius = 5;
    /**
     * Defaults to 0, the colour entry of the two-element gradientColorItemAttrs; offset is at 1.
     */
    public static int gradientColorItemAndroidColor;
    public static int playerViewBufferedColor = 4;
    public static int playerViewUseArtwork = 30;
    public static int playerControlViewBufferedColor = 3;
    public static int playerViewSurfaceType = 26;
    public static int recyclerViewFastScrollVerticalTrackDrawable = 7;
    public static int playerViewDefaultArtwork = 6;
    public static int playerControlViewAdMarkerColor;
    public static int playerViewRepeatToggleModes = 14;
    public static int playerControlViewFastforwardIncrement = 5;
    public static int playerViewAdMarkerColor;
    public static int recyclerViewFastScrollVerticalThumbDrawable = 6;
    public static int recyclerViewAndroidClipToPadding = 1;
    public static int playerViewScrubberColor = 17;
    public static int playerControlViewScrubberColor = 10;
    public static int recyclerViewStackFromEnd = 11;
    public static int recyclerViewFastScrollHorizontalThumbDrawable = 4;
    public static int playerViewTouchTargetHeight = 28;
    public static int playerViewKeepContentOnPlayerReset = 10;
    public static int playerViewControllerLayoutId = 5;
    /**
     * Defaults to 0, android.R.attr.orientation in recyclerViewAttrs.
     */
    public static int recyclerViewAndroidOrientation;
    public static int recyclerViewReverseLayout = 9;
    /**
     * This is 3 here but 2 in the other bar-height constants, because auto_show takes position 2
     * in playerViewAttrs and pushes bar_height one slot later.
     */
    public static int playerViewBarHeight = 3;
    public static int playerViewShowTimeout = 24;
    public static int recyclerViewSpanCount = 10;
    public static int recyclerViewAndroidDescendantFocusability = 2;
    public static int playerViewScrubberDrawable = 20;
    public static int recyclerViewFastScrollEnabled = 3;
    public static int playerViewTimeBarMinUpdateInterval = 27;
    public static int playerViewResizeMode = 15;
    public static int recyclerViewLayoutManager = 8;
    public static int recyclerViewFastScrollHorizontalTrackDrawable = 5;
    public static int playerViewUseController = 31;
    /**
     * Single-entry array; its only constant, resizeLayoutResizeMode, is 0.
     */
    public static int[] resizeLayoutAttrs = {R.attr.resize_mode};
    /**
     * 32 entries in the order the constants above assume. Inserting or reordering an entry shifts
     * every later position, and each matching constant must then be updated by hand.
     */
    public static int[] brightcoveControllerAttrs = {R.attr.brightcove_align, R.attr.brightcove_animation_style,
            R.attr.brightcove_audio_tracks, R.attr.brightcove_audio_tracks_image, R.attr.brightcove_chrome_cast,
            R.attr.brightcove_chrome_cast_image, R.attr.brightcove_close, R.attr.brightcove_close_image,
            R.attr.brightcove_closed_captions, R.attr.brightcove_closed_captions_image,
            R.attr.brightcove_enter_full_screen_image, R.attr.brightcove_exit_full_screen_image,
            R.attr.brightcove_fast_forward, R.attr.brightcove_fast_forward_image, R.attr.brightcove_full_screen,
            R.attr.brightcove_live, R.attr.brightcove_marker_color, R.attr.brightcove_marker_width,
            R.attr.brightcove_pause_image, R.attr.brightcove_picture_in_picture,
            R.attr.brightcove_picture_in_picture_off_image, R.attr.brightcove_picture_in_picture_on_image,
            R.attr.brightcove_play, R.attr.brightcove_play_image, R.attr.brightcove_player_options,
            R.attr.brightcove_player_options_image, R.attr.brightcove_rewind, R.attr.brightcove_rewind_image,
            R.attr.brightcove_seekbar, R.attr.brightcove_timeout, R.attr.brightcove_vr_mode,
            R.attr.brightcove_vr_mode_image};
    /**
     * Three entries: framework color (0), framework alpha (1) and the library alpha (2).
     */
    public static int[] colorStateItemAttrs = {android.R.attr.color, android.R.attr.alpha, androidx.media.R.attr.alpha};
    /**
     * 13 entries. The highest constant, timeBarUnplayedColor = 12, indexes the last one.
     */
    public static int[] timeBarAttrs = {R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_height,
            R.attr.buffered_color, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.scrubber_color,
            R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable,
            R.attr.scrubber_enabled_size, R.attr.touch_target_height, R.attr.unplayed_color};
    /**
     * Six font-provider entries matching the fontFamilyProvider constants 0 to 5.
     */
    public static int[] fontFamilyAttrs = {androidx.core.R.attr.fontProviderAuthority, androidx.core.R.attr.fontProviderCerts,
            androidx.core.R.attr.fontProviderFetchStrategy, androidx.core.R.attr.fontProviderFetchTimeout,
            androidx.core.R.attr.fontProviderPackage, androidx.core.R.attr.fontProviderQuery};
    /**
     * Ten entries. Positions 0 to 4 are framework attributes and 5 to 9 repeat the same properties
     * from the library R class, each with its own constant.
     */
    public static int[] fontFamilyFontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, androidx.core.R.attr.font,
            androidx.core.R.attr.fontStyle, androidx.core.R.attr.fontVariationSettings, androidx.core.R.attr.fontWeight,
            androidx.core.R.attr.ttcIndex};
    /**
     * 12 entries, from startColor at 0 to endY at 11, matching the gradientColorAndroid constants.
     */
    public static int[] gradientColorAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    /**
     * Two entries: colour at 0 and offset at 1.
     */
    public static int[] gradientColorItemAttrs = {android.R.attr.color, android.R.attr.offset};
    /**
     * 20 entries. It is a superset of the time bar's attributes with extra control settings
     * interleaved, so shared attributes such as scrubber_color land at different positions (10
     * here, 6 in timeBarAttrs).
     */
    public static int[] playerControlViewAttrs = {R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_height,
            R.attr.buffered_color, R.attr.controller_layout_id, R.attr.fastforward_increment,
            R.attr.played_ad_marker_color, R.attr.played_color, R.attr.repeat_toggle_modes, R.attr.rewind_increment,
            R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size,
            R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_shuffle_button, R.attr.show_timeout,
            R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color};
    /**
     * 32 entries ending with use_controller at 31. Because of the extra entries, its positions
     * differ from both playerControlViewAttrs and timeBarAttrs.
     */
    public static int[] playerViewAttrs = {R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.auto_show, R.attr.bar_height,
            R.attr.buffered_color, R.attr.controller_layout_id, R.attr.default_artwork, R.attr.fastforward_increment,
            R.attr.hide_during_ads, R.attr.hide_on_touch, R.attr.keep_content_on_player_reset,
            R.attr.played_ad_marker_color, R.attr.played_color, R.attr.player_layout_id, R.attr.repeat_toggle_modes,
            R.attr.resize_mode, R.attr.rewind_increment, R.attr.scrubber_color, R.attr.scrubber_disabled_size,
            R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_buffering,
            R.attr.show_shuffle_button, R.attr.show_timeout, R.attr.shutter_background_color, R.attr.surface_type,
            R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color, R.attr.use_artwork,
            R.attr.use_controller};
    /**
     * 12 entries. The first three are framework attributes; the rest come from the viewpager2
     * library R class.
     */
    public static int[] recyclerViewAttrs = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, androidx.viewpager2.R.attr.fastScrollEnabled,
            androidx.viewpager2.R.attr.fastScrollHorizontalThumbDrawable,
            androidx.viewpager2.R.attr.fastScrollHorizontalTrackDrawable,
            androidx.viewpager2.R.attr.fastScrollVerticalThumbDrawable,
            androidx.viewpager2.R.attr.fastScrollVerticalTrackDrawable, androidx.viewpager2.R.attr.layoutManager,
            androidx.viewpager2.R.attr.reverseLayout, androidx.viewpager2.R.attr.spanCount,
            androidx.viewpager2.R.attr.stackFromEnd};

    // Reads or writes the long value of a record; setters return null.
    private Object dispatchLong(int n, Object ... objectArray) {
        // This stays null in the write cases, so setters always receive null back.
        Long result = null;
        // The key is 0x7C9F1820 XORed with RandomSeeds.nextInt(). Java's remainder takes the sign
        // of the dividend, so the positive codes used below give a non-negative case number
        // whatever the key's sign. A zero key would make % throw ArithmeticException. For example,
        // get reaches case 937 only when 139411 % key equals 937.
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt())) {
            case 937: {
                // objectArray[0] must be a CacheRecord, otherwise the cast throws
                // ClassCastException.
                result = ((CacheRecord)objectArray[0]).primaryKey;
                break;
            }
            case 5354: {
                // The value is unboxed to a primitive before the write. A null or non-Long second
                // argument therefore fails here, and the record is left unchanged.
                long value = (Long)objectArray[1];
                ((CacheRecord)objectArray[0]).primaryKey = value;
                break;
            }
            case 5384: {
                // Same read as case 937. getLong later unboxes this result.
                result = ((CacheRecord)objectArray[0]).primaryKey;
                break;
            }
            case 5935: {
                ((CacheRecord)objectArray[0]).primaryKey = (Long)objectArray[1];
                break;
            }
            default: {
                // Any remainder without a case ends here, including for getters, whose callers
                // then see null.
                return null;
            }
        }
        return result;
    }

    /**
     * True exactly when case 3 runs and ConfigBinder.keyCode(path) is positive. If the dispatcher
     * returns null, the Boolean cast succeeds but unboxing throws NullPointerException.
     */
    public static final boolean isFileEmpty(File file) {
        return (Boolean)PlayerStyles.dispatchFileOp(98913, file);
    }

    /**
     * Uses the same runtime-key scheme as dispatchLong. isFileEmpty's code 98913 must reduce to 3,
     * and mergeList's 633028 to 4.
     */
    public static Object dispatchFileOp(int n, Object ... objectArray) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt())) {
            default: {
                return null;
            }
            case 3: {
                File file = (File)objectArray[0];
                final int seed = RandomSeeds.nextInt();
                // The expression (a | b) & (~a | ~b) equals a ^ b, so seedA is the low 16 bits of
                // seed XOR 0x486F.
                final short seedA = (short) ((seed | 0x486F) & (~seed | ~18543));
                // decode the obfuscated parameter name
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each source code point is mapped through its codec, offset by three times
                    // seedA plus its position, then mapped back. index counts how many were
                    // written.
                    codePoints[index] = codec.encode(seedA + seedA + seedA + index + value);
                    index++;
                }
                // Only the first index code points form the label, so unused array slots never
                // reach the check.
                ParamChecks.checkParameter(file, new String(codePoints, 0, index));
                String path = file.getPath();
                final int seed2 = SeedGenerator.getSeed();
                // The same XOR identity applies here: the short passed is seed2 XOR 0x1CBB.
                ValueChecks.checkValue(path, StringDecoderB.decryptText("", (short) ((seed2 | 0x1cbb) & (~seed2 | ~7355))));
                // The result depends only on whether keyCode of the file's path is greater than
                // zero.
                boolean bl = ConfigBinder.keyCode(path) > 0;
                return bl;
            }
            case 4: {
                // The arguments arrive in mergeList's order: items, initial value, then folder.
                Object[] items = (Object[])objectArray[0];
                Object accumulator = objectArray[1];
                Folder folder = (Folder)objectArray[2];
                // The short cast keeps only the low 16 bits of the XOR.
                final short seedA = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFE12C);
                // decode the obfuscated parameter name
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Unlike case 3, this subtracts seedA plus the position from the decoded
                    // value.
                    codePoints[index] = codec.encode(value - (seedA + index));
                    index++;
                }
                ParamChecks.checkParameter(items, new String(codePoints, 0, index));
                ParamChecks.checkParameter(folder, UserCheckboxListener.decodeLabel("", (short) (SeedSequence.nextInt() ^ 0xFFFFB6A8)));
                // No items means the result is just the starting value, wrapped in a
                // single-element list.
                if (items.length == 0) {
                    return SingletonLists.ofSingle(accumulator);
                }
                // The capacity is items.length + 1 because the list holds the start plus one
                // result per item. For three items it ends with exactly four elements.
                ArrayList<Object> list = new ArrayList<>(items.length + 1);
                list.add(accumulator);
                // each step folds the next item into the running value and keeps every intermediate result
                for (int i = 0; i < items.length; i++) {
                    // foldStep also receives the item's index. Example: start 0, items {1, 2, 3},
                    // with a folder that adds the item gives [0, 1, 3, 6].
                    accumulator = folder.foldStep(i, accumulator, items[i]);
                    list.add(accumulator);
                }
                return list;
            }
        }
    }

    /**
     * The result is cast to List; a null from the dispatcher's default case passes through the
     * cast as null.
     */
    public static final List mergeList(Object[] objectArray, Object t, Folder folder) {
        return (List)PlayerStyles.dispatchFileOp(633028, objectArray, t, folder);
    }

    @Override
    public Object get(Object object) {
        // The single object becomes objectArray[0], so it is read as the CacheRecord.
        return this.dispatchLong(139411, object);
    }

    @Override
    public void put(Object object, long l) {
        // The primitive l is boxed to a Long at objectArray[1], which is the type the write cases
        // cast to.
        this.dispatchLong(11948, object, l);
    }

    @Override
    public long getLong(Object object) {
        // Unboxing throws NullPointerException when the dispatcher returns null, for example when
        // the remainder hits no case.
        return (Long)this.dispatchLong(150452, object);
    }

    @Override
    public void set(Object object, Object object2) {
        // object2 must be a Long, or a write case throws ClassCastException.
        this.dispatchLong(447733, object, object2);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        // An Object[] passed to a varargs parameter is used as the array itself, not wrapped, so
        // the caller's elements are indexed directly.
        return this.dispatchLong(n, objectArray);
    }
}
