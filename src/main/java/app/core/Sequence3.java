/*
 * Holds an adapter and a fixed index. As a DispatchCallback, it routes dispatch80 and setListener
 * to dispatchInternal, whose handler pushes that index to IndexedTargets for the resolver's
 * player. It also offers static helpers over long arrays (takeLast and dropLast) and
 * checkAvailable, a reflective probe. takeLast and setListener pass through switches keyed on a
 * command modulo a value derived from RandomSeeds, so the branch reached depends on that value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback that updates the adapter's target at a fixed index.
 */
public final class Sequence3 implements DispatchCallback {

	@Override
	public Object dispatch80(int code, Object... args) {
		return dispatchInternal(code, args);
	}

	/**
	 * Both fields are fixed at construction, so every listener event updates the same index.
	 */
	public final ObserverAdapter adapter;
	public final int index;

	public Sequence3(ObserverAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}

	/**
	 * Returns the last {@code limit} values of {@code data} as a list.
	 *
	 * @param data  the values
	 * @param limit how many trailing values to take; must not be negative
	 * @return the trailing values as a list
	 */
	public static final List takeLast(final long[] data, final int limit) {
		return (java.util.List) dispatchStatic(567087, data, limit);
	}

	public static Object dispatchStatic(int command, Object... args) {
		switch (command % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		// Trailing-values branch. Null values fail in NullChecks.require before any length is
		// read. A limit of 0, a limit at or above the length, and a limit of 1 take shortcuts; any
		// other limit copies the tail.
		case 3: {
			final long[] values = (long[]) args[0];
			final int limit = (int) args[1];
			final short key = (short) (SeedState.getSeedIndex() ^ 0x35cc);
			final int[] chars = new int["".length()];
			final CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				final int codePoint = cursor.nextCodePoint();
				final CharCodec codec = CharCodec.of(codePoint);
				chars[count] = codec.codePointOf(codec.valueOf(codePoint) - (key + count));
				count++;
			}
			NullChecks.require(values, new String(chars, 0, count));
			// Negative limits fall to the else branch, which throws with the limit embedded in the
			// message.
			if (limit >= 0) {
				java.util.List<java.lang.Long> result;
				if (limit == 0) {
					result = (List<java.lang.Long>) TextFormatter.getItems();
				} else {
					final int length = values.length;
					// A limit at or beyond the array length returns the whole array as a list:
					// limit 9 on five values gives all five.
					if (limit >= length) {
						result = LongArrays
								.toList(values);
					} else if (limit == 1) {
						result = Lists.singleton(LongBoxer.box(ClickHandler3.getLong(values, length - 1)));
					} else {
						final java.util.List<java.lang.Long> accumulator =
								new java.util.ArrayList<java.lang.Long>(limit);
						// Copies the last limit values in order. For {10,20,30,40,50} with limit
						// 3, pos runs from 2 to 4 and the result is [30,40,50]. The list is
						// presized to limit, so it never grows.
						for (int pos = length - limit; pos < length; pos++) {
							accumulator.add(LongBoxer.box(ClickHandler3.getLong(values, pos)));
						}
						result = (List<java.lang.Long>) accumulator;
					}
				}

				return result;
			} else {
				final short base = (short) (SeedStore.classSeed() ^ 0xffffeec9);
				final int[] messageChars = new int["".length()];
				final CodePointCursor messageCursor = new CodePointCursor("");
				int messageCount = 0;
				while (messageCursor.hasNext()) {
					final int codePoint = messageCursor.nextCodePoint();
					final CharCodec codec = CharCodec.of(codePoint);
					messageChars[messageCount] = codec.codePointOf(codec.valueOf(codePoint) - (base + base + messageCount));
					messageCount++;
				}
				throw new IllegalArgumentException(new StringBuilder().append(new String(messageChars, 0, messageCount))
						.append(limit).append(ResourceStrings.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x6f63))).toString());
			}
		}

		default:
			return null;
		}
	}

	private Object dispatchInternal(int command, Object... args) {
		switch (command % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

		case 6551:
			final PropertyMap listener = (PropertyMap) args[0];
			// adapter.resolver.player is read on every call, so the update follows whichever
			// player the resolver holds at that moment.
			IndexedTargets.update(adapter.resolver.player, index);
			return null;

		default:
			return null;
		}
	}

	@Override
	final public void setListener(PropertyMap listener) {
		dispatchInternal(46115, listener);
	}

	// Looks up a class and a static no-argument method by decoded names and returns the method's result;
	// true when the lookup or the call fails.
	public static boolean checkAvailable() {
		final short classKey = (short) (ProbeSeed.value() ^ 0xffffd026);
		final int[] classChars = new int["".length()];
		final CodePointCursor classCursor = new CodePointCursor("");
		int classCount = 0;
		while (classCursor.hasNext()) {
			final int codePoint = classCursor.nextCodePoint();
			final CharCodec codec = CharCodec.of(codePoint);
			classChars[classCount] = codec.codePointOf(classKey + classKey + classKey + classCount + codec.valueOf(codePoint));
			classCount++;
		}
		final String className = new String(classChars, 0, classCount);
		final Class<?> clazz;
		try {
			// A class that cannot be loaded yields true instead of an exception.
			clazz = Class.forName(className);
		} catch (final Exception e) {
			return true;
		}
		final short methodKey = (short) (KeySeed.value() ^ 0x3795);
		final int[] methodChars = new int["".length()];
		final CodePointCursor methodCursor = new CodePointCursor("");
		int methodCount = 0;
		while (methodCursor.hasNext()) {
			final int codePoint = methodCursor.nextCodePoint();
			final CharCodec codec = CharCodec.of(codePoint);
			final short key = KeyTable.KEYS[methodCount % KeyTable.KEYS.length];
			methodChars[methodCount] = codec.codePointOf((key ^ (methodKey + methodKey + methodCount)) + codec.valueOf(codePoint));
			methodCount++;
		}
		final String methodName = new String(methodChars, 0, methodCount);
		try {
			// Looks up a no-argument method and invokes it with a null receiver, so it must be
			// static. A missing method, an exception thrown by the method, or a null or
			// non-Boolean result all land in the catch and return true.
			return (Boolean) clazz.getDeclaredMethod(methodName).invoke(null);
		} catch (final Exception e) {
			return true;
		}
	}

	/** All but the last [n] values. */
	public static final List dropLast(final long[] data, final int n) {
		// Negative n is rejected before data is touched; null data then fails with
		// NullPointerException at data.length.
		if (n < 0) {
			throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
		}
		// Clamped at zero: with five values, n 2 keeps the first three and n 7 gives an empty
		// list.
		final int count = Math.max(data.length - n, 0);
		final List<Long> list = new java.util.ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			// Each long is autoboxed into the list in its original order.
			list.add(data[i]);
		}
		return list;
	}
}
