/*
 * Provides two list utilities: a left fold over an int array and a sublist taken with an
 * IndexRange. Both go through one static dispatch method. Each branch checks its arguments with
 * checkNotNull, using messages built character by character from a reader, before doing its work.
 * Unmatched remainders return null.
 */
package app.core;

import static app.core.NullChecks.checkNotNull;

import java.util.List;

public class ListOps3 {
    public static final Object foldInts(int[] xs, Object initial, Folder folder) {
        // The arguments go in the order case 1 unpacks them: array, initial value, folder.
        return (Object) ListOps3.dispatch(461581, xs, initial, folder);
    }

    public static final List slice(List list, IndexRange range) {
        return (List) ListOps3.dispatch(422018, list, range);
    }

    // Picks the operation from the remainder of the call key
    public static Object dispatch(int n, Object... args) {
        Object result;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                int[] values = (int[]) args[0];
                // result starts as the caller's initial value and is replaced at each fold step,
                // so an empty array returns initial unchanged.
                result = args[1];
                Folder folder = (Folder) args[2];
                int seed = MersenneTwisterRandom.randomInt();
                int seed2 = MersenneTwisterRandom.randomInt();
                checkNotNull(values, LongArrayFiller.decryptString("", (short) ((seed | 0xffff8bbe) & (~seed | ~-29762)), (short) (~-18807 & seed2 | ~seed2 & ~0x4976)));
                int seed3 = MersenneTwisterRandom.randomInt();
                short shift = (short) (~-20261 & seed3 | ~seed3 & ~0x4f24);
                int seed4 = MersenneTwisterRandom.randomInt();
                short mask = (short) (~-12379 & seed4 | ~seed4 & ~0x305a);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    // (shift & length) + (shift | length) equals shift + length, and the next line
                    // adds mask with the same identity.
                    int shifted = (shift & length) + (shift | length) + codec.encodeStep(nextChar);
                    chars[length] = codec.decodeStep((shifted & mask) + (shifted | mask));
                    length = (length & 1) + (length | 1);
                }
                checkNotNull(folder, new String(chars, 0, length));
                int size = values.length;
                int i = 0;
                int index = 0;
                // i and index advance together, so the folder receives each element's zero-based
                // position; for {5, 7} it is called with (0, initial, Counter.of(5)), then (1,
                // previous result, Counter.of(7)).
                while (i < size) {
                    int value = ClickHandler46.valueAt(values, i);
                    result = folder.fold(index, result, Counter.of(value));
                    i = (i & 1) + (i | 1);
                    index = (index & 1) + (index | 1);
                }
                break;
            case 2:
                List list = (List) args[0];
                IndexRange range = (IndexRange) args[1];
                int seed5 = SeedSequence.nextInt();
                short key = (short) (~-1996 & seed5 | ~seed5 & ~0x7cb);
                short factor = (short) (SeedSequence.nextInt() ^ 0xffffcfdf);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(nextChar2);
                    int encoded = codec2.encodeStep(nextChar2);
                    int product = length2 * factor;
                    // (~key & product | ~product & key) is product XOR key, so each character is
                    // lowered by (position × factor) XOR key.
                    chars2[length2] = codec2.decodeStep(encoded - (~key & product | ~product & key));
                    length2 = (length2 & 1) + (length2 | 1);
                }
                checkNotNull(list, new String(chars2, 0, length2));
                short key2 = (short) (SeedSequence.nextInt() ^ 0xffffc48c);
                int seed6 = SeedSequence.nextInt();
                short key3 = (short) ((seed6 | 0xffffac0b) & (~seed6 | ~-21493));
                int[] chars3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int nextChar3 = reader3.nextChar();
                    CodecBase codec3 = CodecBase.forCode(nextChar3);
                    int encoded3 = codec3.encodeStep(nextChar3);
                    // The carry loops below add without the + operator
                    int sum = key2;
                    int carry = length3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The value is lowered by key2 + length3, and the next loop then raises it by
                    // key3.
                    int diff = encoded3 - sum;
                    int total = key3;
                    int carry2 = diff;
                    while (carry2 != 0) {
                        int partial2 = total ^ carry2;
                        carry2 = (total & carry2) << 1;
                        total = partial2;
                    }
                    chars3[length3] = codec3.decodeStep(total);
                    int increment = 1;
                    while (increment != 0) {
                        int partial3 = length3 ^ increment;
                        increment = (length3 & increment) << 1;
                        length3 = partial3;
                    }
                }
                checkNotNull(range, new String(chars3, 0, length3));
                // An empty range returns TextFormatter.getItems() without reading the list at all.
                if (!range.isEmpty()) {
                    int start = range.start();
                    int end = range.end();
                    // range.end() is raised by one because subList excludes its end index; a range
                    // from 2 to 4 becomes subList(2, 5), which covers elements 2, 3 and 4.
                    int increment2 = 1;
                    while (increment2 != 0) {
                        int partial4 = end ^ increment2;
                        increment2 = (end & increment2) << 1;
                        end = partial4;
                    }
                    // subList throws IndexOutOfBoundsException when start or end + 1 falls outside
                    // the list; otherwise StatementQuery.ofIterable receives a view backed by the
                    // original list.
                    result = StatementQuery.ofIterable((Iterable) list.subList(start, end));
                    break;
                } else {
                    result = TextFormatter.getItems();
                    break;
                }
            default:
                result = null;
                break;
        }
        return result;
    }
}
