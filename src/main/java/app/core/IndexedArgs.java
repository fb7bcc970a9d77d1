/*
 * Holds an ordered list of bindings, each a ValueHolder6 key paired with the value at the same
 * index in a parallel list. Every instance method, including equals, hashCode and toString, routes
 * through an op-selected dispatch. Adding appends to both lists together, clearing empties both,
 * and emptiness is judged from the keys alone. Two static helpers, a fold over longs and a check
 * that extracts the single element of an iterable, run through a separate static dispatch.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IndexedArgs {
	public static long seed = 3528003840217436037L;
	/**
	 * Parallel to values: index i of each list forms one binding, so both lists must be changed
	 * together to stay aligned.
	 */
	public final ArrayList<ValueHolder6<?>> keys = new ArrayList<>();
	public final ArrayList<Object> values = new ArrayList<>();

	public IndexedArgs() {
	}

	/**
	 * Binds each argument under a NamedTypeHandler named by its position as a string and typed by
	 * its runtime class, or by Object.class for null; for example, args ("a", 5) yield keys named
	 * 0 and 1 with types String and Integer.
	 */
	public IndexedArgs(Object... args) {
		this();
		for (int i = 0; i < args.length; i++) {
			Object v = args[i];
			Class t = v == null ? Object.class : v.getClass();
			ValueHolder6<Object> b = new NamedTypeHandler<Object>(String.valueOf(i), t);
			this.add2(b, v);
		}
	}

	public ValueHolder6<?> keyAt(int i) {
		return (ValueHolder6<?>) this.dispatch(547305, i);
	}

	public void clear2() {
		this.dispatch(560492, new Object[0]);
	}

	public <V> void add2(ValueHolder6<V> bindable, V t) {
		this.dispatch(553897, bindable, t);
	}

	public boolean isEmpty() {
		return (boolean) (boolean) this.dispatch(356080, new Object[0]);
	}

	public static final Object reduce(long[] longs, Object identity0, Combiner combiner) {
		return (Object) IndexedArgs.dispatchStatic(197827, longs, identity0, combiner);
	}

	public static final Object singleOf(Iterable iterable) {
		return (Object) IndexedArgs.dispatchStatic(342896, iterable);
	}

	public Object invoke(int op, Object... args) {
		return dispatch(op, args);
	}

	// Runs the instance operation selected by op
	private Object dispatch(int op, Object... args) {
		// Both dispatch methods use the same scheme: the remainder of op by a value derived from
		// RandomSeeds.nextInt() picks the case, and unmatched ops return null.
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
		case 3:
			return this.keys.get((int) args[0]);
		case 2:
			this.keys.clear();
			this.values.clear();
			return null;
		case 1:
			this.keys.add((ValueHolder6<?>) args[0]);
			this.values.add(args[1]);
			return null;
		case 4:
			// Emptiness is read from keys alone, which relies on the two lists staying the same
			// length.
			return this.keys.size() == 0;
		// Equality considers only the values lists, never the keys, so two bundles with equal
		// values but different keys compare equal.
		case 836:
			if (args[0] instanceof IndexedArgs) {
				IndexedArgs bundle1 = (IndexedArgs) args[0];
				return (boolean) (boolean) FirstMatchObservable2.objectsEqual(this.values, bundle1.values);
			}
			return (boolean) false;
		case 2754:
			// Hashes a one-element array holding the values list, which keeps the hash consistent
			// with an equality that ignores keys.
			return Arrays.hashCode(new Object[] { this.values });
		case 4716: {
			// decode the opening text
			short s = (short) (SeedState.getSeedIndex() ^ 0x1326);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int n = 0;
			while (reader.hasNext()) {
				int cp = reader.next();
				CharCodec codec = CharCodec.of(cp);
				codes[n] = codec.fromCode(codec.toCode(cp) - (s + n));
				n++;
			}
			StringBuilder sb = new StringBuilder(new String(codes, 0, n));
			// The step (k & 1) + (k | 1) equals k + 1, since (a & b) + (a | b) = a + b: from 0 it
			// gives 1, from 1 it gives 2, from 2 it gives 3.
			for (int k = 0; k < this.values.size(); k = (k & 1) + (k | 1)) {
				Object v = this.values.get(k);
				// A separator goes before every value but the first, so three values produce two
				// separators.
				if (k > 0) {
					// decode the separator
					int sepKey = RandomSource.nextInt2();
					short sepShift = (short) ((sepKey | 0x70b8) & (~sepKey | ~28856));
					int[] sepCodes = new int["".length()];
					CodePointReader sepReader = new CodePointReader("");
					int m = 0;
					while (sepReader.hasNext()) {
						int cp = sepReader.next();
						CharCodec codec = CharCodec.of(cp);
						int code = codec.toCode(cp);
						int doubled = sepShift + sepShift;
						sepCodes[m] = codec.fromCode(code - (doubled + m));
						m++;
					}
					sb.append(new String(sepCodes, 0, m));
				}
				sb.append(String.valueOf(v));
			}
			// decode the closing text
			int endKey = SeedState.getSeedIndex();
			short endShift = (short) ((endKey | 0x29ac) & (~endKey | ~10668));
			int[] endCodes = new int["".length()];
			CodePointReader endReader = new CodePointReader("");
			int e = 0;
			while (endReader.hasNext()) {
				int cp = endReader.next();
				CharCodec codec = CharCodec.of(cp);
				int code = codec.toCode(cp);
				endCodes[e] = codec.fromCode(endShift + e + code);
				e++;
			}
			return sb.append(new String(endCodes, 0, e)).toString();
		}

		default:
			return null;
		}
	}

	// Runs the static operation selected by op
	public static Object dispatchStatic(int op, Object... args) {
		Object o;
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
		case 8: {
			Iterable iterable = (Iterable) args[0];
			int keyA = SeedCounter.get();
			int keyB = SeedCounter.get();
			MessageTask.checkNotNull(iterable,
					LookupHelper.convertChars("", (short) ((keyA | 0xffff948d) & (~keyA | ~-27507)),
							(short) (~-11773 & keyB | ~keyB & ~0x2dfc)));
			// Lists are judged by size without iterating: size 0 throws NoSuchElementException,
			// size 1 returns element 0, and size 2 or more throws IllegalArgumentException.
			if (iterable instanceof List) {
				List list = (List) iterable;

				MessageTask.checkNotNull(list,
						StringDecoder3.decodeValue("", (short) (SeedStore.classSeed() ^ 0xffffff00)));
				switch (list.size()) {
				case 0: {
					int key = SeedStore.classSeed();
					short s = (short) (~-30420 & key | ~key & ~0x76d3);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharCodec codec = CharCodec.of(cp);
						int code = codec.toCode(cp);
						short[] table = DecodeTable.keys;
						short shift = table[n % table.length];
						codes[n] = codec.fromCode((shift ^ (s + s + n)) + code);
						n++;
					}
					throw new NoSuchElementException(new String(codes, 0, n));
				}
				case 1:
					return (Object) list.get(0);
				default: {
					int key = SeedOffset.get();
					short s = (short) ((key | 0xffffa7db) & (~key | ~-22565));
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharCodec codec = CharCodec.of(cp);
						int code = codec.toCode(cp);
						codes[n] = codec.fromCode(s + s + s + n + code);
						n++;
					}
					throw new IllegalArgumentException(new String(codes, 0, n));
				}
				}
			}
			// Other iterables are stepped through at most twice: an empty one throws
			// NoSuchElementException, and one with a second element throws
			// IllegalArgumentException, so a two-element set fails.
			Iterator i = iterable.iterator();
			if (!i.hasNext()) {
				int key = SeedOffset.get();
				throw new NoSuchElementException(
						BooleanSingleWrapper.decryptString("", (short) (~-15178 & key | ~key & ~0x3b49)));
			}
			o = i.next();
			if (i.hasNext()) {
				int key = SeedGenerator.getSeed();
				short s = (short) ((key | 0x377f) & (~key | ~14207));
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharCodec codec = CharCodec.of(cp);
					int code = codec.toCode(cp);
					codes[n] = codec.fromCode(code - (s + s + s + n));
					n++;
				}
				throw new IllegalArgumentException(new String(codes, 0, n));
			}
			return (Object) o;
		}
		case 7: {
			long[] longs = (long[]) args[0];
			o = args[1];
			Combiner combiner = (Combiner) args[2];
			MessageTask.checkNotNull(longs, TextDecoder.decode("", (short) (SeedOffset.get() ^ 0xffffd8b8)));
			int keyA = SeedCounter.get();
			int keyB = SeedCounter.get();
			MessageTask.checkNotNull(combiner,
					PairTextDecoder.decode("", (short) ((keyA | 0xffff902e) & (~keyA | ~-28626)),
							(short) (~-24929 & keyB | ~keyB & ~0x6160)));
			// Folds left from the identity and wraps each long as an unsigned value: for {1, 2}
			// the result is combine(combine(identity, 1), 2).
			for (int k = 0; k < longs.length; k++) {
				o = combiner.combine(o, UnsignedLong.box(UnsignedLong.of(longs[k])));
			}
			return o;
		}
		default:
			return null;
		}
	}

	@Override
	public boolean equals(Object object) {
		return (boolean) ((boolean) this.dispatch(627266, object));
	}

	@Override
	public int hashCode() {
		return (int) ((int) this.dispatch(635778, new Object[0]));
	}

	@Override
	public String toString() {
		return (String) this.dispatch(637740, new Object[0]);
	}

   /**
    * These four methods each forward to add2 with the same arguments.
    */
   public void store(app.core.ValueHolder6 valueHolder6, Object obj) {
      add2(valueHolder6, obj);
   }

   public void write(app.core.ValueHolder6 valueHolder6, Object obj) {
      add2(valueHolder6, obj);
   }

   public void bind(app.core.ValueHolder6 valueHolder6, Object obj) {
      add2(valueHolder6, obj);
   }

   public void send(app.core.ValueHolder6 valueHolder6, Object obj) {
      add2(valueHolder6, obj);
   }
}
