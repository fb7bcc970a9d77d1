/*
 * Handles a load-complete event for an AnalyticsPlugin, and hosts two static helpers for chars and
 * doubles. setListener passes the incoming PropertyMap to onLoadComplete. That handler reads a
 * parameter map from the event's properties, replaces the plugin's baseParams with it when
 * present, and then stops the plugin's report timer. directionalityOf and sumBy route through
 * dispatchStatic, which maps Character.getDirectionality to a CharacterDirectionality or sums
 * selector results over a double array.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class PageLoader implements DispatchCallback {
    public static long key = -8134157938864266736L;
    /**
     * The plugin whose baseParams and report timer the load handler updates; it is set once in the
     * constructor.
     */
    public final AnalyticsPlugin cache;

    public PageLoader(AnalyticsPlugin analyticsPlugin) {
        cache = analyticsPlugin;
    }

    // Static entry point; the selector is reduced by a runtime modulus before branching.
    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ SwitchKey.get())) {
            case 2:
                {
                    char charValue = (Character) args[0];
                    // The byte code from Character.getDirectionality is passed to
                    // CharacterDirectionality.lookup.of to get the enum value.
                    result = CharacterDirectionality.lookup.of(Character.getDirectionality(charValue));
                    break;
                }
            case 3:
                {
                    double[] values = (double[]) args[0];
                    KeyExtractor selectorFn = (KeyExtractor) args[1];
                    short mask = (short) (SwitchKey.get() ^ 0x7120);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int encoded = codec.encodeStep(code);
                        short[] table = Base85Encoder.charset;
                        short tableValue = table[index % table.length];
                        // The carry loop adds index to mask; that sum, XORed with the table entry
                        // at index modulo the table length, is subtracted from the encoded code.
                        int sum = mask;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.decodeStep(encoded - (~sum & tableValue | ~tableValue & sum));
                        index = (index & 1) + (index | 1);
                    }
                    MessageTask.checkNotNull(values, new String(codes, 0, index));
                    MessageTask.checkNotNull(selectorFn, KeyDecoder.decode("", (short) (ParamKey.get() ^ 0xffffd548)));
                    int length = values.length;
                    int total = 0;
                    for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                        // Each double is boxed and passed to the selector; only the intValue of
                        // the Number it returns is counted, so any fractional part is dropped.
                        int intValue = ((Number) selectorFn.extractKey(values[i])).intValue();
                        // (total & v) + (total | v) equals total + v; for example, 5 and 3 give 1
                        // + 7 = 8. Overflow wraps, and an empty array gives 0.
                        total = (total & intValue) + (total | intValue);
                    }
                    result = total;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final CharacterDirectionality directionalityOf(char c) {
        return (CharacterDirectionality) dispatchStatic(323108, c);
    }

    private Object onLoadComplete(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ SwitchKey.get())) {
            case 6551:
                {
                    Map<String, Object> properties = ((PropertyMap) args[0]).properties;
                    int paramKey = ParamKey.get();
                    short mask = (short) ((paramKey | 0xfffff3ee) & (~paramKey | ~-3090));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int encoded = codec.encodeStep(code);
                        short[] table = Base85Encoder.charset;
                        short tableValue = table[index % table.length];
                        int sum = mask;
                        // sum starts at mask + mask and then has index added; the result is XORed
                        // with the cyclic table entry and added to the encoded code.
                        int carry = mask;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = index;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.decodeStep((~sum & tableValue | ~tableValue & sum) + encoded);
                        index = (index & 1) + (index | 1);
                    }
                    // Replaces the plugin's base parameters with the ones carried by the event.
                    Map params = (Map) properties.get(new String(codes, 0, index));
                    // When the key is absent or maps to null, baseParams is left unchanged; a
                    // value that is not a Map makes the cast above throw ClassCastException.
                    if (params != null) {
                        // Calling clear before putAll makes baseParams an exact copy of the
                        // event's entries rather than a merge.
                        cache.baseParams.clear();
                        cache.baseParams.putAll(params);
                    }
                    // Runs whether or not params were found, so this branch stops the timer on
                    // every event it handles.
                    AnalyticsPlugin.stopReportTimer(cache);
                    return null;
                }
            default:
                return null;
        }
    }

    public static final int sumBy(double[] values, KeyExtractor selector) {
        return (Integer) dispatchStatic(32973, values, selector);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return onLoadComplete(selector, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // The PropertyMap becomes args[0] for onLoadComplete, and its return value is ignored.
        onLoadComplete(151619, propertyMap);
    }
}
