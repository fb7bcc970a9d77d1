/*
 * Sends a view click to the selecting activity, and offers a helper that maps each character of an
 * array to a group of items and joins them into one list. Both the instance handler and the static
 * handler pick a case from the call id taken modulo a value built from DispatchKey.value(), so
 * onClick and flatten only pass a fixed id and their arguments. A remainder with no case returns
 * null.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ButtonClickListener3 implements View.OnClickListener {

    /**
     * Activity that receives each click; it is set once in the constructor and kept for the
     * listener's lifetime.
     */
    public final SelectRestActivity activity;

    public ButtonClickListener3(SelectRestActivity activity) {
        this.activity = activity;
    }

    // Static members are reached through a keyed switch on the call id.
    public static Object flattenImpl(int id, Object... args) {
        // The case comes from the remainder of id against the derived modulus; any remainder
        // without a case falls to default, and the caller's cast then sees null.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2: {
                char[] input = (char[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int nameKey = NameKey.value();
                short base = (short) (~-25777 & nameKey | ~nameKey & ~0x64b0);
                int stepKey = NameKey.value();
                short step = (short) (~-29532 & stepKey | ~stepKey & ~0x735b);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[index % table.length];
                    int mask = index * step + base;
                    codePoints[index] = codec.fromValue(value - (~mask & tableKey | ~tableKey & mask));
                    index++;
                }
                // Both arguments go through Checks.notNullParam before the array is read.
                Checks.notNullParam(input, new String(codePoints, 0, index));
                int argKey = ArgKey.value();
                Checks.notNullParam(keyExtractor,
                        StringDecoder.decode("",
                        (short) (~25917 & argKey | ~argKey & 0x653d)));
                // Items are appended in character order: for input {'a','b'} the list holds every
                // item of extractKey('a') followed by every item of extractKey('b'); an empty
                // array gives an empty list.
                Collection list = (Collection) new ArrayList<>();
                int length = input.length;
                int position = 0;
                while (position < length) {
                    ItemCollections.addAllItems(list, (Iterable) keyExtractor.extractKey(input[position]));
                    // Adds one to position, with XOR for the sum bits and AND shifted left for the
                    // carry, until no carry is left; e.g. position 3 (011) becomes 4 (100) after
                    // three rounds.
                    int increment = 1;
                    while (increment != 0) {
                        int sum = position ^ increment;
                        increment = (position & increment) << 1;
                        position = sum;
                    }
                }
                return (List) list;
            }
            default:
                return null;
        }
    }

    public static final List flatten(char[] input, KeyExtractor keyExtractor) {
        return (List) flattenImpl(316514, input, keyExtractor);
    }

    private Object handleOnClick(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3236: {
                View view = (View) args[0];
                // The click is passed on without the view, so the activity alone decides what it
                // does.
                activity.onTrevigenaryClick();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // Routes the click through the keyed handler with a fixed id.
        handleOnClick(135116, view);
    }

    /**
     * Exposes the keyed handler with an id the caller chooses; ids whose remainder has no case
     * return null.
     */
    public Object dispatch(int id, Object... args) {
        return handleOnClick(id, args);
    }

}
