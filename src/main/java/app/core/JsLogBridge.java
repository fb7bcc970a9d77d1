/*
 * Receives log calls from script code through invoke and forwards them to the host's listener. It
 * also offers two static helpers, one comparing ints and one sorting part of a Comparable array.
 * Each entry point passes a fixed selector to a method that reduces it modulo a value from
 * RandomSeeds.nextInt3(): instance calls go to dispatchCore and static calls to dispatchStatic.
 * The invoke case reads the message, tag and level from the script argument array and maps the
 * level to a Record constant. It calls onLog only when the host has a listener, and any Exception
 * on that path is logged instead of propagating.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

public class JsLogBridge implements JsCallback {
    public final ScriptBridge2 host;
    public final static int compare(int left, int right) {
        return ((int)((Integer)JsLogBridge.dispatchStatic(290138, left, right)));
    }

    public final static void sortRange(Comparable[] values, int from, int to) {
        JsLogBridge.dispatchStatic(639621, values, from, to);
    }

    public JsLogBridge(ScriptBridge2 host) {
        super();
        this.host = host;
    }

    @Override  // app.core.JsCallback
    public Object invoke(JSObject receiver, JSArray arguments) {
        return this.dispatchCore(395238, receiver, arguments);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Integer result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Delegates to Comparisons.compareInts; the Integer arguments come unboxed from
                // the varargs array.
                result = Comparisons.compareInts((Integer) args[0], (Integer) args[1]);
                break;
            }
            case 3: {
                Comparable[] values = (Comparable[]) args[0];
                int from = (Integer) args[1];
                int to = (Integer) args[2];
                // Checks values against null with a message decoded from a key that mixes
                // MersenneTwisterRandom output and the index, then sorts from the from index to
                // the to index with natural ordering.
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa01f);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    chars[count] = codec.decodeStep(codec.encodeStep(ch) - (key ^ count));
                    count++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, count));
                ArraySorter.sortRange(values, NaturalOrder.comparator(), from, to);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchCore(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6192: {
                JSObject receiver = (JSObject) args[0];
                JSArray arguments = (JSArray) args[1];
                try {
                    String message = arguments.getString(0);
                    // Argument 1 is read as an integer and turned into text to serve as the tag.
                    String tag = String.valueOf(arguments.getInteger(1));
                    int level = arguments.getInteger(2);
                    // The level indexes Record.values() by ordinal. A value outside 0 to the
                    // constant count minus one throws and lands in the catch block.
                    Record record = Record.values()[level];
                    BridgeListener listener = this.host.listener;
                    // Without a listener the log call is dropped silently.
                    if (listener != null) {
                        listener.onLog(tag, message, record);
                    }
                } catch (Exception e) {
                    // Builds a prefix by decoding characters with a key that mixes two RandomSeeds
                    // values, the JsonMapAccessor table entry for the index, and the index itself.
                    // It then logs the prefix followed by the exception message.
                    StringBuilder builder = new StringBuilder();
                    short base = (short) (RandomSeeds.nextInt3() ^ 0x7530);
                    int seedValue = RandomSeeds.nextInt3();
                    short step = (short) ((seedValue | 0x3938) & (~seedValue | ~14648));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mask = table[count % table.length];
                        // shift = base + base + count * step, done as carry addition
                        int shift = base;
                        int carry = base;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int offset = count * step;
                        while (offset != 0) {
                            int sum = shift ^ offset;
                            offset = (shift & offset) << 1;
                            shift = sum;
                        }
                        // mixed is shift XOR mask, written as ~a & b | ~b & a. The loop below adds
                        // the character's encoded value to it.
                        int mixed = ~shift & mask | ~mask & shift;
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        chars[count] = codec.decodeStep(mixed);
                        // (count & 1) + (count | 1) equals count + 1.
                        count = (count & 1) + (count | 1);
                    }
                    DialogClickListener2.logEntry(builder.append(new String(chars, 0, count)).append(e.getMessage()).toString(), false);
                }
                // invoke always returns null to the script side, whether or not logging succeeded.
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchCore(selector, args);
    }
}
