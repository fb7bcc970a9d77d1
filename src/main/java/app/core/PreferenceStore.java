package app.core;

import android.content.Context;
import android.content.SharedPreferences;

// The app's stored values (MOTP identifier, push token, language, configuration...): strings in the
// app's shared preferences, the default file for DEFAULT and NONE, a file of their own for LOCAL.
public final class PreferenceStore {
    public static final String LOCAL_SUFFIX = "_local";
    public static final String DEFAULT_SUFFIX = "_preferences";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context, SourceType source) {
        String suffix = source == SourceType.LOCAL ? LOCAL_SUFFIX : DEFAULT_SUFFIX;
        return context.getSharedPreferences(context.getPackageName() + suffix, Context.MODE_PRIVATE);
    }

    // The value stored under the key, or null; the last argument asks for a value that may be missing.
    public static Object read(String key, SourceType source, boolean optional) {
        Context context = StartupApplication.getAppContext();
        if (context == null) {
            return null;
        }
        try {
            return prefs(context, source).getString(key, null);
        } catch (ClassCastException e) {
            // another type stored under the same (stripped) key reads as not stored
            return null;
        }
    }

    public static void write(String key, String value, SourceType source, boolean now) {
        Context context = StartupApplication.getAppContext();
        if (context != null) {
            save(context, key, value, source, now);
        }
    }

    public static void remove(String key) {
        Context context = StartupApplication.getAppContext();
        if (context != null) {
            prefs(context, SourceType.DEFAULT).edit().remove(key).apply();
            prefs(context, SourceType.LOCAL).edit().remove(key).apply();
        }
    }

    public static void save(Context context, String key, String value, StorageMode mode, boolean now) {
        save(context, key, value, SourceType.DEFAULT, now);
    }

    private static void save(Context context, String key, String value, SourceType source, boolean now) {
        SharedPreferences.Editor editor = prefs(context, source).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        if (now) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // Wipes every stored value (the app's configuration is removed).
    public static void clear() {
        Context context = StartupApplication.getAppContext();
        if (context != null) {
            prefs(context, SourceType.DEFAULT).edit().clear().commit();
            prefs(context, SourceType.LOCAL).edit().clear().commit();
        }
    }

    // Whether a value is stored under the key.
    public static boolean contains(String key) {
        Context context = StartupApplication.getAppContext();
        return context != null && (prefs(context, SourceType.DEFAULT).contains(key) || prefs(context, SourceType.LOCAL).contains(key));
    }
}
