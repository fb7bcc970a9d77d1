/*
 * Keeps one process-wide holder of an application Context, built lazily. getInstance passes its
 * Context to dispatchCached, which reduces the selector modulo a value mixed from
 * RandomSeeds.nextInt3() and returns null for any remainder without a case.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppContextHolder5 extends PerfTraceManager {
    public static AppContextHolder5 instance2;
    public Context appContext;

    public static AppContextHolder5 getInstance(Context context) {
        return (AppContextHolder5) dispatchCached(646220, context);
    }

    public AppContextHolder5(Context context) {
        this.appContext = context;
    }

    public static Object dispatchCached(int n, Object... args) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 8: {
                Context context = (Context) args[0];
                // Only the first successful call builds the holder. Later calls ignore their
                // Context and return the cached instance.
                if (instance2 == null) {
                    // The current notifier is kept and cleared to null while the holder is built,
                    // then put back afterwards.
                    final OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(null);

                    // Storing getApplicationContext() keeps the holder from retaining the caller's
                    // own Context, such as an Activity.
                    instance2 = new AppContextHolder5(context.getApplicationContext());
                    OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                }
                return instance2;
            }
            default: {
                return null;
            }
        }
    }
}
