package app.core;

import es.velriria.caixabanksign.R;

// Ids of the player's control views and layouts.
public class PlayerControls2 {
    public static int playId = R.id.play;
    public static int playPauseId = R.id.play;
    public static int defaultId = R.id.rewind;
    public static int rewindId = R.id.rewind;
    public static int controlsLayoutId = R.id.fast_forward;
    public static int titleId = R.id.title;
    public static int currentTimeId = R.id.current_time;
    public static int timeSeparatorId = R.id.time_separator;
    public static int endTimeId = R.id.end_time;
    public static int seekBarId = R.id.seek_bar;
    public static int oneLineSpacerId = R.id.one_line_spacer;
    public static int closeButtonSpacerId = R.id.close_button_spacer;
    public static int completeVideoViewSpacerId = R.id.complete_video_view_spacer;
    public static int liveId = R.id.live;
    public static int captionsToggleId = R.id.live;
    public static int audioTracksId = R.id.audio_tracks;
    public static int captionsId = R.id.captions;
    public static int pictureInPictureId = R.id.picture_in_picture;
    public static int fullScreenId = R.id.full_screen;
    public static int previousId = R.id.full_screen;
    public static int vrModeId = R.id.vr_mode;
    public static int nextId = R.id.vr_mode;
    public static int playerOptionsViewId = R.id.player_options;
    public static int settingsId = R.id.player_options;
    public static int summaryId = R.id.summary;
    public static int colorSwatchId = R.id.color_swatch;
    public static int colorPreviewId = R.id.color_preview;
    public static int captionBlockId = R.id.caption_block;
    public static int previewTextId = R.id.preview_text;
    public static int propertiesFragmentId = R.id.properties_fragment;
    public static int dialogLayout = R.layout.grid_picker_dialog;
    public static int widgetLayout = R.layout.preference_color;
}
