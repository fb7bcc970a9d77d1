/*
 * Collects every item from a wrapped source into one container per subscription: subscribeActual
 * gets a fresh container from the supplier, rejects a null one, and subscribes a CollectObserver
 * that hands the container and each item to the collector. Supplier failures and a null container
 * reach the subscriber as errors instead of being thrown. The static helpers share no state with
 * this: an unsigned long parser that returns null on bad input, and two ways to take the trailing
 * elements of a boolean array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CollectOperator3<T, U> extends SourceWrapper2<T, U>
{
	public final Callable<? extends U> supplier;
	
	public final ThrowingBiConsumer<? super U, ? super T> collector;
	
	public CollectOperator3(Publisher<T> source, Callable<? extends U> supplier, ThrowingBiConsumer<? super U, ? super T> collector)
	{
		super(source);
		this.supplier = supplier;
		this.collector = collector;
	}
	
	public static final UnsignedLong toUnsignedLongOrNull(String s, int radix)
	{
		RadixChecks.check(radix);
		int length = s.length();
		if (length == 0)
		{
			return null;
		}
		int start = 0;
		char first = s.charAt(0);
		// A first character below '0' is allowed only when it is a '+' followed by at least one
		// more character; '-', a lone '+' or any other such character gives null.
		if (Comparisons.compare(first, 48) < 0)
		{
			if (length == 1 || first != '+')
			{
				return null;
			}
			start = 1;
		}
		long unsignedRadix = UnsignedLong.widen(radix);
		long result = 0L;
		// Preset bound tested before each multiply; the first time result passes it, the exact
		// bound (all bits set divided by the radix) replaces it, and passing that one as well
		// gives null.
		long limit = 512409557603043100L;
		for (int i = start; i < length; i++)
		{
			int digit = Character.digit((int) s.charAt(i), radix);
			if (digit < 0)
			{
				return null;
			}
			if (UnsignedMath.compare(result, limit) > 0)
			{
				if (limit != 512409557603043100L)
				{
					return null;
				}
				limit = UnsignedDivision.divide(-1L, unsignedRadix);
				if (UnsignedMath.compare(result, limit) > 0)
				{
					return null;
				}
			}
			// For radix 10 the exact bound is 1844674407370955161; times 10 that is
			// 18446744073709551610, so a last digit 5 reaches the unsigned maximum while 6 wraps
			// below shifted and returns null.
			long shifted = result * unsignedRadix;
			long digitValue = UnsignedInt.of(digit) & 0xffffffffL;
			result = digitValue + shifted;
			// overflow check
			if (UnsignedMath.compare(result, shifted) < 0)
			{
				return null;
			}
		}
		return new UnsignedLong(result);
	}
	
	public static final List takeLast(boolean[] array, int n)
	{
		// n of 0 gives the shared empty list, n at or past the length gives every element, n of 1
		// a singleton of the last one; a negative n throws IllegalArgumentException with n in its
		// message.
		if (n >= 0)
		{
			if (n == 0)
			{
				return (List) EmptyLists.INSTANCE;
			}
			int length = array.length;
			if (n >= length)
			{
				return BooleanArrays.toList(array);
			}
			if (n == 1)
			{
				return SingletonLists.of(array[length - 1]);
			}
			ArrayList list = new ArrayList<>(n);
			for (int i = length - n; i < length; i++)
			{
				list.add(Boolean.valueOf(array[i]));
			}
			return (List) list;
		}
		short prefixKey = (short) (ShiftSeed.value() ^ 0x7a3a);
		int shiftSeed = ShiftSeed.value();
		String prefix = LabelCipher.decode("", prefixKey, (short) (shiftSeed ^ 0xbc6));
		int cipherSeed = CipherSeed.value();
		String message = prefix + n + MessageCipher.decode("", (short) (cipherSeed ^ 0xffffff40));
		throw new IllegalArgumentException(message);
	}
	
	@Override
	public void subscribeActual(Subscriber2<? super U> s)
	{
		U u;
		
		try
		{
			// Called once per subscription, so subscribers never share a container; if it throws,
			// the error goes to the subscriber and the source is never subscribed.
			u = supplier.call();
		}
		catch (Throwable e)
		{
			CompletedFutures.signalError(e, s);
			return;
		}
		
		// decode the null-value message
		int seed = OffsetSeed.value();
		short key = (short) (seed ^ 0xffff82b0);
		short step = (short) (OffsetSeed.value() ^ 0xffffdd72);
		int[] codePoints = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext())
		{
			int codePoint = reader.next();
			GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
			int ordinal = glyph.toOrdinal(codePoint);
			int mask = count * step;
			codePoints[count] = glyph.fromOrdinal((key ^ mask) + ordinal);
			count++;
		}
		String message = new String(codePoints, 0, count);
		
		U initial;
		
		try
		{
			initial = ObjectOps.requireNonNull(u, message);
		}
		catch (Throwable e)
		{
			CompletedFutures.signalError(e, s);
			return;
		}
		
		source.subscribe(new CollectObserver<T, U>(s, initial, collector));
	}

    // the last count values, in order
    public static java.util.List<Boolean> lastBooleans(boolean[] values, int count) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException; a count
        // above the length starts at index 0 and returns the whole array.
        java.util.List<Boolean> last = new java.util.ArrayList<>(count);
        for (int i = Math.max(0, values.length - count); i < values.length; i++) last.add(values[i]);
        return last;
    }

    /** The string as an unsigned long in the radix (Kotlin's toULongOrNull), or null when it is not one. */
    public static LongBoxer parseLong(String string, int radix) {
        try {
            // Long.parseUnsignedLong accepts a leading '+' but rejects '-' and values past the
            // unsigned range, and its NumberFormatException becomes null.
            return new LongBoxer(Long.parseUnsignedLong(string, radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
