/*
 * Handles clicks on a button item. When the adapter has a player view, a click either passes a
 * playing view to TypefaceDrawableStyle.launch, or, when the view is not playing, records tracking
 * events and turns looping on. onClick and dispatch go through handleClick, which branches on the
 * remainder of the callback id divided by a value computed at run time. The static helpers use
 * dispatchBuild in the same way: one merges publishers into one observable, and the other returns
 * the largest double a selector gives across an iterable.
 */
package app.core;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class RequestClickListener implements View.OnClickListener {
    public final TypefaceDrawableStyle owner;

    public RequestClickListener(TypefaceDrawableStyle owner) {
        this.owner = owner;
    }

    public RequestClickListener(TypefaceDrawableStyle owner, ConstructorMarker playerHost) {
        this(owner);
    }

    private Object handleClick(int callbackId, Object... objects) {
        switch (callbackId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) objects[0];
                // owner must be an AbstractButtonItem, or this cast throws ClassCastException on
                // click.
                PlayerView3 currentPlayerView = ((AbstractButtonItem) owner).adapter.getPlayerView();
                // With no player view the click is ignored.
                if (currentPlayerView != null) {
                    if (currentPlayerView.isPlaying()) {
                        TypefaceDrawableStyle.launch(owner, currentPlayerView);
                    } else {
                        // Decode the parameter key
                        short paramShift = (short) (SeedProvider.getSeed() ^ 0xfffface6);
                        int[] paramCodes = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasNext()) {
                            int codePoint = paramCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = paramShift + paramShift + paramShift + paramLength;
                            paramCodes[paramLength] = codec.fromValue(offset + value);
                            paramLength++;
                        }
                        // An immutable map with one entry whose value is 6, sent as the parameters
                        // of the first tracking call.
                        Map map = Collections.singletonMap(new String(paramCodes, 0, paramLength), 6);
                        owner.tracker.trackWithParams(MaskDecoder.decode("",
                                (short) (SeedTable.getSeed() ^ 0xffffa400)), map);
                        short eventShift = (short) (SeedTable.getSeed() ^ 0xffffb47a);
                        int[] eventCodes = new int["".length()];
                        CharCursor eventCursor = new CharCursor("");
                        int eventLength = 0;
                        while (eventCursor.hasNext()) {
                            int codePoint = eventCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            eventCodes[eventLength] = codec.fromValue(value - (eventShift + eventLength));
                            eventLength++;
                        }
                        owner.tracker.track(new String(eventCodes, 0, eventLength));
                        // Looping is turned on after the first two tracking calls and before the
                        // last one, so that is the order these events reach the tracker.
                        currentPlayerView.setLooping(true);
                        owner.tracker.track(TextUnscrambler.decode("",
                                (short) (SeedSource.getSeed() ^ 0xffffe784)));
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchBuild(int callbackId, Object... objects) {
        switch (callbackId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Publisher[] sources = (Publisher[]) objects[0];
                return MaxClickListener.ofValues((Object[]) sources).merge(ClassFactoryC.get(), SchedulerFlags.getFlags(), SchedulerFlags.getFlags(), false);
            }
            case 4: {
                ElementIterable elementIterable = (ElementIterable) objects[0];
                KeyExtractor selector = (KeyExtractor) objects[1];
                // Both arguments go through NullChecks.checkParameter before iteration starts.
                NullChecks.checkParameter(elementIterable, CharDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x4070)));
                NullChecks.checkParameter(selector, ShiftDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x245d)));
                Iterator it = elementIterable.iterator();
                // An empty iterable throws NoSuchElementException, because the first element's
                // value is the starting maximum and there is no default. Example: selector values
                // 1, 4.5 and 3 give 4.5.
                if (it.hasNext()) {
                    // Every selector result must be a Number, or the cast throws
                    // ClassCastException.
                    double selectedDouble = ((Number) selector.extractKey(it.next())).doubleValue();
                    while (it.hasNext()) {
                        selectedDouble = Math.max(selectedDouble, ((Number) selector.extractKey(it.next())).doubleValue());
                    }
                    return selectedDouble;
                } else {
                    throw new NoSuchElementException();
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(405470, v);
    }

    public Object dispatch(int callbackId, Object... objects) {
        return handleClick(callbackId, objects);
    }

    public static Observable5 buildRequest(Publisher... sources) {
        // Wrapping the array in Object[] makes sources arrive as objects[0]; passed on its own,
        // the Publisher[] would be spread across the varargs.
        return (Observable5) dispatchBuild(85725,new Object[]{ sources });
    }

    public static final double maxMapped(ElementIterable elementIterable, KeyExtractor selector) {
        // If the branch does not match, dispatchBuild returns null and unboxing it throws
        // NullPointerException.
        return (double) dispatchBuild(448396, elementIterable, selector);
    }
}
