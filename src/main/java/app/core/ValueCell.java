/*
 * Holds one fixed value that find and findAll hand out, while recording the dependency they were
 * called with. Only find sets bound, so the two lookups can be told apart later through equals and
 * hashCode. The class also holds two static helpers: createHandle wraps an input source into a
 * handle, and minOfOrNull finds the smallest selected key of an iterable.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;

public class ValueCell<E> implements QueryHandler<E>
{
    /**
     * The last dependency passed to find or findAll; each call overwrites it.
     */
    public Deferred2<?> source;
    /**
     * Set only by find and never cleared, so it records whether find was ever called.
     */
    public boolean bound;
    public final E value;

    public ValueCell(E obj)
    {
        this.value = obj;
    }

    public static ResultHandle createHandle(InputSource input)
    {
        // Builds the check message from the encoded text
        short key = (short)(KeyOffset.value() ^ -895);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codes[count] = codec.encode(decoded - (key + count));
            count++;
        }
        ArgumentChecks.checkParameter(input, new String(codes, 0, count));
        // Wraps the input in SourceWrapper and builds the handle in the current context with
        // DefaultContext.DEFAULT as the last argument.
        return (ResultHandle)HandleFactory.create(DefaultContext.current(), new SourceWrapper<>(input), DefaultContext.DEFAULT);
    }

    /**
     * Returns the smallest key the selector produces, not the element it came from, or null for an
     * empty iterable.
     */
    public static final Comparable minOfOrNull(ElementIterable elements, Selector selector)
    {
        int mask = KeyOffset.value();
        MessageTask.checkNotNull(elements, TextDecoder.decode("", (short)(mask ^ -22338)));

        // Builds the check message from the encoded text
        short key = (short)(KeyShift.value() ^ -32508);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each position adds the key plus its own index to the decoded code point.
            codes[count] = codec.encode(decoded + (key + count));
            count++;
        }
        MessageTask.checkNotNull(selector, new String(codes, 0, count));

        Iterator iterator = elements.iterator();
        if (!iterator.hasNext())
        {
            return null;
        }

        Comparable min = (Comparable)selector.apply(iterator.next());
        while (iterator.hasNext())
        {
            Comparable next = (Comparable)selector.apply(iterator.next());
            // Only a strictly greater min is replaced, so ties keep the earlier key. With a length
            // selector over ["ccc","a","bb"], min goes 3, then 1, and 2 leaves it at 1.
            if (min.compareTo(next) > 0)
            {
                min = next;
            }
        }
        return min;
    }

    @Override
    public E find(Deferred2<?> dep)
    {
        // bound is set before the dependency is checked, so it stays true even if that check
        // throws.
        this.bound = true;
        this.source = (Deferred2<?>)ValueBinder2.checkNotNull(dep);
        return this.value;
    }

    @Override
    public E findAll(final Deferred2<?> dep)
    {
        // Unlike find, this call leaves bound unchanged.
        this.source = (Deferred2<?>)ValueBinder2.checkNotNull(dep);
        return this.value;
    }

    @Override
    public boolean equals(final Object obj)
    {
        // value is compared by reference, so two cells holding equal but distinct objects are
        // unequal, as are cells that differ only in bound.
        return obj instanceof ValueCell && this.value == ((ValueCell<?>)obj).value && this.bound == ((ValueCell<?>)obj).bound;
    }

    @Override
    public int hashCode()
    {
        // The hash combines value and bound, the same two fields that equals compares.
        return Arrays.hashCode(new Object[] {this.value, Boolean.valueOf(this.bound)});
    }

   public boolean nullable;
}
