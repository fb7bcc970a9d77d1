/*
 * Adapts a nine-argument function to a one-argument one: apply takes an Object array and spreads
 * exactly nine elements into the mapper, otherwise throwing IllegalArgumentException whose message
 * ends with the array length. A static helper rethrows the exception inside a kotlin
 * Result.Failure and ignores other values. Both dispatchers rethrow every caught throwable
 * unchanged through a generic cast.
 */
package app.core;

import kotlin.Result;

public final class ResultUnwrapper implements ThrowingFunction3 {

	public final NineArgFunction mapper;

	public ResultUnwrapper(NineArgFunction mapper) {
		this.mapper = mapper;
	}

	public static long seed = 1883890389173668373L;
	public static long salt = -502562646270949838L;

	public static Object dispatchResult(int selector, Object... args) {
		try {
			switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
				case 2:
					{
						Object value = args[0];
						// a failed result rethrows the exception it holds
						if (value instanceof Result.Failure) {
							throw ((Result.Failure) value).exception;
						}
						return null;
					}
				default:
					return null;
			}
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	public static final void throwOnFailure(Object result) {
		dispatchResult(375860, result);
	}

	private Object dispatchFailWithArgs(int selector, Object... args) {
		
		try {
			switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
				case 457:
					{
						Object[] values = (Object[]) args[0];
						// Any other length is rejected below; a non-array argument fails the cast
						// instead.
						if (values.length == 9) {
							return mapper.apply(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8]);
						}
						StringBuilder builder = new StringBuilder();
						// decodes the message prefix
						int bits = IntSource.next();
						// Equals ~(bits ^ 0x2be0), since ~-11233 is 0x2be0.
						short key = (short) (~-11233 & bits | ~bits & ~0x2be0);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharMapper charMapper = CharMapper.of(codePoint);
							int index = charMapper.toIndex(codePoint);
							int sum = key;
							int carry = key;
							while (carry != 0) {
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							// The loops add by XOR and carry: sum is 2*key, this line makes 3*key,
							// then count and index are added, so key 1, position 0 and index 5
							// give 8.
							int shifted = (sum & key) + (sum | key);
							int offset = count;
							while (offset != 0) {
								int partial = shifted ^ offset;
								offset = (shifted & offset) << 1;
								shifted = partial;
							}
							while (index != 0) {
								int partial = shifted ^ index;
								index = (shifted & index) << 1;
								shifted = partial;
							}
							codes[count] = charMapper.fromIndex(shifted);
							count++;
						}
						// A five-element array ends the message with 5.
						String message = builder.append(new String(codes, 0, count)).append(values.length).toString();
						throw new IllegalArgumentException(message);
					}
				default:
					return null;
			}
		} catch (java.lang.Throwable exc) {
			throw rethrow(exc);
		}
		
	}

	@SuppressWarnings("unchecked")
	@Override public Object apply(Object value) throws Exception { return dispatchFailWithArgs(646669, value); }

	public Object dispatch(int $action, Object... $args) { return dispatchFailWithArgs($action, $args); }
	
	/**
	 * The erased cast throws checked exceptions without wrapping; the RuntimeException return type
	 * lets callers write throw rethrow(exc).
	 */
	@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

	// assembly hook: none is set, the source goes through as it is
	public static <T> T wrap(T source) { return source; }
}
