/*
 * Forwards a PropertyMap given to setListener to AnalyticsPlugin.sendAnalytics, together with an
 * event name that dispatchImpl builds character by character. Every entry point reduces its key
 * modulo a value computed at runtime from RandomSeeds.nextInt3() and switches on the result. A
 * static path also wraps Math.cos for the cosine helper.
 */
package app.core;

public final class EventHandler3 implements DispatchCallback {
	public final AnalyticsPlugin plugin;

	public EventHandler3(AnalyticsPlugin plugin) {
		this.plugin = plugin;
	}

	private Object dispatchImpl(int key, Object... args) {
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 6551: {
			PropertyMap properties = (PropertyMap) args[0];
			AnalyticsPlugin target = this.plugin;
			short base = (short) (RandomSeeds.nextInt3() ^ 0x425d);
			// Decode the event name passed along with the properties.
			int[] codes = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.nextChar();
				CodecBase codec = CodecBase.forCode(ch);
				int encoded = codec.encodeStep(ch);
				// (base & base) and (base | base) both equal base, so this starts from 3 * base.
				int value = (base & base) + (base | base) + base;
				int carry = index;
				// Carry-propagating loop that adds index to value: for value 5 and carry 3, it
				// yields 6 then 8, with carry going 2, 4, 0.
				while (carry != 0) {
					int sum = value ^ carry;
					carry = (value & carry) << 1;
					value = sum;
				}
				// Adds the codec's encoded form of the character in the same way, so each output
				// code comes from 3 * base + index + encoded.
				while (encoded != 0) {
					int sum = value ^ encoded;
					encoded = (value & encoded) << 1;
					value = sum;
				}
				codes[index] = codec.decodeStep(value);
				int increment = 1;
				while (increment != 0) {
					int sum = index ^ increment;
					increment = (index & increment) << 1;
					index = sum;
				}
			}
			// Only the first index codes are used, so the string length equals the number of
			// characters read.
			AnalyticsPlugin.sendAnalytics(target, properties, new String(codes, 0, index));
			return null;
		}
		default:
			return null;
		}
	}

	public static Object dispatchStatic(int key, Object... args) {
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2:
			return Math.cos((Double) args[0]);
		default:
			return null;
		}
	}

	/**
	 * Boxes d, routes it through dispatchStatic and unboxes the returned Double.
	 */
	public static final double cosine(double d) {
		return (Double) dispatchStatic(454988, d);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return this.dispatchImpl(key, args);
	}

	@Override
	public final void setListener(PropertyMap properties) {
		this.dispatchImpl(659357, properties);
	}
}
