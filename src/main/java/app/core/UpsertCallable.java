/*
 * Defers an upsert of the stored input through the database's delegate until call runs, and hosts
 * a static helper that sums BigDecimal values selected from each element of a long array. A
 * separate static method builds a class name and a method name at run time, then invokes that
 * no-argument static method by reflection. Any failure along that path is rethrown unchecked
 * through sneakyThrow.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.concurrent.Callable;

public class UpsertCallable implements Callable {

    public final Database database;
    public final Object input;

    public UpsertCallable(Database database, Object input) {
        this.database = database;
        this.input = input;
    }

    private Object upsertRecord(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return database.delegate.upsert_2(input);
        }
        return null;
    }

    public static final BigDecimal sumDecimal(long[] values, KeyExtractor selector) {
        Object result = (Object) sumDecimals(547304, values, selector);
        return (BigDecimal) result;
    }

    public static void invokeReflective() {
        try {
            // the class name is decoded inline
            int seed = SeedGenerator.getSeed();
            int classSeed = SeedStore.classSeed();
            // Both the key and the shift mix IntSource.value() with a seed; each code point also
            // gets its index added before the class name is built.
            short key = (short) (IntSource.value() ^ seed ^ 0x824b);
            short shift = (short) (IntSource.value() ^ classSeed ^ 0x73fc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codes[count] = mapper.fromCode(mapper.toCode(codePoint) + key + count + shift);
                count++;
            }
            Class<?> target = Class.forName(new String(codes, 0, count));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // the method name is decoded inline
            int seedIndex = SeedState.getSeedIndex();
            short nameKey = (short) (Sequence.nextInt() ^ 0xfe32);
            short step = (short) (Sequence.nextInt() ^ seedIndex ^ 0x842f);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Each code point is reduced by its index times step, XORed with nameKey, to build
                // the method name.
                nameCodes[nameCount] = mapper.fromCode(mapper.toCode(codePoint) - (nameCount * step ^ nameKey));
                nameCount++;
            }
            Method method = target.getDeclaredMethod(new String(nameCodes, 0, nameCount), parameterTypes);
            try {
                method.setAccessible(true);
                // The null receiver means the method must be static; an instance method would make
                // invoke throw NullPointerException.
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets the invoked method's own exception reach the caller
                // instead of the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Object sumDecimals(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                long[] values = (long[]) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                MessageTask.checkNotNull(values, IntRangeIterator.decrypt("", (short) (RandomSource.nextInt2() ^ 0xffff9959), (short) (RandomSource.nextInt2() ^ 0xffff997b)));
                MessageTask.checkNotNull(selector, StringDecoderA.decryptString("", (short) ~(Sequence.nextInt() ^ 0x69c1), (short) (Sequence.nextInt() ^ 0xfffff7c0)));
                // Starting from zero makes an empty array sum to 0.
                BigDecimal sum = BigDecimal.valueOf(0L);
                NodeMap.requireNonNull(sum, ReduceSingleObserver.decodeText("", (short) (Sequence.nextInt() ^ 0xffffd8d0)));
                for (long value : values) {
                    // Each long is boxed and passed to the selector, whose result must be a
                    // BigDecimal, and a null result makes add throw NullPointerException; e.g. {1,
                    // 2} with a selector returning value times 1.5 gives 4.5.
                    sum = sum.add((BigDecimal) selector.extractKey(Long.valueOf(value)));
                    NodeMap.requireNonNull(sum, LongArrayFiller.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x58b8), (short) (SeedGenerator.getSeed() ^ 0x5896)));
                }
                return sum;
        }
        return null;
    }


    @Override
    public Object call() throws Exception {
        Object result = (Object) upsertRecord(455503);
        return result;
    }

    public Object route(int mode, Object... args) {
        return upsertRecord(mode, args);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException arises and the throwable leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
