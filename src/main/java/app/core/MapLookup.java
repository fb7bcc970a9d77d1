/*
 * Offers two static helpers through dispatchStatic: a lazily created KeystoreCipherProvider shared
 * through InstanceHolder, and a Map.containsKey call preceded by a null check.
 */
package app.core;

import java.util.Map;

public final class MapLookup {

	public static Object dispatchStatic(int opcode, Object... args) {
		switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				return getInstance();
			case 3:
				return containsKey((Map) args[0], args[1]);
			default:
				return null;
		}
	}

	public static KeystoreCipherProvider getInstance() {
		// The provider is created on the first call and reused afterwards through InstanceHolder.
		if (InstanceHolder.cipherProvider == null) {
			InstanceHolder.cipherProvider = new KeystoreCipherProvider();
		}
		return (KeystoreCipherProvider) InstanceHolder.cipherProvider;
	}

	public static final boolean containsKey(Map map, Object key) {
		short mask = (short) (SeedTable.seed() ^ 0xffff8028);
		short step = (short) (SeedTable.seed() ^ 0xffffd1b8);
		// Decodes the message for the null check below.
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			int product = count * step;
			// mixed is product XOR mask, written with AND, OR and NOT.
			int mixed = ~mask & product | ~product & mask;
			// Adds code to mixed bit by bit.
			while (code != 0) {
				// XOR gives the sum without carries, and AND shifted left gives the carries; this
				// repeats until no carry remains. For mixed 5 and code 3 the pairs go 6/2, 4/4,
				// 0/8, 8/0, leaving 8.
				int sum = mixed ^ code;
				code = (mixed & code) << 1;
				mixed = sum;
			}
			codes[count] = codec.fromCode(mixed);
			count++;
		}
		ArgChecks.requireNonNull(map, new String(codes, 0, count));
		return map.containsKey(key);
	}
}
