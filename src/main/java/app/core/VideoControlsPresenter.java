/*
 * Wraps an optional Android MediaController around a PlaylistPlayerView. It binds the controller
 * to the view or to another player, anchors it, and shows, hides or toggles it once the view is
 * ready, keeping a shown flag. Each interface method sends a fixed code to a dispatcher that takes
 * it modulo a divisor derived from RandomSeeds and runs the matching case; each case that uses the
 * controller first checks that mediaController is non-null. Static helpers encode bytes as Base64
 * and turn an int array into an ordered set.
 */
package app.core;

import android.util.Base64;
import android.view.View;
import android.widget.MediaController;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class VideoControlsPresenter implements MediaControllerView {
    public final PlaylistPlayerView videoView;
    public MediaController mediaController;
    /**
     * Changed only by the explicit show and hide cases; the toggle case leaves it unchanged.
     */
    public boolean shown;

    public VideoControlsPresenter(PlaylistPlayerView videoView, MediaController mediaController) {
        this.videoView = videoView;
        this.mediaController = mediaController;
        // Runs release's dispatch during construction, after both fields have been set.
        release();
    }

    @Override
    public boolean isShowing() {
        return ((Boolean) dispatchEvent(418353, new Object[0])).booleanValue();
    }

    @Override
    public MediaController getMediaController() {
        return (MediaController) dispatchEvent(52599, new Object[0]);
    }

    @Override
    public void hide() {
        dispatchEvent(282348, new Object[0]);
    }

    @Override
    public void release() {
        dispatchEvent(539548, new Object[0]);
    }

    // Routes a call code to its handler; the divisor is derived from RandomSeeds at runtime.
    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2931:
                return Boolean.valueOf(this.shown);
            case 5288:
                if (this.mediaController != null) {
                    this.mediaController.setMediaPlayer(this.videoView);
                    return null;
                }
                return null;
            // Toggle: acts only when the view is ready and flips the controller's own visible
            // state.
            case 5400:
                if (this.mediaController != null && this.videoView.isReady()) {
                    if (this.mediaController.isShowing()) {
                        this.mediaController.hide();
                        return null;
                    }
                    this.mediaController.show();
                    return null;
                }
                return null;
            // Setup: binds the controller to the view and anchors it to the view's parent when
            // that parent is a View, otherwise to the view itself. Only a prepared view has the
            // controller enabled, plugin visibility refreshed and detach run.
            case 5434:
                // The results of these two calls are not used.
                PlaylistPlayerView.getTagString();
                int seed = KeySource.next();
                KeyedDecoder.decode("", (short) (~-10544 & seed | ~seed & ~0x292f));
                if (this.mediaController != null) {
                    this.mediaController.setMediaPlayer(this.videoView);
                    this.mediaController.setAnchorView(!(this.videoView.getParent() instanceof View) ? this.videoView : (View) this.videoView.getParent());
                    if (this.videoView.isPrepared()) {
                        this.mediaController.setEnabled(true);
                        this.videoView.pluginHelper.updateControllerVisibility();
                        detach();
                        if (this.videoView.videoId > 0) {
                            String tag = PlaylistPlayerView.tagString;
                            int mask = MaskSource.next();
                            short key = (short) ((mask | 0xffff912a) & (~mask | ~-28374));
                            // Decodes an embedded string; the result is discarded.
                            int[] decoded = new int[""
                                    .length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int step = codec.encodeStep(ch);
                                // Starts the sum at three times key: key + key, then key again
                                // through the carry loop; index and step are added the same way.
                                int sum = key + key;
                                int carry = key;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int addend = index;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                while (step != 0) {
                                    int next = sum ^ step;
                                    step = (sum & step) << 1;
                                    sum = next;
                                }
                                decoded[index] = codec.decodeStep(sum);
                                // Same as index + 1.
                                index = (index & 1) + (index | 1);
                            }
                            new String(decoded, 0, index);
                            return null;
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            // No-op case.
            case 6313:
                return null;
            // Show: sets shown only when the view is ready and a controller exists, so a call made
            // before the view is ready leaves shown false.
            case 6340:
                if (this.videoView.isReady() && this.mediaController != null) {
                    this.mediaController.show();
                    this.shown = true;
                    return null;
                }
                return null;
            // Binds the controller to a player supplied by the caller instead of the video view.
            case 6396:
                MediaController.MediaPlayerControl player = (MediaController.MediaPlayerControl) args[0];
                if (this.mediaController != null) {
                    this.mediaController.setMediaPlayer(player);
                    return null;
                }
                return null;
            case 6441:
                return this.mediaController;
            case 6532:
                if (this.videoView.isReady() && this.mediaController != null) {
                    this.mediaController.hide();
                    this.shown = false;
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public TourOverlay getOverlay() {
        return (TourOverlay) dispatchEvent(276667, new Object[0]);
    }

    @Override
    public void show() {
        dispatchEvent(44852, new Object[0]);
    }

    @Override
    public void detach() {
        dispatchEvent(276694, new Object[0]);
    }

    @Override
    public void attach(MediaController.MediaPlayerControl player) {
        dispatchEvent(309720, player);
    }

    @Override
    public void refresh() {
        dispatchEvent(32908, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }

    public static String encodeBase64(byte[] data) {
        return (String) dispatchStatic(118694, data);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Base64 with flag 0, the default mode, which pads the output and inserts line breaks.
            // Any exception is printed and the result is null.
            case 2:
                byte[] data = (byte[]) args[0];
                try {
                    return Base64.encodeToString(data, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            case 3:
                int[] map = (int[]) args[0];
                int salt = SaltSource.next();
                // Null-checks the array, then fills a LinkedHashSet sized by capacityFor; such a
                // set keeps first-insertion order and holds each value once.
                MessageTask.checkNotNull(map, CipherUtils.decryptString("", (short) (~19905 & salt | ~salt & 0x4dc1)));
                return (Set) SeekCompleteListener.addAll(map, (Collection) new LinkedHashSet<>(ForwardingSingleObserver.capacityFor(map.length)));
            default:
                return null;
        }
    }

    public static final Set toLinkedSet(int[] array) {
        return (Set) dispatchStatic(39567, array);
    }
}
