/*
 * Groups a boolean array into an insertion-ordered map of lists, and answers a few runtime-state
 * queries with fixed objects. Static methods pass a fixed id to groupDispatch. Instance methods
 * pass one to grouperCall, which hands any selector it does not match to the superclass dispatch.
 * The case that runs depends on the id's remainder modulo a value recomputed from RandomSeeds on
 * every call, so the id alone does not fix the case. groupDispatch returns null for an unmatched
 * selector, so byteToInt would then fail on unboxing and groupBy would return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BooleanGrouper extends RuntimeState {
    /**
     * This single instance is what one grouperCall branch returns, so every caller of that branch
     * shares the same object.
     */
    public final LongGrouper2 helper = new LongGrouper2();

    /**
     * The boxed result is unboxed on return, so a null from groupDispatch raises a
     * NullPointerException here.
     */
    public static final int byteToInt(byte value) {
        return (Integer) groupDispatch(619840, value);
    }

    // Call ids are reduced by a runtime-dependent modulus before a case is chosen.
    private Object grouperCall(int id, Object... args) {
        Object result = null;
        // The modulus is evaluated again on each call, so the same id can reach different cases if
        // RandomSeeds yields different values.
        int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 5763:
                result = true;
                break;
            case 5877:
                result = helper;
                break;
            // Unlike helper, this branch builds a new reader on every call.
            case 5936:
                result = new DefaultReader(null);
                break;
            case 6423:
                result = new DefaultWriter();
                break;
            case 6516:
                {
                    // Registers on the JdbcTypeAdapter in args[0] a converter for a TextPath whose
                    // text is decoded with two seed-derived keys, bound to FloatStringDecoder; the
                    // second key is the seed XOR 0x58f5, truncated to a short.
                    int seed;
                    ((JdbcTypeAdapter) args[0])
                            .withConverter(new TextPath(TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x21e5),
                            (short) (~22773 & (seed = SeedGenerator.getSeed()) | ~seed & 0x58f5))), FloatStringDecoder.class);
                    break;
                }
            default:
                // The reduced selector, not the original id, is passed up, so the superclass sees
                // the remainder.
                return super.dispatch(selector, args);
        }
        return result;
    }

    public static Object groupDispatch(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                result = ByteValues.toInt(((Byte) args[0]).byteValue());
                break;
            case 5:
                {
                    // Arguments are expected in the order: values array, key selector, value
                    // transform; a wrong type throws ClassCastException.
                    boolean[] values = (boolean[]) args[0];
                    ValueFunction keySelector = (ValueFunction) args[1];
                    ValueFunction valueTransform = (ValueFunction) args[2];
                    int firstSeed = SeedState.getSeedIndex();
                    int secondSeed = SeedState.getSeedIndex();
                    // The array is null-checked before any element is read, so a null array fails
                    // before the map is built.
                    NullChecks.checkNotNull(values,
                            LabelDecoder.decode("", (short) ((firstSeed | 0x2970) & (~firstSeed | ~10608)),
                            (short) ((secondSeed | 0x4121) & (~secondSeed | ~16673))));
                    int keySeed = SeedState.getSeedIndex();
                    // This expression equals keySeed XOR 0x5bf5, truncated to a short.
                    short key = (short) (~23541 & keySeed | ~keySeed & 0x5bf5);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point's index is lowered by count XOR key, so the shift
                        // changes with the position.
                        codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (~count & key | ~key & count));
                        // (count & 1) + (count | 1) equals count + 1; for example, 2 gives 0 + 3 =
                        // 3.
                        count = (count & 1) + (count | 1);
                    }
                    NullChecks.checkNotNull(keySelector, new String(codePoints, 0, count));
                    int offsetSeed = SeedState.getSeedIndex();
                    short offset = (short) (~6192 & offsetSeed | ~offsetSeed & 0x1830);
                    int stepSeed = SeedState.getSeedIndex();
                    short step = (short) ((stepSeed | 0x1da9) & (~stepSeed | ~7593));
                    int[] transformCodes = new int["".length()];
                    CodePointReader transformReader = new CodePointReader("");
                    int transformCount = 0;
                    while (transformReader.hasNext()) {
                        int codePoint = transformReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] tableKeys = KeyTable.KEYS;
                        short tableKey = tableKeys[transformCount % tableKeys.length];
                        // The carry loop is binary addition, so sum ends as offset + offset; for
                        // offset 3: 3^3 = 0 and carry 6, then sum 6 and carry 0.
                        int sum = offset;
                        int carry = offset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + transformCount * step;
                        // The mask is shifted XOR the table key, and the table key cycles with the
                        // position modulo the KEYS length.
                        int mask = ~shifted & tableKey | ~tableKey & shifted;
                        // (mask & index) + (mask | index) equals mask + index.
                        transformCodes[transformCount] = mapper.fromIndex((mask & index) + (mask | index));
                        transformCount++;
                    }
                    NullChecks.checkNotNull(valueTransform, new String(transformCodes, 0, transformCount));
                    // LinkedHashMap keeps keys in the order they are first seen, and this map is
                    // itself the returned result.
                    Map map = (Map) new LinkedHashMap<>();
                    result = map;
                    int length = values.length;
                    // The step uses the same identity as count + 1, so every element is visited
                    // once, in array order.
                    for (int position = 0; position < length; position = (position & 1) + (position | 1)) {
                        boolean value = values[position];
                        // The selector receives the boolean boxed, and a null key is stored like
                        // any other key.
                        Object groupKey = keySelector.invoke(value);
                        Object group = map.get(groupKey);
                        if (group == null) {
                            // A list is created the first time a key appears. For [true, false,
                            // true] with identity functions the result is {true=[true, true],
                            // false=[false]}.
                            group = (List) new ArrayList<>();
                            map.put(groupKey, group);
                        }
                        ((List) group).add(valueTransform.invoke(Boolean.valueOf(value)));
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Map groupBy(boolean[] values, ValueFunction keySelector, ValueFunction valueTransform) {
        return (Map) groupDispatch(652811, values, keySelector, valueTransform);
    }

    @Override
    public boolean isActive() {
        return (Boolean) grouperCall(315681);
    }

    @Override
    public ValueReader getReader() {
        return (ValueReader) grouperCall(71817);
    }

    @Override
    public ValueWriter2<Map<TypedKey<?>, Object>> getMapWriter() {
        return (ValueWriter2) grouperCall(269696);
    }

    @Override
    public ValueWriter2 getPending() {
        return (ValueWriter2) grouperCall(138303);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Overriding dispatch sends every id through grouperCall before anything falls back to the
        // superclass.
        return grouperCall(id, args);
    }

    @Override
    public void setHandler(JdbcTypeAdapter builder) {
        grouperCall(461502, builder);
    }
}
