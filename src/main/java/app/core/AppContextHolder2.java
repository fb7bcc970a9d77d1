/*
 * Keeps one process-wide instance that wraps the application Context. The first call to
 * getInstance creates it, and every later call returns the same object.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppContextHolder2 extends AppSignatureChecker {
    public static AppContextHolder2 instance;
    public Context context;

    public AppContextHolder2(Context context) {
        this.context = context;
    }

    public static AppContextHolder2 getInstance(Context context) {
        return (AppContextHolder2) dispatch149(105516, context);
    }

    // Lazily creates the application-wide instance.
    public static Object dispatch149(int i, Object... os) {
        // The branch is chosen by the remainder of the code against a value built from
        // RandomSeeds.nextInt3(). Any other remainder returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 12:
                Context context = (Context) os[0];
                if (instance == null) {
                    // The active view-change notifier is swapped out while the holder is built and
                    // put back right afterwards, so the rest of the app keeps the notifier it had.
                    OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    // It stores the application context rather than the caller's, so the singleton
                    // never keeps a passed-in Activity alive.
                    instance = new AppContextHolder2(context.getApplicationContext());
                    OnViewChangedNotifier.replaceNotifier(oldNotifier);
                }

                return instance;

        }
        return null;
    }
}
