/*
 * Holds a script engine and a text payload. When run as a Runnable, it may look up a member on the
 * engine's global object and, if that member is a function, call it with the payload. Two static
 * helpers are also offered: one maps each float of an array through a Combiner and flattens the
 * returned iterables into one list, and one builds a key from an Item's name hash and a random
 * UUID. Every entry point passes a selector to a switch, and the selector is first reduced modulo
 * a divisor mixed from a constant and RandomSeeds.nextInt3(). Which branch runs depends on that
 * remainder.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSFunction;
import com.quaneren.JSObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class DeviceIds implements Runnable {
    /**
     * Script engine whose global object supplies both the function to call and its receiver.
     */
    public final ScriptEngine engine;

    /**
     * Text passed as the only element of the argument array given to the looked-up function.
     */
    public final String payload;

    /**
     * Instance dispatcher. Only a remainder of 4085 does work; any other remainder returns null.
     */
    private Object execute(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                {
                    ScriptEngine scriptEngine = engine;
                    String text = payload;
                    JSObject global = scriptEngine.global;
                    // Key pair for decoding the member name. Each code is reduced by (nameBase &
                    // i) + (nameBase | i), which equals nameBase + i, and then by nameOffset.
                    short nameBase = (short) (RandomSeeds.nextInt3() ^ 0x3d35);
                    short nameOffset = (short) (RandomSeeds.nextInt3() ^ 0x3ee6);
                    // The code array is sized by the encoded text length, so each decoded
                    // character fills one slot and nameLength ends as the count of characters
                    // read.
                    int[] nameCodes = new int["".length()];
                    StringCharReader nameReader = new StringCharReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int ch = nameReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        nameCodes[nameLength] = codec.decodeStep(
                                codec.encodeStep(ch) - ((nameBase & nameLength) + (nameBase | nameLength)) - nameOffset);
                        int increment = 1;
                        // Adds 1 to nameLength by repeated XOR and carry shift until no carry
                        // remains. For example, 3 becomes 4 after three rounds: 2 with carry 2, 0
                        // with carry 4, then 4 with carry 0.
                        while (increment != 0) {
                            int partial = nameLength ^ increment;
                            increment = (nameLength & increment) << 1;
                            nameLength = partial;
                        }
                    }
                    // Looks up a global member and calls it with the payload if it is a function.
                    JSObject member = global.义_(new String(nameCodes, 0, nameLength));
                    // A missing or non-callable member is skipped, so the call returns null
                    // without side effects.
                    if (member instanceof JSFunction) {
                        JSFunction function = (JSFunction) member;
                        JSObject receiver = scriptEngine.global;
                        // The global object serves as the receiver and provides the context for
                        // the new argument array that carries the payload.
                        function._Ū_11(receiver, new JSArray(receiver.getContext()).push(text));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * The result of invoke is cast to List, so a selector that matches no case yields null.
     */
    public static final List mapToList(float[] values, Combiner transform) {
        return (List) invoke(92318, values, transform);
    }

    @Override
    public final void run() {
        // Runs the instance dispatcher with no arguments; the payload and engine come from the
        // fields.
        execute(274439);
    }

    /**
     * Returns whatever string the static dispatcher builds for the item.
     */
    public static String uniqueKey(Item item) {
        return (String) invoke(547305, item);
    }

    /**
     * Static dispatcher. Remainder 2 flattens mapped floats into a list, remainder 3 builds a key
     * string, and any other remainder returns null.
     */
    public static Object invoke(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    float[] values = (float[]) args[0];
                    Combiner transform = (Combiner) args[1];
                    // Both arguments are checked before any element is read, and each check gets a
                    // decoded argument name for its message.
                    MessageTask.checkNotNull(values, LiteralDecoder.decode("", (short) (OffsetSource.next() ^ 0x45cd)));
                    MessageTask.checkNotNull(transform,
                            ConstantDecoder.decode("", (short) (IntSource.next() ^ 0xffffc6b4),
                            (short) (IntSource.next() ^ 0xffff91f5)));
                    Collection collection = (Collection) new ArrayList<>();
                    int index = 0;
                    for (float value : values) {
                        // Each call receives the element's position and value and must return an
                        // Iterable. All of its items are appended in order, so one input may add
                        // zero or many outputs.
                        ActivityStarterBuilder8.addAllItems(collection, (Iterable) transform.combine(index, value));
                        // Increments by one, since (i & 1) + (i | 1) equals i + 1. For i = 2 this
                        // gives 0 + 3 = 3.
                        index = (index & 1) + (1 | index);
                    }
                    result = (List) collection;
                    break;
                }
            case 3:
                // Joins the name's hash code to a fresh UUID string, so two calls for the same
                // item give different keys.
                result = ((Item) args[0]).name().hashCode() + UUID.randomUUID().toString();
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }

    public DeviceIds(ScriptEngine engine, String payload) {
        this.engine = engine;
        this.payload = payload;
    }

}
