/*
 * Computes two static strings once, when the class loads. primaryValue comes from NameDecoder with
 * a short key built from SeedGenerator. secondaryValue comes from shifting each code point of a
 * source string by a key plus that code point's position.
 */
package app.core;

public final class Constants4 {

	public static final String primaryValue;

	public static final String secondaryValue;

	static {
		primaryValue = NameDecoder.decode("",
				(short) (SeedGenerator.getSeed() ^ (0x1bf4a956 | 0xe40b2b54) & (~469018966 | ~-469030060)));
		int seed = SeedStore.classSeed() ^ (~1006410471 & 0x53977f4e | ~1402437454 & 0x3bfc9ae7);
		int generated = SeedGenerator.getSeed();
		// This masked expression is the XOR of seed and generated, truncated to a short.
		short key = (short) (~seed & generated | ~generated & seed);
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			int value = shifter.toValue(codePoint);
			int sum = key;
			int carry = index;
			// Adds index to key without using +: XOR gives the sum without carries, and the
			// shifted AND carries into the next pass. With key 5 and index 3 the loop ends at 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			chars[index] = shifter.toChar(sum);
			// (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is a + b; for
			// index 2 it gives 0 + 3.
			index = (index & 1) + (index | 1);
		}
		secondaryValue = new String(chars, 0, index);
	}
}
