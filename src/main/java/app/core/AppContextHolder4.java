/*
 * Lazily builds one shared AppContextHolder4 bound to the application context and fills the
 * collaborator fields it inherits from PolicyManager. getInstance forwards to dispatchStatic,
 * whose branch is picked by the remainder of the code against a divisor derived from
 * RandomSeeds.nextInt3(). The building branch creates the instance only while the static field is
 * null and returns the stored instance on every later call.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppContextHolder4 extends PolicyManager {
    public static AppContextHolder4 instance;
    public Context appContext;

    public AppContextHolder4(Context context) {
        this.appContext = context;
    }

    public static AppContextHolder4 getInstance(Context context) {
        return (AppContextHolder4) dispatchStatic(323120, context);
    }

    public static Object dispatchStatic(int inst, Object... params) {
        switch (inst % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                Context context = (Context) params[0];
                if (instance == null) {
                    // The current view-change notifier is swapped for null while the collaborators
                    // are built and put back afterwards, so construction runs with no notifier
                    // installed.
                    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    // Storing getApplicationContext() rather than the passed context ties the
                    // holder to the application's lifetime instead of one component's.
                    instance = new AppContextHolder4(context.getApplicationContext());
                    AppContextHolder4 instance4 = instance;
                    instance4.configHelper = AppHolder.getInstance(instance4.appContext);
                    Context obj2 = instance4.appContext;
                    instance4.eventBus = new ContextHolder8(obj2);
                    instance4.authManager = AppService.getInstance(instance4.appContext);
                    instance4.context = instance4.appContext;
                    OnViewChangedNotifier.replaceNotifier(previousNotifier);
                }
                return instance;
            }
            // Any other remainder yields null, which getInstance casts and returns unchanged.
            default:
                return null;
        }
    }
}
