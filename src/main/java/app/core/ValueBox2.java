/*
 * Wraps one Drainable as a serializable value whose toString puts the value's text between a
 * prefix and a suffix produced by decoder helpers. toString goes through dispatch by numeric id
 * and returns null when no case matches.
 */
package app.core;

import java.io.Serializable;

public final class ValueBox2 implements Serializable {
	public final Drainable value;

	@Override
	public final String toString() {
		return (String) dispatch(565206);
	}

	public Object dispatch(int fid, Object... args) {
		switch (fid % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 4716: {
			int prefixSeed = SeedCache.current();
			String prefix = TextDecoder.decode("",
					(short) (~-29424 & prefixSeed | ~prefixSeed & ~0x72ef));
			// String.valueOf gives the text "null" for a null value instead of throwing.
			String valueText = String.valueOf(this.value);
			int suffixSeed = SeedPool.current();
			return prefix + valueText
					+ StringUnmasker.unmask("", (short) (~9632 & suffixSeed | ~suffixSeed & 0x25a0));
		}
		default:
			return null;
		}
	}

	public ValueBox2(Drainable value) {
		this.value = value;
	}
}
