/*
 * Handles track-related playback events for a PlaylistPlayerView and offers two static helpers:
 * classifying a Format by MIME type and wrapping an object with a key extractor. The event branch
 * reads a DrmLicense from the event properties and clears the loading view. It then creates the
 * caption view when the playlist controller's isAvailable accepts that license, and removes it
 * otherwise. Every entry point reaches its branch through a seed-keyed dispatch method.
 */
package app.core;

import com.brightcove.player.event.Default;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Map;

public class TrackEventHandler implements DispatchCallback {

    // Fields

    public final PlaylistPlayerView controller; // Host

    // Constructors

    public TrackEventHandler(PlaylistPlayerView controller) {
        this.controller = controller;
    }

    // Static dispatch

    public static int getTrackType(Format format) {
        return (int) dispatchTrack(145070, format);
    }

    // The branch is chosen by the remainder of the key.
    public static Object dispatchTrack(int salt, Object... args) {
        Object refactoredResult;
        switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
            case 2:
                // Classification uses the container MIME type; checks run in the order video,
                // audio, text, and the first match wins, otherwise the result is unknown.
                String mimeType = ((Format) args[0]).containerMimeType;
                refactoredResult = (MimeTypes.isVideo(mimeType) ? C.TRACK_TYPE_VIDEO
                        : (MimeTypes.isAudio(mimeType) ? C.TRACK_TYPE_AUDIO
                        : (MimeTypes.isText(mimeType) ? C.TRACK_TYPE_TEXT
                        : C.TRACK_TYPE_UNKNOWN)));
                break;
            case 3:
                final Object src = args[0];
                final KeyExtractor keyExtractor = (KeyExtractor) args[1];
                NullChecks.checkNotNull(keyExtractor, ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xffffc652)));
                // A null src gives EmptyResult.EMPTY, while a null keyExtractor has already been
                // rejected above.
                refactoredResult = (src == null) ? EmptyResult.EMPTY : new Wrapper3<>(new TypeAdapter2<>(src), keyExtractor);
                break;
            default:
                refactoredResult = null;
        }
        return refactoredResult;
    }

    //Static entry points

    /**
     * Wraps the given object with the given key extractor. A null object gives the empty result.
     *
     * @param src          The arbitrary object to wrap.
     * @param keyExtractor The key extractor function.
     * @return The wrapped elements.
     */
    public static final ElementIterable wrap(Object src, KeyExtractor keyExtractor) {
        return (ElementIterable) dispatchTrack(494553, src, keyExtractor);
    }

    // Instance dispatch

    private Object dispatchEvent(int salt, Object... args) {
        switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
            case 6551: {
                Map<String, Object> properties = ((PropertyMap) args[0]).properties;
                int salt1 = IntSource.nextInt();
                // If the property is absent the map returns null, and that null is what
                // isAvailable receives.
                final DrmLicense license = (DrmLicense) properties.get(IntRangeIterator.decrypt("",
                        (short) ((salt1 | 0xffffc1ab) & (~salt1 | ~-15957)), (short) (IntSource.nextInt() ^ 0xffffc752)));
                // The loading view is cleared only when one exists.
                if (controller.loadingView != null) {
                    controller.loadingView.clearLayout();
                }
                PlaylistPlayerView playerView = controller;
                String logTag = PlaylistPlayerView.TAG;
                int firstSeed = SequenceSource.getSeed();
                int secondSeed = SequenceSource.getSeed();
                StringDecoderA.decryptString("", (short) ((firstSeed | 0xe8a) & (~firstSeed | ~3722)),
                        (short) (~13287 & secondSeed | ~secondSeed & 0x33e7));
                CaptionsPresenter captionsPresenter = playerView.playlistController;
                // Without a playlist controller the caption view is left as it is.
                if (captionsPresenter != null) {
                    if (captionsPresenter.isAvailable(license)) {
                        playerView.createCaptionView();
                    } else {
                        playerView.removeCaptionView();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap e) {
        dispatchEvent(613199, e);
    }

    @Override
    public Object dispatch80(int salt, Object... args) {
        return dispatchEvent(salt, args);
    }
}
