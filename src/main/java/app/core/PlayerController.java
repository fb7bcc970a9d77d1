/*
 * Base for a key-driven playback control item whose public getters and setters all forward to
 * dispatchState with a selector code. dispatchState picks a branch from the remainder, and those
 * branches read or write the public fields. The constructor registers five button entries on the
 * parent item, each pairing a label with a helper built around this controller, then creates a
 * PollingHandler on the main looper. Key events become handler messages once a key has been held
 * past longPressTimeout. Subclasses supply the seek listener and the seek arithmetic, and
 * unmatched selectors fall through to the parent's invoke.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public abstract class PlayerController extends AbstractButtonItem {

    public static final int DEFAULT_TIMEOUT = 10000;
    public static final int DEFAULT_STEP = 40;
    public static final int DEFAULT_LONG_PRESS = 500;
    public static final int DEFAULT_SPEED = 1;

    /**
     * Receives the long-press messages sent by the key branch. It is assigned last in the
     * constructor, so it is still null while the addButton calls run.
     */
    public final PollingHandler handler;

    public int timeoutMillis = 3000;
    public int startOffset;
    public int endOffset;
    public boolean show = false;
    /**
     * setSpeed accepts only values from 1 to 99; other values leave the current speed in place.
     */
    public int speed = DEFAULT_SPEED;
    public int longPressTimeout = DEFAULT_LONG_PRESS;
    public int stepSize = DEFAULT_STEP;
    /**
     * The tag comes from KeyAwareWidget's simple name, not from this class's name.
     */
    public final static String TAG = KeyAwareWidget.class.getSimpleName();

    public PlayerController(@NonNull Context context, @NonNull PlaylistPlayerView playlistPlayerView, @NonNull View attachedToView, int textAppearance, @Nullable Typeface face, String encoded) {
        super(context, playlistPlayerView, attachedToView, textAppearance, face);
        // The first button uses the caller's label directly; the other four build their labels
        // here, each with its own key mixing.
        addButton(encoded, new PlaybackTracker(this));
        BooleanSequenceChecker sequenceChecker = new BooleanSequenceChecker(this);
        int checkerSeed = MaskSeeds.value();
        addButton(EncodedMessage.decode("", (short) (~-3308 & checkerSeed | ~checkerSeed & ~0xceb)), sequenceChecker);

        PlaybackListener playbackListener = new PlaybackListener(this);
        int listenerSeed = OffsetSeeds.value();
        short listenerKey = (short) (listenerSeed ^ 0x1db9);
        int[] listenerChars = new int["".length()];
        CodePointReader listenerReader = new CodePointReader("");
        int listenerLength = 0;
        while (listenerReader.hasNext()) {
            int codePoint = listenerReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // This label subtracts twice the key plus the index from each code, while the other
            // constructed labels add their terms.
            listenerChars[listenerLength] = codec.fromCode(code - (listenerKey + listenerKey + listenerLength));
            listenerLength++;
        }
        addButton(new String(listenerChars, 0, listenerLength), playbackListener);

        CodecHelper codecHelper = new CodecHelper(this);
        int helperSeed = KeySeeds.value();
        short helperKey = (short) (helperSeed ^ 0xffff9cd0);
        int[] helperChars = new int["".length()];
        CodePointReader helperReader = new CodePointReader("");
        int helperLength = 0;
        while (helperReader.hasNext()) {
            int codePoint = helperReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            helperChars[helperLength] = codec.fromCode(helperKey + helperLength + code);
            helperLength++;
        }
        addButton(new String(helperChars, 0, helperLength), codecHelper);

        ConfigParser configParser = new ConfigParser(this);
        int parserSeed = MaskSeeds.value();
        short parserKey = (short) (~-12550 & parserSeed | ~parserSeed & ~0x3105);
        short parserOffset = (short) (MaskSeeds.value() ^ 0xffffc0b7);
        int[] parserChars = new int["".length()];
        CodePointReader parserReader = new CodePointReader("");
        int parserLength = 0;
        while (parserReader.hasNext()) {
            int codePoint = parserReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            parserChars[parserLength] = codec.fromCode(parserKey + parserLength + code - parserOffset);
            parserLength++;
        }
        addButton(new String(parserChars, 0, parserLength), configParser);
        // Uses the context's main looper, so the messages are handled on the UI thread.
        handler = new PollingHandler(this, context.getMainLooper());
    }

    @Override
    public int getVisibility() {
        return (int) dispatchState(619532);
    }

    /**
     * Stores the value with no range check, unlike setSpeed.
     */
    public void setTimeoutMillis(int timeout) {
        dispatchState(118703, timeout);
    }

    public void setLongPressTimeout(int longPressTimeout) {
        dispatchState(118702, longPressTimeout);
    }

    public void setSpeed(int speed) {
        dispatchState(224208, speed);
    }

    public int getSpeed() {
        return (int) dispatchState(428616);
    }

    public abstract DispatchCallback getSeekListener();

    public abstract int calculateSeek(int direction, int offset);

    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        return (boolean) dispatchState(341659, keyEvent);
    }

    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return (boolean) dispatchState(382459, keyEvent);
    }

    public boolean isShown() {
        return (boolean) dispatchState(158264);
    }

    public void setShown(boolean show) {
        dispatchState(487969, show);
    }

    public int getLongPressTimeout() {
        return (int) dispatchState(639622);
    }

    public int getTimeoutMillis() {
        return (int) dispatchState(257171);
    }

    public int getStepSize() {
        return (int) dispatchState(652809);
    }

    @Override
    public Map<String, Object> getExtras() {
        return (Map<String, Object>) dispatchState(91544);
    }

    public void setStepSize(int stepInMillis) {
        dispatchState(553905, stepInMillis);
    }

    // Calls are routed by the remainder of the selector.
    private Object dispatchState(int state, Object... args) {
        // The remainder, not the original state, decides the branch, and it is also the value the
        // default case hands to super.invoke.
        int selector = state % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 3: {
                return stepSize;
            }

            case 4: {
                return longPressTimeout;
            }

            case 5: {
                return timeoutMillis;
            }

            case 6: {
                return speed;
            }

            // Example with longPressTimeout 500: an ACTION_DOWN whose down time is 600 ms old
            // sends message 0 and returns true. An ACTION_UP after only 300 ms returns false,
            // leaving the event unhandled.
            case 7: {
                KeyEvent keyEvent = (KeyEvent) args[0];
                int action = keyEvent.getAction();
                // Uptime is the clock KeyEvent.getDownTime is measured on, so the difference is
                // how long the key has been held.
                long now = SystemClock.uptimeMillis();
                boolean handled = true;

                // message 0 while a key is held past the long-press timeout, 2 when it is released after it
                if (action == KeyEvent.ACTION_DOWN) {
                    if (now - keyEvent.getDownTime() > longPressTimeout) {
                        handler.sendMessage(handler.obtainMessage(0));
                    } else {
                        handled = false;
                    }
                } else if (action == KeyEvent.ACTION_UP && now - keyEvent.getDownTime() > longPressTimeout) {
                    handler.sendMessage(handler.obtainMessage(2));
                } else {
                    handled = false;
                }
                return handled;
            }

            case 8: {
                return show;
            }

            case 9: {
                stepSize = (int) args[0];
                return null;
            }

            case 10: {
                longPressTimeout = (int) args[0];
                return null;
            }

            case 11: {
                timeoutMillis = (int) args[0];
                return null;
            }

            case 12: {
                int speed = (int) args[0];
                // Example: 50 is stored, while 0, negative values and 100 are ignored without
                // error.
                if (speed > 0 && speed < 100) {
                    this.speed = speed;
                }
                return null;
            }

            case 13: {
                show = (boolean) args[0];
                return null;
            }

            case 5365: {
                // Forwards to handleKeyEvent, which re-enters dispatchState with its own selector
                // code.
                KeyEvent keyEvent = (KeyEvent) args[0];
                return handleKeyEvent(keyEvent);
            }

            case 5398: {
                return 0;
            }

            case 5822: {
                // The shared extras map is cleared first, so only the progress entry is left.
                // Callers receive the parent's map itself, and each call overwrites what the
                // previous caller saw.
                super.extras.clear();
                Map<String, Object> extras = super.extras;
                // currentProgress prefers the tour overlay's seek bar over the adapter's position.
                Integer progress = currentProgress(this);
                short key = (short) (RandomSeeds.nextInt3() ^ 0x599d);
                int seed = RandomSeeds.nextInt3();
                extras.put(StringDecoder.decodeString("", key, (short) (~3473 & seed | ~seed & 0xd91)), progress);
                return super.extras;
            }

            case 6290: {
                // Trace: an active renderer that is not detached gives GONE. An active, detached
                // renderer with no overlay gives VISIBLE. An overlay whose visibleOnStart is false
                // clears paused, which gives GONE.
                boolean ready = super.adapter.renderer.isActive();
                boolean paused = super.adapter.renderer.isDetached();
                TourOverlay tourOverlay = super.adapter.getTourOverlay();

                if (tourOverlay != null) {
                    // The overlay can only clear paused; it can never set it.
                    paused &= tourOverlay.visibleOnStart;
                }

                boolean shouldHide = ready && !paused;
                int visibility = shouldHide ? View.GONE : View.VISIBLE;
                return visibility;
            }

            default:
                // Receives the remainder rather than the original state code.
                return super.invoke(selector, args);
        }
    }

    /**
     * A static helper that takes the controller as an argument and goes through dispatchStatic.
     */
    public static int currentProgress(PlayerController playerController) {
        return (Integer) dispatchStatic(580290, playerController);
    }

    public static Object dispatchStatic(int state, Object... args) {
        switch (state % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 18: {
                PlayerController playerController = (PlayerController) args[0];
                // A missing overlay or a missing progress bar both fall back to the adapter's
                // current position.
                TourOverlay tourOverlay = playerController.adapter.getTourOverlay();
                MarkerSeekBar seekBar = tourOverlay == null ? null : tourOverlay.progressBar;
                return seekBar == null ? playerController.adapter.getCurrentPosition() : seekBar.getProgress();
            }

            default:
                return null;
        }
    }

    @Override
    public int getSetting() {
        return (int) dispatchState(249376);
    }

    /**
     * invoke and dispatch both forward their arguments unchanged to dispatchState.
     */
    public Object invoke(int state, Object... args) {
        return dispatchState(state, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return dispatchState(id, args);
    }
}
