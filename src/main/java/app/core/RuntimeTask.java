/*
 * A Runnable for an Android HandlerThread. When run, it may hand its stored args and thread to
 * QuickJS's runtime-setup callback, chosen through a selector switch. A static switch also builds
 * a LinkedHashMap from a double array, calling a key selector and a value transform on each
 * element after null checks on all three inputs. Both switches reduce the selector modulo
 * 0x7c9f1820 XOR RandomSeeds.nextInt3() and return null for any value without a case.
 */
package app.core;

import android.os.HandlerThread;

import com.quaneren.QuickJS;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RuntimeTask implements Runnable {
    /**
     * Kept by reference from the constructor and forwarded as is when the task runs.
     */
    public final Object[] args;
    public final HandlerThread thread;

    public RuntimeTask(Object[] args, HandlerThread thread) {
        this.args = args;
        this.thread = thread;
    }

    private Object dispatchRun(int selector, Object... params) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // Passes the captured args and thread; this path always returns null.
                QuickJS._lambda$createRuntimeWithEventQueue$0(this.args, this.thread);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // run discards whatever the switch returns.
        dispatchRun(452477, new Object[0]);
    }

    public Object invoke(int selector, Object... params) {
        // Gives outside callers the instance switch with their own selector and params.
        return dispatchRun(selector, params);
    }

    public static Object dispatch(int selector, Object... params) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    double[] values = (double[]) params[0];
                    KeyExtractor keySelector = (KeyExtractor) params[1];
                    KeyExtractor valueTransform = (KeyExtractor) params[2];
                    int seed = RandomSeeds.nextInt3();
                    // key is the seed XOR 0x65af.
                    short key = (short) ((seed | 0x65af) & (~seed | ~26031));
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        // sum starts at key, the first loop doubles it, and the second adds index,
                        // both by carry propagation.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = index;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.decodeStep(code - sum);
                        index = (index & 1) + (index | 1);
                    }
                    MessageTask.checkNotNull(values, new String(codes, 0, index));
                    int seed2 = RandomSeeds.nextInt3();
                    // ~a&s | ~s&a is XOR, so key2 is the seed XOR 0x177d.
                    short key2 = (short) (~6013 & seed2 | ~seed2 & 0x177d);
                    int[] codes2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        int sum = key2 + index2;
                        // code is used up as the carry while it is added to key2+index2.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes2[index2] = codec.decodeStep(sum);
                        index2++;
                    }
                    MessageTask.checkNotNull(keySelector, new String(codes2, 0, index2));
                    int seed3 = SeedStore.classSeed();
                    short key3 = (short) ((seed3 | 0xffffbeba) & (~seed3 | ~-16710));
                    int seed4 = SeedStore.classSeed();
                    short step = (short) ((seed4 | 0xffff9082) & (~seed4 | ~-28542));
                    int[] codes3 = new int["".length()];
                    CodePointCursor cursor3 = new CodePointCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        // offset is key3 plus index3 through the a&b plus a|b identity.
                        int offset = (key3 & index3) + (key3 | index3);
                        // code is added to offset and step is then subtracted.
                        codes3[index3] = codec.decodeStep((offset & code) + (offset | code) - step);
                        index3++;
                    }
                    MessageTask.checkNotNull(valueTransform, new String(codes3, 0, index3));
                    // capacityFor sizes the map for values.length entries, and the floor of 16
                    // keeps small inputs at LinkedHashMap's default capacity.
                    int capacity = MapSizing.capacityFor(values.length);
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map destination = (Map) new LinkedHashMap<>(initialCapacity);
                    for (double element : values) {
                        // A repeated key overwrites the earlier value but keeps its first
                        // position. For example, keys a, b, a give order a, b, with a holding the
                        // third element's value.
                        destination.put(keySelector.extractKey(element), valueTransform.extractKey(element));
                    }
                    return destination;
                }
            default:
                return null;
        }
    }

    /**
     * Both functions are applied to each element of values, in array order.
     */
    public static final Map toMap(double[] values, KeyExtractor keySelector, KeyExtractor valueTransform) {
        return (Map) dispatch(553898, values, keySelector, valueTransform);
    }
}
