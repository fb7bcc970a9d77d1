/*
 * Turns a DisposableSource into a predicate that holds while the source is not disposed. It also
 * carries two static helpers: one takes the first n elements of a short array as a list, the other
 * pulls a byte from a string through KeyValuePair.findByte. Public methods pass a code to
 * testNegated or runListOp, whose switches pick a case from the remainder against a mask mixed
 * with RandomSeeds.nextInt3(). Throwables raised in testNegated are rethrown unchanged, so a
 * checked exception reaches the caller of test as is.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class InvertingPredicate<T> implements ThrowingPredicate<T> {
	public final DisposableSource source;

	public InvertingPredicate(DisposableSource source) {
		this.source = source;
	}

	private Object testNegated(int methodCode, Object... args) {
		try {
			switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 5895:
					Object it = args[0];
					// The result depends only on the source's current disposed state, so test
					// gives false once the source is disposed.
					return Boolean.valueOf(!this.source.isDisposed());
				default:
					return null;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static Object runListOp(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				short[] array = (short[]) args[0];
				int n = ((Integer) args[1]).intValue();
				int seed1 = SeedState.getSeedIndex();
				int seed2 = SeedState.getSeedIndex();
				MessageTask.checkNotNull(array, DecoderType.decode("", (short) ((seed1 | 0x4294) & (~seed1 | ~17044)), (short) ((seed2 | 0x4619) & (~seed2 | ~17945))));
				// A negative n throws IllegalArgumentException with n embedded in the message.
				if ((n >= 0 ? 1 : 0) == 0) {
					int seed3 = RandomSeeds.nextInt3();
					String message = LineBuilder.decode("", (short) ((seed3 | 0xdcb) & (~seed3 | ~3531)), (short) (RandomSeeds.nextInt3() ^ 0x5a63)) + n
							+ TextDecoder.decode("", (short) (SeedTable.value() ^ 0xffffc546));
					throw new IllegalArgumentException(message.toString());
				}
				// Short paths: n of 0 gives EmptyLists.INSTANCE, n at or past the length converts
				// the whole array, and n of 1 wraps only the first element.
				if (n == 0) {
					return EmptyLists.INSTANCE;
				}
				if (n >= array.length) {
					return ShortArrayConversions.toList(array);
				}
				if (n == 1) {
					return ShortLists.listOf(array[0]);
				}
				// Otherwise elements are boxed in order until count reaches n. For example, {4, 5,
				// 6} with n = 2 yields [4, 5].
				ArrayList<Short> taken = new ArrayList<>(n);
				int count = 0;
				for (short s : array) {
					taken.add(Short.valueOf(s));
					count++;
					if (count == n) {
						break;
					}
				}
				return taken;
			}
			case 3: {
				String text = (String) args[0];
				int startIndex = ((Integer) args[1]).intValue();
				int seed1 = RandomSeeds.nextInt3();
				short key = (short) ((seed1 | 0x2bac) & (~seed1 | ~11180));
				int seed2 = RandomSeeds.nextInt3();
				short step = (short) (~5986 & seed2 | ~seed2 & 0x1762);
				int[] codes = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int i = 0;
				while (reader.hasNext()) {
					int nextChar = reader.nextChar();
					CodecBase codec = CodecBase.forCode(nextChar);
					int encoded = codec.encodeStep(nextChar);
					short[] keys = DecodeKeys.TABLE;
					short keyPart = keys[i % keys.length];
					int offset = key + key + i * step;
					codes[i] = codec.decodeStep(((keyPart | offset) & (~keyPart | ~offset)) + encoded);
					i++;
				}
				MessageTask.checkNotNull(text, new String(codes, 0, i));
				ByteWrapper byteOrNull = KeyValuePair.findByte(text, startIndex);
				// When no byte is found, HuffmanTree.failWith receives the text, and the throw
				// after it ends the branch even if failWith returns.
				if (byteOrNull == null) {
					HuffmanTree.failWith(text);
					throw new KotlinNothingValueException();
				}
				// The byte is returned boxed, and decodeByte unboxes it with byteValue().
				return byteOrNull.value;
			}
			default:
				return null;
		}
	}

	public static final byte decodeByte(String encoded, int seed) {
		return ((Byte) runListOp(270357, encoded, Integer.valueOf(seed))).byteValue();
	}

	public static final List takeShortList(short[] array, int n) {
		return (List) runListOp(98912, array, Integer.valueOf(n));
	}

	@Override
	public boolean test(T it) throws Exception {
		return ((Boolean) testNegated(612543, it)).booleanValue();
	}

	@Override
	public Object dispatch(int methodCode, Object... args) {
		return testNegated(methodCode, args);
	}

	/**
	 * The cast to the generic T lets a checked Throwable leave a method that declares none.
	 * Because the cast is erased, the original exception object propagates.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}
}
