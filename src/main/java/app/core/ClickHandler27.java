/*
 * Handles view clicks for a SelectRestActivity and also hosts two static helpers: a leading-zero
 * count and a grouping of short values into lists keyed by a selector. Each entry point hands an
 * opcode to a dispatcher, which reduces it modulo 0x7c9f1820 XORed with RandomSeeds.nextInt3() and
 * switches on the remainder. Any remainder without a case returns null. onClick passes the clicked
 * view to dispatchClick, whose case 3236 forwards to owner.onPrimaryClick(). The static wrappers
 * cast the dispatcher's Object result back to their declared types.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClickHandler27 implements View.OnClickListener {

    /**
     * Activity that receives the forwarded click; it is set once in the constructor and is final.
     */
    public final SelectRestActivity owner;

    public ClickHandler27(SelectRestActivity owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int opcode, Object... args) {
        // The remainder, not the raw opcode, picks the case, and it depends on what
        // RandomSeeds.nextInt3() returns at call time.
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        ClickHandler27 self = this;
        switch (step) {
            case 3236:
                View view = (View) args[0];
                // Delegates the click to the owning activity.
                self.owner.onPrimaryClick();
                return null;
            default:
                return null;
        }
    }

    public static final int leadingZeros(int value) {
        // Boxes the int into the varargs array; the dispatcher's case 2 returns
        // Integer.numberOfLeadingZeros, so 1 gives 31 and 0 gives 32.
        return (Integer) dispatchUtil(79130, value);
    }

    public static final Map groupByKey(short[] values, Map destination,
                                       KeyExtractor keySelector,
                                       KeyExtractor valueSelector) {
        // The caller's destination map is filled and returned; no new map is created.
        return (Map) dispatchUtil(646215, values, destination, keySelector, valueSelector);
    }

    public static Object dispatchUtil(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 2:
                return Integer.numberOfLeadingZeros((Integer) args[0]);
            case 3:
                short[] items = (short[]) args[0];
                Map groups = (Map) args[1];
                KeyExtractor keySelector = (KeyExtractor) args[2];
                KeyExtractor valueSelector = (KeyExtractor) args[3];
                int itemsSeed = ShiftSeeds.value();
                // A null items array is rejected before any grouping; the message comes from a
                // decoder called with a seed-derived short.
                MessageTask.checkNotNull(items, LabelDecoder.decode("", (short) (~-15804 & itemsSeed | ~itemsSeed & ~0x3dbb)));
                int groupsSeed = OffsetSeeds.value();
                MessageTask.checkNotNull(groups, MessageDecoder.decode("", (short) (~16085 & groupsSeed | ~groupsSeed & 0x3ed5)));
                int keySeed = XorSeeds.value();
                // Mask for the key selector's null-check message; each character's code is lowered
                // by twice this mask plus the character's index before conversion through the same
                // codec.
                short keyMask = (short) (~-23836 & keySeed | ~keySeed & ~0x5d1b);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.codeOf(codePoint);
                    keyChars[keyLength] = codec.charOf(code - (keyMask + keyMask + keyLength));
                    keyLength++;
                }
                MessageTask.checkNotNull(keySelector, new String(keyChars, 0, keyLength));
                int valueSeed = ShiftSeeds.value();
                short valueMask = (short) (~-1753 & valueSeed | ~valueSeed & ~0x6d8);
                int[] valueChars = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueLength = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.codeOf(codePoint);
                    // The value selector's message is built the other way round: the mask and
                    // index are added to each code.
                    valueChars[valueLength] = codec.charOf(valueMask + valueLength + code);
                    valueLength++;
                }
                MessageTask.checkNotNull(valueSelector, new String(valueChars, 0, valueLength));
                // For each short, the key selector picks the bucket and the value selector's
                // result is appended. A missing bucket first gets a new ArrayList stored under
                // that key, so equal keys share one list in input order. Values {1, 2, 3} with key
                // v % 2 and value v * 10 map 1 to [10, 30] and 0 to [20].
                for (short value : items) {
                    Object key = keySelector.extractKey(value);
                    List values = (List) groups.get(key);
                    if (values == null) {
                        values = (List) new ArrayList();
                        groups.put(key, values);
                    }
                    ((List) values).add(valueSelector.extractKey(value));
                }
                // The same map instance comes back; lists it already held under a key are appended
                // to, not replaced.
                return groups;
            default:
                return null;
        }
    }

    @Override
    public void onClick(android.view.View view) {
        // The clicked view is the dispatcher's only argument.
        dispatchClick(128522, view);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        // Gives outside callers access to the private click dispatcher with any opcode.
        return dispatchClick(opcode, args);
    }
}
