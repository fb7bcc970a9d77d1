/*
 * A Callable that inserts its stored value through the database's delegate and returns whatever
 * insert returns, so it can be handed to an executor. The class also carries two static helpers
 * routed through dispatchStatic: fifthOf, which reads element 4 of a list, and isEmptyArray, which
 * tests the length of a short array. Each entry point passes a fixed code that is reduced modulo
 * 0x7c9f1820 XOR RandomSeeds.nextInt3() to pick its case.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertCallable implements Callable {
    public final Database database;
    public final Object value;

    public InsertCallable(Database database, Object value) {
        this.database = database;
        this.value = value;
    }

    public static Object dispatchStatic(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List list = (List) __args[0];
                short key = (short) (RandomSource.nextInt2() ^ 0xffffe384);
                int seed = RandomSource.nextInt2();
                MessageTask.checkNotNull(list, StringComparator.decodeString("", key, (short) ((seed | 0xffffbe0a) & (~seed | ~-16886))));
                // Index 4 is the fifth element, and List.get throws IndexOutOfBoundsException for
                // lists shorter than five.
                return list.get(4);
            }
            case 3: {
                short[] array = (short[]) __args[0];
                int seed = SeedState.getSeedIndex();
                short key = (short) ((seed | 0x27a8) & (~seed | ~10152));
                short step = (short) (SeedState.getSeedIndex() ^ 0x3110);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decode the message for the null check
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    // Subtracts index * step XOR key from each code; * binds before ^, so position
                    // 2 uses (2 * step) ^ key.
                    chars[index] = codec.decodeStep(codec.encodeStep(ch) - (index * step ^ key));
                    index++;
                }
                MessageTask.checkNotNull(array, new String(chars, 0, index));
                MessageTask.checkNotNull(array,
                        ObservableWrapper6.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x7e1f), (short) (SeedState.getSeedIndex() ^ 0x2a4d)));
                int emptyFlag;
                if (array.length == 0) {
                    emptyFlag = 1;
                } else {
                    emptyFlag = 0;
                }
                // x XOR 1 flips the flag, so the result is true when the array has elements and
                // false when it has none: length 0 gives flag 1, then 1 ^ 1 = 0, so false.
                return ((emptyFlag | 1) & (~emptyFlag | ~1)) != 0;
            }
        }
        return null;
    }

    public static final Object fifthOf(List list) {
        return (Object) dispatchStatic(250574, list);
    }

    public static final boolean isEmptyArray(short[] array) {
        return (Boolean) dispatchStatic(158259, new Object[] { array });
    }

    private Object insertValue(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // database.delegate is read when call runs, not at construction, so the insert
                // goes to whatever delegate the database holds at that moment.
                return database.delegate.insert(value);
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        return (Object) insertValue(211525);
    }

    public Object dispatch(int __dispatch, Object... __args) {
        return insertValue(__dispatch, __args);
    }
}
