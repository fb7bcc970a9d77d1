/*
 * Writes a value into a TreeContext under a fixed key whenever set is called. It also carries two
 * static helpers: a modular difference of two longs and a right-to-left fold over a boolean array.
 * Every entry point passes an int code to a private dispatcher, which picks the branch from that
 * code's remainder against a value derived from RandomSeeds.
 */
package app.core;

public class EventSink implements ValueSetter {
    public final TreeContext treeContext;
    public final ValueHolder6 key;

    public EventSink(TreeContext treeContext, ValueHolder6 key) {
        this.treeContext = treeContext;
        this.key = key;
    }

    @Override
    public void set(Writer2 context, Object value) {
        emitValue(144360, context, value);
    }

    private Object emitValue(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886:
                Writer2 context = (Writer2) objArr[0];
                Object value = objArr[1];
                // The Writer2 argument is unused here. Only the value is stored, and it replaces
                // whatever the tree context held under this key.
                this.treeContext.putValue(this.key, value);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return emitValue(i, objArr);
    }

    public static Object compute(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long a = (Long) objArr[0];
                long b = (Long) objArr[1];
                long modulus = (Long) objArr[2];
                // Each operand is reduced before the subtraction, so the difference stays within
                // one modulus either way. With floor-modulo semantics, a=3, b=5, m=7 gives 3-5=-2,
                // and then 5.
                obj = MathUtils3.floorMod(MathUtils3.floorMod(a, modulus) - MathUtils3.floorMod(b, modulus), modulus);
                break;
            }
            case 3: {
                boolean[] values = (boolean[]) objArr[0];
                Folder operation = (Folder) objArr[1];
                int i2 = Sequence.nextInt();
                // Both arguments are null-checked before any element is read. Each check message
                // is built at run time from a seed.
                MessageTask.checkNotNull(values, ToggleState.decodeString("", (short) (~-18293 & i2 | ~i2 & ~0x4774)));
                int classSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(
                        operation,
                        BlockingFuture.decodeString("", (short) ((classSeed | 0xffffcef8) & (~classSeed | ~-12552)))
                );
                int lengthOf = ResultCallable2.lengthOf(values);
                // A negative length yields null instead of a Boolean.
                if (lengthOf < 0) {
                    obj = null;
                    break;
                }
                // Folds from the last element towards the first.
                int index = lengthOf - 1;
                boolean result = values[lengthOf];
                while (index >= 0) {
                    // The operation receives the index, the element and the running result, and
                    // its return value becomes the new accumulator.
                    result = (Boolean) operation.invoke(index, values[index], result);
                    index--;
                }
                obj = result;
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public static final long modDifference(long j, long l, long j2) {
        return (Long) compute(59348, j, l, j2);
    }

    public static final Boolean reduceBooleans(boolean[] zArr, Folder folder) {
        boolean[] args = zArr;
        Folder folder2 = folder;
        return (Boolean) compute(540711, args, folder2);
    }
}
