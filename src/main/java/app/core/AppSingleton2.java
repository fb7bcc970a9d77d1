/*
 * Lazily builds one shared AppSingleton2 kept in TrackerHolder.instance, bound to the application
 * context, and sets its enabled flag from the version configuration.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppSingleton2 extends DortevikTracker {

    public Context context7;

    public AppSingleton2(Context app) {
        context7 = app;
    }

    public static AppSingleton2 getInstance(Context context) {

        if (TrackerHolder.instance == null) {
            // The current notifier is swapped for null while the instance is built, and the saved
            // notifier is restored afterwards.
            OnViewChangedNotifier onViewChangedNotifierReplacement = OnViewChangedNotifier.replaceNotifier(null);
            // The instance keeps the application context rather than the caller's context.
            TrackerHolder.instance = new AppSingleton2(context.getApplicationContext());
            AppSingleton2 log = TrackerHolder.instance;
            ActivityBinder activityBinder2 = ActivityBinder.bind(log.context7);
            log.config = activityBinder2;
            log.context = log.context7;
            int seed = TextSeed.value();
            int seed2 = TextSeed.value();
            String ka = LongArrayFiller.decryptString("",
                    (short) (~-28713 & seed | ~seed & ~0x7028),
                    (short) ((seed2 | 0xffffa501) & (~seed2 | ~-23295)));
            // Stays true when any step of the config lookup throws. Otherwise it is true only when
            // the configured value equals ka, so a null result gives false.
            boolean isEnabled = true;

            try {
                String result = log.config.versionConfig.getModulos().getBuguroo().getEnabled();
                isEnabled = ka.equals(result);
            } catch (Exception e) {
                // a missing config keeps the default
            }

            log.enabled = isEnabled;
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifierReplacement);
        }
        return TrackerHolder.instance;
    }

   public app.core.ActivityBinder config;
}
