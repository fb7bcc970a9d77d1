/*
 * Lazily creates one shared AppComponents6 bound to the application context and fills its
 * inherited collaborator fields, each created from or looked up by that context. getInstance
 * forwards to staticDispatch with a fixed code, and later calls return the stored instance_.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppComponents6 extends MotpOperationManager {
    public Context context;

    // Builds the singleton and injects its dependencies on first use.
    public static Object staticDispatch(int i, Object... objArr) {
        // The branch is picked by the remainder of i divided by a value from RandomSeeds; any
        // remainder other than 15 returns null, so getInstance then yields null as well.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 15: {
                Context context2 = (Context) objArr[0];
                if (AppComponents6.instance_ == null) {
                    // Swaps in a null notifier while the collaborators are built and restores the
                    // previous one at the end of the block.
                    OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    // Stores the application context, not the passed one, and every injection
                    // below reads it back through instance.context.
                    AppComponents6.instance_ = new AppComponents6(context2.getApplicationContext());
                    AppComponents6 instance = AppComponents6.instance_;
                    instance.eventBusHelper = new ContextHolder8(instance.context);
                    instance.manifestParser = new ContextHolder2(instance.context);
                    instance.motpService = AppHolder.getInstance(instance.context);
                    instance.siaContext = ActivityBinder.getInstance(instance.context);
                    instance.keyStore = new ContextHolder2(instance.context);
                    instance.cryptoHelper = NotifierHolder.getInstance(instance.context);
                    instance.uiNotifier = AppService.getInstance(instance.context);
                    instance.settings = AppContextHolder2.getInstance(instance.context);
                    OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                }
                return AppComponents6.instance_;
            }
            default:
                return null;
        }
    }

    public static AppComponents6 getInstance(Context x) {
        return (AppComponents6) staticDispatch(435219, x);
    }

    public AppComponents6(Context context2) {
        this.context = context2;
    }

    /**
     * Null until the first creation in staticDispatch; every later call returns this same object.
     */
    public static AppComponents6 instance_;
}
