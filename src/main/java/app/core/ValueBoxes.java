/*
 * Static helpers for boxing values and picking array elements at random. boxBoolean and pickRandom
 * go through a switch dispatcher that picks a branch from a fixed code reduced modulo a runtime
 * value, while the randomElement overloads and wrap work directly.
 */
package app.core;

public class ValueBoxes {

	public static Object dispatch(int i, Object ... args) {
		Object lastResult;
		switch (i % (0x7c9f1820 ^ DispatchKey.nextInt3())) {
		case 2:
			lastResult = ((Boolean) args[0]).booleanValue();
			break;
		case 3: {
			final int[] indices3 = (int[]) args[0];
			final RandomSource2 r3 = (RandomSource2) args[1];
			int indicesKey1 = TweakSource.value();
			int indicesKey2 = TweakSource.value();
			ParameterChecks.checkNotNull(indices3,
					NameDecoder.decode("", (short) (indicesKey1 ^ 0xffffbe66), (short) ~(indicesKey2 ^ 0x3507)));
			int randomKey = SaltSource.value();
			ParameterChecks.checkNotNull(r3, HintDecoder.decode("", (short) ~(randomKey ^ 0x4a13)));
			// An empty array gives null here, while randomElement throws for the same input. The
			// index comes from r3.nextIndex with the array length as its argument.
			lastResult = indices3.length == 0 ? null : Integer.valueOf(indices3[r3.nextIndex(indices3.length)]);
			break;
		}
		default:
			return null;
		}
		return lastResult;
	}

	public static final Boolean boxBoolean(boolean b) {
		return (Boolean) dispatch(303326, b);
	}

	public static final Integer pickRandom(int[] indices, RandomSource2 r) {
		return (Integer) dispatch(211011, indices, r);
	}

    /** An element of the array picked by the random source. */
    public static int randomElement(int[] array, RandomSource2 random) {
        // Empty input throws NoSuchElementException rather than returning null, unlike the
        // dispatched pick.
        if (array.length == 0) {
            throw new java.util.NoSuchElementException();
        }
        return array[random.nextInt(array.length)];
    }

    public static Object randomElement(Object[] array, RandomSource2 random) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException();
        }
        return array[random.nextInt(array.length)];
    }

    public static Short wrap(short value) {
        // Autoboxing goes through Short.valueOf, which returns cached instances for values from
        // -128 to 127.
        return value;
    }
}
