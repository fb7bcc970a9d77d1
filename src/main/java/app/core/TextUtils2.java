/*
 * Joins two long arrays and splits a character sequence on one or more delimiter characters. It
 * also supplies a shared store and fresh writer objects through overridden getters. The static
 * methods pass a numeric id to dispatchStatic and the getters pass one to dispatch. Both reduce
 * the id modulo a divisor formed from a constant XOR RandomSeeds.nextInt() and switch on the
 * remainder. dispatchStatic returns null for remainders without a case, while dispatch hands them
 * to the superclass's invoke1.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TextUtils2 extends RuntimeState {
    /**
     * One instance per object, returned by dispatch on every lookup, unlike the routes that build
     * a new object each time.
     */
    public final LongGrouper2 store = new LongGrouper2();

    /**
     * Passes ignoreCase and limit through to the splitting helpers; returns null if the id reaches
     * no case.
     */
    public static final List split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit) {
      return (List) dispatchStatic(600059, text, delimiters, ignoreCase, limit);
    }

    /**
     * Returns a new array holding array's elements followed by elements'; for example, [1, 2] and
     * [3] give [1, 2, 3]. Returns null if the id reaches no case.
     */
    public static final long[] concat(long[] array, long[] elements) {
      return (long[]) dispatchStatic(553900, array, elements);
    }

    // Routes a member id to its implementation; unknown ids go to the superclass.
    public Object dispatch(int id, Object... args) {
      int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
      switch (index) {
        
        case 5877: {
          return store;
        }
        
        case 6423: {
          // Builds a new ItemBinder on each call, so callers never share one; the Configurer route
          // below does the same.
          return new ItemBinder();
        }
        
        case 5936: {
          return new Configurer(null);
        }
        default: { return super.invoke1(index, args); }
      }
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Set by whichever case runs and returned after the switch; the default case returns null
        // directly.
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4:
                {
                    long[] array = (long[]) args[0];
                    long[] elements = (long[]) args[1];
                    int seed = RandomSeeds.nextInt();
                    // array and elements are each checked twice before copying, with different
                    // messages.
                    NodeMap.checkNotNull(array, KeyDecoder.decode("", (short) ((seed | 0xf05) & (~seed | ~3845))));
                    int seed1 = IntSource.next();
                    int seed2 = IntSource.next();
                    NodeMap.checkNotNull(elements,
                            TextUnmasker.decode("", (short) (~-1819 & seed1 | ~seed1 & ~0x71a),
                            (short) (~-10 & seed2 | ~seed2 & ~9)));
                    int seed3 = RandomSeeds.nextInt();
                    short base = (short) (~28577 & seed3 | ~seed3 & 0x6fa1);
                    int seed4 = RandomSeeds.nextInt();
                    short shift = (short) (~30819 & seed4 | ~seed4 & 0x7863);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each offset drops by base + index + shift, where index is the code
                        // point's position in the message.
                        codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (base + index) - shift);
                        index++;
                    }
                    NodeMap.checkNotNull(array, new String(codePoints, 0, index));
                    NodeMap.checkNotNull(elements, StringUnmasker.decode("", (short) (RandomSeeds.nextInt() ^ 0x784c)));
                    int length = array.length;
                    int otherLength = elements.length;
                    // Arrays.copyOf pads array with zeros up to the combined length, and arraycopy
                    // then overwrites that tail. If the two lengths overflow int, the size is
                    // negative and copyOf throws NegativeArraySizeException.
                    result = Arrays.copyOf(array, length + otherLength);
                    System.arraycopy(elements, 0, result, length, otherLength);
                    int seed5 = RandomSeeds.nextInt();
                    short key = (short) ((seed5 | 0x1717) & (~seed5 | ~5911));
                    int[] resultCodePoints = new int["".length()];
                    CodePointReader resultReader = new CodePointReader("");
                    int resultIndex = 0;
                    while (resultReader.hasNext()) {
                        int codePoint = resultReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Starts at three times key and adds resultIndex through the carry loop;
                        // at position 2, for example, the offset drops by 3 * key + 2.
                        int sum = key + key + key;
                        int carry = resultIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        resultCodePoints[resultIndex] = codec.fromOffset(offset - sum);
                        resultIndex++;
                    }
                    // result is checked by two different helpers before the switch ends.
                    ResultChecks.checkNotNullValue(result, new String(resultCodePoints, 0, resultIndex));
                    int seed6 = IntSource.next();
                    NodeMap.checkNotNull(result, TextDecoder.decode("", (short) ((seed6 | 0xffff938f) & (~seed6 | ~-27761))));
                    break;
                }
            case 5:
                {
                    CharSequence text = (CharSequence) args[0];
                    char[] delimiters = (char[]) args[1];
                    boolean ignoreCase = (Boolean) args[2];
                    int limit = (Integer) args[3];
                    // text is checked first; delimiters is checked after its message is built.
                    NodeMap.checkNotNull(text, ShiftDecoder.decode("", (short) (SeedState.next() ^ 0xffffadd1)));
                    short base = (short) (RandomSeeds.nextInt() ^ 0x68e0);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[index % keys.length];
                        // (base & base) + (base | base) is base + base, so doubled is twice base.
                        int doubled = (base & base) + (base | base);
                        // + binds tighter than ^, so this is key ^ (doubled + index), with key
                        // cycling through KeyTable.KEYS by position.
                        int sum = key ^ (doubled & index) + (doubled | index);
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.fromOffset(sum);
                        index = (index & 1) + (index | 1);
                    }
                    NodeMap.checkNotNull(delimiters, new String(codePoints, 0, index));
                    // A single delimiter is split as a string; otherwise the text is cut at each delimiter range.
                    if (delimiters.length == 1) {
                        // Turns the single char into a one-character String for
                        // StringSplitter.splitBy and returns that result as is.
                        result = StringSplitter.splitBy(text, String.valueOf(delimiters[0]), ignoreCase, limit);
                        break;
                    }
                    // An empty delimiters array also takes this range path; DelimiterRanges yields
                    // the IndexRange pieces that are cut out below.
                    Iterable iterable = SequenceUtils.asIterable(DelimiterRanges.rangesDelimitedBy(text, delimiters, 0, ignoreCase, limit, 2, null));
                    Collection collection = (Collection) new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (IndexRange range : (Iterable<IndexRange>) iterable) {
                        // Each range becomes a substring of text, added in the order the iterable
                        // gives.
                        collection.add(RangeText.substring(text, range));
                    }
                    result = (List) collection;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Both getters cast whatever their dispatch id reaches; a remainder with no case here is
     * answered by the superclass.
     */
    @Override
    public Subscribable getSubscribable() {
        return (Subscribable) dispatch(546585);
    }

    @Override
    public ValueWriter2<Map<ColumnKey<?>, Object>> getMapWriter() {
        return (ValueWriter2) dispatch(203756);
    }

    @Override
    public ValueWriter2 getItemWriter() {
        return (ValueWriter2) dispatch(382281);
    }

    /**
     * Forwards to dispatch, so calls through invoke1 reach this class's cases before the
     * superclass's.
     */
    public Object invoke1(int id, Object... args) {
        return dispatch(id, args);
    }
}
