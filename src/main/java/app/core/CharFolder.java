/*
 * Folds a char array from its last element to its first, passing each char and the running
 * accumulator to a Combiner and returning the final accumulator. foldChars packs its arguments for
 * dispatchFold, which picks its branch from the opcode's remainder against a seed-mixed divisor
 * and returns null for an unmatched remainder.
 */
package app.core;

public class CharFolder {

	public boolean initialized;
	public boolean finished;

	public static final Object foldChars(char[] array, Object initial, Combiner operation) {
		return (Object) dispatchFold(0x21CEC, new Object[]{array, initial, operation});
	}

	public static Object dispatchFold(int opCode, Object... params) {
		int seed = RandomSeeds.nextInt3();
		switch (opCode % (0x7c9f1820 ^ seed)) {
			case 2:
				char[] array = (char[]) params[0];
				Object initial = params[1];
				Combiner operation = (Combiner) params[2];

				NodeMap.requireNonNull(array, UserCheckboxListener.decodeString("",
						(short) (IntSource.nextInt() ^ 0xfffff8db)));
				int a4 = Sequence.nextInt();
				short key = (short) (~-25793 & a4 | ~a4 & ~0x64c0);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasMore()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.forChar(codePoint);
					int value = mapper.decode(codePoint);
					// (key & count) + (key | count) equals key + count, and the carry loop then
					// adds value, so each code point is shifted by the key plus its position.
					int sum = (key & count) + (key | count);
					while (value != 0) {
						int partial = sum ^ value;
						value = (sum & value) << 1;
						sum = partial;
					}
					codes[count] = mapper.encode(sum);
					count++;
				}
				NodeMap.requireNonNull(operation, new String(codes, 0, count));
				// Walking from the last index down to 0 makes this a right fold: for chars a, b
				// and initial i the result is combine('a', combine('b', i)); a negative start
				// index returns initial unchanged.
				int index = ExpiryTask.lastIndexOf(array);
				while (index >= 0) {
					initial = operation.combine(Character.valueOf(array[index]), initial);
					index += -1;
				}

				return initial;
		}
		return null;
	}

}
