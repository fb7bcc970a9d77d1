/*
 * Wraps a Publisher so that each subscriber is subscribed to the source through a
 * HandlerSubscriber that carries the given consumer. The class also hosts two static helpers: one
 * formats a byte as an unsigned number in a checked radix, the other returns the first n floats of
 * an array as a list.
 */
package app.core;

import io.reactivex.annotations.Experimental;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

@Experimental
public final class FilterOperator7<T>
										extends SourceWrapper2<T, T> {
	public static volatile SoftReference cachedReference;
	public static int[] lookupTable = {0, 1, 6, 7, 9, 17};
	public final Handler6<? super T> consumer;

	public FilterOperator7(final Publisher<T> source, final Handler6<? super T> consumer) {
		super(source);
		this.consumer = consumer;
	}

	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 266: {
				byte v = (Byte) args[0];
				final int radix = (Integer) args[1];
				// Masking with 0xff reads the byte as unsigned, so -1 formats as 255 in radix 10
				// and as ff in radix 16.
				String s = Integer.toString(v & 0xff, RadixValidator.validate(radix));
				int seed = MaskSource.next();
				ExpressionChecks.checkNotNull(s, TextDecoder.decode("", (short) (seed ^ -21014)));
				return s;
			}
			case 268: {
				float[] elements = (float[]) args[0];
				final int n = (Integer) args[1];
				int seed = MaskSource.next();
				ParameterChecks.checkNotNull(elements, StringUnmasker.unmask("", (short) (seed ^ -32383)));
				if (n >= 0) {
					if (n == 0) {
						// An n of zero returns the shared empty list without reading the array.
						return (List) EmptyLists.empty;
					}
					// When n covers the whole array, for example length 3 and n 5, all elements
					// come back.
					if (n >= elements.length) {
						return FloatArrays.toList(elements);
					}
					if (n == 1) {
						return SingletonLists.of(elements[0]);
					}
					int i = 0;
					List<Float> container = new ArrayList<Float>(n);
					// Copies in order and stops at n: elements {1, 2, 3} with n 2 give [1.0, 2.0].
					for (float current : elements) {
						container.add(current);
						i += 1;
						if (i == n) break;
					}
					return container;
				}
				// A negative n ends in an IllegalArgumentException whose message joins a decoded
				// prefix, the value of n and a built suffix.
				int prefixSeed = OffsetSource.next();
				StringBuilder builder = new StringBuilder()
						.append(CipherText.decode("", (short) (prefixSeed ^ 0x376d)))
						.append(n);
				int suffixSeed = OffsetSource.next();
				short mask = (short) (suffixSeed ^ 0x227d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int code0 = mapper.toCode(codePoint);
					short[] keys = KeyTable.keys;
					codes[length] = mapper.fromCode((keys[length % keys.length] ^ (mask + mask + length)) + code0);
					length++;
				}
				throw new IllegalArgumentException(builder.append(new String(codes, 0, length)).toString());
			}
			default:
				return null;
		}
	}

	public static final String formatByte(
byte v, final int radix) { return (String) dispatchStatic(158522, v, radix); }

	public static final List firstFloats(final float[] elements, final int n) { return (List) dispatchStatic(442066, elements, n); }

	public Object dispatch(int code, Object... args) {
		int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (key) {
			case 181: {
				Subscriber2 child = (Subscriber2) args[0];
				// Each subscription wraps the child in a new HandlerSubscriber with this
				// operator's consumer before subscribing to the source.
				source.subscribe(new HandlerSubscriber<>(child, consumer));
				return null;
			}
			// Unmatched codes go to the parent's invoke with the already reduced key, not the
			// original code.
			default: return super.invoke(key, args);
		}
	}

	@Override
	public void subscribeActual(final Subscriber2<? super T> child) { dispatch(593641, child); }

	@Override
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}
}
