/*
 * Builds a component that creates, from one Android Context, the set of helpers kept in
 * ConfigBean's fields. The constructor and setContext both store the context and then run init.
 * Init's case builds each helper from this.context and copies the context into the superclass.
 * Calls that match no case here go on to ConfigBean.invoke.
 */
package app.core;

import android.content.Context;

public final class AppComponent8 extends ConfigBean {
   public Context context;

   public static AppComponent8 create(Context context) {
      // The call goes through dispatchStatic, which returns null rather than a component when the
      // remainder matches no case.
      return (AppComponent8)dispatchStatic(560515, new Object[]{context});
   }

   public static Object dispatchStatic(int key, Object... args) {
      switch (key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 25: {
            Context context = (Context)args[0];
            return new AppComponent8(context);
         }
         default:
            return null;
      }
   }

   private void init() {
      dispatch(290162);
   }

   public void setContext(Context context) {
      dispatch(290158, context);
   }

   @Override
   public Object invoke(int key, Object... args) {
      return dispatch(key, args);
   }

   // Each member routes here with a key; the remainder selects the case.
   private Object dispatch(int key, Object... args) {
      int index = key % (0x7c9f1820 ^ KeyProvider2.nextInt3());
      switch (index) {
         case 22:
            // The field is assigned before init because the helper-building case reads
            // this.context, so a new context replaces every helper.
            this.context = (Context)args[0];
            this.init();
            break;
         case 26:
            super.settingsManager = new ContextHolder2(this.context);
            super.actionProvider = AppContextHolder4.getInstance(this.context);
            super.networkMonitor = new NetworkMonitor(this.context);
            super.contextHolder3 = new ContextHolder3(this.context);
            super.preferredAccountStore = AppService.getInstance(this.context);
            super.appContextHolder6 = AppContextHolder6.getInstance(this.context);
            super.sessionEventDispatcher = new ContextHolder8(this.context);
            super.store = AppHolder.getInstance(this.context);
            super.session = ActivityBinder.getInstance(this.context);
            super.context = this.context;
            break;
         default:
            // The superclass receives the remainder, not the original key.
            return super.invoke(index, args);
      }

      return null;
   }

   public AppComponent8(Context context) {
      this.context = context;
      this.init();
   }
}
