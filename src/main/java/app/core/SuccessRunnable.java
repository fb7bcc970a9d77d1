/*
 * Runnable that hands a stored value to a ResultDispatcher's delegate through onSuccess, plus a
 * static helper that sums floats mapped to BigDecimal. run goes through dispatchRun and sumFloats
 * goes through dispatchSum. Each picks its case by the code's remainder against a divisor from
 * RandomSeeds.nextInt3() and returns null otherwise.
 */
package app.core;

import java.math.BigDecimal;

public class SuccessRunnable implements Runnable { public final Object value; public final ResultDispatcher dispatcher; 
public SuccessRunnable(ResultDispatcher dispatcher, Object value){
    this.dispatcher = dispatcher;
        this.value = value;
        
    }
public static final BigDecimal sumFloats(float[] values, KeyExtractor mapper) {
    return (BigDecimal) dispatchSum(112100, values, mapper);
}
public static Object dispatchSum(int code, Object... args) {
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2: {
            float[] values = (float[]) args[0];
            KeyExtractor mapper = (KeyExtractor) args[1];
            int seed = SeedStore.classSeed();
            short key = (short) ((seed | 0xffffeae6) & (~seed | ~-5402));
            short step = (short) (SeedStore.classSeed() ^ 0xffffa601);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int encodeStep = codec.encodeStep(ch);
                short[] table = JsonMapAccessor.decodeTable;
                // Because + binds tighter than ^, this is table[...] ^ (2 * key + index * step);
                // the loop below then adds the encoded char by carries.
                int sum = table[index % table.length] ^ key + key + index * step;
                while (encodeStep != 0) {
                    int partial = sum ^ encodeStep;
                    encodeStep = (sum & encodeStep) << 1;
                    sum = partial;
                }
                codes[index] = codec.decodeStep(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            // values and mapper are both null-checked, with messages decoded at run time, before
            // any summing starts.
            MessageTask.checkNotNull(values, new String(codes, 0, index));
            int seed1 = SeedGenerator.getSeed();
            int seed2 = SeedGenerator.getSeed();
            MessageTask.checkNotNull(mapper,
                    StringTable.decode("", (short) ((seed1 | 0x6746) & (~seed1 | ~26438)),
                    (short) ((seed2 | 0xa9d) & (~seed2 | ~2717))));
            // Summing starts from an exact zero, so an empty array returns 0.
            BigDecimal total = BigDecimal.valueOf(0L);
            short key2 = (short) (Sequence.nextInt() ^ 0xffffd1ca);
            int seed3 = Sequence.nextInt();
            NodeMap.requireNonNull(total,
                    TextTable.decode("", key2,
                    (short) ((seed3 | 0xffff9355) & (~seed3 | ~-27819))));
            for (float f : values) {
                // The mapper must return a BigDecimal: another type throws ClassCastException, and
                // null makes add throw NullPointerException. For {1.5f, 2f} and a mapper returning
                // BigDecimal.valueOf(f), the total is 0 + 1.5 + 2.0 = 3.5.
                total = total.add((BigDecimal) mapper.extractKey(Float.valueOf(f)));
                int seed4 = MersenneTwisterRandom.randomInt();
                NodeMap.requireNonNull(total,
                        LabelTable.decode("", (short) (~-22529 & seed4 | ~seed4 & ~0x5800),
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb3ef)));
            }
            return total;
        }
        default:
            return null;
    }
}
private Object dispatchRun(int opcode, Object... objArr) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4085:
            // The value is passed exactly as captured at construction, with no null check.
            dispatcher.delegate.onSuccess(value);
            return null;
        default:
            return null;
    }
}
@Override
public void run() {
    dispatchRun(485447);
}
public Object dispatchInstance(int opcode, Object... objArr) {
    return dispatchRun(opcode, objArr);
}
}
