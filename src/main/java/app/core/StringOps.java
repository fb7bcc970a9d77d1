/*
 * toLowerCase lowercases a string under a given locale after null checks, and checkRange validates
 * a start and end against a length, throwing with a message built from those numbers. Both pass an
 * op code to dispatch, which picks a case from the remainder of the code against a divisor from
 * RandomSeeds.nextInt3(); unmatched remainders return null. startsWithDefault returns its first
 * argument unchanged and combine concatenates two strings.
 */
package app.core;

import java.util.Locale;

public final class StringOps {

	public static long hashSeed = 8606673141535671828L;

	public static final String toLowerCase(String str, Locale locale) {
		return (String) dispatch(125289, str, locale);
	}

	public static double RATIO = 0.0;

	public static final void checkRange(int length, int start, int end) {
		dispatch(303328, length, start, end);
	}

	public static Object dispatch(int op, Object... __o) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 3: {
			String str = (String) __o[0];
			Locale locale = (Locale) __o[1];

			// 判断str、locale是否为空
			int _seed = SeedGenerator.getSeed();
			int _seed2 = SeedGenerator.getSeed();

			MessageTask.checkNotNull(str, ObservableWrapper6.decodeString("",
					(short) ((_seed | 0x77a8) & (~_seed | ~30632)), (short) ((~14864 & _seed2) | (~_seed2 & 0x3a10))));
			MessageTask.checkNotNull(locale,
					StringDecoderB.decodeString("", (short) (IntSource.nextValue() ^ 0xFFFFCDD0)));

			String lowerCase = str.toLowerCase(locale);// str的值由locale来做小写转换

			int _seed3 = RandomSeeds.nextInt3();

			// The lowercased result is checked again through NodeMap.requireNonNull before it is
			// returned.
			NodeMap.requireNonNull(lowerCase, ScheduledTaskPool.decodeString("",
					(short) ((_seed3 | 0x6527) & (~_seed3 | ~25895)), (short) (RandomSeeds.nextInt3() ^ 0x3a01)));

			return lowerCase;
		}
		case 4: {
			int i = (int) __o[0];
			int start = (int) __o[1];
			int end = (int) __o[2];

			int _seed = IntSource.nextValue();

			short _shortSeed = (short) ((_seed | 0xFFFF989E) & (~_seed | ~-26466));

			int _seed2 = IntSource.nextValue();

			short _shortSeed2 = (short) ((_seed2 | 0xFFFFA5E2) & (~_seed2 | ~-23070));

			int[] codePointArray = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int n = 0;
			while (reader.hasNext()) {
				int codePoint = reader.nextChar();
				CodecBase codec = CodecBase.forCode(codePoint);

				int mod_codePoint = codec.encodeStep(codePoint);

				// The loop adds _shortSeed and n without using +: XOR gives the sum bits and the
				// shifted AND gives the carries until none remain; for 5 and 3 it goes 6 carry 2,
				// 4 carry 4, 0 carry 8, then 8.
				int _l = (_shortSeed & 0xFFFF_FFFF);
				int _r = (n & 0xFFFF_FFFF);
				while (_r != 0) {
					int _res = _l ^ _r;
					_r = (_l & _r) << 1;
					_l = _res;
				}

				// decode后的codePoint:
				codePointArray[n] = codec.decodeStep(mod_codePoint - _l - _shortSeed2);

				n += 1;
			}

			String leftStr = new String(codePointArray, 0, n);

			int _seed3 = RandomSource.nextInt2();

			short _shortSeed3 = (short) ((_seed3 | 0xFFFFCEEA) & (~_seed3 | ~-12566));

			int[] codePointArray2 = new int["".length()];
			StringCharReader reader2 = new StringCharReader("");
			int n2 = 0;
			while (reader2.hasNext()) {
				int codePoint2 = reader2.nextChar();
				CodecBase codec2 = CodecBase.forCode(codePoint2);

				codePointArray2[n2] = codec2.decodeStep((_shortSeed3 ^ n2) + codec2.encodeStep(codePoint2));

				// (n2 & 1) + (n2 | 1) equals n2 + 1, since AND plus OR of two numbers is their
				// sum.
				n2 = (n2 & 1) + (n2 | 1);
			}

			String rightStrLowerCase = new String(codePointArray2, 0, n2);

			// The range is accepted when 0 <= start <= end <= length; with length 5, start 1 and
			// end 5 pass, end 6 throws IndexOutOfBoundsException, and start 3 with end 2 throws
			// IllegalArgumentException.
			if (start <= end) {
				if (start < 0) {
					throw new IndexOutOfBoundsException(
							new StringBuilder().append(rightStrLowerCase).append(start)
									.append(Pair4.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x2C4C)))
									.toString());
				}
				// end equal to the length is allowed, as fits an exclusive end bound, and valid
				// input returns null.
				if (end <= i) {
					break;
				}

				StringBuilder sb = new StringBuilder();

				int _seed4 = MersenneTwisterRandom.randomInt();

				short _shortSeed4 = (short) ((_seed4 & ~-1854) | (~_seed4 & ~0x73d));

				sb.append(CipherUtils.decryptString("", (short) _shortSeed4)).append(end);

				int _seed5 = SeedState.getSeedIndex();

				short _shortSeed5 = (short) ((_seed5 | 0x6E20) & (~_seed5 | ~28192));

				int[] codePointArray3 = new int["".length()];
				StringCharReader reader3 = new StringCharReader("");
				int n3 = 0;
				while (reader3.hasNext()) {
					int codePoint3 = reader3.nextChar();
					CodecBase codec3 = CodecBase.forCode(codePoint3);

					int mod_codePoint3 = codec3.encodeStep(codePoint3);

					short[] offsetTable3 = JsonMapAccessor.decodeTable;
					short offset3 = offsetTable3[n3 % offsetTable3.length];

					codePointArray3[n3] = codec3.decodeStep(mod_codePoint3 - (offset3 ^ (_shortSeed5 + n3)));

					n3 += 1;
				}

				String strLength = new String(codePointArray3, 0, n3);

				// The message reads text, end, text, the length i, then leftStr.
				sb.append(strLength).append(i).append(leftStr);

				throw new IndexOutOfBoundsException(sb.toString());
			}

			// Reached only when start is greater than end; both values go into the message.
			StringBuilder sb = new StringBuilder().append(rightStrLowerCase).append(start);

			int _seed6 = SeedStore.classSeed();

			short _shortSeed6 = (short) ((_seed6 | 0xFFFFE7B4) & (~_seed6 | ~-6220));

			int[] codePointArray4 = new int["".length()];
			StringCharReader reader4 = new StringCharReader("");
			int n4 = 0;
			while (reader4.hasNext()) {
				int codePoint4 = reader4.nextChar();
				CodecBase codec4 = CodecBase.forCode(codePoint4);

				int mod_codePoint4 = codec4.encodeStep(codePoint4);

				short[] offsetTable4 = JsonMapAccessor.decodeTable;
				short offset4 = offsetTable4[n4 % offsetTable4.length];

				codePointArray4[n4] = codec4.decodeStep(mod_codePoint4 + (offset4 ^ (_shortSeed6 + _shortSeed6 + n4)));

				n4++;
			}

			throw new IllegalArgumentException(
					sb.append(new String(codePointArray4, 0, n4)).append(end).append(leftStr).toString());
		}
		}

		return null;
	}

   public static Object startsWithDefault(String text1, String text2, boolean flag, int value, Object obj) {
      return text1;
   }

    /** The first text followed by the second. */
    public static String combine(String first, String second) {
        return first + second;
    }
}
