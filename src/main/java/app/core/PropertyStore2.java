/*
 * Holds a string-to-string property map that can be replaced, queried with a fallback entry, and
 * written out as XML elements. Two static helpers sit beside it: one builds a LinkedHashMap from a
 * long array through a KeyExtractor, and one fetches the element at a position of any Iterable.
 * Instance methods go through run and static ones through runStatic. Each picks a branch by the
 * remainder of its code modulo a value from RandomSeeds.nextInt3() and returns null when no branch
 * matches. run rethrows any Throwable unchanged, so an IOException from the XmlSerializer reaches
 * writeXml's caller unwrapped.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class PropertyStore2 {

	/**
	 * Starts empty. The map-replacing branch stores the caller's map reference rather than copying
	 * its entries, so later changes to that map are seen here.
	 */
	public Map<String, String> map = new HashMap<String, String>();

	public static long baseSeed = -2467358622224974244L;

	private Object run(int i, Object... objects) {
		try {
			String out = null;
			switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1: {
					String param0 = (String) objects[0];
					// A missing key, or a key mapped to null, triggers a second lookup under a key
					// computed from a seed; that second lookup can also return null.
					out = map.get(param0);
					if (out == null) {
						// fall back to the default entry
						int seed = RandomSeeds.nextInt3();
						short key = (short) (seed ^ 19158);
						int[] codePoints = new int["".length()];
						CodePointIterator reader = new CodePointIterator("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.nextCodePoint();
							CharMapper mapper = CharMapper.of(codePoint);
							int index = mapper.indexOf(codePoint);
							codePoints[count] = mapper.charAt(index - (key + key + key + count));
							count++;
						}
						out = this.map.get(new String(codePoints, 0, count));
					}
					break;
				}
				case 2: {
					XmlSerializer serializer = (XmlSerializer) objects[0];
					// Each entry becomes an element named after its key, with the value as its
					// text. The order follows HashMap iteration, so element order is not fixed.
					for (String keyProps : this.map.keySet()) {
						serializer.startTag("", keyProps);
						serializer.text(this.map.get(keyProps));
						serializer.endTag("", keyProps);
					}
					break;
				}
				case 3: {
					Object param0 = (Object) objects[0];
					this.map = (Map<String, String>) param0;
					break;
				}
				default:
					return null;
			}
			return out;
		} catch (Throwable bug) {
			throw rethrow(bug);
		}
	}

	public static Object runStatic(int i, Object... objects) {
		Object result;
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 5: {
				long[] param0 = (long[]) objects[0];
				KeyExtractor param1 = (KeyExtractor) objects[1];
				short key = (short) (ConstantsA.randomInt() ^ 0xffffa4ac);
				short step = (short) (ConstantsA.randomInt() ^ 0xfffff5de);
				int[] codePoints = new int["".length()];
				CodePointIterator reader = new CodePointIterator("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.of(codePoint);
					int index = mapper.indexOf(codePoint);
					codePoints[count] = mapper.charAt((count * step ^ key) + index);
					count++;
				}
				// Both arguments are checked for null before use, each with its own seed-dependent
				// message.
				NullChecks.checkNotNull(param0, new String(codePoints, 0, count));
				NullChecks.checkNotNull(param1,
						StringDecoder.decode("",
								(short) (ConstantsA.randomInt() ^ 0xffffe2c1),
								(short) (ConstantsA.randomInt() ^ 0xffffd3d6)));
				// The capacity is raised to at least 16, and LinkedHashMap keeps the elements in
				// the order of the long array.
				int capacity = ForwardingSingleObserver.capacityFor(param0.length);
				Map<Object, Object> arrayCollection = new LinkedHashMap<Object, Object>(capacity < 16 ? 16 : capacity);
				for (long material02 : param0) {
					// When two elements give equal keys, the later value replaces the earlier one,
					// but the entry keeps its first position.
					long boxedKey = LongBoxer.toKey(material02);
					arrayCollection.put(LongBoxer.keyOf(boxedKey), param1.extractKey(new LongBoxer(boxedKey)));
				}
				result = arrayCollection;
				break;
			}
			case 6: {
				Iterable iterable = (Iterable) objects[0];
				int position = (Integer) objects[1];
				int seed = IntSource.nextValue();
				short key = (short) (seed ^ -18818);
				int[] codePoints = new int["".length()];
				CodePointIterator reader = new CodePointIterator("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.of(codePoint);
					int index = mapper.indexOf(codePoint);
					codePoints[count] = mapper.charAt((count ^ key) + index);
					count++;
				}
				NullChecks.checkNotNull(iterable, new String(codePoints, 0, count));
				// A List is indexed directly, so an out-of-range position throws from List.get.
				// Any other Iterable goes through elementAtOrElse, with an IndexChecker for that
				// position as the fallback.
				if (iterable instanceof List) {
					result = ((List<Object>) iterable).get(position);
				} else {
					result = IterableSupport.elementAtOrElse(iterable, position, new IndexChecker(position));
				}
				break;
			}
			default:
				return null;
		}
		return result;
	}

	public static final Map buildMap(long[] longs, KeyExtractor keyExtractor) {
		return (Map) runStatic(296735, longs,
				keyExtractor);
	}

	public static final Object elementAt(Iterable iterable, int index) {
		return runStatic(19788, iterable, index);
	}

	public void setProperties(Map<String, String> props) {
		run(151665, props);
	}

	public String getProperty(String key) {
		return (String) run(6595, key);
	}

	public Object dispatch(int i, Object... objects) {
		return run(i, objects);
	}

	public void writeXml(XmlSerializer serializer) throws IOException {
		run(454988, serializer);
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
	 * The return type exists only so callers can write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}
