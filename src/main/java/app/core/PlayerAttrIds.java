/*
 * Collects three unrelated pieces. The first is a pair of static checks: requireValid throws
 * IllegalStateException built from a lazily supplied message when its condition is false, and
 * matchesList returns what ListFilters.removeIf gives for the list and predicate with the flag
 * true. The second is a KeyValueStore2 whose get and set read and write PdfSettings.rowId. The
 * third is a long table of attribute resource ids copied from the app's R and from several
 * AndroidX library R classes into public static fields. Every dispatcher reduces its selector
 * modulo a value mixed from RandomSeeds.nextInt3() before choosing a case.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.List;

public final class PlayerAttrIds implements KeyValueStore2 {
    /**
     * The supplier is called only on failure, so building the message costs nothing when z is
     * true.
     */
    public static final void requireValid(boolean z, ValueSupplier2 lazyObject) {
        dispatchPlayerAttr(131882, z, lazyObject);
    }

    public static final boolean matchesList(List list, KeyExtractor predicate) {
        return ((Boolean) dispatchPlayerAttr(573681, list, predicate)).booleanValue();
    }

    public static final Object dispatchPlayerAttr(int button, Object... args) {
        switch (button % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                boolean z = (Boolean) args[0];
                ValueSupplier2 lazyObject = (ValueSupplier2) args[1];
                int key = KeySequence.nextInt();
                // ~-6113 is 6112, which is 0x17e0, so (0x17e0 & key) | (~key & ~0x17e0) equals
                // ~(key XOR 0x17e0).
                NullChecks.checkParameter(lazyObject, TextDecoder.decode("", (short) (~-6113 & key | ~key & ~0x17e0)));
                if (!z) {
                    // toString on the supplied message is called without a null check, so a null
                    // message throws NullPointerException instead of IllegalStateException.
                    Object message = lazyObject.get3();
                    throw new IllegalStateException(message.toString());
                }
                return null;
            }
            case 3: {
                List list = (List) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                NullChecks.checkParameter(list, MessageDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffd4aa)));
                int maskKey = MaskSource.value();
                // ~22111 is the complement of 0x565f, so this is maskKey XOR 0x565f, truncated to
                // short.
                short shift = (short) (~22111 & maskKey | ~maskKey & 0x565f);
                // decode the obfuscated text
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // (shift & index) + (shift | index) equals shift + index, so code point i is
                    // lowered by shift + i.
                    decoded[index] = mapper.fromOffset(mapper.toOffset(codePoint) - ((shift & index) + (shift | index)));
                    index++;
                }
                NullChecks.checkParameter(predicate, new String(decoded, 0, index));
                // The boolean result comes back boxed and is unboxed by matchesList.
                return ListFilters.removeIf(list, predicate, true);
            }
            default:
                return null;
        }
    }

    /**
     * Instance-side dispatcher behind get and set; each case treats args[0] as a PdfSettings.
     */
    private Object dispatchField(int button, Object... args) {
        switch (button % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                return ((PdfSettings) args[0]).rowId;
            case 5935:
                Object obj = (Object) args[0];
                Object obj1 = (Object) args[1];
                ((PdfSettings) obj).rowId = (Long) obj1;
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object get(Object obj) {
        // The object passed in must be a PdfSettings, or the cast inside dispatchField fails.
        return dispatchField(627367, obj);
    }

    @Override
    public void set(Object obj, Object value) {
        dispatchField(144409, obj, value);
    }

    public Object dispatch(int button, Object... args) {
        return dispatchField(button, args);
    }
    /**
     * These ids are plain public statics, not constants, so any code can reassign them, and
     * readers see whatever value is current.
     */
    public static int showTimeoutAttr = R.attr.show_timeout;
    public static int audioTracksImageAttr = R.attr.brightcove_audio_tracks_image;
    public static int animationStyleAttr = R.attr.brightcove_animation_style;
    public static int playerLayoutIdAttr = R.attr.player_layout_id;
    public static int touchTargetHeightAttr = R.attr.touch_target_height;
    /**
     * Font attributes come from the androidx.core R class rather than the app's own R, like the
     * other font fields below.
     */
    public static int fontWeightAttr = androidx.core.R.attr.fontWeight;
    public static int scrubberDisabledSizeAttr = R.attr.scrubber_disabled_size;
    public static int hideDuringAdsAttr = R.attr.hide_during_ads;
    public static int adMarkerColorAttr = R.attr.ad_marker_color;
    public static int fastForwardAttr = R.attr.brightcove_fast_forward;
    public static int fullScreenAttr = R.attr.brightcove_full_screen;
    public static int markerWidthAttr = R.attr.brightcove_marker_width;
    public static int closedCaptionsImageAttr = R.attr.brightcove_closed_captions_image;
    public static int vrModeImageAttr = R.attr.brightcove_vr_mode_image;
    public static int pauseImageAttr = R.attr.brightcove_pause_image;
    /**
     * The colour attributes here and below (buffered, played, unplayed, scrubber, ad marker) are
     * separate ids even where their names overlap.
     */
    public static int bufferedColorAttr = R.attr.buffered_color;
    public static int audioTracksAttr = R.attr.brightcove_audio_tracks;
    /**
     * The one id taken from androidx.media's R.
     */
    public static int alphaAttr = androidx.media.R.attr.alpha;
    public static int chromeCastAttr = R.attr.brightcove_chrome_cast;
    public static int closeAttr = R.attr.brightcove_close;
    public static int timeoutAttr = R.attr.brightcove_timeout;
    public static int defaultArtworkAttr = R.attr.default_artwork;
    public static int fontProviderQueryAttr = androidx.core.R.attr.fontProviderQuery;
    public static int controllerLayoutIdAttr = R.attr.controller_layout_id;
    public static int fontProviderPackageAttr = androidx.core.R.attr.fontProviderPackage;
    public static int useControllerAttr = R.attr.use_controller;
    public static int rewindImageAttr = R.attr.brightcove_rewind_image;
    public static int hideOnTouchAttr = R.attr.hide_on_touch;
    public static int shutterBackgroundColorAttr = R.attr.shutter_background_color;
    /**
     * The id of the attribute itself, not an interval value; any value is read from a styled
     * attribute set elsewhere.
     */
    public static int timeBarMinUpdateIntervalAttr = R.attr.time_bar_min_update_interval;
    public static int enterFullScreenImageAttr = R.attr.brightcove_enter_full_screen_image;
    public static int useArtworkAttr = R.attr.use_artwork;
    public static int markerColorAttr = R.attr.brightcove_marker_color;
    public static int autoShowAttr = R.attr.auto_show;
    public static int chromeCastImageAttr = R.attr.brightcove_chrome_cast_image;
    public static int repeatToggleModesAttr = R.attr.repeat_toggle_modes;
    public static int showBufferingAttr = R.attr.show_buffering;
    public static int playerOptionsAttr = R.attr.brightcove_player_options;
    public static int fontProviderFetchTimeoutAttr = androidx.core.R.attr.fontProviderFetchTimeout;
    public static int adMarkerWidthAttr = R.attr.ad_marker_width;
    public static int exitFullScreenImageAttr = R.attr.brightcove_exit_full_screen_image;
    public static int scrubberDraggedSizeAttr = R.attr.scrubber_dragged_size;
    public static int playerOptionsImageAttr = R.attr.brightcove_player_options_image;
    public static int scrubberColorAttr = R.attr.scrubber_color;
    public static int playAttr = R.attr.brightcove_play;
    public static int rewindIncrementAttr = R.attr.rewind_increment;
    public static int fontVariationSettingsAttr = androidx.core.R.attr.fontVariationSettings;
    /**
     * The layout attributes layoutManager, stackFromEnd, spanCount and reverseLayout come from the
     * androidx.viewpager2 R class.
     */
    public static int layoutManagerAttr = androidx.viewpager2.R.attr.layoutManager;
    public static int showShuffleButtonAttr = R.attr.show_shuffle_button;
    public static int stackFromEndAttr = androidx.viewpager2.R.attr.stackFromEnd;
    public static int fastForwardImageAttr = R.attr.brightcove_fast_forward_image;
    public static int pictureInPictureAttr = R.attr.brightcove_picture_in_picture;
    public static int rewindAttr = R.attr.brightcove_rewind;
    public static int playedColorAttr = R.attr.played_color;
    public static int scrubberDrawableAttr = R.attr.scrubber_drawable;
    public static int resizeModeAttr = R.attr.resize_mode;
    public static int playedAdMarkerColorAttr = R.attr.played_ad_marker_color;
    public static int closedCaptionsAttr = R.attr.brightcove_closed_captions;
    public static int fontProviderFetchStrategyAttr = androidx.core.R.attr.fontProviderFetchStrategy;
    public static int alignAttr = R.attr.brightcove_align;
    public static int fontAttr = androidx.core.R.attr.font;
    public static int seekbarAttr = R.attr.brightcove_seekbar;
    public static int pictureInPictureOffImageAttr = R.attr.brightcove_picture_in_picture_off_image;
    /**
     * Boolean-named attributes such as this one and the use or hide fields are still stored as int
     * resource ids.
     */
    public static int keepContentOnPlayerResetAttr = R.attr.keep_content_on_player_reset;
    public static int fontProviderCertsAttr = androidx.core.R.attr.fontProviderCerts;
    public static int fontProviderAuthorityAttr = androidx.core.R.attr.fontProviderAuthority;
    public static int fontStyleAttr = androidx.core.R.attr.fontStyle;
    public static int barHeightAttr = R.attr.bar_height;
    public static int spanCountAttr = androidx.viewpager2.R.attr.spanCount;
    public static int unplayedColorAttr = R.attr.unplayed_color;
    public static int playImageAttr = R.attr.brightcove_play_image;
    public static int surfaceTypeAttr = R.attr.surface_type;
    public static int fastForwardIncrementAttr = R.attr.fastforward_increment;
    public static int scrubberEnabledSizeAttr = R.attr.scrubber_enabled_size;
    public static int liveAttr = R.attr.brightcove_live;
    public static int ttcIndexAttr = androidx.core.R.attr.ttcIndex;
    public static int closeImageAttr = R.attr.brightcove_close_image;
    public static int pictureInPictureOnImageAttr = R.attr.brightcove_picture_in_picture_on_image;
    public static int reverseLayoutAttr = androidx.viewpager2.R.attr.reverseLayout;
    /**
     * The last id in the table; field order follows no grouping by source.
     */
    public static int vrModeAttr = R.attr.brightcove_vr_mode;
}
