/*
 * Builds one shared AppContextHolder6 bound to the application context and fills its inherited
 * collaborator fields on first request. getInstance passes a fixed selector to dispatchInstance4,
 * which reduces it modulo a value mixed from RandomSeeds.nextInt3(). Only a remainder of 16
 * creates or returns the instance; any other remainder returns null. While the fields are built,
 * the current OnViewChangedNotifier is swapped for null and then put back.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppContextHolder6 extends AuthenticationService {
    public Context appContext;


    public AppContextHolder6(Context context) {
        this.appContext = context;
    }
    public static AppContextHolder6 getInstance(Context context) {
        // The cast passes null through when the reduced selector misses case 16.
        return (AppContextHolder6) dispatchInstance4(349498,context);
    }

    public static Object dispatchInstance4(int attrListId,Object...args){
        switch(attrListId % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 16:
                Context context = (Context)args[0];
                if (SingletonHolder.fallback == null) {
                    // replaceNotifier returns the notifier it displaced, kept here so it can be
                    // restored.
                    OnViewChangedNotifier temp = OnViewChangedNotifier.replaceNotifier(null);
                    // Storing the application context rather than the caller's context keeps the
                    // shared instance from holding a shorter-lived context.
                    SingletonHolder.fallback = new AppContextHolder6(context.getApplicationContext());
                    AppContextHolder6 instance = SingletonHolder.fallback;
                    instance.settingsManager = new ContextHolder2(instance.appContext);
                    instance.holder = new ContextHolder8(instance.appContext);
                    instance.serviceClient = AppHolder.getInstance(instance.appContext);
                    instance.connectionState = ActivityBinder.getInstance(instance.appContext);
                    instance.dataProvider = AppComponent7.getInstance(instance.appContext);
                    instance.preferences = AppInstance.getInstance(instance.appContext);
                    instance.resourceProvider = ServiceLocator4.getInstance(instance.appContext);
                    // Restores the notifier saved before construction.
                    OnViewChangedNotifier.replaceNotifier(temp);
                }
                return SingletonHolder.fallback;
            default:
                return null;
        }
    }
}
