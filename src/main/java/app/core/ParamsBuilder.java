/*
 * Combines two static helpers with a DispatchCallback that turns a PropertyMap event into an
 * analytics call on its downstream AnalyticsPlugin. The helpers load a Typeface by name and map
 * each boolean of an array to a predicate's result. Public methods forward ids to a static or an
 * instance dispatcher. setListener reads two string properties from the event and copies the
 * non-empty ones into a parameter map. It then passes that map to AnalyticsPlugin.sendEvent.
 */
package app.core;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsBuilder implements DispatchCallback {

    public static long keyA = -7012088219455310787L;
    public static long keyB = -4403180040475402120L;

    public final AnalyticsPlugin downstream;

    public ParamsBuilder(AnalyticsPlugin downstream) {
        this.downstream = downstream;
    }

    public static Typeface loadTypeface(String name) {
        return (Typeface) dispatchStatic(59348, name);
    }

    public static final Map mapFlags(boolean[] flags, KeyExtractor blockInfo) {
        return (Map) dispatchStatic(171447, flags, blockInfo);
    }

    // Routes a static call id to its implementation.
    public static Object dispatchStatic(int flag, Object... parameters) {
        Object result;
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                result = _loadTypeface((String) parameters[0]);
                break;
            case 3:
                result = _mapFlags((boolean[]) parameters[0], (KeyExtractor) parameters[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Wraps the name in a FontSource and returns whatever TypefaceLoader produces for it.
     */
    private static Object _loadTypeface(String name) {
        return TypefaceLoader.load(FontSource.of(name));
    }

    /**
     * Null-checks both arguments, then records the predicate result for each flag. The keys are
     * Booleans, so the map holds at most two entries. A repeated flag overwrites its value but
     * keeps the position of its first occurrence. For [true, false, true] the result is
     * {true=f(true), false=f(false)}, with f(true) called twice.
     */
    private static Map _mapFlags(boolean[] flags, KeyExtractor blockInfo) {
        UpdateManager.checkNotNull(flags, TokenDecoder.decode("", (short) (KeySeed.value() ^ 0x3ae9),
                (short) (KeySeed.value() ^ 0x19a0)));
        // These values only shape the message used by the predicate's null check.
        short first = (short) (DecodeSeed.value() ^ 0xffffc03d);
        short second = (short) (DecodeSeed.value() ^ 0xffff851d);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * second ^ first));
            index++;
        }
        UpdateManager.checkNotNull(blockInfo, new String(codePoints, 0, index));
        int capacity = MapSizes.capacity(flags.length);
        // The initial capacity is what MapSizes.capacity gives for the array length, but never
        // below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (boolean z : flags) {
            ((Map) linkedHashMap).put(z, blockInfo.extractKey(z));
        }
        return linkedHashMap;
    }

    // Routes an instance call id to its implementation.
    private Object dispatchInstance(int flag, Object... parameters) {
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551:
                _setListener((PropertyMap) parameters[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Values are cast to String, so a property of another type fails with ClassCastException. Null
     * or empty values are left out, so params may be empty, and sendEvent is still called.
     */
    private void _setListener(PropertyMap event) {
        AnalyticsPlugin plugin = downstream;
        Map<String, Object> properties = event.properties;
        String firstValue = (String) properties.get(KeyDecoder.decode("", (short) (KeySeed.value() ^ 0x4344),
                (short) (KeySeed.value() ^ 0x6383)));
        String secondValue = (String) event.properties.get(TextDecoder.decode("",
                (short) (MaskSeed.value() ^ 0xfffff1dd)));
        Map params = new HashMap<>();
        if (firstValue != null && !firstValue.isEmpty()) {
            params.put(ParamDecoder.decode("", (short) (XorSeed.value() ^ 0xffffd3d5),
                    (short) ~(XorSeed.value() ^ 0x521e)), firstValue);
        }
        if (secondValue != null && !secondValue.isEmpty()) {
            params.put(FieldDecoder.decode("", (short) (KeySeed.value() ^ 0x19a1),
                    (short) (KeySeed.value() ^ 0x5e76)), secondValue);
        }
        AnalyticsPlugin.sendEvent(plugin, event, TagDecoder.decode("", (short) (KeySeed.value() ^ 0xdc3)), params);
    }

    /**
     * Lets outside callers reach the instance dispatcher with raw ids.
     */
    public Object dispatch80(int flag, Object... parameters) {
        return dispatchInstance(flag, parameters);
    }

    @Override
    public final void setListener(PropertyMap event) {
        dispatchInstance(59303, event);
    }
}
