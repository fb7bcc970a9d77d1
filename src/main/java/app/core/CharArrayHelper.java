/*
 * Provides a char-array append, a conversion of a char array to an ordered set, and a
 * KeyValueStore2 whose get and put read and write the parent field of a CacheRecord.
 */
package app.core;

import java.util.Arrays;

public final class CharArrayHelper implements KeyValueStore2 {

    /**
     * Returns a new array one element longer with v in the last slot, and the receiver is left
     * unchanged: ['a','b'] plus 'c' gives ['a','b','c'].
     */
    public static final char[] append(char[] $receiver, char v) {
        int seed = NoiseSeed.getSeedIndex();
        GuardedBuffer.requireNonNull($receiver, TextDecoder.decode("", (short) (~-31829 & seed | ~seed & ~0x7c54)));
        int size = $receiver.length;
        char[] invoke = Arrays.copyOf($receiver, size + 1);
        invoke[size] = v;
        // Decodes the message for the result null check.
        int stepSeed = StepSeed.getSeedIndex();
        short base = (short) ((stepSeed | 0xfffff370) & (~stepSeed | ~-3216));
        short step = (short) (StepSeed.getSeedIndex() ^ 0xffffc85d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.table;
            short mask = table[index % table.length];
            int doubled = base;
            int carry = base;
            // Adds base to itself through XOR and shifted carries, so doubled ends as twice base,
            // for example 3 becomes 6.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int offset = doubled + index * step;
            codes[index] = codec.encode((~offset & mask | ~mask & offset) + value);
            // Because (a & b) + (a | b) equals a + b, this advances index by exactly one: 2 gives
            // 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        NodeMap.requireNonNull(invoke, new String(codes, 0, index));
        return invoke;
    }

    @Override
    public Object get(Object id) {
        // The key must be a CacheRecord and, in put, the value a StoredDocument; anything else
        // throws ClassCastException.
        return ((CacheRecord) id).parent;
    }

    @Override
    public void put(Object parentId, Object rel) {
        ((CacheRecord) parentId).parent = (StoredDocument) rel;
    }

   public static java.util.Set<Character> toMutableSet(char[] chars) {
      // LinkedHashSet keeps the first occurrence of each char in array order and drops repeats, so
      // "abca" yields a, b, c.
      java.util.Set<Character> set = new java.util.LinkedHashSet<>();
      for (char c : chars) {
         set.add(c);
      }
      return set;
   }
}
