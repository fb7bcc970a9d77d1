/*
 * Builds three string constants once, in the static initializer, when the class first loads. Each
 * constant's key is mixed from seeds drawn from SeedStore, RandomSeeds, SeedSource and SeedMixer,
 * so the order of the draws within the block decides which seed feeds which key.
 */
package app.core;

public final class StringConstants {
	public static final String bundleKeyBase;
	public static final String bundleKeyName;
	public static final String bundleKeyPrefix;

	static {
		int classSeed = SeedStore.classSeed();
		int mask = ~23695760 & classSeed | ~classSeed & 0x1699190;
		int seed = RandomSeeds.nextInt3();
		// (seed | mask) & (~seed | ~mask) is seed XOR mask, truncated to a short. Each character
		// is then shifted back by key plus its index.
		short key = (short) ((seed | mask) & (~seed | ~mask));
		int[] codes = new int["".length()];
		StringCharReader stringCharReader = new StringCharReader("");
		int i = 0;
		while (stringCharReader.hasNext()) {
			int nextChar = stringCharReader.nextChar();
			CodecBase forCode = CodecBase.forCode(nextChar);
			int encodeStep = forCode.encodeStep(nextChar);
			codes[i] = forCode.decodeStep(encodeStep - (key + i));
			i++;
		}
		bundleKeyPrefix = new String(codes, 0, i);
		int seedMask = SeedSource.next() ^ 0xf45a39bc;
		short key2 = (short) (SeedSource.next() ^ seedMask);
		int[] codes2 = new int["".length()];
		StringCharReader stringCharReader2 = new StringCharReader("");
		int i2 = 0;
		while (stringCharReader2.hasNext()) {
			int nextChar2 = stringCharReader2.nextChar();
			CodecBase forCode2 = CodecBase.forCode(nextChar2);
			int encodeStep2 = forCode2.encodeStep(nextChar2);
			// The second constant shifts each character back by twice key2 plus its index.
			codes2[i2] = forCode2.decodeStep(encodeStep2 - (key2 + key2 + i2));
			i2++;
		}
		bundleKeyBase = new String(codes2, 0, i2);
		int mixSeed = SeedMixer.next();
		int mixMask = ~-667547428 & 0x4fa22763 | ~1336026979 & 0xd83608dc;
		int mixed = (mixSeed | mixMask) & (~mixSeed | ~mixMask);
		int seed3 = RandomSeeds.nextInt3();
		// The key passed to LoginToken2.decode is seed3 XOR mixed, written as ~mixed & seed3 |
		// ~seed3 & mixed.
		bundleKeyName = LoginToken2.decode("", (short) (~mixed & seed3 | ~seed3 & mixed));
	}

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
