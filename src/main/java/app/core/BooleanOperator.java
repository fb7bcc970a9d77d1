/*
 * Turns a source and a predicate into a Boolean-valued observable. subscribeActual and provide
 * both forward into dispatch. One case there subscribes the downstream callback to the source
 * through an AnyMatchSubscriber2 built from the predicate. Another wraps a FilterObservable over
 * the same source and predicate. The static invokeStatic holds two helpers: one adds one to a
 * BigDecimal, the other copies a long array into a LongSink, and both null-check their inputs
 * first.
 */
package app.core;

import java.math.BigDecimal;

public final
class BooleanOperator<T>
	extends Observable3<Boolean>
	implements ProviderHolder2<Boolean>
{
	public static long serialVersionUID = 703409937383992161L;
	public static long typeKey = 4109457741734051389L;

	/**
	 * Set once at construction and read by every subscription and every provide call, so one
	 * instance can serve many subscribers.
	 */
	public final Source5<T>             source;
	public final Predicate<? super T>   predicate;

	public BooleanOperator(Source5<T> source, Predicate<? super T> predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	// Routes a call by its id; ids this class does not handle go to the superclass.
	@SuppressWarnings("unchecked")
	public Object dispatch(int id, Object... args) {
		Observable4 result = null;
		// The divisor is rebuilt from RandomSeeds on every call, so the case taken depends on that
		// value as well as on id. The default branch hands the reduced key, not the original id,
		// to the superclass.
		int key = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (key) {
			// Each call subscribes a fresh AnyMatchSubscriber2, so each downstream callback gets
			// its own matching state. result stays null, so this path returns null.
			case 48: {
				ResultCallback11<? super Boolean> s = (ResultCallback11<? super Boolean>) args[0];
				source.subscribe(new AnyMatchSubscriber2<>(s, predicate));
				break;
			}
			case 6359:
				// Builds a new FilterObservable over the same source and predicate and returns it
				// through CharFilter.wrapValue; provide casts this return to Observable4<Boolean>.
				result = CharFilter.wrapValue(new FilterObservable<>(source, predicate));
				break;
			default:
				return super.invoke(key, args);
		}
		return result;
	}

	public static final BigDecimal increment(BigDecimal decimal) {
		// Casts whatever invokeStatic returns back to BigDecimal; the adding case returns the
		// argument plus one, so 2.5 gives 3.5.
		return (BigDecimal) invokeStatic(217669, decimal);
	}

	public static final void copyInto(long[] values, LongSink sink) {
		// The returned object is ignored here; the copying case leaves decimal null.
		invokeStatic(283612, values, sink);
	}

	public static Object invokeStatic(int id, Object... args) {
		BigDecimal decimal = null;
		switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			// The argument is checked before add, so add never runs on null, and the sum is
			// checked again before it is returned.
			case 67: {
				BigDecimal value = (BigDecimal) args[0];
				// decodes the parameter name for the null check
				short key = (short) (KeySeed.nextInt() ^ 0xffff89ba);
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					chars[length] = codec.encode(key + length + codec.decode(codePoint));
					length++;
				}
				ParamChecks.checkNotNull(value, new String(chars, 0, length));
				decimal = value.add(BigDecimal.ONE);
				// decodes the expression name for the null check
				short base = (short) (RandomSeeds.nextInt3() ^ 0x5bf);
				int seed = RandomSeeds.nextInt3();
				short mask = (short) (seed ^ 0x3a7a);
				int[] chars2 = new int["".length()];
				CodePointReader reader2 = new CodePointReader("");
				int length2 = 0;
				while (reader2.hasMore()) {
					int codePoint = reader2.nextCodePoint();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					chars2[length2] = codec.encode(base + length2 + codec.decode(codePoint) - mask);
					length2++;
				}
				ValueChecks.checkNotNull(decimal, new String(chars2, 0, length2));
				break;
			}
			// Both arguments are checked before any write, so the sink is never given a partial
			// copy when values is null.
			case 70: {
				long[] values = (long[]) args[0];
				LongSink sink = (LongSink) args[1];
				// decodes the parameter names for the null checks
				short offset = (short) (MaskSeed.nextInt() ^ 0x7e8e);
				int seed = MaskSeed.nextInt();
				short step = (short) (seed ^ 0x1ac7);
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					int decoded = codec.decode(codePoint);
					short[] table = ShortTable.VALUES;
					short tableValue = table[length % table.length];
					int mix = length * step + offset;
					chars[length] = codec.encode(decoded - (tableValue ^ mix));
					length++;
				}
				ParamChecks.checkNotNull(values, new String(chars, 0, length));
				int seed2 = ShiftSeed.nextInt();
				short mask = (short) (seed2 ^ 0xffffc419);
				int[] chars2 = new int["".length()];
				CodePointReader reader2 = new CodePointReader("");
				int length2 = 0;
				while (reader2.hasMore()) {
					int codePoint = reader2.nextCodePoint();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					chars2[length2] = codec.encode(codec.decode(codePoint) - (length2 ^ mask));
					length2++;
				}
				ParamChecks.checkNotNull(sink, new String(chars2, 0, length2));
				// Writes each element to the sink under its own index, from 0 to values.length -
				// 1; an empty array writes nothing.
				for (int index = 0; index < values.length; index++) {
					sink.set(index, values[index]);
				}
				break;
			}
			// A reduced key that matches neither case does nothing and returns null.
			default:
				return null;
		}
		return decimal;
	}

	@Override
	public void subscribeActual(ResultCallback11<? super Boolean> s) {
		// The callback is the only argument; the return value of dispatch is discarded.
		dispatch(118740, s);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Observable4<Boolean> provide() {
		return (Observable4<Boolean>) dispatch(441563);
	}

	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}
