package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Callback that reports to an {@link AnalyticsPlugin}; also builds ordered maps
 * from extracted entries.
 */
public final class EntryMap implements DispatchCallback {

	@Override
	public Object dispatch80(int command, Object... args) {
		switch (command % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

		case 6551:
			final PropertyMap listener = (PropertyMap) args[0];
			AnalyticsPlugin.sendAnalytics(source, listener, EventText.decode("", (short) (KeySeed.value() ^ 0x6a14)));
			return null;

		default:
			return null;
		}
	}

	public final AnalyticsPlugin source;
	public static int someCounter = 9;

	public EntryMap(AnalyticsPlugin source) {
		this.source = source;
	}

	/**
	 * Maps each value of {@code data} through {@code e} and collects the
	 * resulting key/value pairs into a {@link LinkedHashMap}, keeping their order.
	 * 
	 * @param data the values to convert.
	 * @param e    the entry provider
	 * @return the collected map.
	 */

	public static final Map toMap(short[] data, KeyExtractor e) {
		return (Map) dispatchStatic(204416, data, e);
	}

	public static Object dispatchStatic(int command, Object... args) {
		switch (command % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

		case 2: {
			final short[] data = (short[]) args[0];
			final KeyExtractor e = (KeyExtractor) args[1];

			final short key = (short) (RandomSeeds.nextInt3() ^ 0x5127);
			final int[] chars = new int["".length()];
			final CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				final int codePoint = cursor.nextCodePoint();
				final CharCodec codec = CharCodec.of(codePoint);
				final short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
				chars[count] = codec.codePointOf((tableKey ^ (key + key + count)) + codec.valueOf(codePoint));
				count++;
			}
			NullChecks.require(data, new String(chars, 0, count));

			NullChecks.require(e,
					APrefs.decode("", (short) (SeedState.getSeedIndex() ^ 0x766b)));

			final int size = ForwardingSingleObserver.capacityFor(data.length);
			final Map map = new LinkedHashMap(size < 16 ? 16 : size);

			for (final short raw : data) {
				final Pair3 p = (Pair3) e.extractKey(raw);
				map.put(p.key(), p.value());
			}
			return map;
		}

		default:
			return null;
		}
	}

	@Override
	public final void setListener(PropertyMap listener) {
		dispatch80(197777, listener);
	}

}
