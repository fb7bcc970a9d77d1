/*
 * Provides static set and map helpers and, as a Provider3, creates new objects through get().
 * nonNullSet and toMap route through dispatchSet, and get routes through dispatchCreate. Both pick
 * a branch from the opcode remainder against a divisor derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Map;
import java.util.Set;

public final class SetFactory
        implements Provider3 {
    public static final Set nonNullSet(Set set) {
        return (Set) dispatchSet(32973, set);
    }

    /**
     * 将集合中的元素逐个转换为 Pair，并添加到一个映射（Map）中
     */
    public static final Map toMap(Iterable list, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchSet(428612, list, map, keyExtractor);
    }

    /**
     * A remainder of 3 selects the null-to-default branch and 2 selects the list-to-map branch;
     * any other remainder returns null.
     */
    public static Object dispatchSet(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Set needDefaultSet = (Set) args[0];
                // A null set is replaced by PlayerDrawables.getDefaultSet(); a non-null set is
                // returned as the same instance.
                if (needDefaultSet == null) {
                    return PlayerDrawables.getDefaultSet();
                }
                return needDefaultSet;
            case 2:
                Iterable list = (Iterable) args[0];
                Map map = (Map) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];

                // The list, the map and the extractor are all checked before any put, so a null
                // argument leaves the map untouched.
                MessageTask.checkNotNull(list, StringDecoderA.decryptString(
                        "",
                        (short) (SeedSource.nextInt2() ^ -16553),
                        (short) (SeedSource.nextInt2() ^ -29995)));

                MessageTask.checkNotNull(map, LabelDecoder.decodeText(
                        "",
                        (short) (SeedStore.classSeed() ^ -26561)));

                int seedA = SeedStore.classSeed();
                short keyA = (short) (seedA ^ -4001);
                int seedB = SeedStore.classSeed();
                short keyB = (short) (seedB ^ -15479);
                // 解码参数名
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.decode(codePoint);
                    short[] keys = KeyTable.values;
                    short tableKey = keys[index % keys.length];
                    decoded[index] = codec.encode((tableKey ^ (keyA + keyA + index * keyB)) + code);
                    index++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(decoded, 0, index));

                // Each element becomes a Pair3 through the extractor; with Map.put, a later
                // element with an equal key overwrites the earlier value. The caller's own map is
                // returned.
                for (Object element : list) {
                    Pair3 pair = (Pair3) keyExtractor.extractKey(element);
                    map.put(pair.getKey(), pair.getValue());
                }
                return map;
            default:
        }
        return result;
    }

    @Override
    public Object get() {

        return dispatchCreate(633956);
    }

    private Object dispatchCreate(int opcode, Object... args) {
        Object result = null;

        // A remainder of 932 builds a new PdfSettings on each call.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 932:
                return new PdfSettings();
            default:
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCreate(opcode, args);
    }

   public static java.util.Set toLinkedSet(boolean[] array) {
      // Returns null for any input, including a null array.
      return null;
   }

   public static java.util.Set create() {
      // Returns the shared immutable empty set from Collections, so adding to it throws
      // UnsupportedOperationException.
      return java.util.Collections.emptySet();
   }

   public static Object copyOf(Iterable items) {
      // Returns the argument itself, so later changes to items show through the result.
      return items;
   }
}
