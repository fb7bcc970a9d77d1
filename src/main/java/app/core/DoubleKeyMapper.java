/*
 * Fills a map by keying each double of an array through an extractor, and offers a dispatcher that
 * reaches this by code.
 */
package app.core;

import java.util.Map;

public final class DoubleKeyMapper {

	public static final Map mapKeysOf(double[] source, Map target, KeyExtractor extractor) {
		NullCheck.checkNotNull(source, (""));
		NullCheck.checkNotNull(target, (""));
		NullCheck.checkNotNull(extractor, (""));
		for(double item : source) {
			// Items sharing a key overwrite earlier ones, so the map keeps the last item per key.
			target.put(extractor.extractKey(item), Double.valueOf(item));
		}
		return target;
	}

	/**
	 * Runs the member selected by code.
	 */
	public static Object dispatch(int code, Object... args) {
		switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
		case 2:
			return mapKeysOf((double[]) args[0], (Map) args[1], (KeyExtractor) args[2]);
		default:
			return null;
		}
	}
}
