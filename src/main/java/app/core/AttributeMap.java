/*
 * Exposes Android theme attribute resource ids as public static int fields and implements a
 * key-value store of access modes for MediaItem objects. The fields are not final, so any caller
 * can reassign them. lookup, store, get, set and dispatch all pass a tag and arguments to one
 * private switch, which either reads or writes an item's access mode through MediaItem's static
 * helpers or calls back into lookup or store.
 */
package app.core;

import es.velriria.caixabanksign.R;

public final class AttributeMap implements KeyValueStore2 {

    public static int markerColor = R.attr.brightcove_marker_color;
    public static int markerWidth = R.attr.brightcove_marker_width;
    public static int seekbar = R.attr.brightcove_seekbar;
    public static int playerOptionsImage = R.attr.brightcove_player_options_image;
    public static int playerOptions = R.attr.brightcove_player_options;
    public static int playImage = R.attr.brightcove_play_image;
    public static int pauseImage = R.attr.brightcove_pause_image;
    public static int play = R.attr.brightcove_play;
    public static int fastForwardImage = R.attr.brightcove_fast_forward_image;
    public static int fastForward = R.attr.brightcove_fast_forward;
    public static int rewindImage = R.attr.brightcove_rewind_image;
    public static int rewind = R.attr.brightcove_rewind;
    public static int audioTracksImage = R.attr.brightcove_audio_tracks_image;
    public static int audioTracks = R.attr.brightcove_audio_tracks;
    public static int closedCaptionsImage = R.attr.brightcove_closed_captions_image;
    public static int closedCaptions = R.attr.brightcove_closed_captions;
    public static int vrModeImage = R.attr.brightcove_vr_mode_image;
    public static int vrMode = R.attr.brightcove_vr_mode;
    public static int pictureInPictureOnImage = R.attr.brightcove_picture_in_picture_on_image;
    public static int pictureInPictureOffImage = R.attr.brightcove_picture_in_picture_off_image;
    public static int pictureInPicture = R.attr.brightcove_picture_in_picture;
    public static int live = R.attr.brightcove_live;
    public static int closeImage = R.attr.brightcove_close_image;
    public static int close = R.attr.brightcove_close;
    public static int enterFullScreenImage = R.attr.brightcove_enter_full_screen_image;
    public static int animationStyle = R.attr.brightcove_animation_style;
    public static int exitFullScreenImage = R.attr.brightcove_exit_full_screen_image;
    public static int fullScreen = R.attr.brightcove_full_screen;
    public static int chromeCastImage = R.attr.brightcove_chrome_cast_image;
    public static int chromeCast = R.attr.brightcove_chrome_cast;
    public static int timeout = R.attr.brightcove_timeout;
    public static int align = R.attr.brightcove_align;
    /**
     * These four ids come from the viewpager2 library's R class rather than the app's own R, so
     * their values follow that library's resources.
     */
    public static int stackFromEnd = androidx.viewpager2.R.attr.stackFromEnd;
    public static int spanCount = androidx.viewpager2.R.attr.spanCount;
    public static int reverseLayout = androidx.viewpager2.R.attr.reverseLayout;
    public static int layoutManager = androidx.viewpager2.R.attr.layoutManager;

    private Object dispatchAccess(int m, Object... args) {
        // The tag is reduced modulo a divisor computed at run time from RandomSeeds.nextInt3(), so
        // which case a given tag reaches depends on that value. A negative tag gives a negative
        // remainder, which matches no case and goes to default. A divisor of zero makes the %
        // throw ArithmeticException.
        switch (m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // args[0] must be a MediaItem; any other type throws ClassCastException here.
                return MediaItem.accessModeOf((MediaItem)args[0]);
            case 2:
                // Expects the item in args[0] and the new AccessMode in args[1].
                MediaItem.putAccessMode((MediaItem)args[0], (AccessMode)args[1]);
                return null;
            case 937:
                return lookup((MediaItem)(Object)args[0]);
            case 5935:
                Object key = (Object)args[0];
                Object value = (Object)args[1];
                store((MediaItem)key, (AccessMode)value);
                return null;
            // An unmatched remainder returns null, so lookup then yields null and store has no
            // effect.
            default:
                return null;
        }
    }

    public AccessMode lookup(MediaItem item) {
        // The cast accepts the null that the switch returns for an unmatched tag.
        return (AccessMode) dispatchAccess(158257, item);
    }

    public void store(MediaItem map, AccessMode type) {
        dispatchAccess(6596, map, type);
    }

    @Override
    public Object get(Object key) {
        // The raw key is passed through unchanged; the casts inside the switch decide whether it
        // is accepted.
        return dispatchAccess(607585, key);
    }

    @Override
    public void set(Object key, Object value) {
        dispatchAccess(632365, key, value);
    }

    public Object dispatch(int tag,Object... args){
        // Lets callers pick any tag, so they can reach every case of the switch directly.
        return dispatchAccess(tag,args);
    }

}
