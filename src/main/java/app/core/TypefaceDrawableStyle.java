/*
 * A player control item whose constructor stores GetKeysTask.isSupported as enabled and adds one
 * menu item with a click listener. It also registers one MessageHandler under two keys, then
 * resets. getPosition and getSize go through a private dispatch that reduces the selector modulo a
 * value from RandomSeeds.nextInt3; unmatched selectors reach the superclass. The static launch
 * sends three tracking calls and turns looping off on the given player view.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Map;

public class TypefaceDrawableStyle
extends AbstractButtonItem {
    /**
     * Set once in the constructor and read by the position case.
     */
    public final boolean enabled;

    private Object dispatchPrivate(int selector, Object ... objectArray) {
        switch (selector %= 0x7c9f1820 ^ RandomSeeds.nextInt3()) {
            case 6290: {
                // Yields 0 only when enabled is false and the renderer reports playable. Every
                // other combination yields 8; for example, enabled true gives 8 whatever the
                // renderer says.
                return this.enabled == false && this.adapter.renderer.isPlayable() != false ? (Object)0 : (Object)8;
            }
            case 5398: {
                // Returns 0 whatever the item's state.
                return 0;
            }
        }
        return super.dispatch(selector, objectArray);
    }

    public static void launch(TypefaceDrawableStyle typefaceDrawableStyle, PlayerView3 playerView3) {
        TypefaceDrawableStyle.dispatchStatic(382454, new Object[]{typefaceDrawableStyle, playerView3});
    }

    public TypefaceDrawableStyle(Context context, PlaylistPlayerView playerUiModule, StyledLinearLayout styledLinearLayout, Typeface typeface) {
        super(context, playerUiModule, styledLinearLayout, PlayerControls2.vrModeId, typeface);
        this.enabled = GetKeysTask.isSupported(context);
        // A single listener instance serves the menu item added below.
        RequestClickListener listener = new RequestClickListener(this, null);
        Drawable drawable = styledLinearLayout.getDrawable(StyledLinearLayout.ATTR_ADJUST_MARGINS);
        this.items.add(new MenuItem2(context, PlayerStringIds.controlsVrMode, PlayerStringIds.vrMode, drawable, listener));
        // The same handler instance is registered under both keys below, so either key reaches it.
        MessageHandler messageHandler = new MessageHandler(this, null);
        int seed = SeedState.getSeedIndex();
        this.replaceSubscription(ReduceSingleObserver.decodeText("", (short)(~3652 & seed | ~seed & 0xe44)), messageHandler);
        this.replaceSubscription(LongArrayFiller.decryptString("", (short)(RandomSeeds.nextInt3() ^ 0x525D), (short)(RandomSeeds.nextInt3() ^ 0x3A70)), messageHandler);
        // reset runs only after the menu item and both subscriptions are in place.
        this.reset();
    }

    public Object dispatch(int selector, Object ... objectArray) {
        return this.dispatchPrivate(selector, objectArray);
    }

    @Override
    public int getPosition() {
        return (Integer) this.dispatchPrivate(143872, new Object[0]);
    }

    @Override
    public int getSize() {
        return (Integer) this.dispatchPrivate(474464, new Object[0]);
    }

    public static Object dispatchStatic(int selector, Object ... objectArray) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                TypefaceDrawableStyle style = (TypefaceDrawableStyle)objectArray[0];
                PlayerView3 playerView = (PlayerView3)objectArray[1];
                // The boxed 4 is the single value in the map sent with the first tracking call.
                Integer value = 4;
                short s = (short)(SourceValue.get() ^ 0xffffe5c7);
                int seed = SourceValue.get();
                short s1 = (short)(~-14248 & seed | ~seed & ~0x37a7);
                // decode the obfuscated strings
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase cipher = CodecBase.forCode(c);
                    int shifted = s + length + cipher.encodeStep(c);
                    codes[length] = cipher.decodeStep(shifted + s1);
                    length++;
                }
                // singletonMap gives an immutable one-entry map keyed by the built text.
                Map map = Collections.singletonMap(new String(codes, 0, length), value);
                short s2 = (short)(SourceValue.get() ^ 0xffff95fb);
                int seed2 = SourceValue.get();
                style.tracker.trackWithParams(UuidTypeHandler.decodeString("", s2, (short)((seed2 | 0xffff8264) & (~seed2 | ~-32156))), map);
                int seed3 = SeedStore.classSeed();
                short s3 = (short)((seed3 | 0xffffb2d9) & (~seed3 | ~-19751));
                short s4 = (short)(SeedStore.classSeed() ^ 0xffff94e2);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase cipher = CodecBase.forCode(c);
                    int shifted = cipher.encodeStep(c) - (s3 + length2);
                    codes2[length2] = cipher.decodeStep(shifted + s4);
                    length2++;
                }
                style.tracker.track(new String(codes2, 0, length2));
                // Looping is turned off between the second and third tracking calls.
                playerView.setLooping(false);
                short s5 = (short)(SeedValue.get() ^ 0xffff9f5e);
                int[] codes3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int c = reader3.nextChar();
                    CodecBase cipher = CodecBase.forCode(c);
                    codes3[length3] = cipher.decodeStep(s5 + s5 + length3 + cipher.encodeStep(c));
                    length3++;
                }
                style.tracker.track(new String(codes3, 0, length3));
                return null;
            }
        }
        return null;
    }
}
