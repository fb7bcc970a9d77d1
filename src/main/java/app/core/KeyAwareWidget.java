/*
 * Extends PlayerController with a rewind menu item, a seek calculation clamped at zero, and key
 * handling that reports key-up events to a tracker. The constructor passes the string from
 * decodeEventType to the superclass. It then builds a label from a keyed code-point transform and
 * adds a MenuItem2 that uses the options view's focused drawable. calculateSeek, getSeekListener
 * and onKeyEvent each forward a type code to dispatchLocal, which reduces it with a seed-dependent
 * modulus and falls back to the superclass dispatch.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public class KeyAwareWidget extends PlayerController {

    /**
     * Field initializers run after the superclass constructor returns, so controller is still null
     * while PlayerController's constructor executes.
     */
    public DispatchCallback controller = new ProgramEventHandler(this);

    public KeyAwareWidget(Context context, PlaylistPlayerView view, StyledLinearLayout optionsView, Typeface fontAwesome) {
        // decodeEventType is static, so it can run inside the super(...) argument list before this
        // object is initialized.
        super(context, view, optionsView, PlayerControls2.rewindId, fontAwesome, decodeEventType());

        Drawable squareDrawable = optionsView.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_FOCUSED);
        int seed = KeySeeds.next();
        // This equals seed XOR 0xffffb1a1 truncated to 16 bits; -20063 is that constant as a
        // signed int.
        short key = (short) ((seed | 0xffffb1a1) & (~seed | ~-20063));
        short step = (short) (KeySeeds.next() ^ 0xffffc849);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            // Table entries are chosen by index modulo the table length, so with a 4-entry table
            // index 3 uses entry 3 and index 4 wraps to entry 0.
            short tableValue = table[index % table.length];
            int product = index * step;
            // (product & key) + (product | key) is product + key. That sum is XORed with the table
            // entry and subtracted from the mapped code point.
            int shift = (product & key) + (product | key);
            codes[index] = mapper.fromValue(decoded - (~shift & tableValue | ~tableValue & shift));
            // This carry loop adds one to index. For index 3: sum 2 carry 2, then sum 0 carry 4,
            // then sum 4 carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String label = new String(codes, 0, index);
        items.add(new MenuItem2(context, PlayerStringIds.rewind, PlayerStringIds.rewindDesc,
                squareDrawable, label
        ));
    }

    private static String decodeEventType() {
        // For each position, the carry loop makes shift equal to key + index, and each output is
        // decoded + shift - offset.
        short key = (short) (ShiftSeeds.next() ^ 0x26e0);
        short offset = (short) (ShiftSeeds.next() ^ 0x2b6d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.toValue(codePoint);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = mapper.fromValue((shift & decoded) + (shift | decoded) - offset);
            // (index & 1) + (index | 1) is index + 1; for index 2 that is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }

    private Object dispatchLocal(int type, Object... args) {
        int id = type % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object result;
        switch (id) {
            case 1: {
                // Subtracts the second argument from the first and clamps negatives to zero: 30
                // and 10 give 20, while 5 and 10 give 0.
                int newPosition = ((Integer) args[0]).intValue() - ((Integer) args[1]).intValue();
                result = newPosition <= 0 ? 0 : newPosition;
                break;
            }
            case 2:
                result = controller;
                break;
            case 6027: {
                KeyEvent event = (KeyEvent) args[0];
                // Only ACTION_UP events are tracked, but every event, up or down, still reaches
                // handleKeyEvent below. Each tracked character is its mapped value minus (key XOR
                // index).
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    short key = (short) (SaltSeeds.next() ^ 0xfffffd3b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                        index = (index & 1) + (index | 1);
                    }
                    tracker.track(new String(codes, 0, index));
                }
                result = handleKeyEvent(event);
                break;
            }
            default:
                return super.dispatch(id, args);
        }
        return result;
    }

    @Override
    public int calculateSeek(int currentPosition, int seconds) {
        // Unboxing throws NullPointerException if the dispatcher returns null for an unmatched
        // code.
        return (Integer) dispatchLocal(276949, currentPosition, seconds);
    }

    @Override
    public DispatchCallback getSeekListener() {
        return (DispatchCallback) dispatchLocal(514334);
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        return (Boolean) dispatchLocal(553329, event);
    }

    public Object dispatch(int type, Object... args) {
        return dispatchLocal(type, args);
    }
}
