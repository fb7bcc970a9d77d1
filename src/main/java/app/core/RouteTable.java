/*
 * Configures a JdbcTypeAdapter with byte, boolean and converter registrations on top of what
 * RuntimeState sets up. It also exposes a few fixed settings through overridden getters and offers
 * a static search for the last array value that matches a predicate. Each @Override method and the
 * static helper pass a numeric id to dispatch or dispatchStatic. Those methods take the id modulo
 * a divisor built from a constant XOR RandomSeeds.nextInt() and switch on the remainder. In
 * dispatch, remainders with no case go to the superclass's invoke1; in dispatchStatic they yield
 * null.
 */
package app.core;

import java.util.Map;

public class RouteTable extends RuntimeState {
    /**
     * Created once per instance and returned from dispatch, so repeated lookups see the same
     * object.
     */
    public final SourceAdapter settings2 = new SourceAdapter(null);
    /**
     * Declared as MapValueWriter but holds a MapBinder; dispatch returns this one instance on each
     * lookup.
     */
    public final MapValueWriter handlers = new MapBinder(null);

    @Override
    public void setHandler(JdbcTypeAdapter adapter) {
        dispatch(514254, adapter);
    }

    /**
     * Runs the superclass setup first and then adds registrations, so these follow whatever
     * RuntimeState.setHandler registers. Codes -2 and -3 each get a BytesTypeHandler built with
     * its own code, and code 16 gets a BooleanTypeHandler.
     */
    private void setHandler_impl(JdbcTypeAdapter adapter) {
        super.setHandler(adapter);
        adapter.registerHandler(-2, new BytesTypeHandler(-2));
        adapter.registerHandler(-3, new BytesTypeHandler(-3));
        adapter.registerHandler(16, new BooleanTypeHandler());
        short base = (short) (IntSource.next() ^ 0xffffade7);
        int seed = IntSource.next();
        // Equals ~(seed ^ 0x44bf) cut to a short, because ~-17600 is 0x44bf and (k & s) | (~s &
        // ~k) keeps the bits where s and k agree.
        short shift = (short) (~-17600 & seed | ~seed & ~0x44bf);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // sum starts at base + index; the two carry loops then add the codec offset and shift.
            int sum = base + index;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // Adds shift with the same carry loop, so each output code point is the codec offset
            // plus base, index and shift.
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromOffset(sum);
            // (index & 1) + (index | 1) is index + 1; for example, 4 gives 0 + 5.
            index = (index & 1) + (index | 1);
        }
        String string = new String(codePoints, 0, index);
        // Registers FloatStringDecoder under a TextPath named by the string just built, then
        // ObjectArrayType under a second decoded name; both calls pass the true flag.
        adapter.withConverter(new TextPath(string, true), FloatStringDecoder.class);
        int seed1 = RandomStore.next();
        int seed2 = RandomStore.next();
        String string2 = StringDecoder.decode("", (short) (~-13415 & seed1 | ~seed1 & ~0x3466),
                (short) ((seed2 | 0xffffb80f) & (~seed2 | ~-18417)));
        adapter.withConverter(new TextPath(string2, true), ObjectArrayType.class);
    }

    // Routes a member id to its implementation; unknown ids go to the superclass.
    public Object dispatch(int id, Object... args) {
      int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
      switch (index) {
        
        case 5877: {
          return settings2;
        }
        
        case 6354: {
          // Two remainders answer false directly; isValid and isEnabled unbox whatever dispatch
          // returns.
          return false;
        }
        
        case 5936: {
          return handlers;
        }
        
        case 6516: {
          // The only route that runs setHandler_impl; args[0] must be the JdbcTypeAdapter passed
          // by setHandler.
          setHandler_impl((JdbcTypeAdapter) args[0]);
          return null;
        }
        
        case 5960: {
          return false;
        }
        default: { return super.invoke1(index, args); }
      }
    }

    /**
     * Returns the last element for which predicate yields true, boxed as an Integer, or null when
     * none does or the array is empty. For [1, 4, 6, 3] with an even test, it checks 3 and then
     * returns 6.
     */
    public static final Integer lastMatching(int[] values, IntCondition predicate) {
        return (Integer) dispatchStatic(461584, values, predicate);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4:
                {
                    int[] values = (int[]) args[0];
                    IntCondition predicate = (IntCondition) args[1];
                    int seed = SeedState.next();
                    // Reduces to seed XOR one constant, because 0xffffd4eb as an int is -11029.
                    short key = (short) ((seed | 0xffffd4eb) & (~seed | ~-11029));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // ~index & key | ~key & index is index ^ key, so each offset is reduced by
                        // its position XOR key.
                        codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (~index & key | ~key & index));
                        index = (index & 1) + (index | 1);
                    }
                    NodeMap.checkNotNull(values, new String(codePoints, 0, index));
                    int seed1 = RandomSeeds.nextInt();
                    int seed2 = RandomSeeds.nextInt();
                    NodeMap.checkNotNull(predicate,
                            PairKeyDecoder.decode("", (short) (~32685 & seed1 | ~seed1 & 0x7fad),
                            (short) ((seed2 | 0x75fa) & (~seed2 | ~30202))));
                    int length = values.length;
                    // length + (-1), because OR with all ones gives -1; an empty array therefore
                    // gives -1 and skips the search.
                    int position = (length & ~0) + (length | 0xffffffff);
                    // Walks the array from the end and returns the first value the predicate accepts.
                    if (position >= 0) {
                        while (true) {
                            // next is taken before the test, so the loop stops after checking
                            // index 0 instead of reading index -1.
                            int next = position - 1;
                            int value = values[position];
                            // The result of predicate.invoke is cast to Boolean, so the condition
                            // must return a Boolean object.
                            if ((Boolean) predicate.invoke(value)) {
                                return value;
                            }
                            if (next < 0) {
                                break;
                            }
                            position = next;
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Each getter casts whatever its dispatch id reaches to the declared return type.
     */
    @Override
    public Subscribable getSubscribable() {
      return (Subscribable) dispatch(269637);
    }

    @Override
    public boolean isValid() {
      return (Boolean) dispatch(619202);
    }

    @Override
    public boolean isEnabled() {
      return (Boolean) dispatch(632784);
    }

    @Override
    public ValueWriter2<Map<ColumnKey<?>, Object>> getMapWriter() {
      return (ValueWriter2) dispatch(652148);
    }

    
    /**
     * Forwards to dispatch, so calls through invoke1 reach this class's cases before the
     * superclass's.
     */
    public Object invoke1(int id, Object... args) {
        return dispatch(id, args);
    }
}
