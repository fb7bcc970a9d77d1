/*
 * Groups unrelated helpers behind two selector dispatchers. As a DispatchCallback, setListener
 * routes to a branch that clears the ready flag of the held PlayerHost. sumOf adds up the numeric
 * keys extracted from each item of a sequence. wrap returns an Observable5 as it is, or wraps any
 * other Publisher in ObservableWrapper2; both results pass through Writer2.write.
 */
package app.core;

import java.util.Iterator;

public final class SourceReducer2 implements DispatchCallback {

    public static long serialId = -3096000382929934955L;

    public final PlayerHost source;

    public SourceReducer2(PlayerHost source) {
        this.source = source;
    }

    private Object dispatchInstance(int selector, Object... values) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) values[0];
                // Sets source.ready to false whatever the PropertyMap holds.
                this.source.ready = false;
                return null;
            }
            default:
                return null;
        }
    }

    public static final long sumOf(ItemSequence sequence, KeyExtractor selector) {
        return (Long) invokeStatic(474770, sequence, selector);
    }

    public static Object invokeStatic(int selector, Object... values) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                ItemSequence sequence = (ItemSequence) values[0];
                KeyExtractor keyExtractor = (KeyExtractor) values[1];
                int seed = SeedStore.classSeed();
                int seed2 = SeedStore.classSeed();
                // Both arguments are null-checked before iteration, so a null sequence fails
                // before any key is read.
                NullChecks.checkParameter(sequence,
                        DoubleKeyDecoder.decode("", (short) ((seed | 0xffffea1b) & (~seed | ~-5605)),
                        (short) (~-15115 & seed2 | ~seed2 & ~0x3b0a)));
                NullChecks.checkParameter(keyExtractor, MaskedKeyDecoder.decode("", (short) (SaltSource.value() ^ 0xffffd0ba)));
                // An empty sequence leaves the total at 0.
                long total = 0L;
                for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                    Object item = iterator.next();
                    // Each extracted key must be a Number: any other type throws
                    // ClassCastException, and a null key throws NullPointerException.
                    long longValue = ((Number) keyExtractor.extractKey(item)).longValue();
                    // Equal to total + longValue, so overflow wraps like ordinary long addition;
                    // keys 2, 5 and 3 give 2, 7 and 10.
                    total = (total & longValue) + (total | longValue);
                }
                result = total;
                break;
            }
            case 3: {
                Publisher source = (Publisher) values[0];
                short key = (short) (LoadBalancedConsumption.randomIntRange() ^ 0x51ff);
                short step = (short) (LoadBalancedConsumption.randomIntRange() ^ 0xd45);
                int[] decoded = new int["".length()];
                StringCharReader stringReader = new StringCharReader("");
                int count = 0;
                while (stringReader.hasNext()) {
                    int codePoint = stringReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(codePoint);
                    int value = codecBase.encodeStep(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[count % table.length];
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Per-character offset: (2 * key + count * step) XOR the table entry; value is
                    // then added to it by the carry loop.
                    int product = count * step;
                    int mixed = (sum & product) + (sum | product);
                    int total = (tableKey | mixed) & (~tableKey | ~mixed);
                    while (value != 0) {
                        int next = total ^ value;
                        value = (total & value) << 1;
                        total = next;
                    }
                    decoded[count] = codecBase.decodeStep(total);
                    count++;
                }
                ObjectChecks.requireNonNull(source, new String(decoded, 0, count));
                // An Observable5 goes on with no wrapper; any other Publisher is wrapped in
                // ObservableWrapper2.
                result = source instanceof Observable5 ? Writer2.write((Observable5) source)
                        : Writer2.write(new ObservableWrapper2<>(source));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Observable5 wrap(Publisher source) {
        return (Observable5) invokeStatic(375861, source);
    }

    @Override
    public Object dispatch(int selector, Object... values) {
        return dispatchInstance(selector, values);
    }

    @Override
    public final void setListener(PropertyMap propertyMap) {
        dispatchInstance(131837, propertyMap);
    }

   /**
    * A plain cast: a non-Observable4 argument throws ClassCastException, while null passes through
    * as null.
    */
   public static app.core.Observable4 wrapSource(Object obj) {
      return (app.core.Observable4) obj;
   }
}
