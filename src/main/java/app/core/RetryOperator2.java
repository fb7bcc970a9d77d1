/*
 * Builds a retrying stream operator and hosts two static helpers. Subscribing hands the child a
 * DisposableRef, then starts a RetrySubscriber carrying the source, the retry count and the
 * Throwable test. trimTrailing strips the run of trailing long keys that pass a test.
 * invokeReflectively loads a class and calls a no-argument static method, using names built at
 * runtime. Public entry points route a fixed code through seed-keyed call tables, which pick a
 * case from the code's remainder under a divisor from RandomSeeds.nextInt3(). Unmatched codes
 * return null or go to the superclass dispatch.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class RetryOperator2<T> extends SourceWrapper2<T, T> {
    /**
     * Decides, for each failure, whether resubscribing is allowed; it is passed unchanged to
     * RetrySubscriber.
     */
    public final Predicate<? super Throwable> retryPredicate;
    /**
     * Retry limit, passed as is to RetrySubscriber.
     */
    public final long count;

    public RetryOperator2(Observable5<T> source, long count, Predicate<? super Throwable> retryPredicate) {
        super(source);
        this.retryPredicate = retryPredicate;
        this.count = count;
    }

    // Static call table; the slot taken depends on the runtime seed.
    public static Object invokeStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    long[] keys = (long[]) os[0];
                    KeyExtractor predicate = (KeyExtractor) os[1];
                    // Decodes the check message for the keys array.
                    short base = (short) (KeySeed.get() ^ 0x55b3);
                    short step = (short) (KeySeed.get() ^ 0x750d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] table = CipherTable.keys;
                        codes[n] = mapper.fromValue(value - (table[n % table.length] ^ (n * step + base)));
                        n++;
                    }
                    // A null keys array fails here, before the predicate is checked.
                    MessageTask.checkNotNull(keys, new String(codes, 0, n));
                    // Decodes the check message for the predicate.
                    short offset = (short) (OffsetSeed.get() ^ 0xffffcb1f);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes1[n1] = mapper.fromValue(mapper.toValue(codePoint) - (offset ^ n1));
                        n1++;
                    }
                    MessageTask.checkNotNull(predicate, new String(codes1, 0, n1));
                    // Scans downward from the index given by ArrayUtils2.lastIndex; each key is
                    // normalized and converted by LongBoxer.toKey before the test.
                    int key3 = ArrayUtils2.lastIndex(keys);
                    List list;
                    while (-1 < key3) {
                        // Keys that pass the test are skipped; the first key that fails, counting
                        // from the end, stops the scan.
                        if ((Boolean) predicate.extractKey(LongBoxer.toKey(LongBoxer.normalize(keys[key3])))) {
                            key3--;
                            continue;
                        }
                        // idx is one past the last kept key, so it is also the number of leading
                        // keys to keep.
                        int idx = key3 + 1;
                        short base2 = (short) (OffsetSeed.get() ^ ~0x6fbb);
                        short step2 = (short) (OffsetSeed.get() ^ 0xffffdfff);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            short[] table = CipherTable.keys;
                            short tableKey = table[n2 % table.length];
                            int mixed = (base2 + base2 + n2 * step2) ^ tableKey;
                            codes2[n2] = mapper.fromValue(mixed + value);
                            n2++;
                        }
                        MessageTask.checkNotNull(keys, new String(codes2, 0, n2));
                        if (idx < 0) {
                            StringBuilder builder = new StringBuilder();
                            short start = (short) (StepSeed.get() ^ 0xffff8818);
                            short shift = (short) (StepSeed.get() ^ 0xffff98f7);
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int n3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                codes3[n3] = mapper.fromValue(start + n3 + value + shift);
                                n3++;
                            }
                            StringBuilder builder1 = builder.append(new String(codes3, 0, n3)).append(idx);
                            short mask = (short) (RandomSeeds.nextInt3() ^ 0x59a9);
                            short step3 = (short) (RandomSeeds.nextInt3() ^ 0x6ace);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int n4 = 0;
                            while (reader4.hasNext()) {
                                int codePoint = reader4.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                codes4[n4] = mapper.fromValue(value - (mask ^ (n4 * step3)));
                                n4++;
                            }
                            String message = builder1.append(new String(codes4, 0, n4)).toString();
                            throw new IllegalArgumentException(message.toString());
                        }
                        // remaining is the length of the trailing run. With keys 1, 2, 3, 4 and
                        // the test true for 3 and 4, the scan stops at index 1, idx is 2, and a
                        // count of 2 goes to dropLast.
                        int remaining = keys.length - idx;
                        list = Sequence3.dropLast(keys, remaining < 0 ? 0 : remaining);
                        return list;
                    }
                    // Reached once key3 falls below 0, either because every key passed the test or
                    // because the start index was already negative. The whole array is then
                    // wrapped through ArrayFactory and StatementQuery.ofArray.
                    list = StatementQuery.ofArray(new ArrayFactory(keys));
                    return list;
                }
            default:
                return null;
        }
    }

    public static final List trimTrailing(long[] keys, KeyExtractor predicate) {
        return (List) invokeStatic(389311, keys, predicate);
    }

    /**
     * Loads a class by a name built at runtime, calls its declared no-argument method (also named
     * at runtime) as a static method, and returns the result as a boolean.
     */
    public static boolean invokeReflectively() throws Throwable {
        // Decodes the target class name.
        int salt = SaltSeed.get();
        short base = (short) (RandomSeeds.nextInt3() ^ 0x50a3);
        short offset = (short) (RandomSeeds.nextInt3() ^ (salt ^ 0x1e8edcc5));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codes[n] = mapper.fromValue(value - (base + n) + offset);
            n++;
        }
        // Class.forName throws ClassNotFoundException if the built name does not resolve.
        Class<?> clazz = Class.forName(new String(codes, 0, n));
        Class[] types = new Class[0];
        Object[] values = new Object[0];
        // Decodes the target method name.
        short shift = (short) (OffsetSeed.get() ^ 0xffff9cc4);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int n1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codes1[n1] = mapper.fromValue(shift + shift + n1 + value);
            n1++;
        }
        // getDeclaredMethod also finds private methods of that class, but not inherited ones. The
        // empty types array selects the no-argument overload, and a missing method throws
        // NoSuchMethodException.
        Method method = clazz.getDeclaredMethod(new String(codes1, 0, n1), types);
        Object invoke;
        try {
            // setAccessible allows a private method to be called. Invoking with a null receiver
            // works only for a static method; otherwise invoke throws NullPointerException.
            method.setAccessible(true);
            invoke = method.invoke(null, values);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the method's own exception, which is
            // why this method declares Throwable.
            throw e.getCause();
        }
        // The invoked method must return a boolean or Boolean; a null result throws
        // NullPointerException on unboxing, and any other type throws ClassCastException.
        return (Boolean) invoke;
    }

    // Instance call table; unknown slots go to the superclass.
    private Object invokeInstance(int i, Object... os) {
        // Codes other than 181 go to the superclass as the reduced slot.
        int slot = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (slot) {
            case 181:
                {
                    Subscriber2 child = (Subscriber2) os[0];
                    DisposableRef messageTask2 = new DisposableRef();
                    // The child receives the ref before RetrySubscriber is created, so it already
                    // holds that handle when the first subscription is made.
                    child.onSubscribe(messageTask2);
                    // The count, retryPredicate, ref and source all go to RetrySubscriber, and
                    // subscribeNext is then called on it to begin.
                    new RetrySubscriber<>(child, this.count, this.retryPredicate, messageTask2, this.source).subscribeNext();
                    return null;
                }
            default:
                return super.dispatch(slot, os);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> child) {
        // Reaches case 181 only if 514513 lands there under the current divisor.
        invokeInstance(514513, child);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invokeInstance(i, os);
    }
}
