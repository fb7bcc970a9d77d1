package app.core;

import android.content.Context;

/** The app's preference key names: decoders planted by the obfuscator hand their value through. */
public final class PreferenceKeys {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String get(Context context, String name) {
        return name;
    }
}
