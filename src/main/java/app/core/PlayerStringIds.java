/*
 * Holds public static int copies of string resource IDs from the app's R class. They cover player
 * control labels, accessibility descriptions, caption styling options, color names and download
 * notification text. The fields are not final, so any code can reassign them at runtime, and they
 * hold only IDs, which must be resolved through Resources to get text. A log10 helper goes through
 * a dispatcher that reduces its opcode by a runtime modulus, like the other dispatching classes.
 */
package app.core;

import es.velriria.caixabanksign.R;

// also the MOTP enrolment start's refusal (EncryptionCallbacks): the same event as FlowCancelledEvent, which the
// verification bean hears (a guess between its two flow events, whose handlers are the same)
public class PlayerStringIds extends FlowCancelledEvent {
    /**
     * Strings used for the player's elapsed and total time display.
     */
    public static int timePlaceholder = R.string.time_placeholder;
    public static int timeSeparator = R.string.time_separator;
    /**
     * Fields built from the controls_ resources are on-screen control labels, while those built
     * from desc_ resources are their accessibility descriptions.
     */
    public static int play = R.string.brightcove_controls_play;
    public static int fastForward = R.string.brightcove_controls_fast_forward;
    public static int fastBackward = R.string.brightcove_controls_fast_backward;
    public static int rewind = R.string.brightcove_controls_rewind;
    public static int live = R.string.brightcove_controls_live;
    public static int playDesc = R.string.desc_play;
    public static int pauseControl = R.string.brightcove_controls_pause;
    public static int pause = R.string.desc_pause;
    public static int fastForwardDesc = R.string.desc_fast_forward;
    public static int rewindDesc = R.string.desc_rewind;
    public static int liveDesc = R.string.desc_live;
    public static int enterFullScreen = R.string.brightcove_controls_enter_full_screen;
    public static int enterFullScreenDesc = R.string.desc_enter_full_screen;
    public static int exitFullScreen = R.string.brightcove_controls_exit_full_screen;
    public static int exitFullScreenDesc = R.string.desc_exit_full_screen;
    public static int videoPlayer = R.string.desc_video_player;
    public static int pictureInPicture = R.string.desc_picture_in_picture;
    public static int pictureInPictureOff = R.string.brightcove_picture_in_picture_off;
    public static int pictureInPictureOn = R.string.brightcove_picture_in_picture_on;
    public static int vrMode = R.string.desc_vr_mode;
    public static int controlsVrMode = R.string.brightcove_controls_vr_mode;
    /**
     * Four arrow-down entries and one arrow-up entry point to distinct resources of their own.
     */
    public static int arrowDown1 = R.string.brightcove_arrow_down_1;
    public static int captionsControl = R.string.brightcove_controls_captions;
    public static int captions = R.string.desc_captions;
    public static int audioTracks = R.string.brightcove_controls_audio_tracks;
    public static int audioTracksDesc = R.string.desc_audio_tracks;
    /**
     * The _tv variants give separate labels for the audio and caption controls.
     */
    public static int audioTracksTv = R.string.brightcove_controls_audio_tracks_tv;
    public static int captionsTv = R.string.brightcove_controls_captions_tv;
    /**
     * Titles for the caption and audio track selection lists.
     */
    public static int captionSelection = R.string.brightcove_caption_selection;
    public static int audioTrackSelection = R.string.brightcove_audio_track_selection;
    public static int arrowUp = R.string.brightcove_arrow_up;
    public static int arrowDown = R.string.brightcove_arrow_down;
    public static int arrowDown2 = R.string.brightcove_arrow_down_2;
    public static int arrowDown3 = R.string.brightcove_arrow_down_3;
    /**
     * videoPlayerActionClick and actionLabel hold the same resource ID, so reassigning one does
     * not change the other.
     */
    public static int videoPlayerActionClick = R.string.accessibility_video_player_action_click;
    /**
     * Content string for the download notification; its title is downloadNotificationTitle further
     * down.
     */
    public static int downloadNotificationContent = R.string.default_filedownloader_notification_content;
    public static int playerOptions = R.string.brightcove_controls_player_options;
    public static int playerOptionsDesc = R.string.desc_player_options;
    public static int settings = R.string.brightcove_settings;
    /**
     * Labels for the caption style settings: preset, typeface, size, colors, opacities and edge
     * styling.
     */
    public static int preset = R.string.captioning_preset;
    public static int typeface = R.string.captioning_typeface;
    public static int textSize = R.string.captioning_text_size;
    public static int foregroundColor = R.string.captioning_foreground_color;
    public static int foregroundOpacity = R.string.captioning_foreground_opacity;
    public static int backgroundColor = R.string.captioning_background_color;
    public static int backgroundOpacity = R.string.captioning_background_opacity;
    public static int windowColor = R.string.captioning_window_color;
    public static int windowOpacity = R.string.captioning_window_opacity;
    public static int edgeType = R.string.captioning_edge_type;
    public static int edgeColor = R.string.captioning_edge_color;
    /**
     * The same ID as colorValueFormat at the end of the class.
     */
    public static int customColor = R.string.color_custom;
    public static int previewCharacters = R.string.captioning_preview_characters;
    public static int previewText = R.string.captioning_preview_text;
    /**
     * Named caption colors offered next to the custom color option.
     */
    public static int none = R.string.color_none;
    public static int black = R.string.color_black;
    public static int yellow = R.string.color_yellow;
    public static int green = R.string.color_green;
    public static int cyan = R.string.color_cyan;
    public static int blue = R.string.color_blue;
    public static int magenta = R.string.color_magenta;
    public static int red = R.string.color_red;
    public static int white = R.string.color_white;
    public static int captioningTitle = R.string.brightcove_captioning_title;
    public static int customOptionsTitle = R.string.captioning_custom_options_title;
    public static int standardOptionsTitle = R.string.captioning_standard_options_title;
    public static int downloadNotificationTitle = R.string.default_filedownloader_notification_title;
    /**
     * Accessibility text for the ad's learn-more action.
     */
    public static int adLearnMore = R.string.accessibility_ad_learn_more;
    public static int close = R.string.desc_close;
    public static int controlsClose = R.string.brightcove_controls_close;
    public static int actionLabel = R.string.accessibility_video_player_action_click;

    /**
     * Unboxes the dispatcher's Float, so it depends on dispatch reaching the Math.log10 case; a
     * null result would throw NullPointerException on unboxing.
     */
    public static final float log10(float f) {
        return (Float) dispatch(65942, f);
    }

    /**
     * The modulus comes from RandomSeeds.nextInt3 at each call; only a reduced value of 2 computes
     * a result.
     */
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The float is widened to double for Math.log10 and the result narrowed back, so
                // log10(100f) gives 2.0f.
                return (float) Math.log10((Float) args[0]);
            default:
                return null;
        }
    }

    // a color without a name: its red, green and blue
    public static int colorValueFormat = R.string.color_custom;
}
