/*
 * Two static helpers share one switch dispatcher. One wraps a MapConverter as an Observable7,
 * reusing the argument when it already is one. The other finds the smallest key that an extractor
 * draws from a map's entries. Callers pass a fixed code that the dispatcher reduces modulo a
 * runtime value to pick the branch, and each branch null-checks its arguments before using them.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class EntryMinUtil {

	public static Object dispatch(int i, Object ... args) {
		Object lastResult;
		switch (i % (0x7c9f1820 ^ DispatchKey.nextInt3())) {
		case 3: {
			MapConverter mapIterable = (MapConverter) args[0];
			// decode the null-check message
			short salt = (short) (NonceSource.value() ^ 0xffff95bb);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				codePoints[count] = codec.encode(salt + salt + count + decoded);
				count++;
			}
			NullChecks.requireNonNull(mapIterable, new String(codePoints, 0, count));
			// An argument that is already an Observable7 goes to AssemblyHooks as is instead of
			// being wrapped in a ConverterObservable.
			if (mapIterable instanceof Observable7) {
				lastResult = AssemblyHooks.onAssembly((Observable7) mapIterable);
				break;
			}
			lastResult = AssemblyHooks.onAssembly(new ConverterObservable(mapIterable));
			break;
		}
		case 2: {
			final Map entries2 = (Map) args[0];
			Comparator comp2 = (Comparator) args[1];
			KeyExtractor extractor2 = (KeyExtractor) args[2];
			int entriesKey1 = SaltSource.value();
			int entriesKey2 = SaltSource.value();
			ParameterChecks.checkNotNull(entries2,
					StringDecoder.decode("", (short) (entriesKey1 ^ 0xffffbda0), (short) (entriesKey2 ^ 0xffff936b)));
			// decode the null-check message
			short salt = (short) (MaskSource.value() ^ 0xffffcc8d);
			int maskKey = MaskSource.value();
			short step = (short) ~(maskKey ^ 0x71d1);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				// Each message code point is reduced by its index times step, XORed with salt.
				codePoints[count] = codec.encode(decoded - ((count * step) ^ salt));
				count++;
			}
			ParameterChecks.checkNotNull(comp2, new String(codePoints, 0, count));
			int extractorKey = PadSource.value();
			ParameterChecks.checkNotNull(extractor2,
					LabelDecoder.decode("", (short) (extractorKey ^ 0x322f), (short) (PadSource.value() ^ 0xbc)));
			Iterator<?> it = entries2.entrySet().iterator();
			// An empty map yields null instead of throwing.
			if (!it.hasNext()) {
				lastResult = null;
				break;
			}
			// The first extracted key seeds the minimum, and only a strictly positive compare
			// replaces it. Among equal keys, the first one met in the map's iteration order stays;
			// for keys 5, 2, 2 the first 2 is kept.
			Object min = extractor2.extractKey(it.next());
			while (it.hasNext()) {
				Object candidate = extractor2.extractKey(it.next());
				if (comp2.compare(min, candidate) > 0) {
					min = candidate;
				}
			}
			lastResult = min;
			break;
		}
		default:
			return null;
		}
		return lastResult;
	}

	public static Observable7 wrapCollection(MapConverter mapIterable) {
		return (Observable7) dispatch(59349, mapIterable);
	}

	public static final Object minEntry(Map entries, Comparator comp, KeyExtractor extractor) {
		return (Object) dispatch(184634, entries, comp, extractor);
	}

}
