/*
 * Holds one process-wide AppInstance that wraps the application context and is created lazily by
 * the static dispatcher. The creating branch replaces the current OnViewChangedNotifier with null
 * and then puts it back, so building the instance is not reported to whatever notifier was active.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppInstance extends CacheConstants {

    /**
     * Null until the creating branch runs; after that, every later call returns this same object.
     */
    public static AppInstance instance;
    public Context appContext;

    public AppInstance(Context c) {
        this.appContext = c;
    }

    public static AppInstance getInstance(Context c) {
        return (AppInstance) dispatchStatic9(454990, c);
    }

    public static Object dispatchStatic9(int _m, Object... _p) {
        // The divisor mixes a constant with RandomSeeds.nextInt3(), so the case a code reaches
        // depends on that value; any code that matches no case yields null.
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                Context c = (Context) _p[0];
                if (instance == null) {
                    OnViewChangedNotifier currentNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    // Keeps the application context rather than c itself, so the shared instance
                    // does not hold on to an activity context.
                    instance = new AppInstance(c.getApplicationContext());
                    OnViewChangedNotifier.replaceNotifier(currentNotifier);
                }
                return instance;
            }
            default:
                return null;
        }
    }

    // the SMS view's no-SMS dialog has been answered (OtpSmsView, OtpNoSmsListener)
    public boolean shown;
}
