/*
 * Flat-maps each item of a wrapped source through a mapper that returns an Iterable, and provides
 * two static collection helpers. Each public entry point sends a fixed selector to a dispatcher,
 * which reduces it by a divisor mixed from RandomSeeds.nextInt3() to pick a case; an unmatched
 * static selector returns null. Subscribing attaches a new FlatMapObserver2, holding the
 * downstream and the mapper, to the source.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ObservableFlatMapIterable<T, R> extends SourceWrapper2<T, R> {
	public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;

	public ObservableFlatMapIterable(Publisher<T> source, ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper) {
		super(source);
		this.mapper = mapper;
	}

	public static final Map groupLongsByKey(long[] values, KeyExtractor keyExtractor) {
		return (Map) dispatchCollect(178303, values, keyExtractor);
	}

	public static final List toList(Iterable it) {
		return (List) dispatchCollect(455252, it);
	}

	public static Object dispatchCollect(int selector, Object... args) {
		switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
			case 266:
				{
					Iterable<?> it = (Iterable<?>) args[0];
					// decodes the parameter name for the null check
					short key = (short) (KeySource.next() ^ 0xfffffc86);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper charMapper = CharMapper.of(codePoint);
						int index = charMapper.toIndex(codePoint);
						// The carry loop adds count to key + key, so for key 3 at position 2 the
						// sum ends as 8.
						int sum = key + key;
						int carry = count;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						codes[count] = charMapper.fromIndex(sum + index);
						// Equals count + 1, since (a & 1) + (a | 1) is a + 1; the grouping loop
						// steps ix the same way.
						count = (count & 1) + (count | 1);
					}
					Checks.checkNotNull(it, new String(codes, 0, count));
					// Collections go to CollectionUtils5.copyOf; any other Iterable is gathered
					// into a new ArrayList by CollectionBinder.
					return (it instanceof Collection) ? CollectionUtils5.copyOf((Collection<?>) it) : (List<?>) CollectionBinder.collectInto(it, new ArrayList<Object>());
				}
			case 265:
				{
					long[] values = (long[]) args[0];
					KeyExtractor keyExtractor = (KeyExtractor) args[1];
					short key = (short) (MaskSource.next() ^ 0xffffba2c);
					int maskBits = MaskSource.next();
					Checks.checkNotNull(values,
							DualKeyDecoder.decode("", key, (short) (~-22963 & maskBits | ~maskBits & ~0x59b2)));
					Checks.checkNotNull(keyExtractor,
							SplitKeyDecoder.decode("",
							(short) (KeySource.next() ^ 0xffffe202), (short) (KeySource.next() ^ 0xffff9b1a)));
					// Groups follow the order in which keys first appear, and values keep array
					// order inside each group; an empty array yields an empty map.
					LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<Object, List<Object>>();
					int len = values.length;
					int ix = 0;
					for (;ix < len; ix = (ix & 1) + (ix | 1)) {
						// The boxed value feeds the extractor, while the bucket gets a new
						// LongBoxer built from the same normalized long.
						long normalized = LongBoxer.create(values[ix]);
						Object boxed = LongBoxer.box(normalized);
						Object groupKey = keyExtractor.extractKey(boxed);
						List<Object> bucket = groups.get(groupKey);
						if (bucket == null) {
							bucket = new ArrayList<Object>();
							groups.put(groupKey, bucket);
						}
						bucket.add(new LongBoxer(normalized));
					}
					return groups;
				}
		}
		return null;
	}

	private Object dispatchSubscribe(int selector, Object... args) {
		int action = selector % (0x7C9F1820 ^ RandomSeeds.nextInt3());
		switch (action) {
			case 181:
				{
					Subscriber2<? super R> observer = (Subscriber2<? super R>) args[0];
					FlatMapObserver2<T, R> parent = new FlatMapObserver2<T, R>(observer, mapper);
					source.subscribe(parent);
					return null;
				}
			default:
				// The superclass receives the already reduced action, not the original selector.
				return super.dispatch(action, args);
		}
	}

	@Override
	public void subscribeActual(Subscriber2<? super R> observer) { dispatchSubscribe(112279, observer); }

	@Override public Object dispatch(int $action, Object... $args) {
		return this.dispatchSubscribe($action, $args);
	}

}
