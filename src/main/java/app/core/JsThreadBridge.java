/*
 * Bridges a JS call into a delayed task. invoke passes its receiver and argument array into
 * dispatchJs, whose branch takes a JSFunction from index 0 and a delay from index 1. It then
 * starts a fresh thread running a DelayedEventTask that also receives bridgeTarget. The class also
 * returns the first count values of a long array as a List in two ways. take goes through
 * dispatchStatic, which rejects a negative count and, depending on count, returns a shared empty
 * list, a list of the whole array, a singleton or a partial ArrayList. splitLongs clamps instead
 * of throwing.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSFunction;
import com.quaneren.JSObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a new thread that runs the JS callback passed in after the given delay.
 */
public final class JsThreadBridge implements JsInvoker {

    /**
     * Script context given to every task this bridge starts; set once in the constructor and never
     * reassigned.
     */
    public final ScriptContext2 bridgeTarget;

    public JsThreadBridge(final ScriptContext2 target) {
        super();
        this.bridgeTarget = target;
    }

    @Override
    public void invoke(final JSObject receiver, final JSArray args) {
        // Each call starts its own thread with no pool or limit, so ten calls mean ten threads.
        dispatchJs(592609, receiver, args);
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchJs(i, objArr);
    }

    private Object dispatchJs(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5743:
                {
                    JSObject receiver = (JSObject) objArr[0];
                    JSArray args = (JSArray) objArr[1];
                    ScriptContext2 target = bridgeTarget;
                    // Argument 0 must be a JSFunction and argument 1 a number. The cast truncates
                    // toward zero, so 1500.9 becomes 1500.
                    JSFunction callback = (JSFunction) args.getObject(0);
                    long delayMs = (long) args.getDouble(1);

                    // Run the delayed task on its own thread
                    Thread thread = new Thread(new DelayedEventTask(delayMs, callback, target));
                    // The caller returns at once, while the task runs on the new thread rather
                    // than on the calling one.
                    thread.start();
                    return null;
                }
            default:
                return null;
        }
    }

    public static final List take(long[] values, int count) {
        // The int is boxed into objArr and unboxed inside dispatchStatic; the List comes back
        // unchanged.
        return (List) dispatchStatic(560493, values, count);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    long[] values = (long[]) objArr[0];
                    int count = (Integer) objArr[1];
                    int seed = RandomSeeds.nextInt3();
                    // (~C & s) | (~s & C) is s XOR C, with C = 22651 = 0x587b.
                    short base = (short) (~22651 & seed | ~seed & 0x587b);
                    int stepSeed = RandomSeeds.nextInt3();
                    // Same XOR pattern, with 10773 = 0x2a15.
                    short step = (short) (~10773 & stepSeed | ~stepSeed & 0x2a15);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int decoded = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] keys = DecodeKeys.values;
                        short tableKey = keys[decoded % keys.length];
                        int doubled = base + base;
                        int scaled = decoded * step;
                        // The cycled table key XOR (2 * base + index * step); '+' binds before
                        // '^', and the carry loop then adds offset.
                        int sum = tableKey ^ (doubled & scaled) + (doubled | scaled);
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes[decoded] = codec.fromOffset(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = decoded ^ carry;
                            carry = (decoded & carry) << 1;
                            decoded = partial;
                        }
                    }
                    // The array goes to LongArrayFiller.checkNotNull along with the assembled text
                    // before its length is read.
                    LongArrayFiller.checkNotNull(values, new String(codes, 0, decoded));
                    int index = 0;
                    // Only a negative count gets here; the 1/0 comparison is simply count >= 0
                    // negated.
                    if ((count >= 0 ? 1 : 0) == 0) {
                        int prefixSeed = RandomSeeds.nextInt3();
                        int prefixStep = RandomSeeds.nextInt3();
                        // The message is built from two decodeString results with the offending
                        // count placed between them.
                        String message = UuidTypeHandler.decodeString("",
                                (short) (~27192 & prefixSeed | ~prefixSeed & 0x6a38),
                                (short) ((prefixStep | 0x27) & (~prefixStep | ~39))) + count
                                + OidEntry.decodeString("",
                                (short) (InlineArgs.afterTransform() ^ 0xffffc0ae),
                                (short) (InlineArgs.afterTransform() ^ 0xffff9b67));
                        throw new IllegalArgumentException(message.toString());
                    }
                    List list;
                    if (count == 0) {
                        // Zero gives the shared EmptyListHolder instance, not a new list.
                        list = (List) EmptyListHolder.INSTANCE;
                    } else if (count >= values.length) {
                        list = ListUtils.toList(new LongArrayIterable(values));
                    } else {
                        // Here 1 <= count < values.length, so values[0] exists for the singleton
                        // case.
                        if (count != 1) {
                            ArrayList arrayList = new ArrayList<>(count);
                            int length = values.length;
                            int taken = 0;
                            while (index < length) {
                                // Boxes values[index]. taken is incremented by the carry loop and
                                // the loop stops once it equals count, so [7, 8, 9] with count 2
                                // gives [7, 8]. The array is longer than count, so the loop never
                                // runs out before the break.
                                arrayList.add(LongValues.box(LongValues.of(values[index])));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = taken ^ carry;
                                    carry = (taken & carry) << 1;
                                    taken = partial;
                                }
                                if (taken == count) {
                                    break;
                                }
                                int indexCarry = 1;
                                while (indexCarry != 0) {
                                    int partial = index ^ indexCarry;
                                    indexCarry = (index & indexCarry) << 1;
                                    index = partial;
                                }
                            }
                            // The partial case returns a new mutable ArrayList, while the count 0
                            // and count 1 cases return the shared empty list and a Singletons
                            // list.
                            return (List) arrayList;
                        }
                        list = Singletons.listOf(LongValues.box(LongValues.of(values[0])));
                    }
                    return list;
                }
            default:
                return null;
        }
    }

   // the first value elements of the array (take)
   public static java.util.List splitLongs(long[] array, int value) {
      // The capacity is clamped to the range 0 to length, and a negative value yields an empty
      // list where take throws; the result is always a new ArrayList.
      java.util.List<Long> list = new java.util.ArrayList<>(Math.max(0, Math.min(value, array.length)));
      for (int i = 0; i < value && i < array.length; i++) {
         list.add(array[i]);
      }
      return list;
   }
}
