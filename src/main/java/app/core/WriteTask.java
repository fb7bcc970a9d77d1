/*
 * Runs a window update through a BufferWriter's frame writer as a named task, and offers static
 * helpers that filter a boolean array and set a flag. The branch for execute sends windowUpdate
 * with the stored offset and limit. An IOException aborts the whole writer instead of propagating.
 * Ids that handle does not match go to the superclass dispatch with the reduced case value.
 */
package app.core;

import java.io.IOException;
import java.util.Collection;

public class WriteTask extends NamedRunnable2
{
	public final BufferWriter writer;
	public final int offset;
	public final long limit;

	public WriteTask(BufferWriter writer, String format, Object[] args, int offset, long limit)
	{
		super(format, args);
		this.writer = writer;
		this.offset = offset;
		this.limit = limit;
	}

	@Override
	public void execute()
	{
		handle(72535);
	}

	private Object handle(int id, Object... args)
	{
		int caseId = id % (0x7c9f1820^RandomSeeds.nextInt());
		switch (caseId)
		{
			case 1:
				try
				{
					this.writer.frameWriter.windowUpdate(this.offset, this.limit);
				}
				catch (IOException e)
				{
					// The exception is absorbed after abort, so callers of execute never see it.
					BufferWriter.abort(this.writer);
				}
				return null;
		}

		return super.dispatch(caseId, args);
	}

	public static Object dispatchStatic(int id, Object... args)
	{
		Collection destination = null;

		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 3:
			{
				boolean[] values = (boolean[]) args[0];
				destination = (Collection) args[1];
				KeyExtractor predicate = (KeyExtractor) args[2];
				int seed = SeedState.getSeedIndex();
				int seed2 = SeedState.getSeedIndex();
				NullChecks.checkNotNull(values, StringUnscrambler.unscramble(
						"",
						(short) (~23523 & seed | ~seed & 0x5be3),
						(short) ((seed2 | 0x7a53) & (~seed2 | ~31315))));

				// Decodes the message for the null check.
				short key = (short) (SeedStore.classSeed() ^ 0xffffd6f5);
				int seed3 = SeedStore.classSeed();
				short offset = (short) ((seed3 | 0xffffed6c) & (~seed3 | ~-4756));
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
					codes[index] = mapper.fromValue((key & index) + (key | index) + mapper.toValue(codePoint) + offset);
					index++;
				}
				NullChecks.checkNotNull(destination, new String(codes, 0, index));

				short key2 = (short) (SeedSequence.nextInt() ^ 0xffff88ba);
				int seed4 = SeedSequence.nextInt();
				NullChecks.checkNotNull(predicate, CharShifter.decode(
						"",
						key2,
						(short) (~-574 & seed4 | ~seed4 & ~0x23d)));
				for (boolean value : values)
				{
					// Values are added, boxed and in array order, when the predicate returns
					// false. A predicate result that is null fails with NullPointerException, and
					// one that is not a Boolean fails with ClassCastException.
					if (!((Boolean) predicate.extractKey(Boolean.valueOf(value))).booleanValue())
					{
						destination.add(Boolean.valueOf(value));
					}
				}
				break;
			}
			case 5:
				// This branch breaks out with destination still null, so the call from
				// markInitialized returns null.
				ArrayDispatcher.initialized = true;
				break;
			default:
				return null;
		}

		// The filter branch returns the same destination it was given, now holding the added
		// values.
		return destination;
	}

	public static final Collection filterNotTo(boolean[] values, Collection destination, KeyExtractor predicate)
	{
		return (Collection) dispatchStatic(26379, values, destination, predicate);
	}

	public static void markInitialized()
	{
		dispatchStatic(606653);
	}

	@Override
	public Object dispatch(int id, Object... args)
	{
		return handle(id, args);
	}
}
