/*
 * Provides one shared AppComponent7, built on first request from a context and kept in
 * StateAttributeHelper.sharedMap. getInstance forwards to create, whose matching case builds the
 * instance and wires its three collaborators.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppComponent7 extends AuthValidatorBean {
   public Context context;

   public AppComponent7(Context context) {
      this.context = context;
   }

   public static AppComponent7 getInstance(Context context) {
      // Passes the context as the only argument. Which case it reaches depends on the divisor that
      // create computes from RandomSeeds.nextInt3() at runtime.
      return (AppComponent7)create(600065, context);
   }

   // Lazily builds the shared instance with the application context.
   public static Object create(int selector, Object... args) {
      int value1 = selector % (2090801184 ^ RandomSeeds.nextInt3());
      Object result;
      switch (value1) {
         case 11: {
            Context context = (Context)args[0];
            // Later calls skip construction and return the stored instance, so only the first
            // caller's context is used.
            if (StateAttributeHelper.sharedMap == null) {
               // The previous notifier is kept so it can be put back once the instance is wired.
               OnViewChangedNotifier receiver = OnViewChangedNotifier.replaceNotifier(null);
               // The instance is stored before its collaborators are set. Each collaborator is
               // built from the application context, not from the caller's context.
               StateAttributeHelper.sharedMap = new AppComponent7(context.getApplicationContext());
               AppComponent7 instance = StateAttributeHelper.sharedMap;
               Context instance2 = instance.context;
               instance.eventBusHelper = new ContextHolder8(instance2);
               Context instance3 = instance.context;
               instance.manifestParser = new ContextHolder2(instance3);
               instance.apiClientBean = AppHolder.getInstance(instance.context);
               OnViewChangedNotifier.replaceNotifier(receiver);
            }

            result = StateAttributeHelper.sharedMap;
            return result;
         }
         default:
            result = null;
            return result;
      }
   }
}
