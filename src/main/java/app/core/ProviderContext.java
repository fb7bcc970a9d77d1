/*
 * Provides a runtime state whose accessors and handler setup all go through one private dispatcher
 * that maps int codes to results and hands unknown codes to the superclass. The accessor cases
 * that build objects make a new one on each call, while another returns the shared storage field.
 * Setting a handler also registers a boolean handler and a converter on the adapter. A separate
 * static dispatcher maps an observable through a SignaturePairMapper.
 */
package app.core;

import java.util.Map;

public class ProviderContext extends RuntimeState {

    public final Subscribable storage = new ListFormatter(null);

    /**
     * The static dispatcher returns null for any code outside its single case instead of deferring
     * elsewhere.
     */
    public static Object invokeStatic(int a, Object... b) {
        int targetInt = 0x7C9F1820 ^ RandomSeeds.nextInt3();
        switch (a % targetInt) {
            case 5:
                return ((Observable6) b[0]).transform(new SignaturePairMapper());
            default:
                break;
        }
        return null;
    }

    public static Observable6 mapSignaturePairs(Deferred2 obs$this) {
        return (Observable6) invokeStatic(257171, obs$this);
    }

    @Override
    public ValueWriter2<SubscriptionHolder> getListeners() {
        return (ValueWriter2<SubscriptionHolder>) invokeOrDefault(533182);
    }

    @Override
    public Subscribable getSubscribable() {
        return (Subscribable) invokeOrDefault(137757);
    }

    @Override
    public ValueWriter2<Map<ColumnKey<?>, Object>> getColumnValues() {
        return (ValueWriter2<Map<ColumnKey<?>, Object>>) invokeOrDefault(263102);
    }

    @Override
    public boolean isActive() {
        return (boolean) invokeOrDefault(493916);
    }

    /**
     * Codes are reduced modulo a divisor computed at runtime before matching, and unmatched
     * remainders go to super.invoke with the same arguments.
     */
    private Object invokeOrDefault(int a, Object... b) {
        Object result = null;
        int targetInt = a % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (targetInt) {
            case 5662:
                // A new ListConverter2 bound to this context is made on every call, so callers do
                // not share instances.
                result = new ListConverter2(this, null);
                break;
            case 5877:
                result = storage;
                break;
            case 5936:
                result = new ProviderStub(null);
                break;
            case 5960:
                result = false;
                break;
            case 6423:
                result = new ArrayMapFactory(null);
                break;
            case 6516: {
                // The superclass handler is set first, and the boolean handler and converter are
                // then registered on that same adapter, which therefore must be non-null.
                JdbcTypeAdapter cereal = (JdbcTypeAdapter) b[0];
                super.setHandler(cereal);
                cereal.register(16, new BooleanTypeHandler());

                // Decode the converter path
                short a1 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffd2c);
                short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb9a3);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    short tableKey = table[count % table.length];
                    // Each character's shift key doubles a seed-derived value, adds its position
                    // times a step, and is XORed with a ShortTable entry chosen cyclically by
                    // position.
                    int key = a1 + a1 + count * step;
                    codes[count] = codec.fromCode((key ^ tableKey) + code);
                    count++;
                }
                final String decodeString = new String(codes, 0, count);

                cereal.withConverter(new TextPath(decodeString), ObjectArrayType.class);
                break;
            }
            default:
                return super.invoke(targetInt, b);
        }
        return result;
    }

    @Override
    public ValueWriter2<Setting> getPending() {
        return (ValueWriter2<Setting>) invokeOrDefault(19611);
    }

    public Object invoke(int a, Object... b) {
        return invokeOrDefault(a, b);
    }

    @Override
    public void setHandler(JdbcTypeAdapter cereal) {
        invokeOrDefault(540630, cereal);
    }
}
