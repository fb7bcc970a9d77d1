/*
 * Keeps one shared AppHolder in the static CharZipCallable.sharedHolder field and wires it from
 * the application context. getInstance forwards to a static dispatcher that selects a case by
 * remainder. On the first call that case builds the holder, assigns policyManager, config and
 * context, and runs init. Later calls return that same instance.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppHolder extends ApiClientBean {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8: {
                int argIndex = 0;
                Context context = (Context) args[argIndex++];
                // Creation happens only while the shared field is null; later calls return the
                // existing holder and ignore their context argument.
                if (CharZipCallable.sharedHolder == null) {
                    // The active OnViewChangedNotifier is swapped for null during construction and
                    // restored afterwards, so this setup does not notify whatever notifier was
                    // active.
                    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    // getApplicationContext keeps the long-lived holder from retaining the
                    // caller's own context, such as an Activity.
                    CharZipCallable.sharedHolder = new AppHolder(context.getApplicationContext());
                    CharZipCallable.sharedHolder.policyManager = AppContextHolder4.getInstance(CharZipCallable.sharedHolder.appContext);
                    CharZipCallable.sharedHolder.config = AppInstance.getInstance(CharZipCallable.sharedHolder.appContext);
                    // All three fields are assigned before init is called, so init sees them
                    // populated.
                    CharZipCallable.sharedHolder.context = CharZipCallable.sharedHolder.appContext;
                    CharZipCallable.sharedHolder.init();
                    OnViewChangedNotifier.replaceNotifier(previousNotifier);
                }
                return CharZipCallable.sharedHolder;
            }
        }
        return null;
    }

    public static AppHolder getInstance(Context context) {
        return (AppHolder) AppHolder.dispatchStatic(296738, context);
    }

    public Context appContext;

    public AppHolder(Context context) {
        this.appContext = context;
    }
}
