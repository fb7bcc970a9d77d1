/*
 * Combines a click listener with two static helpers that have nothing to do with it. On each
 * click, the listener flips the mute flag of a FullScreenActivity and passes the new value to
 * FullScreenActivity.setMuted. The static helpers are reached through dispatchStaticAbi. One
 * returns a processor ABI string taken from Build. The other null-checks its arguments and then,
 * for each boolean in an array, adds everything from the Iterable a Combiner returns into a target
 * collection. Each entry point sends a fixed id, and the remainder of that id against a key from
 * RandomSeeds.nextInt3() picks the case.
 */
package app.core;

import android.os.Build;
import android.view.View;

import java.util.Collection;

public class CollectionClickHandler implements View.OnClickListener {

    public final FullScreenActivity model;

    public CollectionClickHandler(FullScreenActivity model) {
        this.model = model;
    }

    /**
     * If the remainder matches no case, this returns null, because result starts as null.
     */
    public static String getPrimaryAbi() {
        return (String) dispatchStaticAbi(402236);
    }

    public static Object dispatchStaticAbi(int methodId, Object... params) {
        Object result = null;
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Below API 21, Build.CPU_ABI2 is the answer and nothing else runs.
                if (Build.VERSION.SDK_INT < 21) {
                    result = Build.CPU_ABI2;
                } else {
                    // On API 21 and later, a key from SeedStore.classSeed() decodes a string one
                    // character at a time through CodecBase and JsonMapAccessor.decodeTable. That
                    // string is only a fallback, and the checks below replace it when either ABI
                    // list has an entry.
                    short key = (short) (SeedStore.classSeed() ^ (-2050));
                    int[] decoded = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        int step = codec.encodeStep(nextChar);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableEntry = table[i % table.length];
                        int sum = key;
                        int carry = i;
                        // Adds i to key using XOR and a carry: XOR gives the sum without carries,
                        // AND shifted left gives the carries, and the loop repeats until no carry
                        // is left. For example, 5 plus 3 goes through (6, 2), (4, 4), (0, 8) and
                        // ends at 8.
                        while (true) {
                            if (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            } else {
                                // The table index wraps with i % table.length, so strings of any
                                // length reuse the table. An empty table would make the modulo
                                // throw an ArithmeticException.
                                decoded[i] = codec.decodeStep(step - (tableEntry ^ sum));
                                i++;
                                break;
                            }
                        }
                    }
                    result = new String(decoded, 0, i);
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    String[] SUPPORTED_32_BIT_ABIS = Build.SUPPORTED_32_BIT_ABIS;
                    String[] SUPPORTED_64_BIT_ABIS = Build.SUPPORTED_64_BIT_ABIS;
                    // The first 32-bit ABI is preferred, then the first 64-bit ABI. If both arrays
                    // are empty, the decoded fallback is kept.
                    if (SUPPORTED_32_BIT_ABIS.length > 0) {
                        result = SUPPORTED_32_BIT_ABIS[0];
                    } else if (SUPPORTED_64_BIT_ABIS.length > 0) {
                        result =  SUPPORTED_64_BIT_ABIS[0];
                    }
                }
                break;
            }
            case 3: {
                boolean[] flags = (boolean[]) params[0];
                Collection collection = (Collection) params[1];
                // result is set to the target collection before anything else, so the caller gets
                // back the same object it passed in, filled in place.
                result = collection;
                Combiner operation = (Combiner) params[2];
                short key = (short) (Sequence.nextInt() ^ 0xffffb856);
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int step = codec.encodeStep(nextChar);
                    // (a & b) + (a | b) equals a + b, so tripled is 3 * key and offset is 3 * key
                    // + i. For example, key 2 and i 1 give 7, and the same identity then adds
                    // offset to step.
                    int doubled = key + key;
                    int tripled = (doubled & key) + (doubled | key);
                    int offset = (tripled & i) + (tripled | i);
                    decoded[i] = codec.decodeStep((offset & step) + (offset | step));
                    // (i & 1) + (i | 1) is just i + 1.
                    i = (i & 1) + (i | 1);
                }
                // flags, collection and operation are null-checked in that order, each with its
                // own decoded message, before any item is added. The first null stops the call.
                MessageTask.checkNotNull(flags, new String(decoded, 0, i));
                int rangeSeed = IntRangeIterator.next();
                MessageTask.checkNotNull(result, ToggleState.decodeString("", (short) (~-1077 & rangeSeed | ~rangeSeed & ~0x434)));
                int randomSeed = MersenneTwisterRandom.randomInt();
                short secondKey = (short) (~-1713 & randomSeed | ~randomSeed & ~0x6b0);
                int[] decodedName = new int["".length()];
                StringCharReader secondReader = new StringCharReader("");
                int j = 0;
                while (secondReader.hasNext()) {
                    int code = secondReader.nextChar();
                    CodecBase secondCodec = CodecBase.forCode(code);
                    // Each character's step is reduced by secondKey + j, and the carry loop below
                    // then adds 1 to j.
                    decodedName[j] = secondCodec.decodeStep(secondCodec.encodeStep(code) - (secondKey + j));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = j ^ carry;
                        carry = (j & carry) << 1;
                        j = partial;
                    }
                }
                MessageTask.checkNotNull(operation, new String(decodedName, 0, j));
                int length = flags.length;
                int index = 0;
                int position = 0;
                // The loop walks flags in order. position grows in step with index, so combine
                // gets the zero-based index and the flag: {true, false} gives combine(0, true) and
                // then combine(1, false). Each result is cast to Iterable and all of its items are
                // appended.
                while (index < length) {
                    boolean flag = flags[index];
                    int nextPosition = (position & 1) + (1 | position);
                    ActivityStarterBuilder8.addAllItems(collection, (Iterable) operation.combine(position, flag));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                    position = nextPosition;
                }
                break;
            }
        }
        return result;
    }

    public static final Collection combineFlags(boolean[] flags, Collection collection, Combiner operation) {
        return (Collection) dispatchStaticAbi(375861, flags, collection, operation);
    }

    private Object dispatchClick(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View v = (View) params[0];
                // The flag is flipped first and the new value is passed on, so two clicks return
                // it to where it started.
                this.model.isMuted = !this.model.isMuted;
                FullScreenActivity.setMuted(this.model, this.model.isMuted);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(42800, v);
    }

    public Object dispatch(int methodId, Object... params) {
        return this.dispatchClick(methodId, params);
    }
}
