/*
 * Groups items by key and folds each group into an accumulated value, and also wraps
 * String.regionMatches behind null checks. collectInto walks ke's iterator and calls ke.keyOf to
 * choose each item's group. It passes the group's current value, or initialValue for a new key,
 * together with the item to combiner.combine and stores the result back. The returned
 * LinkedHashMap keeps the keys in first-seen order.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapHelper2 {
    public static final Map collectInto(KeyedIterable ke, Object initialValue, Combiner combiner) {
        int seed = KeySeed.getSeed();
        short key = (short) ((seed | 0xffffa8fc) & (~seed | ~-22276));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            chars[count] = codec.decodeStep(value - (table[count % table.length] ^ key + count));
            count++;
        }
        MessageTask.checkNotNull(ke, new String(chars, 0, count));
        MessageTask.checkNotNull(combiner,
                StringDecoder.decryptString("", (short) (MaskSeed.getSeed() ^ 0xfffff8a9)));
        Map accumulatedMap = new LinkedHashMap();
        Iterator iter = ke.iterator();
        while(iter.hasNext()) {
            Object currObj = iter.next();
            Object currBatchKey = ke.keyOf(currObj);
            Object currObjectInBatch = accumulatedMap.get(currBatchKey);
            // The containsKey check separates a key whose stored value is null from an absent key,
            // so a combiner that returns null does not restart from initialValue. Example: items
            // with keys a, b, a, initialValue 0 and a combiner that adds 1 give {a=2, b=1}.
            Object accVal = currObjectInBatch != null||accumulatedMap.containsKey(currBatchKey)?currObjectInBatch:initialValue;
            accVal = combiner.combine(accVal, currObj);
            accumulatedMap.put(currBatchKey, accVal);
        }
        return accumulatedMap;
    }

    public static final boolean regionMatches(String input, int inputOffset, String substring, int substringOffset, int len, boolean ignoreCase) {
        short key = (short) (SeedGenerator.getSeed() ^ 0x15bd);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            int mask = table[count % table.length] ^ (key + key + count);
            chars[count] = codec.decodeStep(mask + value);
            count++;
        }
        MessageTask.checkNotNull(input, new String(chars, 0, count));
        boolean result;
        int sequence = SequenceHelper.getSequence();
        MessageTask.checkNotNull(substring,
                TextDecoder.decryptString("", (short) (~4285 & sequence | ~sequence & 0x10bd)));
        // The ignoreCase flag picks the overload. String.regionMatches returns false, without
        // throwing, for negative offsets or ranges that run past either string.
        if(ignoreCase) {
            result = input.regionMatches(ignoreCase, inputOffset, substring, substringOffset, len);
        }
        else {
            result = input.regionMatches(inputOffset, substring, substringOffset, len);
        }
        return result;
    }

   public static boolean regionMatchesOf(String text1, int value1, String text2, int value2, int value3, boolean flag) {
      return false;
   }
}
