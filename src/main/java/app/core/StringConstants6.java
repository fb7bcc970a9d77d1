/*
 * Builds nine string constants once, in the static initializer. Each block derives a short key
 * from seed sources mixed with constant masks. It then runs the encoded text code point by code
 * point through a CodecBase chosen per code point, shifting each value by a key and position
 * offset. The results are joined into a String. Two blocks hand the text and key to
 * BooleanSingleWrapper.decryptString and ResourceStrings.decodeText instead. The bit forms used
 * throughout are identities: (~s & m) | (~m & s) and (s | m) & (~s | ~m) both equal s ^ m, (k & k)
 * + (k | k) equals 2k, and (a & b) + (a | b) equals a + b.
 */
package app.core;

public final class StringConstants6 {
	public static final String decodedOne;

	public static final String decodedTwo;

	public static final String decodedThree;

	public static final String decodedFour;

	public static final String decodedFive;

	public static final String decodedSix;

	public static final String decodedSeven;

	public static final String decodedEight;

	public static final String decodedNine;

	// Each constant is decoded at class load with a key derived from runtime seeds.
	static {
		{
			int seed = RandomSource.nextInt2();
			// The cast keeps the low 16 bits, so the key is sign-extended when added to an int.
			short keyHead = (short) (RandomSource.nextInt2() ^ ((~906590025 & seed)
					| (~seed & 0x36097749)));
			String encodedS = "";

			// Sized by char count. A supplementary code point takes two chars, so i may end below
			// the array length, which is why only the first i entries become the string.
			int[] decodedInts = new int[encodedS.length()];
			int i = 0;
			StringCharReader r = new StringCharReader(encodedS);
			while (r.hasNext()) {
				final int codePoint = r.nextChar();
				final CodecBase codec = CodecBase.forCode(codePoint);
				int cp = codec.encodeStep(codePoint);
				// The offset is keyHead XOR the position, so it changes with every character.
				cp += keyHead ^ i;
				decodedInts[i++] = codec.decodeStep(cp);
			}
			decodedOne = new String(decodedInts, 0, i);
		}
		{
			int seed = RandomSeeds.nextInt3();
			int mask = ~-1340948086 & 0x33722def | ~863120879 & 0xb012c18a;
			int mixed = ~mask & seed | ~seed & mask;
			int seed2 = Sequence.nextInt();
			// Equals seed2 XOR mixed, truncated to a short.
			short keyHead = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
			String encodedS = "";

			int[] decodedInts = new int[encodedS.length()];
			int i = 0;
			StringCharReader r = new StringCharReader(encodedS);
			while (r.hasNext()) {
				final int codePoint = r.nextChar();
				final CodecBase codec = CodecBase.forCode(codePoint);
				int cp = codec.encodeStep(codePoint);
				// Subtracts three times the key plus the position; for example, key 2 at position
				// 1 subtracts 7.
				cp -= keyHead + keyHead + keyHead + i;
				decodedInts[i++] = codec.decodeStep(cp);
			}
			decodedTwo = new String(decodedInts, 0, i);
		}
		{
			int seed = RandomSeeds.nextInt3();
			int mask = 0x9ee637f ^ 0x8a8eca55;
			short keyHead = (short) (MersenneTwisterRandom.randomInt() ^ (seed | mask)
					& (~seed | ~mask));
			String encodedS = "";

			decodedThree = BooleanSingleWrapper.decryptString(encodedS, keyHead);
		}
		{
			int seed = Sequence.nextInt() ^ (0x7ba9e022 ^ 0xec7c1cf6);
			int seed2 = RandomSeeds.nextInt3();
			short keyHead = (short) ((~seed & seed2) | (~seed2 & seed));
			String encodedS = "";

			int[] decodedInts = new int[encodedS.length()];
			int i = 0;
			StringCharReader r = new StringCharReader(encodedS);
			while (r.hasNext()) {
				final int codePoint = r.nextChar();
				final CodecBase codec = CodecBase.forCode(codePoint);
				int cp = codec.encodeStep(codePoint);
				// The same offset as the second block, added instead of subtracted.
				cp += keyHead + keyHead + keyHead + i;
				decodedInts[i++] = codec.decodeStep(cp);
			}
			decodedFour = new String(decodedInts, 0, i);
		}
		{
			int seed = SeedState.getSeedIndex();
			int mask = ~-351953112 & 0x1ed823e7 | ~517481447 & 0xeb059f28;
			int mixed = ~mask & seed | ~seed & mask;
			int seed2 = RandomSource.nextInt2();
			short keyHead = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
			String encodedS = "";

			int[] decodedInts = new int[encodedS.length()];
			int i = 0;
			StringCharReader r = new StringCharReader(encodedS);
			while (r.hasNext()) {
				final int codePoint = r.nextChar();
				final CodecBase codec = CodecBase.forCode(codePoint);
				int cp = codec.encodeStep(codePoint);
				// The table entry wraps with i modulo its length; it is XORed with twice the key
				// plus the position.
				cp += JsonMapAccessor.decodeTable[i % JsonMapAccessor.decodeTable.length]
						^ ((keyHead & keyHead) + (keyHead | keyHead) + i);

				decodedInts[i++] = codec.decodeStep(cp);
			}
			decodedFive = new String(decodedInts, 0, i);
		}
		{
			int seed = SeedGenerator.getSeed();
			short keyHead = (short) (SeedStore.classSeed()
					^ ((~23694898 & seed) | (~seed & 0x1698e32)));
			String encodedS = "";

			int[] decodedInts = new int[encodedS.length()];
			int i = 0;
			StringCharReader r = new StringCharReader(encodedS);
			while (r.hasNext()) {
				final int codePoint = r.nextChar();
				final CodecBase codec = CodecBase.forCode(codePoint);
				int cp = codec.encodeStep(codePoint);
				// Subtracts key plus position; for example, key 10 at position 3 subtracts 13.
				cp -= keyHead + i;
				decodedInts[i++] = codec.decodeStep(cp);
			}
			decodedSix = new String(decodedInts, 0, i);
		}
		{
			int seed = MersenneTwisterRandom.randomInt();
			short keyHead = (short) (Sequence.nextInt()
					^ ((~-512666651 & seed) | (~seed & 0xe17153e5)));
			String encodedS = "";

			int[] decodedInts = new int[encodedS.length()];
			int i = 0;
			StringCharReader r = new StringCharReader(encodedS);
			while (r.hasNext()) {
				final int codePoint = r.nextChar();
				final CodecBase codec = CodecBase.forCode(codePoint);
				int cp = codec.encodeStep(codePoint);
				int doubled = (keyHead & keyHead) + (keyHead | keyHead);
				// By the sum identity this subtracts doubled + i, that is twice the key plus the
				// position.
				cp -= (doubled & i) + (doubled | i);
				decodedInts[i++] = codec.decodeStep(cp);
			}
			decodedSeven = new String(decodedInts, 0, i);
		}
		{
			int mask = 0x54b5f4ee ^ 0x65fcd38c;
			int mask2 = ~826879368 & mask | ~mask & 0x31492d88;
			int seed = SeedState.getSeedIndex();
			// The key passed is seed XOR mask2, cut to 16 bits.
			decodedEight = ResourceStrings.decodeText("", (short) ((~mask2 & seed) | (~seed & mask2)));
		}
		{
			int seed = RandomSource.nextInt2();
			int seed2 = (seed | 0xc9f6c844) & (~seed | ~-906573756);
			int seed3 = RandomSource.nextInt2();
			int seed4 = 0x1196f791 ^ 0xd86055dd;
			int seed5 = SeedState.getSeedIndex();
			short keyHeada = (short) ((~seed2 & seed5) | (~seed5 & seed2));
			short keyHeadb = (short) (SeedState.getSeedIndex() ^ (seed3 | seed4) & (~seed3 | ~seed4));
			String encodedS = "";

			int[] decodedInts = new int[encodedS.length()];
			int i = 0;
			StringCharReader r = new StringCharReader(encodedS);
			while (r.hasNext()) {
				final int codePoint = r.nextChar();
				final CodecBase codec = CodecBase.forCode(codePoint);
				int cp = codec.encodeStep(codePoint);
				// Two independently seeded keys are combined: the position plus the first key,
				// minus the second.
				cp += keyHeada + i - keyHeadb;
				decodedInts[i++] = codec.decodeStep(cp);
			}
			decodedNine = new String(decodedInts, 0, i);
		}
	}
}
