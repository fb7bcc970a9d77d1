/*
 * Holds a user name, a password and a role string decoded in the constructor from embedded text,
 * and exposes them through ItemContract getters that go through an id dispatcher. Static helpers
 * use a second dispatcher for a null-checked character lookup and for turning a copied byte array
 * into a list. Both dispatchers reduce the id by the same run-time modulus and return null when no
 * case matches.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class Credentials implements ItemContract {

	public String username;
	public String password;
	public String roles;

	/**
	 * The describer argument is not read; all three fields come from decoding alone, each with its
	 * own key.
	 */
	public Credentials(final ViewDescriber describer) {
		// decodes the embedded user name
		final short key = (short) (RandomSeeds.nextInt3() ^ 0x51f2);
		final int[] codes = new int["".length()];
		final CodePointIterator chars = new CodePointIterator("");
		int length = 0;
		while (chars.hasNext()) {
			final int point = chars.next();
			final CharCodec codec = CharCodec.forChar(point);
			final int code = codec.toCode(point);
			// Each character is shifted back by the key plus its position, so equal neighbouring
			// characters decode to different values.
			codes[length] = codec.fromCode(code - (key + length));
			length++;
		}
		this.username = new String(codes, 0, length);
		final int seed = IntSource.nextInt();
		this.password = HglsAdapter2.decodeString("", (short) (~-17529 & seed | ~seed & ~0x4478));
		this.roles = BufferSample.decode("", (short) (IntSource.nextInt() ^ 0xffffd7a4));
	};

	@Override
	public String getUsername() {
		return (String) dispatchInstance(295413);
	};

	@Override
	public String[] getRoles() {
		return (String[]) dispatchInstance(633003);
	};

	private Object dispatchInstance(final int ident, final Object ... args) {
		// ids are reduced by a modulus that is computed at run time
		switch (ident % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 5277:
			return username;
		case 6573:
			// Returns a new two-element array of the password and the role string on each call.
			final String[] pair = {password, roles};
			return pair;
		}
		// Unmatched ids yield null, which the typed getters pass on as a null result.
		return null;
	};

	@Override
	public Object invoke(int ident, Object ... args) {
		return dispatchInstance(ident, args);
	};

	public static Object dispatchStatic(final int ident, final Object ... args) {
		switch (ident % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			final CharSequence sequence = (CharSequence) args[0];
			// decodes the parameter name for the null check
			final int seedA = IntSource.nextInt();
			final short keyA = (short) ((seedA | 0xffffd435) & (~seedA | ~-11211));
			final int seedB = IntSource.nextInt();
			final short keyB = (short) ((seedB | 0xffffbff4) & (~seedB | ~-16396));
			final int[] codes = new int["".length()];
			final CodePointIterator chars = new CodePointIterator("");
			int length = 0;
			while (chars.hasNext()) {
				final int point = chars.next();
				final CharCodec codec = CharCodec.forChar(point);
				final int code = codec.toCode(point);
				codes[length] = codec.fromCode(keyA + length + code - keyB);
				length++;
			}
			MessageTask.checkNotNull(sequence, new String(codes, 0, length));
		// The sequence is passed to ListenerRegistry.lookup with the identity extractor, and its
		// result is returned as is.
		return ListenerRegistry.lookup(sequence, (KeyExtractor) FlattenedElements.IDENTITY);
		}
		case 3: {
			final byte[] bytes = (byte[]) args[0];
			final int seedA = MersenneTwisterRandom.randomInt();
			final int seedB = MersenneTwisterRandom.randomInt();
			MessageTask.checkNotNull(bytes, StringSanitizer.decrypt("", (short) (~16863 & seedA | ~seedA & 0x41df), (short) ((seedB | 0x4434) & (~seedB | ~17460))));
			// Later steps work on a copy, so the caller's array is not passed to processBytes.
			final byte[] copy = Arrays.copyOf(bytes, bytes.length);
			NodeMap.requireNonNull(copy, StringCodec.decodeText("", (short) (SeedStore.classSeed() ^ 0xfffff54e)));
			final int seedC = RandomSeeds.nextInt3();
			MessageTask.checkNotNull(copy, GrowthTask2.decrypt("", (short) (~-8909 & seedC | ~seedC & ~0x22cc), (short) (RandomSeeds.nextInt3() ^ 0xffff9330)));
			KeypadLayoutListener.processBytes(copy);
		// The returned list is built from the copy after processBytes has run on it.
		return ConfigParser.bytesAsList(copy);
		}
		}
		return null;
	};

	public static final Character firstChar(final CharSequence sequence) {
		return (Character) dispatchStatic(342890, sequence);
	};

	public static final List toList(final byte[] bytes) {
		return (List) dispatchStatic(567087, new Object[]{bytes});
	};

}
