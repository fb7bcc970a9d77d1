/*
 * Returns the current locale of the application's resources, choosing the API by platform version.
 */
package app.core;

import android.os.Build;

import java.util.Locale;

public class LocaleUtil {
    public static long seed = 6725975399620862591L;
    public static int count = 0;

    public static Locale getLocale() {
        return (Locale) dispatchStatic(171447, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // From API 24 the configuration holds a locale list, whose first entry is the
                // primary locale; older versions expose a single locale field.
                if (Build.VERSION.SDK_INT >= 24) {
                    return SessionState.getApplication().getResources().getConfiguration().getLocales().get(0);
                }
                return SessionState.getApplication().getResources().getConfiguration().locale;
            default:
                return null;
        }
    }
}
