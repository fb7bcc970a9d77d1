/*
 * Runs the owner's flow listeners when used as a Runnable, and offers static helpers that check
 * their arguments, then either apply a key extractor to a callback or produce a Float from a float
 * array using a shared random source. Each public entry passes a fixed code and its arguments to
 * one of two switch-based dispatchers. Each dispatcher reduces the code modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and runs only the matching case; when no case matches, the result is
 * null. The instance dispatcher reads owner.flowListeners, so owner must be set before run is
 * called.
 */
package app.core;

import java.util.List;

public class ConnectionCleanup implements Runnable {

    /**
     * Tracker whose flowListeners list is walked on each run; the reference is held as given.
     */
    public final ActivityTracker owner;

    public ConnectionCleanup(ActivityTracker owner) {
      this.owner = owner;
    }

    /** Notifies the owner's flow listeners, if there are any. */
    @Override
    public         void run() {
        closeListeners(637109);
    }

    public final  static Object  createCleanup(KeyExtractor keyExtractor, Callback2 callback2) {
        return ((Object )runStaticTask(408830,  keyExtractor, callback2));
    }

    private  Object closeListeners(int iiIii,Object... objects) {
        Object answer =null;

        // The case is chosen from the reduced code, which depends on RandomSeeds.nextInt3() at
        // call time; a code matching no case leaves answer null and runs nothing.
        int index = iiIii % (0x7c9f1820 ^RandomSeeds.nextInt3());
        switch (index) {
            case 4085:
                var list = owner.flowListeners;
                // A null list means there are no listeners, and run returns quietly. Listeners run
                // in list order on the calling thread, and an exception from one stops the rest.
                if (list!=null)
                    for (var listener : list)
                        listener.run();

                break;
        }

        return answer;
    }

    public static final   Float encodeFloats(float[] numbers) {
        return ((Float )runStaticTask(600057,  numbers));
    }

    /**
     * Static dispatcher behind createCleanup and encodeFloats; callers cast its result, so an
     * unmatched code makes them return null.
     */
    public  final static Object runStaticTask(int iiIii,Object... objects) {
        Object answer =null;

        int index = iiIii % (0x7c9f1820 ^RandomSeeds.nextInt3());
        switch (index) {
            case 2: {
                KeyExtractor k = (KeyExtractor) objects[0];
                Callback2 t = (Callback2) objects[1];
                // Builds the null-check message for the extractor code point by code point.
                short key = (short) (RandomSource.nextInt2() ^ 0xffffdd28);
                int seed = RandomSource.nextInt2();
                short offset = (short) ((seed | 0xffffa05c) & (~seed | ~-24484));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (key & length) + (key | length) equals key + length, so each code point's
                    // index is lowered by key + length + offset before mapping back; e.g. key 4
                    // and length 1 give 5 + offset.
                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key & length) + (key | length)) - offset);
                    // Adds one without using +: (length & 1) + (length | 1) equals length + 1,
                    // e.g. length 2 gives 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                MessageTask.checkNotNull(k, new String(codes, 0, length));
                // Builds the null-check message for the callback.
                short key2 = (short) (SeedState.getSeedIndex() ^ 0x1b16);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[length2] = mapper.fromIndex((~length2 & key2 | ~key2 & length2) + mapper.toIndex(codePoint));
                    length2 = (length2 & 1) + (length2 | 1);
                }
                MessageTask.checkNotNull(t, new String(codes2, 0, length2));
                // The extractor is passed through FunctionArity.cast with arity 1 and applied to
                // the callback; its return value becomes createCleanup's result.
                answer = ((KeyExtractor) FunctionArity.cast(k, 1)).extractKey(t);
                break;
            }
            case 3: {
                float[] value = (float[]) objects[0];
                // Builds the null-check message for the array.
                int seed = RandomSource.nextInt2();
                short key = (short) ((seed | 0xffffb038) & (~seed | ~-20424));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index1 = mapper.toIndex(codePoint);
                    // The carry loop adds carry to shift bit by bit, so shift ends as three times
                    // key; e.g. key 5: 10 ^ 5 = 15, carry (10 & 5) << 1 = 0, result 15.
                    int shift = key + key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each index is lowered by shift + length, written as (shift & length) +
                    // (shift | length).
                    codes[length] = mapper.fromIndex(index1 - ((shift & length) + (shift | length)));
                    int increment = 1;
                    // Adds one to length by carry propagation; e.g. length 3: 3 ^ 1 = 2 with carry
                    // 2, 2 ^ 2 = 0 with carry 4, 0 ^ 4 = 4, carry 0, so length becomes 4.
                    while (increment != 0) {
                        int sum = length ^ increment;
                        increment = (length & increment) << 1;
                        length = sum;
                    }
                }
                MessageTask.checkNotNull(value, new String(codes, 0, length));
                // The array is used only after the check, and the Float comes from
                // FloatArrays.randomFloat with the shared RandomSource2 instance.
                answer = FloatArrays.randomFloat( value, (RandomSource2) RandomSource2.INSTANCE);
                break;
            }
            default:
                return null;
        }

        return answer;
    }

    /**
     * Sends codes straight to the instance dispatcher; the static cases in runStaticTask are not
     * reachable through here.
     */
    public Object dispatch(int iiIii,Object... objects) {
        return closeListeners(iiIii,  objects);
    }

}
