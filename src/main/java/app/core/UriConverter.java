package app.core;

import java.net.URI;
import java.util.Collection;

/**
 * A callback to translate a type used in the application layer into a type used as a column in the database.
 */
public class UriConverter
		implements TypeConverter {

	private Object dispatchConverter(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ StringMaps.getYCoordOfLeftEdge())) {
			case 651:

				if (args[1] == null) {
					return null;
				}

				return URI.create((String) args[1]);
			case 652:

				if ((URI) args[0] == null) {
					return null;
				}

				return ((URI) args[0]).toString();
			case 1701:
				return URI.class;
			case 5681:
				return null;
			case 6328:
				return String.class;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object convertToMapped(final Class type, final Object value) {
		return dispatchConverter(653457, type, value);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object convertToPersisted(final Object value) {
		return dispatchConverter(231442, value);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<URI> getMappedType() {
		return (Class<URI>) dispatchConverter(647913);
	}

	@Override
	public Integer getMaxLength() {
		return (Integer) dispatchConverter(341975);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<String> getPersistedType() {
		return (Class<String>) dispatchConverter(415156);
	}

	public static final boolean removeAllOf(Collection collection, Object[] elements) {
		return (Boolean) dispatchStatic(501146, collection, elements);
	}

	public static final void requireTrue(boolean value) {
		dispatchStatic(19785, value);
	}

	public static Object dispatchStatic(int selector, Object... args) {
		Boolean result = null;
		switch (selector % (0x7c9f1820 ^ StringMaps.getYCoordOfLeftEdge())) {
			case 2: {
				Collection collection = (Collection) args[0];
				Object[] elements = (Object[]) args[1];
				// parameter names are decoded code point by code point
				int baseSeed = SaltSource.seed();
				short base = (short) (~-14287 & baseSeed | ~baseSeed & ~0x37ce);
				int[] nameChars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					nameChars[length] = codec.encode(codec.decode(codePoint) - (base ^ length));
					length = (length & 1) + (length | 1);
				}
				ParameterChecks.checkNotNull(collection, new String(nameChars, 0, length));
				short keyLow = (short) (SeedStore.classSeed() ^ 0xffffa3b1);
				int keySeed = SeedStore.classSeed();
				ParameterChecks.checkNotNull(elements, LongArrayFiller.decryptString("", keyLow, (short) (~-10593 & keySeed | ~keySeed & ~0x2960)));
				result = ((elements.length == 0 ? 1 : 0) ^ 1) != 0 && collection.removeAll(ArrayViews.asList(elements));
				break;
			}
			case 3: {
				if ((Boolean) args[0]) {
					break;
				}
				int baseSeed = OffsetSource.seed();
				short base = (short) ((baseSeed | 0xffffdd3f) & (~baseSeed | ~-8897));
				int tailSeed = OffsetSource.seed();
				short tail = (short) (~-16830 & tailSeed | ~tailSeed & ~0x41bd);
				int[] messageChars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int decoded = codec.decode(codePoint);
					int sum = base;
					int carry = length;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					while (decoded != 0) {
						int partial = sum ^ decoded;
						decoded = (sum & decoded) << 1;
						sum = partial;
					}
					int addend = tail;
					while (addend != 0) {
						int partial = sum ^ addend;
						addend = (sum & addend) << 1;
						sum = partial;
					}
					messageChars[length] = codec.encode(sum);
					int increment = 1;
					while (increment != 0) {
						int partial = length ^ increment;
						increment = (length & increment) << 1;
						length = partial;
					}
				}
				String message = new String(messageChars, 0, length).toString();
				throw new IllegalStateException(message);
			}
			default:
				return null;
		}
		return result;
	}

	public Object dispatch(int p0, Object... p1) {
		return dispatchConverter(p0, p1);
	}
}
