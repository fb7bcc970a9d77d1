package app.core;

import com.airbnb.lottie.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewIds implements KeyValueStore2 {

    // Reads or writes the file of a FileHolder, chosen by the reduced operation code.
    private Object fileField(int op, Object... params) {
        File file = null;
        switch (op % (0x7c9f1820 ^ RouteKey.value())) {
            case 937:
                file = ((FileHolder) params[0]).file;
                break;
            case 5935:
                {
                    Object holder = params[0];
                    Object value = params[1];
                    ((FileHolder) holder).file = (File) value;
                    break;
                }
            default:
                return null;
        }
        return file;
    }

    @Override
    public Object get(Object key) {
        return fileField(271291, key);
    }

    @Override
    public void put(Object key, Object value) {
        fileField(170785, key, value);
    }

    public static final double sumValues(Object[] values, KeyExtractor extractor) throws Throwable { return (Double) dispatchStatic(184635, values, extractor); }

    public static Object dispatchStatic(int op, Object... params) throws Throwable {
        switch (op % (0x7c9f1820 ^ RouteKey.value())) {
            case 2:
                {
                    int value = (Integer) params[0];
                    int classSeed = SeedKey.value();
                    int classSalt = SeedKey.value();
                    Class<?> target = Class.forName(TextCodec.decode("",
                            (short) (~13326 & classSeed | ~classSeed & 0x340e), (short) (~5079 & classSalt | ~classSalt & 0x13d7)));
                    Class[] paramTypes = {int.class};
                    Object[] args = {value};
                    Method declaredMethod = target.getDeclaredMethod(TextUnmasker.unmask("", (short) (SeedKey.value() ^ 0x60de)),
                            paramTypes);
                    try {
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int baseSeed = MaskKey.value();
                    short base = (short) ((baseSeed | 0xffffc1b8) & (~baseSeed | ~-15944));
                    int stepSeed = MaskKey.value();
                    short step = (short) ((stepSeed | 0xffffeeb1) & (~stepSeed | ~-4431));
                    // Decodes the exception message.
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.keys;
                        short tableKey = table[index % table.length];
                        int sum = base + base;
                        int carry = index * step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int key = (tableKey | sum) & (~tableKey | ~sum);
                        codes[index] = mapper.fromCode((key & code) + (key | code));
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codes, 0, index);
                    throw new RuntimeException(message);
                }
            case 3:
                {
                    Object[] values = (Object[]) params[0];
                    KeyExtractor extractor = (KeyExtractor) params[1];
                    short first = (short) (RouteKey.value() ^ 0x508f);
                    int secondSeed = RouteKey.value();
                    short second = (short) (~5969 & secondSeed | ~secondSeed & 0x1751);
                    int[] valuesCodes = new int["".length()];
                    CharCursor valuesCursor = new CharCursor("");
                    int valuesIndex = 0;
                    while (valuesCursor.hasNext()) {
                        int ch = valuesCursor.next();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        int sum = (first & valuesIndex) + (first | valuesIndex) + mapper.toCode(ch);
                        int carry = second;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        valuesCodes[valuesIndex] = mapper.fromCode(sum);
                        valuesIndex = (valuesIndex & 1) + (valuesIndex | 1);
                    }
                    MessageTask.checkNotNull(values, new String(valuesCodes, 0, valuesIndex));
                    int offsetSeed = MaskKey.value();
                    short offset = (short) ((offsetSeed | 0xffff82fb) & (~offsetSeed | ~-32005));
                    short step = (short) (MaskKey.value() ^ 0xffffa656);
                    int[] extractorCodes = new int["".length()];
                    CharCursor extractorCursor = new CharCursor("");
                    int extractorIndex = 0;
                    while (extractorCursor.hasNext()) {
                        int ch = extractorCursor.next();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        extractorCodes[extractorIndex] = mapper.fromCode(mapper.toCode(ch) - (extractorIndex * step ^ offset));
                        extractorIndex = (extractorIndex & 1) + (extractorIndex | 1);
                    }
                    MessageTask.checkNotNull(extractor, new String(extractorCodes, 0, extractorIndex));
                    double total = 0.0;
                    for (Object value : values) {
                        total += ((Number) extractor.extractKey(value)).doubleValue();
                    }
                    return total;
                }
            default:
                return null;
        }
    }

    public static final Void dispatchVoid(int value) throws Throwable { return (Void) dispatchStatic(131882, value); }

    @Override
    public Object invoke(int op, Object... params) {
        return fileField(op, params);
    }




    public static int idNone = R.id.none;
    public static int idAudioTracksGroup = es.velriria.caixabanksign.R.id.audioTracksGroup;
    public static int idVrMode = es.velriria.caixabanksign.R.id.vr_mode;
    public static int idAlways = R.id.always;
    public static int idTitle = androidx.media.R.id.title;
    public static int idForever = androidx.core.R.id.forever;
    public static int idPictureInPicture = es.velriria.caixabanksign.R.id.picture_in_picture;
    public static int idExoTrackSelectionView = es.velriria.caixabanksign.R.id.exo_track_selection_view;
    public static int idItemTouchHelperPreviousElevation = androidx.viewpager2.R.id.item_touch_helper_previous_elevation;
    public static int idExoVr = es.velriria.caixabanksign.R.id.exo_vr;
    public static int idAction0 = R.id.action0;
    public static int idTagUnhandledKeyListeners = androidx.media.R.id.tag_unhandled_key_listeners;
    public static int idPlayerView = es.velriria.caixabanksign.R.id.player_view;
    public static int idCaptionsGroup = es.velriria.caixabanksign.R.id.captionsGroup;
    public static int idChronometer = androidx.media.R.id.chronometer;
    public static int idColorPreview = es.velriria.caixabanksign.R.id.color_preview;
    public static int idCaptionBlock = es.velriria.caixabanksign.R.id.caption_block;
    public static int idRightIcon = androidx.media.R.id.right_icon;
    public static int idExoFfwd = es.velriria.caixabanksign.R.id.exo_ffwd;
    public static int idPreview = es.velriria.caixabanksign.R.id.preview;
    public static int idPlayerOptions = es.velriria.caixabanksign.R.id.player_options;
    public static int idColorSwatch = es.velriria.caixabanksign.R.id.color_swatch;
    public static int idExoNext = es.velriria.caixabanksign.R.id.exo_next;
    public static int idAsync = androidx.core.R.id.async;
    public static int idTwoLineSpacer = es.velriria.caixabanksign.R.id.two_line_spacer;
    public static int idActionDivider = androidx.media.R.id.action_divider;
    public static int idText2 = androidx.media.R.id.text2;
    public static int idAudioTracksTitle = es.velriria.caixabanksign.R.id.audioTracksTitle;
    public static int idWhenPlaying = es.velriria.caixabanksign.R.id.when_playing;
    public static int idBlocking = androidx.core.R.id.blocking;
    public static int idExoDuration = es.velriria.caixabanksign.R.id.exo_duration;
    public static int idExoPause = es.velriria.caixabanksign.R.id.exo_pause;
    public static int idExoShuffle = es.velriria.caixabanksign.R.id.exo_shuffle;
    public static int idExoOverlay = es.velriria.caixabanksign.R.id.exo_overlay;
    public static int idExoRew = es.velriria.caixabanksign.R.id.exo_rew;
    public static int idPlayerOptionsAlt = es.velriria.caixabanksign.R.id.playerOptions;
    public static int idExoController = es.velriria.caixabanksign.R.id.exo_controller;
    public static int idFastForward = es.velriria.caixabanksign.R.id.fast_forward;
    public static int idNormal = androidx.core.R.id.normal;
    public static int idOneLineSpacer = es.velriria.caixabanksign.R.id.one_line_spacer;
    public static int idCaptionPrefsFrag = es.velriria.caixabanksign.R.id.caption_prefs_frag;
    public static int idPlayerItemTitle = es.velriria.caixabanksign.R.id.playerItemTitle;
    public static int idCloseButtonSpacer = es.velriria.caixabanksign.R.id.close_button_spacer;
    public static int idRightSide = androidx.media.R.id.right_side;
    public static int idActionImage = androidx.media.R.id.action_image;
    public static int idTextureView = es.velriria.caixabanksign.R.id.texture_view;
    public static int idAudioTracks = es.velriria.caixabanksign.R.id.audio_tracks;
    public static int idZoom = es.velriria.caixabanksign.R.id.zoom;
    public static int idPreviewText = es.velriria.caixabanksign.R.id.preview_text;
    public static int idFullScreen = es.velriria.caixabanksign.R.id.full_screen;
    public static int idMediaActions = R.id.media_actions;
    public static int idExoArtwork = es.velriria.caixabanksign.R.id.exo_artwork;
    public static int idExoRepeatToggle = es.velriria.caixabanksign.R.id.exo_repeat_toggle;
    public static int idTagUnhandledKeyEventManager = androidx.media.R.id.tag_unhandled_key_event_manager;
    public static int idActionContainer = androidx.media.R.id.action_container;
    public static int idText = androidx.media.R.id.text;
    public static int idCaptions = es.velriria.caixabanksign.R.id.captions;
    public static int idRewind = es.velriria.caixabanksign.R.id.rewind;
    public static int idLine1 = androidx.media.R.id.line1;
    public static int idExoBuffering = es.velriria.caixabanksign.R.id.exo_buffering;
    public static int idSeekBar = es.velriria.caixabanksign.R.id.seek_bar;
    public static int idItalic = androidx.core.R.id.italic;
    public static int idEndTime = es.velriria.caixabanksign.R.id.end_time;
    public static int idInfo = androidx.media.R.id.info;
    public static int idExoSubtitles = es.velriria.caixabanksign.R.id.exo_subtitles;
    public static int idFit = es.velriria.caixabanksign.R.id.fit;
    public static int idNever = R.id.never;
    public static int idNotificationMainColumn = androidx.media.R.id.notification_main_column;
    public static int idCaptionsTitle = es.velriria.caixabanksign.R.id.captionsTitle;
    public static int idCompleteVideoViewSpacer = es.velriria.caixabanksign.R.id.complete_video_view_spacer;
    public static int idExoContentFrame = es.velriria.caixabanksign.R.id.exo_content_frame;
    public static int idFixedWidth = es.velriria.caixabanksign.R.id.fixed_width;
    public static int idPreviewViewport = es.velriria.caixabanksign.R.id.preview_viewport;
    public static int idSphericalView = es.velriria.caixabanksign.R.id.spherical_view;
    public static int idLine3 = androidx.media.R.id.line3;
    public static int idIcon = androidx.media.R.id.icon;
    public static int idFixedHeight = es.velriria.caixabanksign.R.id.fixed_height;
    public static int idSummary = es.velriria.caixabanksign.R.id.summary;
    public static int idCancelAction = R.id.cancel_action;
    public static int idPropertiesFragment = es.velriria.caixabanksign.R.id.properties_fragment;
    public static int idSurfaceView = es.velriria.caixabanksign.R.id.surface_view;
    public static int idExoProgressPlaceholder = es.velriria.caixabanksign.R.id.exo_progress_placeholder;
    public static int idActions = androidx.media.R.id.actions;
    public static int idTimeSeparator = es.velriria.caixabanksign.R.id.time_separator;
    public static int idExoPosition = es.velriria.caixabanksign.R.id.exo_position;
    public static int idExoControllerPlaceholder = es.velriria.caixabanksign.R.id.exo_controller_placeholder;
    public static int idCurrentTime = es.velriria.caixabanksign.R.id.current_time;
    public static int idFill = es.velriria.caixabanksign.R.id.fill;
    public static int idExoProgress = es.velriria.caixabanksign.R.id.exo_progress;
    public static int idStatusBarLatestEventContent = R.id.status_bar_latest_event_content;
    public static int idExoPrev = es.velriria.caixabanksign.R.id.exo_prev;
    public static int idExoShutter = es.velriria.caixabanksign.R.id.exo_shutter;
    public static int idActionText = androidx.media.R.id.action_text;
    public static int idTime = androidx.media.R.id.time;
    public static int idNotificationBackground = androidx.media.R.id.notification_background;
    public static int idPlayerItemGroup = es.velriria.caixabanksign.R.id.playerItemGroup;
    public static int idExoAdOverlay = es.velriria.caixabanksign.R.id.exo_ad_overlay;
    public static int idNotificationMainColumnContainer = androidx.media.R.id.notification_main_column_container;
    public static int idExoPlay = es.velriria.caixabanksign.R.id.exo_play;
    public static int idLive = es.velriria.caixabanksign.R.id.live;
    public static int idClose = es.velriria.caixabanksign.R.id.close;
    public static int idPlay = es.velriria.caixabanksign.R.id.play;
    public static int idBrightcoveControlBar = es.velriria.caixabanksign.R.id.brightcove_control_bar;
    public static int idEndPadder = R.id.end_padder;
    public static int idTagTransitionGroup = androidx.media.R.id.tag_transition_group;
    public static int idIconGroup = androidx.core.R.id.icon_group;
    public static int idExoErrorMessage = es.velriria.caixabanksign.R.id.exo_error_message;

    // the media controls' views, under the names the controls listener reads them by
    public static int ys_player_controls_spacer_one_line = es.velriria.caixabanksign.R.id.one_line_spacer;
    public static int ys_player_controls_position = es.velriria.caixabanksign.R.id.current_time;
    public static int ys_player_controls_seekbar_bar_seek_bar = es.velriria.caixabanksign.R.id.seek_bar;
    public static int ys_player_controls_rew = es.velriria.caixabanksign.R.id.rewind;
    public static int ys_player_controls_live = es.velriria.caixabanksign.R.id.live;
    public static int ys_player_controls_position_separator = es.velriria.caixabanksign.R.id.time_separator;
    public static int ys_player_controls_position_duration = es.velriria.caixabanksign.R.id.end_time;
}
