/*
 * Maps each item from the source to a SubscriptionListener through a throwing mapper, using a
 * MappingObserver2 that sits between the source and the downstream callback. It also holds two
 * static helpers: throwNpe raises a sanitized KotlinNullPointerException, and singleChar extracts
 * the sole element of a char array.
 */
package app.core;

import kotlin.KotlinNullPointerException;

public final class MappedObservable3<T> extends Observable7
{
    public final Subscribable2<T> source;
    public final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper;

    public MappedObservable3(final Subscribable2<T> source, final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper)
    {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ResultCallback9 observer)
    {
        final MappingObserver2<T> mappingObserver = new MappingObserver2<T>(observer, this.mapper);
        // The downstream gets its subscription handle before the source is subscribed, so it
        // already holds that handle when the first upstream event arrives.
        observer.onSubscribe(mappingObserver);
        this.source.subscribe(mappingObserver);
    }

    public static void throwNpe()
    {
        // The exception passes through StackTraces.sanitize and is cast back before it is thrown.
        throw (KotlinNullPointerException)StackTraces.sanitize(new KotlinNullPointerException());
    }

    /**
     * Returns the only char boxed when the array has exactly one element; {'a'} gives 'a', while
     * {} or {'a','b'} gives null.
     */
    public static final Character singleChar(char[] chars)
    {
        // Builds the check message from the encoded text
        short key = (short)(KeyBase.value() ^ 25226);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each position subtracts twice the key plus its own index from the decoded code
            // point.
            codes[count] = codec.encode(decoded - ((key + key) + count));
            count++;
        }
        MessageTask.checkNotNull(chars, new String(codes, 0, count));
        return chars.length == 1 ? Character.valueOf(chars[0]) : null;
    }
}
