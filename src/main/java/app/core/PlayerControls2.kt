/*
 * Implements FileOutput as a sink that consumes and discards what is written to it, and also holds
 * Android resource identifiers. Write, flush, close and timeout each pass a fixed key to
 * dispatch2Internal, which reduces it by a runtime modulus. One branch skips the requested byte
 * count from the buffer, a shared branch does nothing, and one returns PlayerState4.NONE. The
 * companion stores mutable view and layout ids, plus two static helpers routed through
 * dispatchStatic.
 */
package app.core

import es.velriria.caixabanksign.R
import java.util.HashSet

class PlayerControls2 : FileOutput {
    override fun write(
        buffer: Buffer4,
        capacity: Long
    ) {
        dispatch2Internal(540345, buffer, capacity)
    }

    override fun flush() {
        dispatch2Internal(356982)
    }

    override fun close() {
        dispatch2Internal(435791)
    }

    override fun timeout(): PlayerState4 = dispatch2Internal(468108) as PlayerState4

    fun dispatch(key: Int, vararg args: Any?): Any? = dispatch2Internal(key, *args)

    private fun dispatch2Internal(key: Int, vararg args: Any?): Any? = when (key % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        6231 -> {
            val buffer = args[0] as Buffer4
            // The count is the Long that write receives as capacity, so exactly that many bytes
            // are consumed from the buffer.
            val bytes = args[1] as Long
            // Written data is discarded.
            buffer.skip(bytes)
            null
        }
        // Two remainders share this no-op branch, which returns null.
        587, 906 -> null
        // The only branch that returns a value yields PlayerState4.NONE, which timeout then casts.
        6528 -> PlayerState4.NONE
        else -> null
    }

    companion object {
        /**
         * The ids are captured when the companion initializes and are var fields, so other code
         * can reassign them at runtime.
         */
        @JvmField var captionsTitleId: Int = R.id.captionsTitle
        @JvmField var captionsId: Int = R.id.captions
        @JvmField var audioTracksGroupId: Int = R.id.audioTracksGroup
        @JvmField var fullScreenId: Int = R.id.full_screen
        @JvmField var liveId: Int = R.id.live
        @JvmField var playId: Int = R.id.play
        @JvmField var currentTimeId: Int = R.id.current_time
        @JvmField var vrModeId: Int = R.id.vr_mode
        @JvmField var playerItemGroupId: Int = R.id.playerItemGroup
        @JvmField var captionsGroupId: Int = R.id.captionsGroup
        @JvmField var audioTracksId: Int = R.id.audio_tracks
        @JvmField var closeId: Int = R.id.close
        @JvmField var colorPreviewId: Int = R.id.color_preview
        @JvmField var timeSeparatorId: Int = R.id.time_separator
        @JvmField var seekBarId: Int = R.id.seek_bar
        @JvmField var endTimeId: Int = R.id.end_time
        @JvmField var pictureInPictureId: Int = R.id.picture_in_picture
        @JvmField var controlBarId: Int = R.id.brightcove_control_bar
        @JvmField var closeButtonSpacerId: Int = R.id.close_button_spacer
        @JvmField var previewViewportId: Int = R.id.preview_viewport
        @JvmField var audioTracksTitleId: Int = R.id.audioTracksTitle
        @JvmField var fastForwardId: Int = R.id.fast_forward
        @JvmField var propertiesFragmentId: Int = R.id.properties_fragment
        @JvmField var previewId: Int = R.id.preview
        /**
         * This id comes from the viewpager2 library's resources rather than the app's own R class.
         */
        @JvmField var previousElevationId: Int = androidx.viewpager2.R.id.item_touch_helper_previous_elevation
        @JvmField var playerItemTitleId: Int = R.id.playerItemTitle
        @JvmField var rewindId: Int = R.id.rewind
        @JvmField var completeVideoViewSpacerId: Int = R.id.complete_video_view_spacer
        @JvmField var captionPrefsFragId: Int = R.id.caption_prefs_frag
        @JvmField var summaryId: Int = R.id.summary
        @JvmField var playerOptionsId: Int = R.id.playerOptions
        @JvmField var captionBlockId: Int = R.id.caption_block
        @JvmField var previewTextId: Int = R.id.preview_text
        @JvmField var oneLineSpacerId: Int = R.id.one_line_spacer
        @JvmField var colorSwatchId: Int = R.id.color_swatch
        @JvmField var playerOptionsViewId: Int = R.id.player_options
        @JvmField var twoLineSpacerId: Int = R.id.two_line_spacer
        /**
         * From here several fields repeat ids stored above under other names: playPauseId matches
         * playId, defaultId matches rewindId, controlsLayoutId matches fastForwardId,
         * captionsToggleId matches liveId, previousId matches fullScreenId, nextId matches
         * vrModeId and settingsId matches playerOptionsViewId. Reassigning one does not update its
         * twin.
         */
        @JvmField var playPauseId: Int = R.id.play
        @JvmField var defaultId: Int = R.id.rewind
        @JvmField var controlsLayoutId: Int = R.id.fast_forward
        @JvmField var titleId: Int = R.id.title
        @JvmField var captionsToggleId: Int = R.id.live
        @JvmField var previousId: Int = R.id.full_screen
        @JvmField var nextId: Int = R.id.vr_mode
        @JvmField var settingsId: Int = R.id.player_options
        /**
         * These two hold layout resources rather than view ids.
         */
        @JvmField var dialogLayout: Int = R.layout.grid_picker_dialog
        @JvmField var widgetLayout: Int = R.layout.preset_picker_item

        @JvmStatic
        fun asLookupCollection(values: Array<Any?>): Collection<*> = dispatchStatic(112100, values) as Collection<*>

        @JvmStatic
        fun hasElements(values: IntArray): Boolean = dispatchStatic(112101, values) as Boolean

        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? = when (key % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            2 -> {
                val values = args[0] as Array<Any?>
                when {
                    // When ClusterTask.enabled is set, the array goes to ValueBinder.addAllTo
                    // along with a new HashSet presized by
                    // ForwardingSingleObserver.capacityFor(values.size); otherwise
                    // ListFactory.createList builds the result.
                    ClusterTask.enabled -> ValueBinder.addAllTo(values, HashSet<Any?>(ForwardingSingleObserver.capacityFor(values.size)))
                    else -> ListFactory.createList(values)
                }
            }
            3 -> {
                val any = args[0] as IntArray
                // True for any non-empty array; an empty array gives false.
                any.size != 0
            }
            else -> null
        }
    }
}
