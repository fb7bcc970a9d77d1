/*
 * Collects name/value pairs as ParsedUrl entries in insertion order. It also offers a running
 * indexed fold over a short array and a helper that takes a sub-path of a file. addParams adds one
 * pair per value under a shared name and returns this for chaining. Each public method passes a
 * fixed id to handle or dispatchStatic, where a switch on the id modulo a value from
 * RandomSeeds.nextInt() picks the branch; ids that match no case return null.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ParameterList
{
	/**
	 * Entries are only appended, never deduplicated, so repeating a name keeps every pair.
	 */
	public final List<ParsedUrl> pairs = new ArrayList<>();

	private Object handle(int id, Object... args)
	{
		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 1:
				String name = (String) args[0];
				String[] values = (String[]) args[1];

				if (name == null)
				{
					// Decodes the message for the null check.
					short key = (short) (SeedGenerator.getSeed() ^ 0x4643);
					int seed = SeedGenerator.getSeed();
					short offset = (short) ((seed | 0x2f08) & (~seed | ~12040));
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext())
					{
						int codePoint = iterator.next();
						CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
						// Each code point is reduced by the key plus its position, since (key &
						// index) + (key | index) equals key + index, and then by offset.
						codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - offset);
						index++;
					}
					String message = new String(codes, 0, index);
					throw new NullPointerException(message);
				}
				// A null values array throws NullPointerException here, after the name check. An
				// empty array adds nothing and still returns this.
				for (String value : values)
				{
					this.pairs.add(new ParsedUrl(name, value));
				}

				return this;
		}

		return null;
	}

	public static final File resolveRange(File file, int start, int end)
	{
		return (File) dispatchStatic(316515, file, Integer.valueOf(start), Integer.valueOf(end));
	}

	public ParameterList addParams(String name, String... values)
	{
		return (ParameterList) handle(454987, name, values);
	}

	public static final List runningFoldIndexed(short[] values, Object initial, Folder operation)
	{
		return (List) dispatchStatic(85726, values, initial, operation);
	}

	public static Object dispatchStatic(int id, Object... args)
	{
		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 4:
			{
				final short[] values = (short[]) args[0];

				Object accumulator = args[1];
				final Folder operation = (Folder) args[2];
				int seed = RandomSeeds.nextInt();
				NullChecks.checkNotNull(values, UuidTypeHandler.decodeString(
						"",
						(short) (~22744 & seed | ~seed & 0x58d8)));

				// Decodes the message for the null check.
				short key = (short) (SeedState.getSeedIndex() ^ 0x1b5f);
				int seed2 = SeedState.getSeedIndex();
				short factor = (short) (~20071 & seed2 | ~seed2 & 0x4e67);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
					int value = mapper.toValue(codePoint);
					int sum = index * factor ^ key;
					while (value != 0)
					{
						// This loop adds value to sum without the + operator: XOR forms the sum
						// bits, and the shifted AND carries until no carry is left. So
						// codes[index] becomes (index * factor ^ key) + value.
						int partial = sum ^ value;
						value = (sum & value) << 1;
						sum = partial;
					}
					codes[index] = mapper.fromValue(sum);
					index++;
				}
				NullChecks.checkNotNull(operation, new String(codes, 0, index));

				// With no elements, the result is a one-element list holding only the initial
				// value.
				if (values.length == 0)
				{
					return ListFactory.listOf(accumulator);
				}

				List result = new ArrayList<>(values.length + 1);

				result.add(accumulator);
				// The list ends with values.length + 1 entries: the initial value, then each fold
				// result. For example, values {1, 2}, initial 0 and an adding operation yield [0,
				// 1, 3].
				for (int i = 0; i < values.length; i++)
				{
					accumulator = operation.fold(i, accumulator, values[i]);
					result.add(accumulator);
				}

				return result;
			}
			case 3:
			{
				File file = (File) args[0];

				int start = ((Integer) args[1]).intValue();
				int end = ((Integer) args[2]).intValue();

				// Decodes the message for the null check.
				int seed = SeedStore.classSeed();
				short key = (short) (~-18790 & seed | ~seed & ~0x4965);
				int seed2 = SeedStore.classSeed();
				short shift = (short) (~-23529 & seed2 | ~seed2 & ~0x5be8);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
					int value = mapper.toValue(codePoint) - ((key & index) + (key | index));
					int carry = shift;
					// This uses the same carry-based addition to add shift, after the key plus the
					// position has been subtracted.
					while (carry != 0)
					{
						int sum = value ^ carry;
						carry = (value & carry) << 1;
						value = sum;
					}
					codes[index] = mapper.fromValue(value);
					index++;
				}
				NullChecks.checkNotNull(file, new String(codes, 0, index));

				// start and end are passed straight to subPath on the PathSource built from the
				// file.
				return PathSource.fromFile(file).subPath(start, end);
			}
		}
		return null;
	}

	public Object invoke(int id, Object... args)
	{
		return handle(id, args);
	}
}
