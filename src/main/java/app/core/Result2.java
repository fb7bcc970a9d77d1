/*
 * Immutable holder for one notification. A null value means completion, a value recognised by
 * Notification2.isError is an error carried in an ErrorWrapper, and anything else is a normal
 * item. The factories empty, failure and of go through dispatch, and the queries, equals, hashCode
 * and toString go through dispatchInstance, whose cases inspect only the value field. The aliases
 * below delegate to those factories, except ofValue, which calls the constructor directly and so
 * applies no null check.
 */
package app.core;

public final class Result2<T> {

    /**
     * Shared instance for completion; its null value is what the case testing value == null looks
     * for.
     */
    public static final Result2<Object> EMPTY = new Result2<Object>(null);

    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    public static <T> Result2<T> empty() {
        return (Result2<T>) dispatch(560498);
    }

    public static <T> Result2<T> failure(Throwable error) {
        return (Result2) dispatch(382461, error);
    }

    public static <T> Result2<T> of(T value) {
        return (Result2<T>) dispatch(527530, value);
    }

    public static Object dispatch(int code, Object... args) {
        // As in the instance switch, the case reached depends on the code modulo a value derived
        // from RandomSeeds.nextInt3().
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                return EMPTY;
            case 9: {
                Throwable error = (Throwable) args[0];
                int seed = IntSource.next();
                // (s | m) & (~s | ~m) equals s ^ m, so the key is the seed XOR the constant,
                // truncated to 16 bits.
                short key = (short) ((seed | 0xfffff001) & (~seed | ~-4095));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    chars[length] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + length));
                    length++;
                }
                // The error is checked for null before wrapping, so a failure never stores a bare
                // null, which would read as completion.
                ObjectOps.requireNonNull(error, new String(chars, 0, length));
                // The stored value is the wrapped form, which case 1 later casts to ErrorWrapper
                // to read its cause.
                return new Result2<>(Notification2.wrap(error));
            }
            case 10:
                Object v = args[0];
                // A null item is rejected because a null value would be indistinguishable from the
                // completion state of EMPTY.
                ObjectOps.requireNonNull(v, ConnectClient.decrypt("", (short) (RandomSource.nextInt2() ^ 0xffffd3e5)));
                return new Result2<>(v);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                Object value = this.value;
                // Gives the wrapped cause only for an error; a normal item or completion gives
                // null.
                return Notification2.isError(value)
                    ? ((ErrorWrapper) value).cause
                    : null;
            case 2:
                Object v = this.value;
                // Gives the item only when it is neither null nor an error, so callers get null
                // for both completion and failure.
                return v != null && !Notification2.isError(v)
                    ? this.value
                    : null;
            case 3:
                return this.value == null;
            case 4:
                return Notification2.isError(this.value);
            case 5:
                Object v2 = this.value;
                return v2 != null && !Notification2.isError(v2);
            case 4716: {
                Object value0 = this.value;
                // Completion returns its own text early and never gets the state suffix built
                // below.
                if (value0 == null) {
                    int emptySeed = SeedStore.classSeed();
                    return NetworkBindEvent.decrypt("", (short) (~-3880 & emptySeed | ~emptySeed & ~0xf27));
                }
                boolean isErr = Notification2.isError(value0);
                short key = (short) (SeedGenerator.getSeed() ^ 0x4081);
                int seed = SeedGenerator.getSeed();
                short offset = (short) (~24337 & seed | ~seed & 0x5f11);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    chars[length] = mapper.fromOrdinal(key + length + mapper.toOrdinal(codePoint) - offset);
                    length++;
                }
                String state = new String(chars, 0, length);
                if (isErr) {
                    short prefixKey = (short) (Sequence.nextInt() ^ 0xffffeba1);
                    int prefixSeed = Sequence.nextInt();
                    short prefixStep = (short) ((prefixSeed | 0xffff99fe) & (~prefixSeed | ~-26114));
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        short[] keys = CipherKeys.values;
                        prefixChars[prefixLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                            - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixKey));
                        prefixLength++;
                    }
                    // For an error, the text is the prefix, then the cause's own toString, then
                    // the state string built above.
                    return new StringBuilder()
                        .append(new String(prefixChars, 0, prefixLength))
                        .append(((ErrorWrapper) value0).cause)
                        .append(state)
                        .toString();
                }
                int valueSeed = SeedStore.classSeed();
                short valueKey = (short) (~-32508 & valueSeed | ~valueSeed & ~0x7efb);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Unlike the other loops, this one XORs the key with the position before
                    // subtracting.
                    prefixChars[prefixLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (valueKey ^ prefixLength));
                    prefixLength++;
                }
                return new StringBuilder().append(new String(prefixChars, 0, prefixLength))
                    .append(value0)
                    .append(state)
                    .toString();
            }
            case 2754:
                Object value1 = this.value;
                // Completion hashes to 0; otherwise the hash is that of the stored value, which
                // for an error is the wrapper's hash.
                return (value1 != null)
                    ? value1.hashCode()
                    : 0;
            case 836:
                Object obj = (Object) args[0];
                // Equality looks only at the stored values, so the result for two errors depends
                // on how ObjectOps.objectsEqual compares their wrappers.
                return obj instanceof Result2 &&
                    ObjectOps.objectsEqual(this.value, ((Result2<?>) obj).value);
            default:
                return null;
        }
    }

    public boolean hasValue() {
        return (boolean) dispatchInstance(171449);
    }

    public boolean isPresent() {
        return (boolean) dispatchInstance(92320);
    }

    public boolean isEmpty() {
        return (boolean) dispatchInstance(408831);
    }

    public Throwable getError() {
        return (Throwable) dispatchInstance(560491);
    }

    public T getValue() {
        return (T) dispatchInstance(520928);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatchInstance(317348, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatchInstance(55506);
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(624552);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    // the names other callers use for the onNext, onError and onComplete notifications
    public static <T> Result2<T> ofValue(Object value) {
        // Stores the argument as given, so null yields an instance in the completion state and an
        // already wrapped error yields an error instance.
        return new Result2<T>(value);
    }

    public static <T> Result2<T> success(T value) {
        return of(value);
    }

    public static <T> Result2<T> ofError(Throwable error) {
        return failure(error);
    }

    public static <T> Result2<T> ofComplete() {
        return empty();
    }

    // holds an error (the same test as isPresent)
    public boolean isError() {
        return (boolean) dispatchInstance(92320);
    }
}
