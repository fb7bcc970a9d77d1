/*
 * Runs a bulk load on a database's delegate as a Callable, and holds a static helper that pairs
 * two int arrays element by element through a Combiner. call() sends a fixed opcode to
 * dispatchCall, which reduces it modulo 0x7c9f1820 XORed with RandomSeeds.nextInt3(); case 517
 * returns database.delegate.loadAll(items). The database and items are captured at construction,
 * so repeated calls load the same items. zipMap uses dispatchZip in the same way and null-checks
 * all three arguments before building its list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LoadTask implements Callable {

    /**
     * Supplies the delegate that performs the load; fixed at construction.
     */
    public final Database database;
    /**
     * Handed unchanged to loadAll on every call.
     */
    public final Iterable items;

    public static final List zipMap(int[] values, int[] otherValues, Combiner combiner) {
        return (List) dispatchZip(553898, values, otherValues, combiner);
    }

    public static Object dispatchZip(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 2:
                int[] leftValues = (int[]) args[0];
                int[] rightValues = (int[]) args[1];
                Combiner combiner = (Combiner) args[2];
                int leftSeed = SaltSeeds.value();
                // Mask for the first null-check message, derived from a SaltSeeds value.
                short leftKey = (short) ((leftSeed | 0xffffe58e) & (~leftSeed | ~-6770));
                int[] leftChars = new int["".length()];
                CodePointReader leftReader = new CodePointReader("");
                int leftLength = 0;
                while (leftReader.hasNext()) {
                    int codePoint = leftReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each message character adds twice the mask and its own index to the code of
                    // the source code point.
                    leftChars[leftLength] = codec.charOf(leftKey + leftKey + leftLength + codec.codeOf(codePoint));
                    leftLength++;
                }
                MessageTask.checkNotNull(leftValues, new String(leftChars, 0, leftLength));
                int rightSeed = StepSeeds.value();
                short rightKey = (short) (~27487 & rightSeed | ~rightSeed & 0x6b5f);
                int strideSeed = StepSeeds.value();
                short rightStride = (short) ((strideSeed | 0x3804) & (~strideSeed | ~14340));
                int[] rightChars = new int["".length()];
                CodePointReader rightReader = new CodePointReader("");
                int rightLength = 0;
                while (rightReader.hasNext()) {
                    int codePoint = rightReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.codeOf(codePoint);
                    // The second message's mask changes with position: the index times the stride,
                    // XORed with rightKey.
                    int mask = (rightLength * rightStride) ^ rightKey;
                    rightChars[rightLength] = codec.charOf(mask + code);
                    rightLength++;
                }
                MessageTask.checkNotNull(rightValues, new String(rightChars, 0, rightLength));
                int combinerSeed = ShiftSeeds.value();
                short combinerKey = (short) (~-14604 & combinerSeed | ~combinerSeed & ~0x390b);
                short combinerOffset = (short) (ShiftSeeds.value() ^ 0xfffff2bc);
                int[] combinerChars = new int["".length()];
                CodePointReader combinerReader = new CodePointReader("");
                int combinerLength = 0;
                while (combinerReader.hasNext()) {
                    int codePoint = combinerReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // The third message subtracts the key plus the index, and then a separate
                    // offset, from each code.
                    combinerChars[combinerLength] = codec.charOf(codec.codeOf(codePoint) - (combinerKey + combinerLength) - combinerOffset);
                    combinerLength++;
                }
                MessageTask.checkNotNull(combiner, new String(combinerChars, 0, combinerLength));
                // Pairing stops at the shorter array, and the rest of the longer one is ignored.
                // Lengths 5 and 3 give three results, from indices 0, 1 and 2.
                int resultSize = Math.min(leftValues.length, rightValues.length);
                ArrayList result = new ArrayList(resultSize);
                for (int index = 0; index < resultSize; index++) {
                    // Both elements pass through Counter.decodeInt; the left one is then given to
                    // Counter.wrap and the right one to the Counter constructor. The combiner's
                    // result fills the same index in the output.
                    Counter leftCounter = Counter.wrap(Counter.decodeInt(leftValues[index]));
                    Counter rightCounter = new Counter(Counter.decodeInt(rightValues[index]));
                    result.add(combiner.combine(leftCounter, rightCounter));
                }
                return result;
            default:
                return null;
        }
    }

    private Object dispatchCall(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 517:
                // Whatever loadAll returns becomes the result of call(), and an unchecked
                // exception from it propagates out of call().
                return this.database.delegate.loadAll(this.items);
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // An empty argument array is enough, because the target case reads only the fields.
        return (Object) this.dispatchCall(59863, new Object[0]);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        // Gives callers access to the private dispatcher with an arbitrary opcode.
        return dispatchCall(opcode, args);
    }

    public LoadTask(Database database, Iterable items) {
        this.database = database;
        this.items = items;
    }
}
