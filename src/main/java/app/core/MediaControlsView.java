/*
 * Shows and hides a controls layout; all the work is done in one private switch, dispatchInternal,
 * reached by codes reduced modulo a value from RandomSeeds. Showing makes the layout visible and
 * fades or slides it in according to mode. It then either reports the layout's height through the
 * tracker or, if the layout has not been measured, posts a HeightReporter. Finally it schedules
 * MSG_HIDE_CONTROLS on the WeakMainHandler after hideDelay. Hiding fades or slides the layout out,
 * with animatorListener attached, and records a tracker event. The shown flag, hideDelay and
 * restingY are the state the show, hide and delay cases share.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows and hides the {@link StyledLinearLayout} holding the playback controls,
 * using a fade or slide animation, and hides it again after {@link #hideDelay}
 * milliseconds.
 */
@Emits(events = {"didShowMediaControls", "didHideMediaControls"})
@ListensFor(events = {"showMediaControls", "hideMediaControls", "enterFullScreen", "exitFullScreen",
        "didEnterFullScreen", "didExitFullScreen"})
public class MediaControlsView extends SubscriptionRegistry implements ShowHideControls {
    // The message "what" code used both to post and to remove the pending auto-hide on handler.
    public static final int MSG_HIDE_CONTROLS = 1;

    public static String TAG;

    /**
     * Whether the controls are shown.
     */
    public boolean shown;

    public int[] values;

    /**
     * The base duration time for the animations.
     */
    public int animationDuration = 0;

    /**
     * The mode of animation to use with the controls.
     */
    public OverlayMode mode = OverlayMode.FADE;

    /**
     * The delay in milliseconds before the controls are animated away.
     */
    public int hideDelay = 3000;

    /**
     * Whether the controls can be shown.
     */
    public boolean enabled = true;

    /**
     * Whether the controls can be hidden.
     */
    public boolean hideEnabled = true;

    /**
     * The layout containing the controls.
     */
    public StyledLinearLayout controlsView;

    /**
     * Listens for the end of the hide animation.
     */
    public HideOnAnimationEndListener animatorListener;

    /**
     * The controls' resting Y position
     */
    public float restingY;

    /**
     * Handles hiding the controls automatically.
     */
    public WeakMainHandler handler;

    static {
        TAG = "";
        int seed = SaltSource.value();
        // TAG is replaced by a string from TextDecoder, keyed by a value from SaltSource.
        TAG = TextDecoder.decode("", (short) (seed ^ -8554));
    }

    /**
     * Constructor.
     * 
     * @param mediaControlsView The {@link StyledLinearLayout} containing the {@link PlaybackControls}.
     * @param playlistPlayerView The {@link PlaylistPlayerView} to interact with.
     */
    @TargetApi(12)
    public MediaControlsView(StyledLinearLayout mediaControlsView, PlaylistPlayerView playlistPlayerView) {
        // Events go through the player view's emitter, registered under this class.
        super(playlistPlayerView.getEventEmitter(), MediaControlsView.class);

        controlsView = mediaControlsView;
        // Animations use the platform's short animation time, in milliseconds.
        animationDuration = playlistPlayerView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        animatorListener = new HideOnAnimationEndListener(this);
        // The Y position is read only once, here. Slide-in returns to it, and slide-out moves down
        // from it by the layout's height.
        restingY = mediaControlsView.getY();
        handler = new WeakMainHandler(this);
    }

    public static Object staticDispatch(int code, Object... args) {
        // Only one case does anything, focusing the Button in args[0]; every other code returns
        // null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                ((Button) args[0]).requestFocus();
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Focuses the given {@link Button} instance.
     * 
     * @param button A {@link Button} instance to focus.
     */
    public static void focusButton(Button button) {
        staticDispatch(481366, button);
    }

    private Object dispatchInternal(int attr, Object... data) {
        Boolean result = null;
        // Codes that match no case go to the superclass dispatch.
        int reduced = attr % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 1:
                // data[0] must be an Integer. A value of 0 cancels a pending hide at once. A
                // negative value cancels nothing, but show then schedules no hide because it
                // checks for a delay above zero.
                hideDelay = (Integer) data[0];
                if (hideDelay == 0) {
                    // Cancel any pending hide.
                    handler.removeMessages(MSG_HIDE_CONTROLS);
                }
                break;
            case 2931:
                result = shown;
                break;
            case 4481: {
                // While disabled, show changes nothing, not even the hide timer.
                if (!enabled) {
                    break;
                }
                Locale locale = Locale.getDefault();
                Object[] formatArgs = {hideDelay, mode};
                short formatKey = (short) (XorKey.value() ^ 0x5564);
                int[] formatChars = new int["".length()];
                StringCharReader formatReader = new StringCharReader("");
                int formatIndex = 0;
                while (formatReader.hasNext()) {
                    int codePoint = formatReader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The mask cycles through JsonMapAccessor.decodeTable by index modulo its
                    // length.
                    short mask = table[formatIndex % table.length];
                    int shift = formatKey + formatIndex;
                    formatChars[formatIndex] = codec.decodeStep(code - (shift ^ mask));
                    formatIndex++;
                }
                // Formats the display status; the result is not used.
                String.format(locale, new String(formatChars, 0, formatIndex), formatArgs);

                // The layout is made visible before animating, so the fade or slide can be seen.
                controlsView.setVisibility(View.VISIBLE);

                // Check if we're shown already.
                if (!shown) {
                    // This runs only when going from hidden to shown. If the layout holds the
                    // VIEW_ID_SENARY button, a ButtonClickTask for it is posted after 100 ms.
                    Button b = (Button) controlsView.findViewById(AbstractButtonItem.VIEW_ID_SENARY);

                    // Just to double check.
                    if (b != null) {
                        b.postDelayed(new ButtonClickTask(b), 100L);
                    }
                }

                // shown is set before the animation finishes, so isShowing reports true straight
                // away.
                shown = true;
                switch (mode) {
                    case SLIDE:
                        // setListener(null) removes animatorListener, which an earlier hide may
                        // have left on the animator, so finishing a show does not run the hide-end
                        // handling.
                        controlsView.animate().setInterpolator(new DecelerateInterpolator(1.0f))
                            .setDuration(animationDuration).translationY(restingY).setListener(null);
                        break;
                    case FADE:
                        // Fall through
                    default:
                        controlsView.animate().alpha(1.0f).setDuration(animationDuration).setListener(null);
                        break;
                }

                // A height of 0 means the layout has not been laid out yet, so the height is
                // reported later instead of now.
                if (controlsView.getHeight() == 0) {
                    // Not measured yet: post a HeightReporter after 150 ms.
                    new Handler().postDelayed(new HeightReporter(this), 150L);
                } else {
                    // The only property is the layout's height, stored under a key built just
                    // below.
                    Map<String, Object> properties = new HashMap<>();
                    Integer height = controlsView.getHeight();
                    short keyKey = (short) (MersenneTwisterRandom.randomInt() ^ -5510);
                    int[] keyChars = new int["".length()];
                    StringCharReader keyReader = new StringCharReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        int shift = keyKey + keyKey + keyKey + keyIndex;
                        keyChars[keyIndex] = codec.decodeStep(shift + code);
                        keyIndex++;
                    }
                    properties.put(new String(keyChars, 0, keyIndex), height);

                    short eventKey = (short) (XorKey.value() ^ 18759);
                    int[] eventChars = new int["".length()];
                    StringCharReader eventReader = new StringCharReader("");
                    int eventIndex = 0;
                    while (eventReader.hasNext()) {
                        int codePoint = eventReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mask = table[eventIndex % table.length];
                        int shift = eventKey + eventKey + eventIndex;
                        eventChars[eventIndex] = codec.decodeStep((mask ^ shift) + code);
                        eventIndex++;
                    }
                    // Sends the event to the inherited tracker, with the height in properties.
                    tracker.trackWithParams(new String(eventChars, 0, eventIndex), properties);
                }

                // Make sure we hide them at the correct time.
                handler.removeMessages(MSG_HIDE_CONTROLS);
                // The pending hide is removed first, so each show restarts the countdown. For
                // example, with hideDelay 3000, shows at 0 ms and 2000 ms lead to one hide at 5000
                // ms.
                if (hideDelay > 0) {
                    Message message = handler.obtainMessage(MSG_HIDE_CONTROLS);
                    handler.sendMessageDelayed(message, hideDelay);
                }
                break;
            }
            case 5560: {
                // When hiding is disabled, hide leaves both the layout and the shown flag as they
                // are.
                if (!hideEnabled) {
                    break;
                }

                // shown turns false as soon as the hide animation starts.
                shown = false;
                switch (mode) {
                    case SLIDE:
                        // Slides the layout down by its height below restingY; animatorListener
                        // gets the end of the animation.
                        controlsView.animate().setInterpolator(new DecelerateInterpolator(1.0f))
                            .setDuration(animationDuration).translationY(restingY + controlsView.getHeight())
                            .setListener(animatorListener);
                        break;
                    case FADE:
                        // Fall through
                    default:
                        // Fades the layout to fully transparent, again reporting the end to
                        // animatorListener.
                        controlsView.animate().alpha(0.0f)
                            .setDuration(animationDuration).setListener(animatorListener);
                        break;
                }

                short key = (short) (MersenneTwisterRandom.randomInt() ^ -30416);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (key + key + key + index));
                    index++;
                }
                // Records a hide event on the tracker, with no properties.
                tracker.track(new String(chars, 0, index));
                break;
            }
            default:
                return super.dispatch(reduced, data);
        }
        return result;
    }

    @Override
    public boolean isShowing() {
        // Only the case that reads shown sets a result, so the unboxing relies on this code
        // landing there.
        return (Boolean) dispatchInternal(504075);
    }

    @Override
    @TargetApi(12)
    public void show() {
        dispatchInternal(70421);
    }

    @Override
    @TargetApi(12)
    public void hide() {
        dispatchInternal(618802);
    }

    public void setHideDelay(int delay) {
        // The delay is boxed and passed as data[0] to the case that stores hideDelay.
        dispatchInternal(6595, delay);
    }

    @Override
    public Object dispatch(int attr, Object... data) {
        return dispatchInternal(attr, data);
    }
}
