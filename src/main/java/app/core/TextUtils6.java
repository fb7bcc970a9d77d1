/*
 * TextUtils6 has two static helpers behind one switch. matches applies a Descriptor3 to a char
 * sequence and returns its result as a boolean. mapBytes builds a list by combining each byte's
 * index with a wrapped form of that byte. Both check their arguments for null first, and the
 * branch depends on the remainder of the code against a divisor mixed from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextUtils6 {
	public static final boolean matches(final CharSequence charSequence, final Descriptor3 descriptor) {
		return (Boolean) dispatch(501146, charSequence, descriptor);
	}
	public static final List mapBytes(final byte[] bytes, final Combiner combiner) {
		return (List) dispatch(296733, bytes, combiner);
	}
	public static Object dispatch(int magic, Object... args) {
		switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				CharSequence sequence = (CharSequence) args[0];
				Descriptor3 descriptor = (Descriptor3) args[1];
				short s = (short) (SeedHolder.getSeed() ^ ~0x1008);
				short s1 = (short) (SeedHolder.getSeed() ^ ~0x11eb);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int n = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes[n] = codec.encode((s ^ n * s1) + codec.decode(c));
					n++;
				}
				ObjectOps.requireNonNull(sequence, new String(codes, 0, n));
				short s2 = (short) (SeedStore.classSeed() ^ 0xffffc31f);
				short s3 = (short) (SeedStore.classSeed() ^ ~0x4532);
				int[] codes2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int n2 = 0;
				while (cursor2.hasNext()) {
					int c = cursor2.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes2[n2] = codec.encode(codec.decode(c) - (s2 + n2) - s3);
					n2++;
				}
				ObjectOps.requireNonNull(descriptor, new String(codes2, 0, n2));
				// The descriptor's result is returned as it is, and the matches wrapper casts it
				// to Boolean, so any other type throws ClassCastException.
				return descriptor.apply(sequence);
			}
			case 3: {
				byte[] bytes = (byte[]) args[0];
				Combiner combiner = (Combiner) args[1];
				ObjectOps.requireNonNull(bytes, CreateThread.decodeString("", (short)(RandomSeeds.nextInt3() ^ 0x5598)));
				ObjectOps.requireNonNull(combiner, StringTool.decodeString("", (short)(SeedCounter.getSeed() ^ ~0x9ee)));
				// The capacity equals the byte count, and a zero-length array gives an empty list.
				Collection result = new ArrayList(bytes.length);
				for (int i = 0, length = bytes.length; i < length; i++) {
					byte b = ResultDispatcher.byteAt(bytes, i);
					// The combiner gets the zero-based position first, so for bytes {7, 9} it is
					// called with (0, wrapped 7) and then (1, wrapped 9).
					result.add(combiner.combine(i, ByteWrapper.wrap(b)));
				}
				return (List) result;
			}
			default:
				return null;
		}
	}
}
