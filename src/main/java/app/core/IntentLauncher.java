package app.core;

import java.util.HashMap;

/** Small helpers of the screens' analytics: one-value tracking events and a character lookup. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /** Sends the tracking event {@code target} with the single parameter {@code key} = {@code value}. */
    public static void write(RouteTarget target, String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        EnumConverter.storeMapping(target.value, map);
    }

    /** True if {@code chars} holds {@code c}. */
    public static boolean contains(char[] chars, char c) {
        for (char each : chars) {
            if (each == c) {
                return true;
            }
        }
        return false;
    }
}
