/*
 * Holds mutable cache settings plus a policy built from PolicyDefaults, and offers static helpers
 * that build LinkedHashMaps. Each setter and helper passes a fixed id and its arguments to handle
 * or dispatchStatic. There, a switch on the id modulo a value derived from RandomSeeds.nextInt()
 * picks the branch, so which branch runs depends on that value at call time. Setters return this
 * on a matching branch so calls can be chained, and null when no case matches.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheConfig
{
	public int writeBufferSize = 15000;
	public int maxSize = 50000;
	public int minCapacity = 2500;
	public int initialCapacity = 5000;
	public int timeout = -1;
	public boolean enabled = true;
	public Segment2 policy;

	public CacheConfig()
	{
		PolicyDefaults defaults = new PolicyDefaults();
		// The last Segment2 argument is null; the other three come from a fresh PolicyDefaults.
		this.policy = new Segment2(defaults.enabled, defaults.bufferSize, defaults.threshold, null);
	}

	// Each case is selected by the id modulo a seeded table size.
	private Object handle(int id, Object... args)
	{
		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 1:
			{
				Segment2 newPolicy = (Segment2) args[0];

				// A null policy is rejected with IllegalArgumentException before the field is
				// assigned, so the previous policy stays in place.
				if (newPolicy == null)
				{
					int seed;
					throw new IllegalArgumentException(StringDecoderA.decryptString(
							"",
							(short) (SeedGenerator.getSeed() ^ 0x35e),
							(short) (((seed = SeedGenerator.getSeed()) | 0x4265) & (~seed | ~16997))));
				}

				this.policy = newPolicy;
				return this;
			}
			case 4:
				// The numeric branches unbox args[0]: a non-Integer argument fails with
				// ClassCastException and a null one with NullPointerException.
				this.maxSize = ((Integer) args[0]).intValue();
				return this;
			case 2:
				this.initialCapacity = ((Integer) args[0]).intValue();
				return this;
			case 5:
				this.writeBufferSize = ((Integer) args[0]).intValue();
				return this;
			case 3:
				this.minCapacity = ((Integer) args[0]).intValue();
				return this;
			case 7:
				this.timeout = ((Integer) args[0]).intValue();
				return this;
			case 6:
				this.enabled = ((Boolean) args[0]).booleanValue();
				return this;
		}

		return null;
	}

	public static Object dispatchStatic(int id, Object... args)
	{
		Map map;

		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 10:
			{
				final long[] values = (long[]) args[0];
				final KeyExtractor keySelector = (KeyExtractor) args[1];

				// Decodes the message for the null check.
				short key = (short) (SeedState.getSeedIndex() ^ 0x364e);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
					// Since (key & index) + (key | index) equals key + index, each code point is
					// shifted by the key plus its position before being mapped back.
					codes[index] = mapper.fromValue((key & index) + (key | index) + mapper.toValue(codePoint));
					index++;
				}
				NullChecks.checkNotNull(values, new String(codes, 0, index));

				int seed = SeedSource.nextSeed();
				NullChecks.checkNotNull(
						keySelector,
						TextDecoder.decode(
								"",
								(short) ((seed | 0xffffd8bf) & (~seed | ~-10049)),
								(short) (SeedSource.nextSeed() ^ 0xffff928b)));
				final int capacity = CapacityCalculator.capacityFor(values.length);
				// Capacity is floored at 16, so if capacityFor returned 10, the map would start
				// with 16 slots.
				final int initial = (capacity < 16) ? (16) : (capacity);

				map = new LinkedHashMap(initial);

				for (long value : values)
				{
					// Entries keep array order. When two values yield the same key, the later
					// value replaces the earlier one, but the key keeps its first position.
					map.put(keySelector.extractKey(value), value);
				}

				return map;
			}
			case 9:
			{
				final int expectedSize = ((Integer) args[0]).intValue();

				map = new LinkedHashMap(FloatMapBuilder.initialCapacity(expectedSize));
			}

			// Case 9 leaves its block and returns the map it built; ids that match no case return
			// null below.
			return map;
		}
		return null;
	}

	public CacheConfig setPolicy(Segment2 policy)
	{
		return (CacheConfig) handle(211009, policy);
	}

	public CacheConfig setMaxSize(int maxSize)
	{
		return (CacheConfig) handle(92320, maxSize);
	}

	public CacheConfig setInitialCapacity(int initialCapacity)
	{
		return (CacheConfig) handle(39566, initialCapacity);
	}

	public CacheConfig setWriteBufferSize(int writeBufferSize)
	{
		return (CacheConfig) handle(422021, writeBufferSize);
	}

	public CacheConfig setMinCapacity(int minCapacity)
	{
		return (CacheConfig) handle(276951, minCapacity);
	}

	public CacheConfig setTimeout(int timeout)
	{
		return (CacheConfig) handle(454993, timeout);
	}

	public CacheConfig setEnabled(boolean enabled)
	{
		return (CacheConfig) handle(309924, enabled);
	}

	public static final Map associateBy(long[] values, KeyExtractor keySelector)
	{
		return (Map) dispatchStatic(283552, values, keySelector);
	}

	public static LinkedHashMap newLinkedHashMap(int expectedSize)
	{
		return (LinkedHashMap) dispatchStatic(9, expectedSize);
	}

	public Object invoke(int id, Object... args)
	{
		return handle(id, args);
	}

	// a LinkedHashMap sized for the given number of entries
	public static <K, V> LinkedHashMap<K, V> createMap(int expectedSize) {
		// Below 3, the size is just raised by one, so 2 gives 3. Otherwise it is divided by the
		// 0.75 load factor and one is added, so 12 gives 17 and fits without resizing. From 2^30
		// up, it caps at Integer.MAX_VALUE. A size below -1 gives a negative capacity, which
		// LinkedHashMap rejects with IllegalArgumentException.
		return new java.util.LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1
				: expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE);
	}
}
