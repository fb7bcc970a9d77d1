/*
 * Wraps a ZipSingle's combiner as a ThrowingFunction3. Also hosts two static helpers: joinTo,
 * which writes an ElementIterable's elements into an Appendable between a prefix and a postfix,
 * and wrapIterable, which builds a CombineLatestObservable. Each public entry passes a fixed
 * selector into a switch keyed on the selector modulo a value mixed from RandomSeeds.nextInt3(),
 * and remainders with no case return null. Anything thrown inside, checked or not, leaves
 * unchanged through sneakyThrow, so callers can see exceptions their signatures do not declare.
 */
package app.core;

import java.util.Iterator;

public class IterableJoiner implements ThrowingFunction3 {
    /**
     * apply hands its value to this source's combiner.
     */
    public final ZipSingle source;

    public IterableJoiner(ZipSingle source) {
        this.source = source;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return this.dispatchApply(26833, value);
    }

    public Object dispatch(int selector, Object ... input) {
        return this.dispatchApply(selector, input);
    }

    private Object dispatchApply(int selector, Object ... input) {
        try {
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457: {
                    Object value = input[0];
                    // The combiner takes an Object array, so the single value is wrapped in a
                    // one-element array.
                    return this.source.combiner.apply(new Object[]{value});
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * dispatchStatic reads these by position as args[0] through args[7], so the order of the
     * arguments must be kept.
     */
    public static final Appendable joinTo(ElementIterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, KeyExtractor transform) {
        return (Appendable) IterableJoiner.dispatchStatic(211010, iterable, buffer, separator, prefix, postfix, limit, truncated, transform);
    }

    public static Observable5 wrapIterable(Iterable iterable, ThrowingFunction3 combiner, int bufferSize) {
        return (Observable5) IterableJoiner.dispatchStatic(389049, iterable, combiner, bufferSize);
    }

    public static Object dispatchStatic(int selector, Object ... args) {
        try {
            Object result;
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Join case: checks iterable, buffer, separator, prefix, postfix and truncated for
                // null. It then writes the prefix, the elements with separators, an optional
                // truncation marker and the postfix, and returns the same buffer. transform is not
                // checked here and is passed on to TextAppender.appendElement.
                case 2: {
                    ElementIterable iterable = (ElementIterable) args[0];
                    Appendable buffer = (Appendable) args[1];
                    result = buffer;
                    CharSequence separator = (CharSequence) args[2];
                    CharSequence prefix = (CharSequence) args[3];
                    CharSequence postfix = (CharSequence) args[4];
                    // Unboxing requires a non-null Integer in args[5].
                    int limit = (Integer) args[5];
                    CharSequence truncated = (CharSequence) args[6];
                    KeyExtractor transform = (KeyExtractor) args[7];
                    ParameterChecks.checkNotNull(iterable, ToggleState.decodeString("", (short) (Sequence.nextInt() ^ 0xFFFF8670)));
                    ParameterChecks.checkNotNull(result, BlockingFuture.decodeString("", (short) (Sequence.nextInt() ^ 0xFFFFD0AA)));
                    ParameterChecks.checkNotNull(separator, UserCheckboxListener.decodeString("", (short) (SaltSource.next() ^ 0xFFFFC921)));
                    ParameterChecks.checkNotNull(prefix, TextTables.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x7127)));
                    short key = (short) (SaltSource.next() ^ 0xFFFFB42D);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromIndex(key + length + mapper.toIndex(codePoint));
                        length++;
                    }
                    ParameterChecks.checkNotNull(postfix, new String(codes, 0, length));
                    ParameterChecks.checkNotNull(truncated, FlowUtils.decrypt("", (short) (SeedState.getSeedIndex() ^ 0x6E45), (short) (SeedState.getSeedIndex() ^ 0x426B)));
                    buffer.append(prefix);
                    int count = 0;
                    for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
                        Object element = iterator.next();
                        // count is raised before the checks, so a separator is written even before
                        // the element that is then cut off. With limit 2 and elements a, b, c: a
                        // is appended; then a separator and b; then count 3 exceeds the limit, so
                        // a separator is written and the loop stops. The result is prefix a sep b
                        // sep truncated postfix.
                        ++count;
                        if (count > 1) {
                            buffer.append(separator);
                        }
                        // A negative limit means every element is written.
                        if (limit >= 0 && count > limit) {
                            break;
                        }
                        TextAppender.appendElement(buffer, element, transform);
                    }
                    // This test is true only when the loop stopped early, because a loop that runs
                    // to the end never leaves count above limit.
                    if (limit >= 0 && count > limit) {
                        buffer.append(truncated);
                    }
                    buffer.append(postfix);
                    break;
                }
                // Observable case: checks iterable and combiner for null and bufferSize through
                // ObjectOps.checkSize, then wraps a new CombineLatestObservable in Writer2.
                case 3: {
                    Iterable iterable = (Iterable) args[0];
                    ThrowingFunction3 combiner = (ThrowingFunction3) args[1];
                    int bufferSize = (Integer) args[2];
                    ObjectOps.requireNonNull(iterable, StringDecrypter.decryptString("", (short) (SeedStore.classSeed() ^ 0xFFFFB9D8), (short) (SeedStore.classSeed() ^ 0xFFFFEECB)));
                    ObjectOps.requireNonNull(combiner, ReduceSingleObserver.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x29DA)));
                    short base = (short) (SeedStore.classSeed() ^ 0xFFFFFEAA);
                    short step = (short) (SeedStore.classSeed() ^ 0xFFFFB9E6);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short[] keys = DecodeKeys.table;
                        // Entries of DecodeKeys.table are reused in turn, indexed by position
                        // modulo the table length.
                        short keyPart = keys[length % keys.length];
                        int mask = keyPart ^ (base + base + length * step);
                        codes[length] = mapper.fromIndex(mask + mapper.toIndex(codePoint));
                        length++;
                    }
                    ObjectOps.checkSize(bufferSize, new String(codes, 0, length));
                    // The observable gets double the requested size through bufferSize << 1 (16
                    // becomes 32), with null as its first argument and false as its last.
                    result = Writer2.wrap(new CombineLatestObservable<>(null, iterable, combiner, bufferSize << 1, false));
                    break;
                }
                default:
                    // A null result becomes null from the typed wrappers as well, since casting
                    // null succeeds.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is. The
        // declared RuntimeException is never returned; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
