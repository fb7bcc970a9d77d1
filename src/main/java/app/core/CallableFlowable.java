/*
 * Turns a reflected Type into a readable name, sums a selector over a char array, and runs a
 * Callable as a source that only ever completes or fails. typeName walks an array type, appends
 * the class name of the last element the walk yields, then appends a suffix once per element
 * walked. subscribeActual gives the observer a cancel handle before calling the callable, then
 * signals either the failure or completion, each skipped if the handle was cancelled. The
 * callable's return value is discarded.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public final class CallableFlowable extends Observable7 {
    /**
     * Called once per subscription; its result is never emitted.
     */
    public final Callable<?> callable;

    public static final String typeName(Type type) {
        String name;
        if (type instanceof Class) {
            Class cls = (Class) type;
            if (cls.isArray()) {
                KeyExtractor keyExtractor = (KeyExtractor) Defaults6.IDENTITY;
                // the array type followed by each of its component types
                ElementIterable elementIterable;
                if (type == null) {
                    elementIterable = (ElementIterable) EmptyResult.EMPTY;
                } else {
                    ValueSupplier2 seed = (ValueSupplier2) new TypeAdapter2(type);
                    elementIterable = (ElementIterable) new Wrapper3(seed, keyExtractor);
                }
                StringBuilder builder = new StringBuilder();
                // If the walk yields nothing, a NoSuchElementException is thrown whose message
                // comes from the codec loop below, keyed by the runtime key and a fixed mask.
                Iterator iterator = elementIterable.iterator();
                if (!iterator.hasNext()) {
                    short key = (short) (KeyProvider.getKey() ^ 0xfffff37f);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        int encodedValue = codec.encodeStep(code);
                        codes[count] = codec.decodeStep(encodedValue - (key + key + count));
                        count++;
                    }
                    throw new NoSuchElementException(new String(codes, 0, count));
                }
                // Keeps only the final element the walk yields; its class name starts the result.
                Object last = iterator.next();
                while (iterator.hasNext()) {
                    last = iterator.next();
                }
                StringBuilder nameBuilder = builder.append(((Class) last).getName());
                // The suffix comes from the same kind of codec loop with a seed-derived key, and
                // is later repeated once per walked element.
                short suffixKey = (short) (SeedGenerator.getSeed() ^ 0xc0e);
                int[] suffixCodes = new int["".length()];
                StringCharReader suffixReader = new StringCharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int code = suffixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encodedValue = codec.encodeStep(code);
                    suffixCodes[suffixLength] = codec.decodeStep(encodedValue + suffixKey + suffixKey + suffixKey + suffixLength);
                    suffixLength++;
                }
                CharSequence suffix = new String(suffixCodes, 0, suffixLength);
                // The iterable is walked a second time here, so it must be re-iterable; dimensions
                // ends as the number of elements it yields.
                int dimensions = 0;
                for (Iterator it = elementIterable.iterator(); it.hasNext();) {
                    it.next();
                    dimensions++;
                    // An int count turns negative only after passing Integer.MAX_VALUE elements,
                    // which is reported as a count overflow.
                    if (dimensions < 0) {
                        CountChecks.throwCountOverflow();
                    }
                }
                name = nameBuilder.append(TextRepeat.repeat(suffix, dimensions)).toString();
            } else {
                name = cls.getName();
            }
        } else {
            // Types that are not a Class, such as parameterized types, use their own toString.
            name = type.toString();
        }
        return name;
    }

    public CallableFlowable(Callable<?> callable) {
        this.callable = callable;
    }

    /**
     * Boxes each char, passes it to selector and adds the result as a double; selector must return
     * a Number or the cast fails, and an empty array yields 0.0.
     */
    public static final double sumOf(char[] receiver, KeyExtractor selector) {
        int length = receiver.length;
        double sum = 0.0;
        for (int i = 0; i < length; i++) {
            sum += ((Number) selector.extractKey(Character.valueOf(receiver[i]))).doubleValue();
        }
        return sum;
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        // The handle reaches the observer before the callable runs, so the observer can cancel
        // before any terminal signal.
        Drainable d = ItemHolder.create();
        observer.onSubscribe(d);
        try {
            this.callable.call();
        } catch (Throwable t) {
            // Each failure goes to TaggedPair first, even when cancellation then suppresses
            // onError.
            TaggedPair.report(t);
            if (!d.isCancelled2()) {
                observer.onError(t);
            }
            return;
        }
        // Success emits only completion, and not even that if the observer cancelled during the
        // call.
        if (!d.isCancelled2()) {
            observer.onComplete();
        }
    }
}
