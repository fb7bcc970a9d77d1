/*
 * An operator that hands each subscriber to its source wrapped in ForwardingSubscriber8, plus two
 * static helpers: one drops leading characters of a text while a predicate accepts them, the other
 * sorts part of a short array. The helpers and subscribeActual pass an op code and their arguments
 * to a dispatch method. That method picks a case from the remainder of the code against a divisor
 * built from RandomSeeds.nextInt3(), then unpacks the arguments from the varargs array in the
 * order the caller passed them.
 */
package app.core;

public final class CharFilter2<T> extends AbstractOperator<T, T> {

	public CharFilter2(Publisher<T> source) {
		super(source);
	}

	public static long SERIAL_VERSION = -7098360935104053232L;

	/**
	 * Returns text from its first character that condition rejects, keeping the rest as is; if
	 * condition accepts every character, or text has no characters, the result is an empty
	 * sequence.
	 */
	public static final CharSequence trimLeading(CharSequence text, KeyExtractor condition) {
		return (CharSequence) dispatch279(171709, text, condition);
	}

	/**
	 * Sorts array ascending from start inclusive to end exclusive using Arrays.sort, which also
	 * rejects ranges outside the array; array must not be null.
	 */
	public static final void sortRange(short[] array, int start, int end) {
		dispatch279(481628, array, start, end);
	}

	/**
	 * A remainder that matches no case returns null, and the sort case also returns null after
	 * sorting.
	 */
	public static Object dispatch279(int op, java.lang.Object... __o) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 265: {
			CharSequence text = (CharSequence) __o[0];
			KeyExtractor condition = (KeyExtractor) __o[1];

			int _seed = SeedGenerator.getSeed();

			short _shortSeed = (short) ((_seed | 0x721d) & (~_seed | ~29213));

			int _seed2 = SeedGenerator.getSeed();

			short _shortSeed2 = (short) (_seed2 ^ 0x20F5);

			MessageTask.checkNotNull(text,
					StringComparator.decodeString("", (short) _shortSeed,
							(short) _shortSeed2));

			int _seed3 = IntSource.nextValue();

			short _shortSeed3 = (short) (_seed3 ^ 0xFFFFCCB9);

			int _seed4 = IntSource.nextValue();

			short _shortSeed4 = (short) (_seed4 ^ 0xFFFF9447);

			int[] codePointArray = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int n = 0;
			while (reader.hasNext()) {
				int codePoint = reader.nextChar();
				CodecBase codec = CodecBase.forCode(codePoint);

				codePointArray[n] = codec
						.decodeStep(codec.encodeStep(codePoint) - ((n * _shortSeed4) ^ _shortSeed3));

				n += 1;
			}

			MessageTask.checkNotNull(condition, new String(codePointArray, 0, n));

			int size = text.length();
			int st = 0;
			while (st < size) {
				// The key is cast to boolean, so condition must yield a Boolean for each char; st
				// stops at the first char that yields false.
				if (!(boolean) condition.extractKey(text.charAt(st))) {
					break;
				}
				st++;
			}

			// For text "xxab" with condition accepting only 'x', st ends at 2 and the result is
			// "ab".
			CharSequence trimLeading = (st < size) ? text.subSequence(st, text.length()) : "";

			return trimLeading;
		}

		case 266: {
			short[] array = (short[]) __o[0];
			int start = (Integer) __o[1];
			int end = (Integer) __o[2];

			int _seed3 = RandomSeeds.nextInt3();

			short _shortSeed3 = (short) (_seed3 ^ 0x1391);

			int _seed4 = RandomSeeds.nextInt3();

			short _shortSeed4 = (short) (_seed4 ^ 0x2E55);

			int[] codePointArray = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int n = 0;
			while (reader.hasNext()) {
				int codePoint = reader.nextChar();
				CodecBase codec = CodecBase.forCode(codePoint);

				codePointArray[n] = codec
						.decodeStep(codec.encodeStep(codePoint) - (_shortSeed3 + n) + _shortSeed4);

				n++;
			}

			MessageTask.checkNotNull(array, new String(codePointArray, 0, n));
			java.util.Arrays.sort(array, start, end);

			break;
		}

		}

		return null;
	}

	@Override
	public void subscribeActual(Subscriber2<? super T> s) {
		dispatch2(587047, s);
	}

	/**
	 * Case 181 subscribes the wrapped subscriber; any other remainder is passed to the parent's
	 * dispatch so codes this class does not handle still reach AbstractOperator.
	 */
	private Object dispatch2(int op, java.lang.Object... __o) {
		int i = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (i) {
		case 181: {
			@SuppressWarnings("unchecked")
			Subscriber2<? super T> subscriber = (Subscriber2<? super T>) __o[0];
			source.subscribe(new ForwardingSubscriber8<T>(subscriber));
			break;
		}

		default:
			return super.dispatch(i, __o);
		}

		return null;
	}

	/**
	 * Routes the parent's dispatch entry point back through dispatch2 so this class's cases are
	 * tried first.
	 */
	@Override
	public Object dispatch(int op, java.lang.Object... args) {
		return dispatch2(op, args);
	}

}
