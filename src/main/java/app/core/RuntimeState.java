/*
 * Holds one instance each of the runtime's settings, binder, network handle, attribute writer and
 * listener writer, all created with the object. The getters, boolean checks, toString and
 * setHandler each send a code to dispatch. Dispatch reduces the code modulo a seed-derived value
 * and, for a matching remainder, returns a field, a fixed boolean or the simple class name; any
 * other remainder yields null. A second group of methods gives the interface's other names, each
 * forwarding to one of these getters. A static helper converts a digit to its character.
 */
package app.core;

import java.util.Map;

public class RuntimeState implements TypeMap {

    /**
     * These fields are final and created per instance, so every getter call through dispatch
     * returns the same object for the life of this state.
     */
    public final Subscribable settings = new FontSet();
    public final ItemBinder binder = new CaptionStyleBinder();
    public final NetworkHandle network = new LookupHelper();
    public final ValueWriter2<Map<ColumnKey<?>, Object>> attributes = new MapValueWriter();
    public final ValueWriter2<SubscriptionHolder> listeners = new ValueWriter();

    public static Object digitOrThrow(int z,Object... params){
        switch (z % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int digit = (Integer) params[0];
                // Digits the range accepts map by offset from '0', so 7 becomes '7'; any other
                // value fails with the digit in the message.
                if (new NumberRange(0, 9).contains(digit)) {
                    return (char) ('0' + digit);
                }
                StringBuilder message = new StringBuilder()
                        .append(StringDecoderB.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x211a)))
                        .append(digit);
                short key = (short) (OffsetSeed.getSeed() ^ 0xffffd986);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    // The message tail is built from the seed-derived key, the index and each
                    // source code point.
                    codes[count] = codec.fromValue(3 * key + count + codec.toValue(c));
                    count++;
                }
                throw new IllegalArgumentException(message.append(new String(codes, 0, count)).toString());
            }
        }
        return null;
    }

    public static final char toChar(int i) {
        // The cast unboxes the result, so a null from an unmatched remainder ends in
        // NullPointerException.
        return (char) digitOrThrow(19784, i);
    }


    @Override
	public String toString() {
        return (String) dispatch(472890);
    }

    @Override
    public Object dispatch(int id,Object... params){
        Object localO = null;
        // A remainder with no case yields null, which makes the Boolean unboxing in the is-getters
        // throw NullPointerException.
        switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 4716:
                localO = this.getClass().getSimpleName();
                break;
            case 5438:
                localO = true;
                break;
            case 5662:
                localO = listeners;
                break;
            case 5763:
                localO = false;
                break;
            case 5877:
                localO = settings;
                break;
            case 5918:
                localO = true;
                break;
            case 5936:
                localO = attributes;
                break;
            case 5960:
                localO = true;
                break;
            case 6048:
                localO = network;
                break;
            case 6142:
                localO = false;
                break;
            case 6198:
                localO = true;
                break;
            case 6354:
                localO = true;
                break;
            case 6423:
                localO = binder;
                break;
            case 6516:
                // This case only casts its argument to JdbcTypeAdapter, so a wrong type fails with
                // ClassCastException; otherwise it returns null.
                JdbcTypeAdapter handler = (JdbcTypeAdapter) params[0];
                break;
            default:
                return null;
        }
        return localO;
    }

    @Override
    public boolean isClosed() {
        return ((Boolean) dispatch(196664)).booleanValue();
    }

    @Override
    public ValueWriter2<SubscriptionHolder> getListeners() {
        return (ValueWriter2<SubscriptionHolder>) dispatch(519994);
    }

    @Override
    public boolean isRunning() {
        return ((Boolean) dispatch(651975)).booleanValue();
    }

    @Override
    public Subscribable getSettings() {
        return (Subscribable) dispatch(85005);
    }

    @Override
    public boolean isActive() {
        return ((Boolean) dispatch(183956)).booleanValue();
    }

    @Override
    public ValueWriter2<Map<ColumnKey<?>, Object>> getAttributes() {
        return (ValueWriter2<Map<ColumnKey<?>, Object>>) dispatch(71876);
    }

    @Override
    public boolean isEnabled() {
        return ((Boolean) dispatch(309284)).booleanValue();
    }

    @Override
    public NetworkHandle getNetwork() {
        return (NetworkHandle) dispatch(197274);
    }

    @Override
    public boolean isConnected() {
        return ((Boolean) dispatch(230338)).booleanValue();
    }

    @Override
    public boolean isValid() {
        return ((Boolean) dispatch(210612)).booleanValue();
    }

    @Override
    public boolean isDirty() {
        return ((Boolean) dispatch(256926)).booleanValue();
    }

    @Override
	public ValueWriter2 getPending() {
        return (ValueWriter2<PendingChange>) dispatch(329529);
    }

    @Override
    public void setHandler(JdbcTypeAdapter handler) {
        dispatch(125208, handler);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return null;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke1(int id, Object... args) {
        return null;
    }

    // the interface's names for the same settings
    public ValueWriter2<SubscriptionHolder> getSubscriptions() { return getListeners(); }
    public boolean isCached() { return isClosed(); }
    public boolean isOptional() { return isRunning(); }
    public boolean isNullable() { return isEnabled(); }
    /**
     * The raw cast lets the attribute writer be returned under a different map key type without a
     * checked conversion.
     */
    public ValueWriter2<Map<ValueHolder6<?>, Object>> getValueMap() { return (ValueWriter2) getAttributes(); }
    public boolean isReadOnly() { return isConnected(); }
    /**
     * The result of getPending is returned raw and viewed as a writer of ItemSource.
     */
    public ValueWriter2<ItemSource> getItemSource() { return (ValueWriter2) getPending(); }
    public Subscribable getSubscribable() { return getSettings(); }
    public boolean isRequired() { return isValid(); }
    public OptionSet getOptionSet() { return getNetwork(); }
    /**
     * Setting the adapter is the same call as setHandler, so both send the same code to dispatch.
     */
    public void setAdapter(JdbcTypeAdapter adapter) { setHandler(adapter); }
    public boolean isDefault() { return isDirty(); }
}
