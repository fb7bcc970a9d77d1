package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FloatMapBuilder implements Callable<Object> {
	private Object dispatch(int seedIndex, Object... args) { switch (seedIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 517:
		return null;
	}
	return null; } 

	private static final int DEFAULT_CAPACITY = 16;
	private static final float LOAD_FACTOR = 0.75f;

	public static int initialCapacity(int size) {
		return (Integer) dispatch3(131882, size);
	}

	public static final Map toMap(float[] values, KeyExtractor seedKeys, KeyExtractor seedValues) {
		return (Map) dispatch3(336297, values, seedKeys, seedValues);
	}

	// Runs the static operation selected by the given id.
	@SuppressWarnings("rawtypes")
	public static Object dispatch3(int seedIndex,Object... args) {
		Object returnValue;
		switch (seedIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			int size = (Integer) args[0];
			if (size < 3) {
				size = size + 1;
			} else if (size < 1073741824) {
				size = (int) (size / LOAD_FACTOR + 1.0F);
			} else {
				size = Integer.MAX_VALUE;
			}
			returnValue = size;
			break;
		}
		case 3: {
			float[] values = (float[]) args[0];
			KeyExtractor seedKeys = (KeyExtractor) args[1];
			KeyExtractor seedValues = (KeyExtractor) args[2];
			NullChecks.checkNotNull(values,
					MessageDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x2822), (short) (RandomSeeds.nextInt3() ^ 0x3e3c)));
			int seedA = CipherSeed.get();
			short keyMask = (short) (~-31466 & seedA | ~seedA & ~0x7ae9);
			int[] keyChars = new int["".length()];
			StringCursor keyCursor = new StringCursor("");
			int keyLength = 0;
			while (keyCursor.hasNext()) {
				int ch = keyCursor.next();
				CharMapper mapper = CharMapper.of(ch);
				int code = mapper.toIndex(ch);
				int mask = keyMask ^ keyLength;
				keyChars[keyLength] = mapper.fromIndex(mask + code);
				keyLength++;
			}
			NullChecks.checkNotNull(seedKeys, new String(keyChars, 0, keyLength));
			int seedB = XorSeed.get();
			short valueMask = (short) ((seedB | 0xffffdd30) & (~seedB | ~-8912));
			int[] valueChars = new int["".length()];
			StringCursor valueCursor = new StringCursor("");
			int valueLength = 0;
			while (valueCursor.hasNext()) {
				int ch = valueCursor.next();
				CharMapper mapper = CharMapper.of(ch);
				int code = mapper.toIndex(ch);
				int offset = valueMask + valueMask + valueMask + valueLength;
				valueChars[valueLength] = mapper.fromIndex(code - offset);
				valueLength++;
			}
			NullChecks.checkNotNull(seedValues, new String(valueChars, 0, valueLength));
			int capacity = CapacityCalculator.forSize(values.length);
			int mapCapacity = capacity < DEFAULT_CAPACITY ? DEFAULT_CAPACITY : capacity;
			Map map = new LinkedHashMap<>(mapCapacity);
			returnValue = map;
			for (float value : values) {
				map.put(seedKeys.extractKey(value), seedValues.extractKey(value));
			}
			break;
		}
		default:
			return null;
		}

		return returnValue;
	}
	@Override
	public Object call() {
		return dispatch2(547819);
	}

	public Object dispatch2(int seedIndex, Object... args) {
       return dispatch(seedIndex, args);
     }    
}
