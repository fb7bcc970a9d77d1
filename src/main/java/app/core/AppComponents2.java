/*
 * Holds an Android Context and a set of components built from it, and rebuilds all of them
 * whenever the context changes. The constructor and setContext both call the private dispatcher:
 * one case stores a new context and calls init, and another constructs each component from the
 * current context and copies that context into the superclass field. Selectors this class does not
 * handle fall through to the superclass invoke.
 */
package app.core;

import android.content.Context;

public final class AppComponents2 extends EventSubscriber2 {
   /**
    * This field hides the superclass field of the same name, so the rebuild step assigns
    * super.context separately to keep the two in step.
    */
   public Context context;

   public AppComponents2(Context context) {
      this.context = context;
      // init must run after the field is assigned, because the rebuild reads this.context for
      // every component.
      this.init();
   }

   private Object dispatchPrivate(int id, Object... args) {
      // The id is reduced modulo a value mixed from a constant and RandomSeeds.nextInt3(), so the
      // case taken depends on that runtime value as well as on the id.
      int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(selector) {
      case 22:
         this.context = (Context)args[0];
         this.init();
         break;
      case 26:
         // Rebuilds every component from the current context.
         this.settingsManager = new ContextHolder2(this.context);
         this.actionProvider = AppContextHolder4.getInstance(this.context);
         this.networkMonitor = new NetworkMonitor(this.context);
         this.contextHolder3 = new ContextHolder3(this.context);
         this.preferredAccountStore = AppService.getInstance(this.context);
         this.appContextHolder6 = AppContextHolder6.getInstance(this.context);
         this.sessionEventDispatcher = new ContextHolder8(this.context);
         // Without this assignment, code in EventSubscriber2 would still read its own context
         // field, which could differ from this one.
         super.context = this.context;
         break;
      default:
         // The case result goes back to the caller, so a superclass case that returns a value is
         // not swallowed here.
         return super.invoke(selector, args);
      }

      return null;
   }

   private void init() {
      this.dispatchPrivate(501170);
   }

   public static Object dispatchStatic(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 25: {
         Context context = (Context)args[0];
         return new AppComponents2(context);
      }
      default:
         // When the selector matches no case, create casts the null result and returns null.
         return null;
      }
   }

   public static AppComponents2 create(Context context) {
      return (AppComponents2)dispatchStatic(567109, context);
   }

   public void setContext(Context context) {
      this.dispatchPrivate(633046, context);
   }

   @Override
   public Object invoke(int id, Object... args) {
      // invoke goes back through the private dispatcher, so outside callers reach the same cases
      // as the constructor and setContext.
      return this.dispatchPrivate(id, args);
   }
}
