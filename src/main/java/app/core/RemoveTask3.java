/*
 * Runnable that, when run, passes its ParcelableRecord2 to the runner's parent listener and then
 * removes the record's id from the runner's indexes. run() and dispatch() both reach runInternal,
 * which picks its branch from the key reduced modulo a value computed at runtime from
 * RandomSeeds.nextInt3(). Static helpers sum extractor keys over a short array and test whether a
 * char can be part of a Java identifier, both routed through dispatchStatic.
 */
package app.core;

public class RemoveTask3 implements Runnable {
	public static long seed = -4403180040475402120L;
	public final CacheTaskRunner runner;
	public final ParcelableRecord2 entry;

	public RemoveTask3(CacheTaskRunner runner, ParcelableRecord2 entry) {
		this.runner = runner;
		this.entry = entry;
	}

	/**
	 * Returns the sum of the extractor's results for every element as ints; an empty array gives
	 * 0, and the sum wraps on int overflow.
	 */
	public static final int sumKeys(short[] vs, KeyExtractor ke) {
		return (Integer) dispatchStatic(263762, vs, ke);
	}

	public static final boolean isIdentifierPart(char ch) {
		return (Boolean) dispatchStatic(402237, ch);
	}

	// The operation is picked by the key reduced modulo a runtime value.
	private Object runInternal(int key, Object... args) {
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 4085:
			// The listener is notified before the id is removed, so the id is still present in
			// indexes while handle runs.
			this.runner.parent.listener.handle(this.entry);
			// Passing the boxed id makes the call remove by value even where a remove(int)
			// overload by position exists.
			this.runner.indexes.remove(Integer.valueOf(this.entry.getId()));
			return null;
		default:
			return null;
		}
	}

	public static Object dispatchStatic(int key, Object... args) {
		Object result;
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			short[] values = (short[]) args[0];
			KeyExtractor extractor = (KeyExtractor) args[1];
			int firstSeed = RandomSource.nextInt2();
			int secondSeed = RandomSource.nextInt2();
			NullChecks.checkNotNull(values,
					MessageTask.decrypt("", (short) ((firstSeed | 0xffff88f5) & (~firstSeed | ~-30475)),
							(short) ((secondSeed | 0xffff95db) & (~secondSeed | ~-27173))));
			int baseSeed = SeedState.getSeedIndex();
			// base and step set the per-position offset used in decoding below: index * step +
			// base.
			short base = (short) ((baseSeed | 0x6301) & (~baseSeed | ~25345));
			int stepSeed = SeedState.getSeedIndex();
			short step = (short) (~9541 & stepSeed | ~stepSeed & 0x2545);
			// Decode the message used for the second null check.
			int[] codes = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.nextChar();
				CodecBase codec = CodecBase.forCode(ch);
				int encoded = codec.encodeStep(ch);
				short[] table = JsonMapAccessor.decodeTable;
				short tableValue = table[index % table.length];
				int offset = index * step;
				int carry = base;
				while (carry != 0) {
					int sum = offset ^ carry;
					carry = (offset & carry) << 1;
					offset = sum;
				}
				// Subtracts tableValue XOR offset, written as (a | b) & (~a | ~b), from the
				// encoded character.
				codes[index] = codec.decodeStep(encoded - ((tableValue | offset) & (~tableValue | ~offset)));
				// (index & 1) + (index | 1) equals index + 1.
				index = (index & 1) + (index | 1);
			}
			NullChecks.checkNotNull(extractor, new String(codes, 0, index));
			int length = values.length;
			int total = 0;
			for (int position = 0; position < length; position = (position & 1) + (position | 1)) {
				// Each key must be a Number; intValue truncates wider values before they are
				// added.
				total += ((Number) extractor.extractKey(values[position])).intValue();
			}
			result = total;
			break;
		}
		case 3:
			// Delegates to Character.isJavaIdentifierPart for the unboxed char.
			result = Character.isJavaIdentifierPart(((Character) args[0]).charValue());
			break;
		default:
			return null;
		}
		return result;
	}

	@Override
	public void run() {
		this.runInternal(294221);
	}

	public Object dispatch(int key, Object... args) {
		return this.runInternal(key, args);
	}
}
