/*
 * Holds six public string settings fields and two static array helpers that share one
 * tag-dispatched method. mapFloats applies an indexed accumulator to each float and collects the
 * results into a list, and sumLongs totals the BigDecimal keys extracted from each long. Both
 * branches first null-check their inputs, using parameter names built from code points. The
 * summing branch also checks the running total after each addition.
 */
package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SettingsData {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String fallbackKey;
    public String fallbackValue;
    
    /**
     * Fixed tag passed to dispatch; returns whatever that tag yields cast to BigDecimal, which is
     * null when it lands on no case.
     */
    public static final BigDecimal sumLongs(long[] original, Predicate1 op) {
        return (BigDecimal) dispatch(59349, original, op);
    }
    
    /**
     * Fixed tag passed to dispatch; returns whatever that tag yields cast to List, which is null
     * when it lands on no case.
     */
    public static final List mapFloats(float[] original, Accumulator3 op) {
        return (List) dispatch(39566, original, op);
    }
    
    /**
     * result is assigned in both cases and returned after the switch, while the default case
     * returns null directly.
     */
    public static Object dispatch(int tag, Object... args) {
        Object result;
        switch (tag % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                float[] original = (float[]) args[0];
                Accumulator3 op = (Accumulator3) args[1];
                
                // Both values XOR the same OffsetSource.classSeed() call result with different
                // constants; each name character is moved by offset plus its index, minus shift.
                short offset = (short) (OffsetSource.classSeed() ^ -4918);
                short shift = (short) (OffsetSource.classSeed() ^ -29842);
                int[] originalName = new int["".length()];
                CodePointIterator originalIterator = new CodePointIterator("");
                int originalIndex = 0;
                while (originalIterator.hasNext()) {
                    int codePoint = originalIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    originalName[originalIndex] = codec.fromInt(offset + originalIndex + value - shift);
                    originalIndex++;
                }
                NullChecks.checkParameter(original, new String(originalName, 0, originalIndex));
                
                short base = (short) (OffsetSource.classSeed() ^ -29247);
                short step = (short) (OffsetSource.classSeed() ^ 0xffff9b8b);
                int[] opName = new int["".length()];
                CodePointIterator opIterator = new CodePointIterator("");
                int opIndex = 0;
                while (opIterator.hasNext()) {
                    int codePoint = opIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    // Each character's adjustment also XORs in a KeyTable.SHIFTS entry, cycling
                    // through the table by index modulo its length.
                    short[] table = KeyTable.SHIFTS;
                    short mask = table[opIndex % table.length];
                    int key = opIndex * step + base;
                    opName[opIndex] = codec.fromInt(value - (key ^ mask));
                    opIndex++;
                }
                NullChecks.checkParameter(op, new String(opName, 0, opIndex));
                
                // Capacity equals the input length, and position passes each element's zero-based
                // index to op.accumulate, so for {1.5f, 2.5f} the calls are accumulate(0, 1.5f)
                // and then accumulate(1, 2.5f), in array order.
                Collection collection = new ArrayList<>(original.length);
                int position = 0;
                for (float element : original) {
                    collection.add(op.accumulate(position++, element));
                }
                result = (List) collection;
                break;
            }
            case 3: {
                long[] original = (long[]) args[0];
                Predicate1 op = (Predicate1) args[1];
                
                // A single key from IntSource is XORed with each character index to shift that
                // character when building the name for the array's null check.
                short key = (short) (IntSource.nextInt() ^ -26176);
                int[] originalName = new int["".length()];
                CodePointIterator originalIterator = new CodePointIterator("");
                int originalIndex = 0;
                while (originalIterator.hasNext()) {
                    int codePoint = originalIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    originalName[originalIndex] = codec.fromInt(value - (key ^ originalIndex));
                    originalIndex++;
                }
                NullChecks.checkParameter(original, new String(originalName, 0, originalIndex));
                
                // base is doubled and step is scaled by the index, then XORed with a cycling
                // KeyTable.SHIFTS entry to shift each character of the op name.
                short base = (short) (SeedSource.nextSeed() ^ -10169);
                short step = (short) (SeedSource.nextSeed() ^ 0xffffb956);
                int[] opName = new int["".length()];
                CodePointIterator opIterator = new CodePointIterator("");
                int opIndex = 0;
                while (opIterator.hasNext()) {
                    int codePoint = opIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    short[] table = KeyTable.SHIFTS;
                    opName[opIndex] = codec.fromInt((table[opIndex % table.length] ^ (base + base + opIndex * step)) + value);
                    opIndex++;
                }
                NullChecks.checkParameter(op, new String(opName, 0, opIndex));
                
                // The sum starts at zero, so an empty array returns a zero BigDecimal.
                BigDecimal sum = BigDecimal.valueOf(0L);
                result = sum;
                
                short offset = (short) (SeedSource.nextSeed() ^ -1515);
                short shift = (short) (SeedSource.nextSeed() ^ 0xffff9419);
                int[] zeroName = new int["".length()];
                CodePointIterator zeroIterator = new CodePointIterator("");
                int zeroIndex = 0;
                while (zeroIterator.hasNext()) {
                    int codePoint = zeroIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    zeroName[zeroIndex] = codec.fromInt(offset + zeroIndex + value + shift);
                    zeroIndex++;
                }
                // Checks that the initial zero total is non-null before the loop begins.
                ValueChecks.checkNotNullValue(result, new String(zeroName, 0, zeroIndex));
                
                int length = original.length;
                for (int i = 0; i < length; i++) {
                    // Each extracted key must be a BigDecimal or the cast throws
                    // ClassCastException; sum is reassigned because BigDecimal.add returns a new
                    // object rather than changing sum.
                    sum = sum.add((BigDecimal) op.extractKey(UnsignedLong.box(LongArrays.get(original, i))));
                    result = sum;
                    // After every addition the running total is checked for null again, under a
                    // name built from two IntProvider values.
                    short first = (short) (IntProvider.nextInt() ^ 0xadc);
                    short second = (short) (IntProvider.nextInt() ^ 0x2048);
                    ValueChecks.checkNotNullValue(result, StringDecoder3.decodeString("", first, second));
                }
                break;
            }
            default:
                return null;
        }
        // Both branches reach this return with result holding either the mapped list or the final
        // BigDecimal total.
        return result;
    }
}
