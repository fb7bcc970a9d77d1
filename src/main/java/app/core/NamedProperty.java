/*
 * Wraps a ValueHolder6 target under a name and description and answers binding queries for it.
 * resolve and getValueType delegate to the target, while getName and describe return the stored
 * strings. The integer dispatch entry points reduce their selector modulo a value derived from
 * DispatchSeed and route the remainder to the matching getter. Unknown instance codes are passed
 * on to the superclass. Two static helpers, a bit count and a byte search, are reachable the same
 * way.
 */
package app.core;

/**
 * A named property of a value holder.
 */
public class NamedProperty<V> extends BaseBinding<V> {

	public final String name;
	public final String description;
	public final ValueHolder6<V> target;

	public NamedProperty(final ValueHolder6<V> target, final String description) {
		// Takes the name from the target once, at construction; the final field keeps that value
		// even if the target's name later changes.
		this(target, target.getName(), description);
	}

	public NamedProperty(final ValueHolder6<V> target, final String name, final String description) {
		this.target = target;
		this.description = description;
		this.name = name;
	}

	/**
	 * Counts set bits in two's complement, so 11 (binary 1011) gives 3 and -1 gives 32.
	 */
	public static final int bitCount(final int value) {
		return Integer.bitCount(value);
	}

	/**
	 * Returns the index of the first occurrence of {@code value} in {@code bytes}, or -1.
	 */
	public static final int indexOf(final byte[] bytes, final byte value) {
		// Decodes the message for the null check.
		final short offsetKey = (short) (MaskSeed.value() ^ 0xffffda34);
		final short shiftKey = (short) (MaskSeed.value() ^ 0xffffd1d8);
		final int[] codes = new int["".length()];
		final CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			final int codePoint = reader.next();
			final CharCodec codec = CharCodec.of(codePoint);
			// Each code point becomes a code, is lowered by the offset key plus its position and
			// by the shift key, and is mapped back, so equal characters at different positions
			// give different results.
			codes[count] = codec.fromCode(codec.toCode(codePoint) - (offsetKey + count) - shiftKey);
			count++;
		}
		Checks.notNull(bytes, new String(codes, 0, count));

		// Linear scan from index 0, so the first match wins and an empty array returns -1.
		for (int i = 0; i < bytes.length; i++) {
			if (value == bytes[i]) {
				return i;
			}
		}
		return -1;
	}

	public static Object staticDispatch(final int what, final Object... args) {
		switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
			case 28:
				return bitCount((Integer) args[0]);
			case 29:
				return indexOf((byte[]) args[0], (Byte) args[1]);
			default:
				return null;
		}
	}

	private Object handle(final int what, final Object... args) {
		final int code = what % (0x7c9f1820 ^ DispatchSeed.value());
		switch (code) {
			case 1819:
				return name;
			case 5299:
				return EntryKind.DEFAULT;
			case 5357:
				return target;
			case 6468:
				return target.getValueType();
			case 6524:
				return description;
			default:
				// Passes the already reduced code, not the raw selector, to the superclass.
				return super.dispatch(code, args);
		}
	}

	@Override
	public ValueHolder6<V> resolve() {
		return target;
	}

	@Override
	public EntryKind getOwner() {
		return EntryKind.DEFAULT;
	}

	@Override
	public ExpressionKind getExpressionKind() {
		return ExpressionKind.ALIAS;
	}

	@Override
	public Class<V> getValueType() {
		return target.getValueType();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Object dispatch(final int what, final Object... args) {
		return handle(what, args);
	}

	@Override
	public String describe() {
		return description;
	}
}
