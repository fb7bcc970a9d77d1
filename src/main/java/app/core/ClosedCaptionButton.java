/*
 * A player control button that keeps an on/off flag, shows that flag through its text color or its
 * first compound drawable, and can start playback on the player view. The constructor adds one
 * menu item, resolves on and off text colors from theme resources, restores the flag from a saved
 * Bundle, and registers event listeners under keys built at runtime. Instance work goes through
 * dispatchInstance and static work through dispatchStatic. Each reduces the opcode modulo a
 * runtime value and picks a case. Unmatched codes go to the superclass (instance) or return null
 * (static). isOn, played and the color fields are shared between the constructor and these cases.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.util.Locale;

public class ClosedCaptionButton extends AbstractButtonItem {
    public static final float DEFAULT_PADDING = 8.0f;
    /**
     * Static string set in the static block and returned by static case 3; two instance cases also
     * copy it into a local tag.
     */
    public static String sharedEmpty;
    public static final String LABEL;
    /**
     * Current on/off state, set by the constructor from the Bundle and by static case 7, and read
     * by case 4 so that playback is not restarted while already on.
     */
    public boolean isOn;
    public int offTextColor;
    public int onTextColor;
    /**
     * The drawable filters are read only when useDrawableTint is true; otherwise the two text
     * colors are used instead.
     */
    public ColorFilter offColorFilter;
    public ColorFilter onColorFilter;
    public boolean useDrawableTint;
    /**
     * Set by static case 4 once it has switched the button on and asked the player to prepare.
     */
    public boolean played;
    public boolean pendingPlay;

    static {
        // sharedEmpty gets a value here so it is never null while the decode call below runs.
        sharedEmpty = "";
        int seed = IntSource.nextInt();
        int seed2 = IntSource.nextInt();
        sharedEmpty = StringDecoderB.decode("", (short) ((seed | 0xffffb716) & (~seed | ~-18666)),
                (short) (~-14483 & seed2 | ~seed2 & ~0x3892));
        int seed3 = SeedCounter.nextInt();
        short shift = (short) (~-2756 & seed3 | ~seed3 & ~0xac3);
        short offset = (short) (SeedCounter.nextInt() ^ 0xffff979c);
        // decoded at runtime
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        // Each code point is shifted down by (shift & index) + (shift | index), which always
        // equals shift + index (for example shift 3, index 5: 1 + 7 = 8), and then by offset; the
        // resulting characters form LABEL.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharEncoding encoding = CharEncoding.getCharacter(codePoint);
            codes[index] = encoding.encodeMessage(encoding.decodeMessage(codePoint) - ((shift & index) + (shift | index)) - offset);
            index++;
        }
        LABEL = new String(codes, 0, index);
    }

    public ClosedCaptionButton(final Context context, final PlaylistPlayerView playlistPlayerView, final View adapter, final Typeface typeface, final Bundle bundle) {
        super(context, playlistPlayerView, adapter, PlayerControls2.liveId, typeface);
        // The menu item's click listener holds a reference to this button, so clicks act on this
        // instance.
        items.add(new MenuItem2(context, PlayerStringIds.live, PlayerStringIds.liveDesc, null, new MaxClickListener(this, null)));
        // colorOf receives the theme color id first and the color to use when that id cannot be
        // resolved second.
        onTextColor = colorOf(ThemeColors.bmcLive, Color.GREEN);
        offTextColor = colorOf(ThemeColors.bmcNotLive, Color.WHITE);
        boolean restoredOn = false;
        // With no saved Bundle the button starts off; with one, it is on only if the key is
        // present and stores true.
        if (bundle != null) {
            int keySeed = RandomSeeds.nextInt3();
            String stateKey = StringDecoder3.decode("", (short) (~8374 & keySeed | ~keySeed & 0x20b6));
            restoredOn = bundle.containsKey(stateKey) && bundle.getBoolean(stateKey);
        }
        this.isOn = restoredOn;
        
        // replaceSubscription is used for the first key and addSubscription for the next two,
        // which register the same PlaybackTask under both keys.
        FocusBinder eventListener = new FocusBinder(this);
        int seed = SeedGenerator.getSeed();
        replaceSubscription(CipherUtils.decryptString("", (short) (~5609 & seed | ~seed & 0x15e9)), eventListener);
        PlaybackTask eventListener2 = new PlaybackTask(this, null);
        int seed2 = MersenneTwisterRandom.randomInt();
        addSubscription(BooleanSingleWrapper.decryptString("", (short) ((seed2 | 0xffffbce2) & (~seed2 | ~-17182))), eventListener2);
        int seed3 = RandomSource.nextInt2();
        addSubscription(Pair4.decodeString("", (short) ((seed3 | 0xffffc92c) & (~seed3 | ~-14036))), eventListener2);

        // The same PlaybackHelper is registered under four runtime-built keys below.
        final PlaybackHelper eventListener3 = new PlaybackHelper(this, null);

        // decoded at runtime with the shared key table
        short shift = (short) (IntSource.nextInt() ^ 0xffffe657);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        // Each character is rebuilt as value + (key ^ (2 * shift + index)), with the key taken
        // cyclically from CipherTable.KEYS. For example, with three keys, index 5 uses keys[2].
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharEncoding encoding = CharEncoding.getCharacter(codePoint);
            int value = encoding.decodeMessage(codePoint);
            short[] keys = CipherTable.KEYS;
            short key = keys[index % keys.length];
            int offset = shift + shift + index;
            codes[index] = encoding.encodeMessage((key ^ offset) + value);
            index++;
        }
        replaceSubscription(new String(codes, 0, index), eventListener3);
        replaceSubscription(BlockingFuture.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffe377)), eventListener3);
        
        int seed4 = SeedGenerator.getSeed();
        short shift2 = (short) ((seed4 | 0x1245) & (~seed4 | ~4677));
        int[] codes2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int index2 = 0;
        // This key is rebuilt by subtracting 2 * shift2 + index2 from each character value.
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharEncoding encoding = CharEncoding.getCharacter(codePoint);
            int value = encoding.decodeMessage(codePoint);
            codes2[index2] = encoding.encodeMessage(value - (shift2 + shift2 + index2));
            index2++;
        }
        
        replaceSubscription(new String(codes2, 0, index2), eventListener3);
        
        short shift3 = (short) (SeedGenerator.getSeed() ^ 0x1c5d);
        int[] codes3 = new int["".length()];
        StringCharReader reader3 = new StringCharReader("");
        int index3 = 0;
        // This key is rebuilt by adding shift3 + index3 to each character value.
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharEncoding encoding = CharEncoding.getCharacter(codePoint);
            int value = encoding.decodeMessage(codePoint);
            codes3[index3] = encoding.encodeMessage((shift3 + index3) + value);
            index3++;
        }
        
        replaceSubscription(new String(codes3, 0, index3), eventListener3);
    }
    
    /**
     * The two-argument Resources.getColor(id, theme) exists only from API 23, so only the API 23+
     * branch of case 6 calls this.
     */
    @TargetApi(23)
    private int resolveColor(final int n) {
        return (Integer) dispatchInstance(567089, n);
    }
    
    private int colorOf(final int n, final int n2) {
        return (Integer) dispatchInstance(171450, n, n2);
    }
    
    private Object dispatchInstance(final int opcode, final Object... args) {
        // The case is chosen by the remainder of the opcode divided by 0x7c9f1820 XOR a runtime
        // seed, not by the opcode itself. The reduced code, not the original, is what reaches
        // super.dispatch.
        int code = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 5: {
                int colorId = (Integer) args[0];
                return adapter.getResources().getColor(colorId, null);
            }
            case 6: {
                int colorId = (Integer) args[0];
                int color = (Integer) args[1];
                try {
                    // Below API 23 the one-argument getColor is used; from 23 on, resolveColor
                    // passes a null theme.
                    color = Build.VERSION.SDK_INT < 23 ? adapter.getResources().getColor(colorId) : resolveColor(colorId);
                } catch (Resources.NotFoundException ex) {
                    String tag = sharedEmpty;
                    Locale locale = Locale.getDefault();
                    Object[] formatArgs = {colorId};
                    short shift = (short) (RandomSeeds.nextInt3() ^ 0x228b);
                    int seed = RandomSeeds.nextInt3();
                    short offset = (short) ((seed | 0x5ac5) & (~seed | ~23237));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharEncoding encoding = CharEncoding.getCharacter(codePoint);
                        int value = encoding.decodeMessage(codePoint);
                        codes[index] = encoding.encodeMessage((shift + index) + value - offset);
                        index++;
                    }
                    String.format(locale, new String(codes, 0, index), formatArgs);
                }
                return color;
            }
            case 5398:
                return 0;
            case 6290: {
                String tag = sharedEmpty;
                final int seedIndex = SeedState.getSeedIndex();
                final String message = StringDecoderA.decryptString("", (short) (~16571 & seedIndex | ~seedIndex & 0x40bb), (short) (SeedState.getSeedIndex() ^ 0x3fb0)) + adapter.renderer.isActive();
                // 0 while the renderer is active, otherwise 8
                return adapter.renderer.isActive() ? 0 : 8;
            }
            default:
                return super.dispatch(code, args);
        }
    }
    
    public static String getTitle() {
        return (String)dispatchStatic(32973);
    }
    
    @Override
    public int getSize() {
        return (int)dispatchInstance(586562);
    }

    @Override
    public int getPosition() {
        return (int)dispatchInstance(440602);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // Same modulo reduction as dispatchInstance; any unmatched code returns null.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 3:
                return sharedEmpty;
            case 7:
                ClosedCaptionButton closedCaptionButton = (ClosedCaptionButton) args[0];
                // isOn is stored before any repaint, so the flag changes even when the button view
                // does not exist yet.
                boolean isOn = (Boolean) args[1];
                closedCaptionButton.isOn = isOn;
                if (closedCaptionButton.useDrawableTint) {
                    ColorFilter colorFilter = isOn ? closedCaptionButton.onColorFilter : closedCaptionButton.offColorFilter;
                    if (closedCaptionButton.getButton() != null) {
                        // getCompoundDrawables returns the left, top, right and bottom drawables
                        // in that order, so index 0 is the left one and may be null.
                        Drawable[] drawables = closedCaptionButton.getButton().getCompoundDrawables();
                        if (drawables.length > 0) {
                            Drawable drawable = drawables[0];
                            if (drawable != null) {
                                drawable.setColorFilter(colorFilter);
                            }
                        }
                    }
                    return null;
                } else {
                    // Text mode: the button is recolored only when getButton() returns a view.
                    int textColor = isOn ? closedCaptionButton.onTextColor : closedCaptionButton.offTextColor;
                    if (closedCaptionButton.getButton() != null) {
                        closedCaptionButton.getButton().setTextColor(textColor);
                    }
                    return null;
                }
            case 4:
                ClosedCaptionButton closedCaptionButton2 = (ClosedCaptionButton) args[0];
                // Does nothing when the button is already on. Otherwise it turns the button on,
                // marks it played, prepares the player, and calls start only if the player is not
                // already playing.
                if (!closedCaptionButton2.isOn) {
                    setChecked(closedCaptionButton2, true);
                    closedCaptionButton2.played = true;
                    closedCaptionButton2.adapter.prepare();
                    if (!closedCaptionButton2.adapter.isPlaying()) {
                        closedCaptionButton2.adapter.start();
                        return null;
                    }
                    return null;
                }
                return null;
        }
    }

    public static void setChecked(ClosedCaptionButton closedCaptionButton, boolean isOn) {
        dispatchStatic(26383, closedCaptionButton, isOn);
    }

    public static void startPlayback(ClosedCaptionButton closedCaptionButton) {
        dispatchStatic(230794, closedCaptionButton);
    }

    // starts playback when it is forced (the button is on, or the player plays on its own)
    public static void startPlayback(ClosedCaptionButton closedCaptionButton, boolean force) {
        if (force) {
            startPlayback(closedCaptionButton);
        }
    }
    // the button's log tag
    public static String prepare() {
        return LABEL;
    }
}
