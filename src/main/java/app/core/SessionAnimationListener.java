/*
 * Gives an Android animation listener to a CustomKeyboardView, plus two static helpers: one casts
 * an object to Map.Entry, the other copies an inclusive index range out of a short array. Every
 * public entry point passes an integer op code and its arguments to a private or static
 * dispatcher. The dispatcher reduces the code modulo a value mixed with RandomSeeds.nextInt3() and
 * switches on the remainder. The only branch with effects makes the keyboard view visible and
 * enabled, sets its state to 1 and asks its keyboardListener, if there is one, to reset.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import java.util.Map;

public class SessionAnimationListener implements
        Animation.AnimationListener {
    /**
     * Keyboard view changed by the reset branch; it is set once in the constructor and shared with
     * whoever created the listener.
     */
    public final CustomKeyboardView view;

    public SessionAnimationListener(CustomKeyboardView view) {
        this.view = view;
    }

    /**
     * Returns the item cast to Map.Entry; a null item comes back as null, because casting null
     * never fails in Java.
     */
    public static Map.Entry asEntry(Object item) {
        return (Map.Entry) dispatchStatic(606650, item);
    }

    /**
     * Copies values from range.start through range.endInclusive, both included; an empty range
     * gives a new zero-length array.
     */
    public static final short[] slice(short[] values, IndexRange range) {
        return (short[]) dispatchStatic(553899, values, range);
    }

    public static Object dispatchStatic(int op, Object... args) {
        Object result = null;
        // The remainder picks the branch, and an op code whose remainder matches no case falls to
        // default and yields null.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object item = args[0];
                try {
                    result = (Map.Entry) item;
                } catch (ClassCastException e) {
                    // A failed cast is rethrown as whatever ExceptionHelper.wrap returns, so
                    // callers do not see the raw ClassCastException.
                    throw ExceptionHelper.wrap(e);
                }
                break;
            }
            case 3: {
                short[] values = (short[]) args[0];
                IndexRange range = (IndexRange) args[1];
                NullChecks.checkParameter(values, SymbolDecoder.decode("", (short) (SaltSource.get() ^ -20932)));
                // Builds the message for the range null check: each code point is shifted by a
                // KeyTable entry XORed with twice the seed plus index times step.
                short rangeSeed = (short) (PadSource.get() ^ 0xffff9e22);
                short rangeStep = (short) (PadSource.get() ^ -3410);
                int[] rangeCodes = new int["".length()];
                CodePointReader rangeReader = new CodePointReader("");
                int rangeLength = 0;
                while (rangeReader.hasNext()) {
                    int codePoint = rangeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] table = KeyTable.values;
                    // The table index wraps with the modulo, so with a four-entry table the sixth
                    // code point (index 5) reuses entry 1.
                    short tableValue = table[rangeLength % table.length];
                    rangeCodes[rangeLength] = mapper.fromValue((tableValue ^ (rangeSeed + rangeSeed + rangeLength * rangeStep)) + mapper.toValue(codePoint));
                    rangeLength++;
                }
                NullChecks.checkParameter(range, new String(rangeCodes, 0, rangeLength));
                // copyOfRange takes an exclusive end, hence the +1; with values {10,20,30,40},
                // start 1 and endInclusive 2 it copies indices 1 to 2 and returns {20,30}, and an
                // end past the array pads with zeros.
                result = range.isEmpty() ? new short[0] : java.util.Arrays.copyOfRange(values, Integer.valueOf(range.start).intValue(), Integer.valueOf(range.endInclusive).intValue() + 1);
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    private Object dispatchAnimation(int what, Object... args) {
        Object obj = null;
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3175: {
                Animation animation = (Animation) args[0];
                this.view.setVisibility(View.VISIBLE);
                this.view.setEnabled(true);
                // The view is made visible and enabled before state is set and the listener is
                // told, so the listener sees a shown, usable view.
                this.view.state = 1;
                if (this.view.keyboardListener != null) {
                    this.view.keyboardListener.onReset();
                    break;
                }
                break;
            }
            // These two branches accept their op code and do nothing, returning null.
            case 3179: {
                break;
            }
            case 3184: {
                break;
            }
        }
        return obj;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatchAnimation(161431, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatchAnimation(563669, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatchAnimation(398824, animation);
    }

    /**
     * Public entry that forwards any op code and arguments unchanged to the animation dispatcher.
     */
    public Object dispatch(int op, Object... args) {
        return dispatchAnimation(op, args);
    }
}
