/*
 * Publishes the app's string resource ids as static int fields, along with static text helpers and
 * KeyValueStore2's get and bind. Each public wrapper passes a fixed id to handleStatic or
 * handleInstance, which reduce it modulo a value mixed from RandomSeeds.nextInt3() and run the
 * matching case, giving null when none matches. The instance cases read or write a HolderValue
 * held by a ValueHolder, either through ValueHolder's static methods or by forwarding to getValue
 * and setValue, which call back into handleInstance with ids of their own. decodeShifted rebuilds
 * text by shifting each code point by a key and its position.
 */
package app.core;

import es.velriria.caixabanksign.R;

public final class ResourceStrings implements KeyValueStore2 {
    /**
     * Each field copies an R.string id at class load; the fields are public and not final, so any
     * code can overwrite one and every later read sees the new id.
     */
    public static int odrmDownloadCancelling = R.string.odrm_download_cancelling;
    public static int brightcoveCaptionSelection = R.string.brightcove_caption_selection;
    public static int brightcoveArrowUp = R.string.brightcove_arrow_up;
    public static int descClose = R.string.desc_close;
    public static int odrmDownloadPending = R.string.odrm_download_pending;
    public static int colorRed = R.string.color_red;
    public static int descPictureInPicture = R.string.desc_picture_in_picture;
    public static int colorWhite = R.string.color_white;
    public static int accessibilityAdLearnMore = R.string.accessibility_ad_learn_more;
    public static int timeSeparator = R.string.time_separator;
    public static int odrmErrorFileAlreadyExists = R.string.odrm_error_file_already_exists;
    public static int brightcoveControlsFastBackward = R.string.brightcove_controls_fast_backward;
    public static int brightcoveControlsLive = R.string.brightcove_controls_live;
    public static int brightcoveControlsPlayerOptions = R.string.brightcove_controls_player_options;
    public static int brightcoveControlsClose = R.string.brightcove_controls_close;
    public static int odrmErrorUnhandledHttpCode = R.string.odrm_error_unhandled_http_code;
    public static int captioningPreviewCharacters = R.string.captioning_preview_characters;
    public static int odrmErrorFileError = R.string.odrm_error_file_error;
    public static int odrmErrorDeviceNotFound = R.string.odrm_error_device_not_found;
    public static int brightcoveControlsRewind = R.string.brightcove_controls_rewind;
    public static int captioningPreviewText = R.string.captioning_preview_text;
    public static int brightcoveAudioTrackSelection = R.string.brightcove_audio_track_selection;
    public static int brightcoveArrowDown = R.string.brightcove_arrow_down;
    public static int brightcoveCaptioningTitle = R.string.brightcove_captioning_title;
    public static int brightcoveControlsAudioTracksTv = R.string.brightcove_controls_audio_tracks_tv;
    public static int captioningForegroundOpacity = R.string.captioning_foreground_opacity;
    public static int captioningTextSize = R.string.captioning_text_size;
    public static int colorGreen = R.string.color_green;
    public static int captioningStandardOptionsTitle = R.string.captioning_standard_options_title;
    public static int colorCyan = R.string.color_cyan;
    public static int odrmErrorCannotResume = R.string.odrm_error_cannot_resume;
    public static int captioningEdgeType = R.string.captioning_edge_type;
    public static int colorYellow = R.string.color_yellow;
    public static int odrmDownloadComplete = R.string.odrm_download_complete;
    public static int odrmDownloadPaused = R.string.odrm_download_paused;
    public static int brightcoveControlsEnterFullScreen = R.string.brightcove_controls_enter_full_screen;
    public static int odrmDownloadWaitingRetry = R.string.odrm_download_waiting_retry;
    public static int brightcoveControlsPlay = R.string.brightcove_controls_play;
    public static int odrmErrorUnknown = R.string.odrm_error_unknown;
    public static int brightcoveArrowDown1 = R.string.brightcove_arrow_down_1;
    public static int brightcoveControlsAudioTracks = R.string.brightcove_controls_audio_tracks;
    public static int odrmErrorHttpDataError = R.string.odrm_error_http_data_error;
    public static int descEnterFullScreen = R.string.desc_enter_full_screen;
    public static int descVideoPlayer = R.string.desc_video_player;
    public static int captioningBackgroundOpacity = R.string.captioning_background_opacity;
    public static int colorCustom = R.string.color_custom;
    public static int timePlaceholder = R.string.time_placeholder;
    public static int accessibilityVideoPlayerActionClick = R.string.accessibility_video_player_action_click;
    public static int brightcoveControlsExitFullScreen = R.string.brightcove_controls_exit_full_screen;
    public static int odrmErrorTooManyRedirects = R.string.odrm_error_too_many_redirects;
    public static int descPlay = R.string.desc_play;
    public static int captioningCustomOptionsTitle = R.string.captioning_custom_options_title;
    public static int odrmPausedUnknown = R.string.odrm_paused_unknown;
    public static int descPause = R.string.desc_pause;
    public static int brightcoveSettings = R.string.brightcove_settings;
    public static int descLive = R.string.desc_live;
    public static int colorNone = R.string.color_none;
    public static int defaultFiledownloaderNotificationTitle = R.string.default_filedownloader_notification_title;
    public static int descVrMode = R.string.desc_vr_mode;
    public static int odrmDownloadFailed = R.string.odrm_download_failed;
    public static int brightcoveControlsFastForward = R.string.brightcove_controls_fast_forward;
    public static int brightcoveControlsVrMode = R.string.brightcove_controls_vr_mode;
    public static int captioningEdgeColor = R.string.captioning_edge_color;
    public static int descCaptions = R.string.desc_captions;
    public static int odrmErrorInsufficientSpace = R.string.odrm_error_insufficient_space;
    public static int odrmPausedWaitingForNetwork = R.string.odrm_paused_waiting_for_network;
    public static int descPlayerOptions = R.string.desc_player_options;
    public static int descExitFullScreen = R.string.desc_exit_full_screen;
    public static int descAudioTracks = R.string.desc_audio_tracks;
    public static int odrmPausedWaitingToRetry = R.string.odrm_paused_waiting_to_retry;
    public static int brightcoveControlsCaptionsTv = R.string.brightcove_controls_captions_tv;
    public static int odrmErrorNone = R.string.odrm_error_none;
    public static int offlinePlaybackNotificationChannelId = R.string.offline_playback_notification_channel_id;
    public static int colorBlue = R.string.color_blue;
    public static int brightcoveArrowDown3 = R.string.brightcove_arrow_down_3;
    public static int captioningWindowColor = R.string.captioning_window_color;
    public static int captioningForegroundColor = R.string.captioning_foreground_color;
    public static int brightcovePictureInPictureOff = R.string.brightcove_picture_in_picture_off;
    public static int defaultFiledownloaderNotificationContent = R.string.default_filedownloader_notification_content;
    public static int colorBlack = R.string.color_black;
    public static int odrmPausedWaitingForWifi = R.string.odrm_paused_waiting_for_wifi;
    public static int captioningWindowOpacity = R.string.captioning_window_opacity;
    public static int colorMagenta = R.string.color_magenta;
    public static int brightcoveArrowDown2 = R.string.brightcove_arrow_down_2;
    public static int odrmDownloadDeleting = R.string.odrm_download_deleting;
    public static int odrmDownloadRunning = R.string.odrm_download_running;
    public static int captioningBackgroundColor = R.string.captioning_background_color;
    public static int odrmDownloadNotQueued = R.string.odrm_download_not_queued;
    public static int captioningTypeface = R.string.captioning_typeface;
    public static int descRewind = R.string.desc_rewind;
    public static int brightcoveControlsPause = R.string.brightcove_controls_pause;
    public static int odrmDownloadQueuing = R.string.odrm_download_queuing;
    public static int brightcoveControlsCaptions = R.string.brightcove_controls_captions;
    public static int brightcovePictureInPictureOn = R.string.brightcove_picture_in_picture_on;
    public static int offlinePlaybackNotificationChannelName = R.string.offline_playback_notification_channel_name;
    public static int descFastForward = R.string.desc_fast_forward;
    public static int captioningPreset = R.string.captioning_preset;

    public static final char charAt(char[] chars, int index) {
        // The index is boxed to Integer and the array is passed as is; if handleStatic returns
        // null, unboxing to char throws NullPointerException.
        return (Character) handleStatic(98914, chars, index);
    }

    // Shifts each code point by key plus its position.
    public static String decodeShifted(String encoded, short key) {
        // Sized by the input's char count; only the first length entries are turned into the
        // result.
        int[] codePoints = new int[encoded.length()];
        StringCharReader reader = new StringCharReader(encoded);
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // shifted starts at key, and the carry loop adds the position without using +. With
            // key 6 and position 3 it goes 6,3 then 5,4 then 1,8 then 9,0, so shifted ends at 9.
            int shifted = key;
            int carry = length;
            while (carry != 0) {
                int sum = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = sum;
            }
            // The codec picked for this code point turns it into an offset and back, so the shift
            // is added to the offset rather than to the raw code point.
            codePoints[length] = codec.fromOffset(shifted + offset);
            // Advances by one, since (n & 1) + (n | 1) equals n + 1: 2 gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        return new String(codePoints, 0, length);
    }

    public static Object handleStatic(int method, Object... args) {
        // The divisor is recomputed on each call from RandomSeeds.nextInt3(), so the case an id
        // reaches depends on that value.
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                char[] chars = (char[]) args[0];
                int index = (Integer) args[1];
                int seed = IndexSeeds.indexSeed();
                int seed2 = IndexSeeds.indexSeed();
                // The array is null-checked before indexing; the message comes from StringDecoder
                // with two keys built from separate IndexSeeds values.
                NullChecks.checkParameter(chars,
                        StringDecoder.decode("", (short) ((seed | 0xffffc08d) & (~seed | ~-16243)),
                                (short) (~-2124 & seed2 | ~seed2 & ~0x84b)));
                // An index below 0, or at least chars.length, throws
                // ArrayIndexOutOfBoundsException.
                return chars[index];
            }
            default:
                return null;
        }
    }

    /**
     * Backs get, bind, getValue, setValue and dispatch. value stays null in the two write cases,
     * so a write yields null.
     */
    private Object handleInstance(int method, Object... args) {
        HolderValue value = null;
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Cases 1 and 2 act on the holder directly; cases 937 and 5935 go through the public
            // accessors.
            case 1:
                // Reads through ValueHolder's static accessor; an args[0] that is not a
                // ValueHolder throws ClassCastException.
                value = ValueHolder.readValue((ValueHolder) args[0]);
                break;
            case 2: {
                ValueHolder.writeValue((ValueHolder) args[0], (HolderValue) args[1]);
                break;
            }
            case 937:
                // Forwards to getValue, which re-enters this method with its own id, so the result
                // depends on which case that id reaches.
                value = getValue((ValueHolder) args[0]);
                break;
            case 5935: {
                Object holder = args[0];
                Object newValue = args[1];
                // Arguments arrive as Object from bind and dispatch, so a wrong type fails here
                // with ClassCastException.
                setValue((ValueHolder) holder, (HolderValue) newValue);
                break;
            }
            default:
                return null;
        }
        // This is the HolderValue from a read case, or null after a write.
        return value;
    }

    @Override
    public Object get(Object holder) {
        // The result is whatever handleInstance returns for this id, including null when no case
        // matches.
        return handleInstance(47095, holder);
    }

    public void setValue(ValueHolder holder, HolderValue value) {
        // setValue and getValue use ids distinct from bind and get, so each pair may reach
        // different cases.
        handleInstance(296732, holder, value);
    }

    @Override
    public void bind(Object holder, Object value) {
        // Any return value of handleInstance is dropped.
        handleInstance(474109, holder, value);
    }

    public HolderValue getValue(ValueHolder holder) {
        // Casts whatever handleInstance returns to HolderValue; a null passes the cast.
        return (HolderValue) handleInstance(448393, holder);
    }

    /**
     * Lets callers reach handleInstance with an id of their choosing; args are passed through
     * unchanged as the varargs array.
     */
    public Object dispatch(int method, Object... args) {
        return handleInstance(method, args);
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
