/*
 * Holds Android string resource IDs in companion-object fields, each read once, when the class
 * initialises. All but statusBarNotificationInfoOverflow come from the app's generated R.string
 * class, and that one comes from the AndroidX media R class. Each field holds an int identifier
 * rather than text, so the text comes from a Context or Resources getString call for the current
 * configuration. @JvmField makes each field a plain static field for Java callers. Because the
 * fields are var, any code can reassign one, and every later reader sees the new ID.
 */
package app.core

import es.velriria.caixabanksign.R

/**
 * ID de recursos de Android
 */
open class ResourceIds : ResourceBase() {
    
    /**
     * No instance state lives here. ResourceIds is open and extends ResourceBase, but every ID
     * sits in this companion, so the values are shared rather than per instance.
     */
    companion object {
        /**
         * ID de recurso de mensaje de error de DRM
         */
        @JvmField
        var drmExceptionMinimumApiLevel: Int = R.string.drm_exception_minimum_api_level
        
        @JvmField
        var brightcoveCaptionSelection: Int = R.string.brightcove_caption_selection
        
        @JvmField
        var exoTrackSurround: Int = R.string.exo_track_surround
        
        @JvmField
        var brightcoveArrowUp: Int = R.string.brightcove_arrow_up
        
        @JvmField
        var exoTrackSelectionTitleVideo: Int = R.string.exo_track_selection_title_video
        
        /**
         * The desc* fields and the *Controls* fields with matching actions are separate resources,
         * so editing one label leaves its counterpart unchanged.
         */
        @JvmField
        var descClose: Int = R.string.desc_close
        
        @JvmField
        var exoControlsPreviousDescription: Int = R.string.exo_controls_previous_description
        
        /**
         * The color* fields come from R.string, so they hold IDs of text naming colours. They are
         * not R.color values and do not stand for colour resources.
         */
        @JvmField
        var colorRed: Int = R.string.color_red
        
        @JvmField
        var descPictureInPicture: Int = R.string.desc_picture_in_picture
        
        @JvmField
        var colorWhite: Int = R.string.color_white
        
        @JvmField
        var accessibilityAdLearnMore: Int = R.string.accessibility_ad_learn_more
        
        @JvmField
        var exoTrackRoleCommentary: Int = R.string.exo_track_role_commentary
        
        /**
         * Shuffle on and off are two separate resources rather than one string with a state
         * argument, and so are the repeat off, one and all descriptions.
         */
        @JvmField
        var exoControlsShuffleOnDescription: Int = R.string.exo_controls_shuffle_on_description
        
        @JvmField
        var brightcoveControlsFastBackward: Int = R.string.brightcove_controls_fast_backward
        
        /**
         * The odrmDownload* fields cover download states, the odrmPaused* fields cover pause
         * reasons and the odrmError* fields cover error cases. Even similar names such as
         * odrmDownloadFailed and exoDownloadFailed point to different resources.
         */
        @JvmField
        var odrmDownloadPaused: Int = R.string.odrm_download_paused
        
        @JvmField
        var brightcoveControlsLive: Int = R.string.brightcove_controls_live
        
        @JvmField
        var odrmDownloadQueuing: Int = R.string.odrm_download_queuing
        
        @JvmField
        var brightcoveControlsPlayerOptions: Int = R.string.brightcove_controls_player_options
        
        @JvmField
        var odrmErrorCannotResume: Int = R.string.odrm_error_cannot_resume
        
        @JvmField
        var brightcoveControlsClose: Int = R.string.brightcove_controls_close
        
        @JvmField
        var odrmDownloadDeleting: Int = R.string.odrm_download_deleting
        
        @JvmField
        var exoDownloadFailed: Int = R.string.exo_download_failed
        
        @JvmField
        var captioningPreviewCharacters: Int = R.string.captioning_preview_characters
        
        /**
         * The notification channel ID is stored as a string resource like the rest, so its value
         * is whatever text the resources hold for the active configuration.
         * offlinePlaybackNotificationChannelName is a separate entry.
         */
        @JvmField
        var offlinePlaybackNotificationChannelId: Int = R.string.offline_playback_notification_channel_id
        
        @JvmField
        var exoControlsStopDescription: Int = R.string.exo_controls_stop_description
        
        @JvmField
        var exoControlsShuffleOffDescription: Int = R.string.exo_controls_shuffle_off_description
        
        @JvmField
        var brightcoveControlsRewind: Int = R.string.brightcove_controls_rewind
        
        @JvmField
        var odrmErrorDeviceNotFound: Int = R.string.odrm_error_device_not_found
        
        @JvmField
        var captioningPreviewText: Int = R.string.captioning_preview_text
        
        @JvmField
        var offlinePlaybackNotificationChannelName: Int = R.string.offline_playback_notification_channel_name
        
        @JvmField
        var brightcoveAudioTrackSelection: Int = R.string.brightcove_audio_track_selection
        
        /**
         * The mono, stereo, surround, 5.1 and 7.1 track labels and exoTrackUnknown are each their
         * own entry, so any one label can change without touching the others.
         */
        @JvmField
        var exoTrackStereo: Int = R.string.exo_track_stereo
        
        @JvmField
        var brightcoveArrowDown: Int = R.string.brightcove_arrow_down
        
        @JvmField
        var exoTrackSelectionAuto: Int = R.string.exo_track_selection_auto
        
        @JvmField
        var brightcoveCaptioningTitle: Int = R.string.brightcove_captioning_title
        
        /**
         * The field name leaves out the point part of the resource name surround_5_point_1, and
         * exoTrackSurround71 does the same for surround_7_point_1.
         */
        @JvmField
        var exoTrackSurround51: Int = R.string.exo_track_surround_5_point_1
        
        @JvmField
        var brightcoveControlsAudioTracksTv: Int = R.string.brightcove_controls_audio_tracks_tv
        
        @JvmField
        var exoTrackUnknown: Int = R.string.exo_track_unknown
        
        /**
         * The captioning* fields come in foreground, background and window groups, and each colour
         * and each opacity has its own ID.
         */
        @JvmField
        var captioningForegroundOpacity: Int = R.string.captioning_foreground_opacity
        
        @JvmField
        var odrmPausedWaitingForWifi: Int = R.string.odrm_paused_waiting_for_wifi
        
        @JvmField
        var captioningTextSize: Int = R.string.captioning_text_size
        
        @JvmField
        var timePlaceholder: Int = R.string.time_placeholder
        
        @JvmField
        var colorGreen: Int = R.string.color_green
        
        @JvmField
        var captioningStandardOptionsTitle: Int = R.string.captioning_standard_options_title
        
        /**
         * The only field read from androidx.media.R instead of the app's R class, so its value is
         * that library's resource ID.
         */
        @JvmField
        var statusBarNotificationInfoOverflow: Int = androidx.media.R.string.status_bar_notification_info_overflow
        
        @JvmField
        var colorCyan: Int = R.string.color_cyan
        
        @JvmField
        var exoControlsRewindDescription: Int = R.string.exo_controls_rewind_description
        
        @JvmField
        var captioningEdgeType: Int = R.string.captioning_edge_type
        
        @JvmField
        var odrmPausedUnknown: Int = R.string.odrm_paused_unknown
        
        @JvmField
        var colorYellow: Int = R.string.color_yellow
        
        @JvmField
        var exoControlsFastforwardDescription: Int = R.string.exo_controls_fastforward_description
        
        @JvmField
        var exoControlsPlayDescription: Int = R.string.exo_controls_play_description
        
        @JvmField
        var brightcoveControlsEnterFullScreen: Int = R.string.brightcove_controls_enter_full_screen
        
        @JvmField
        var odrmDownloadFailed: Int = R.string.odrm_download_failed
        
        @JvmField
        var exoControlsRepeatOneDescription: Int = R.string.exo_controls_repeat_one_description
        
        @JvmField
        var brightcoveControlsPlay: Int = R.string.brightcove_controls_play
        
        @JvmField
        var odrmDownloadWaitingRetry: Int = R.string.odrm_download_waiting_retry
        
        @JvmField
        var exoDownloadNotificationChannelName: Int = R.string.exo_download_notification_channel_name
        
        /**
         * arrowDown1, arrowDown2 and arrowDown3 map to the separate resources
         * brightcove_arrow_down_1, _2 and _3. The suffix is part of each resource name, not an
         * index into brightcoveArrowDown.
         */
        @JvmField
        var brightcoveArrowDown1: Int = R.string.brightcove_arrow_down_1
        
        @JvmField
        var exoTrackSelectionNone: Int = R.string.exo_track_selection_none
        
        @JvmField
        var brightcoveControlsAudioTracks: Int = R.string.brightcove_controls_audio_tracks
        
        @JvmField
        var exoTrackSurround71: Int = R.string.exo_track_surround_7_point_1
        
        @JvmField
        var exoControlsVrDescription: Int = R.string.exo_controls_vr_description
        
        /**
         * Entering and leaving full screen use two IDs, and picture-in-picture on and off are
         * likewise two.
         */
        @JvmField
        var descEnterFullScreen: Int = R.string.desc_enter_full_screen
        
        @JvmField
        var descVideoPlayer: Int = R.string.desc_video_player
        
        @JvmField
        var captioningBackgroundOpacity: Int = R.string.captioning_background_opacity
        
        @JvmField
        var odrmErrorTooManyRedirects: Int = R.string.odrm_error_too_many_redirects
        
        /**
         * colorCustom and colorNone are string IDs beside the named colours, not flags or sentinel
         * values.
         */
        @JvmField
        var colorCustom: Int = R.string.color_custom
        
        @JvmField
        var exoTrackRoleClosedCaptions: Int = R.string.exo_track_role_closed_captions
        
        @JvmField
        var accessibilityVideoPlayerActionClick: Int = R.string.accessibility_video_player_action_click
        
        @JvmField
        var exoTrackRoleSupplementary: Int = R.string.exo_track_role_supplementary
        
        @JvmField
        var brightcoveControlsExitFullScreen: Int = R.string.brightcove_controls_exit_full_screen
        
        @JvmField
        var odrmDownloadNotQueued: Int = R.string.odrm_download_not_queued
        
        /**
         * The exoDownload* fields form a status set of their own, apart from the odrmDownload*
         * fields.
         */
        @JvmField
        var exoDownloadDownloading: Int = R.string.exo_download_downloading
        
        @JvmField
        var descPlay: Int = R.string.desc_play
        
        @JvmField
        var captioningCustomOptionsTitle: Int = R.string.captioning_custom_options_title
        
        /**
         * odrmErrorUnhandledHttpCode and odrmErrorHttpDataError are distinct entries, as are
         * odrmErrorUnknown and odrmErrorNone.
         */
        @JvmField
        var odrmErrorUnhandledHttpCode: Int = R.string.odrm_error_unhandled_http_code
        
        @JvmField
        var exoDownloadRemoving: Int = R.string.exo_download_removing
        
        @JvmField
        var descPause: Int = R.string.desc_pause
        
        @JvmField
        var brightcoveSettings: Int = R.string.brightcove_settings
        
        @JvmField
        var odrmErrorInsufficientSpace: Int = R.string.odrm_error_insufficient_space
        
        @JvmField
        var descLive: Int = R.string.desc_live
        
        @JvmField
        var colorNone: Int = R.string.color_none
        
        /**
         * The default notification title and its content text are two separate resources.
         */
        @JvmField
        var defaultFiledownloaderNotificationTitle: Int = R.string.default_filedownloader_notification_title
        
        @JvmField
        var descVrMode: Int = R.string.desc_vr_mode
        
        @JvmField
        var exoControlsNextDescription: Int = R.string.exo_controls_next_description
        
        @JvmField
        var brightcoveControlsFastForward: Int = R.string.brightcove_controls_fast_forward
        
        @JvmField
        var odrmDownloadPending: Int = R.string.odrm_download_pending
        
        @JvmField
        var brightcoveControlsVrMode: Int = R.string.brightcove_controls_vr_mode
        
        @JvmField
        var odrmErrorFileAlreadyExists: Int = R.string.odrm_error_file_already_exists
        
        @JvmField
        var captioningEdgeColor: Int = R.string.captioning_edge_color
        
        @JvmField
        var odrmErrorUnknown: Int = R.string.odrm_error_unknown
        
        @JvmField
        var descCaptions: Int = R.string.desc_captions
        
        @JvmField
        var exoDownloadCompleted: Int = R.string.exo_download_completed
        
        @JvmField
        var exoItemList: Int = R.string.exo_item_list
        
        @JvmField
        var descPlayerOptions: Int = R.string.desc_player_options
        
        @JvmField
        var descExitFullScreen: Int = R.string.desc_exit_full_screen
        
        @JvmField
        var descAudioTracks: Int = R.string.desc_audio_tracks
        
        @JvmField
        var exoTrackMono: Int = R.string.exo_track_mono
        
        @JvmField
        var brightcoveControlsCaptionsTv: Int = R.string.brightcove_controls_captions_tv
        
        @JvmField
        var odrmDownloadComplete: Int = R.string.odrm_download_complete
        
        @JvmField
        var exoDownloadDescription: Int = R.string.exo_download_description
        
        @JvmField
        var exoTrackResolution: Int = R.string.exo_track_resolution
        
        @JvmField
        var colorBlue: Int = R.string.color_blue
        
        @JvmField
        var brightcoveArrowDown3: Int = R.string.brightcove_arrow_down_3
        
        @JvmField
        var exoTrackSelectionTitleText: Int = R.string.exo_track_selection_title_text
        
        @JvmField
        var captioningWindowColor: Int = R.string.captioning_window_color
        
        @JvmField
        var captioningForegroundColor: Int = R.string.captioning_foreground_color
        
        @JvmField
        var odrmPausedWaitingForNetwork: Int = R.string.odrm_paused_waiting_for_network
        
        @JvmField
        var brightcovePictureInPictureOff: Int = R.string.brightcove_picture_in_picture_off
        
        @JvmField
        var odrmErrorFileError: Int = R.string.odrm_error_file_error
        
        @JvmField
        var defaultFiledownloaderNotificationContent: Int = R.string.default_filedownloader_notification_content
        
        @JvmField
        var colorBlack: Int = R.string.color_black
        
        @JvmField
        var exoTrackBitrate: Int = R.string.exo_track_bitrate
        
        @JvmField
        var captioningWindowOpacity: Int = R.string.captioning_window_opacity
        
        @JvmField
        var colorMagenta: Int = R.string.color_magenta
        
        @JvmField
        var brightcoveArrowDown2: Int = R.string.brightcove_arrow_down_2
        
        @JvmField
        var exoTrackSelectionTitleAudio: Int = R.string.exo_track_selection_title_audio
        
        @JvmField
        var exoControlsFullscreenDescription: Int = R.string.exo_controls_fullscreen_description
        
        @JvmField
        var exoControlsRepeatOffDescription: Int = R.string.exo_controls_repeat_off_description
        
        @JvmField
        var captioningBackgroundColor: Int = R.string.captioning_background_color
        
        @JvmField
        var odrmErrorNone: Int = R.string.odrm_error_none
        
        @JvmField
        var exoControlsPauseDescription: Int = R.string.exo_controls_pause_description
        
        @JvmField
        var captioningTypeface: Int = R.string.captioning_typeface
        
        @JvmField
        var timeSeparator: Int = R.string.time_separator
        
        @JvmField
        var descRewind: Int = R.string.desc_rewind
        
        @JvmField
        var brightcoveControlsPause: Int = R.string.brightcove_controls_pause
        
        @JvmField
        var odrmDownloadRunning: Int = R.string.odrm_download_running
        
        @JvmField
        var exoControlsRepeatAllDescription: Int = R.string.exo_controls_repeat_all_description
        
        @JvmField
        var brightcoveControlsCaptions: Int = R.string.brightcove_controls_captions
        
        @JvmField
        var odrmDownloadCancelling: Int = R.string.odrm_download_cancelling
        
        @JvmField
        var brightcovePictureInPictureOn: Int = R.string.brightcove_picture_in_picture_on
        
        @JvmField
        var odrmErrorHttpDataError: Int = R.string.odrm_error_http_data_error
        
        @JvmField
        var exoTrackRoleAlternate: Int = R.string.exo_track_role_alternate
        
        @JvmField
        var descFastForward: Int = R.string.desc_fast_forward
        
        @JvmField
        var captioningPreset: Int = R.string.captioning_preset
        
        @JvmField
        var odrmPausedWaitingToRetry: Int = R.string.odrm_paused_waiting_to_retry
    }
}
