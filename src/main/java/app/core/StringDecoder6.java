/*
 * decode prefixes a string with the class and method names of a caller read from the current
 * thread's stack, and requireSingle returns the only element of a float array. Both pass an op
 * code to dispatch, which picks a case from the remainder of the code against a divisor from
 * RandomSeeds.nextInt3(); unmatched remainders return null. The keyed decode overloads and decrypt
 * return their encoded argument unchanged, ignoring key and step.
 */
package app.core;

import java.util.NoSuchElementException;

public class StringDecoder6 {

	public static String decode(String str) {
		return (String) dispatch(369266, str);
	}

	public static final float requireSingle(float[] array) {
		return (float) dispatch(342891, array);
	}

	public static Object dispatch(int op, Object... __o) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			String str = (String) __o[0];

			// 取调用 decode 的方法的上一层调用方堆栈帧
			StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
			// The frame index counts getStackTrace, dispatch and decode before the caller, so
			// calling dispatch directly or adding another wrapper shifts which frame is read.
			final String className = caller.getClassName();
			final String methodName = caller.getMethodName();

			StringBuilder sb = new StringBuilder();

			int _seed = SeedStore.classSeed();

			short _shortSeed = (short) ((_seed | 0xffff99be) & (~_seed | ~-26178));

			int[] codePointArray = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int n = 0;
			while (reader.hasNext()) {
				int codePoint = reader.nextChar();
				CodecBase codec = CodecBase.forCode(codePoint);

				int mod_codePoint = codec.encodeStep(codePoint);

				short[] offsetTable = JsonMapAccessor.decodeTable;
				short offset = offsetTable[n % offsetTable.length];

				int _sum = _shortSeed + n;
				codePointArray[n] = codec.decodeStep(mod_codePoint - ((offset | _sum) & (~offset | ~_sum)));

				n++;
			}

			// The result is built as text, className, separator text, methodName, more text, then
			// str.
			sb.append(new String(codePointArray, 0, n)).append(className);

			int _seedIndex = SeedState.getSeedIndex();

			sb.append(Pair4.decodeString("", (short) ((~7982 & _seedIndex) | (~_seedIndex & 0x1F2E)))).append(methodName);

			int _seed2 = IntSource.nextValue();

			short _shortSeed2 = (short) (0xFFFFD8AE ^ _seed2);

			int[] codePointArray2 = new int["".length()];
			StringCharReader reader2 = new StringCharReader("");
			int n2 = 0;
			while (reader2.hasNext()) {
				int codePoint2 = reader2.nextChar();
				CodecBase codec2 = CodecBase.forCode(codePoint2);

				int mod_codePoint2 = codec2.encodeStep(codePoint2);

				short[] offsetTable2 = JsonMapAccessor.decodeTable;
				short offset2 = offsetTable2[n2 % offsetTable2.length];

				codePointArray2[n2] = codec2.decodeStep(mod_codePoint2 + (offset2 ^ ((_shortSeed2 + _shortSeed2) + n2)));

				n2 += 1;
			}

			sb.append(new String(codePointArray2, 0, n2)).append(str);

			return sb.toString();
		}

		case 3: {
			float[] array = (float[]) __o[0];

			int _seed = MersenneTwisterRandom.randomInt();

			short _shortSeed = (short) (_seed ^ 0xFFFFC99E);

			int[] codePointArray = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int n = 0;
			while (reader.hasNext()) {
				int codePoint = reader.nextChar();
				CodecBase codec = CodecBase.forCode(codePoint);

				codePointArray[n] = codec
						.decodeStep(codec.encodeStep(codePoint) - ((n & _shortSeed) + (n | _shortSeed)));

				// n + 1 & n | n + 1 groups as ((n+1) & n) | (n+1), which is always n+1; for n 2 it
				// gives (3&2)|3 = 3.
				n = n + 1 & n | n + 1;
			}

			MessageTask.checkNotNull(array, new String(codePointArray, 0, n));
			int size = array.length;
			// An empty array throws NoSuchElementException and a length of two or more throws
			// IllegalArgumentException, so only a one-element array returns a value.
			if (size == 0) {
				String str = StringDecoder.decodeString("",
						(short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFF743));
				throw new NoSuchElementException(str);
			}
			if (size == 1) {
				return array[0];
			}

			int _seed2 = MersenneTwisterRandom.randomInt();

			short _shortSeed2 = (short) ((_seed2 | 0xFFFFCF67) & (~_seed2 | ~-12441));

			int[] codePointArray2 = new int["".length()];
			StringCharReader reader2 = new StringCharReader("");
			int n2 = 0;
			while (reader2.hasNext()) {
				int codePoint2 = reader2.nextChar();
				CodecBase codec2 = CodecBase.forCode(codePoint2);

				int mod_codePoint2 = codec2.encodeStep(codePoint2);

				codePointArray2[n2] = codec2.decodeStep(mod_codePoint2 - ((_shortSeed2 + _shortSeed2) + n2));

				n2 = n2 + 1 & n2 | n2 + 1;
			}

			throw new IllegalArgumentException(new String(codePointArray2, 0, n2));
		}

		}

		return null;
	}

    /**
     * Returns encoded unchanged; key is not used.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
