/*
 * Shared observable whose dispatch branch gives each observer ErrorRouter.instance as its
 * subscription and sends nothing else. INSTANCE is the single shared object.
 */
package app.core;

public final class EmptyPublisher2 extends Observable4<Object> {
   // Runs the branch chosen by the selector code; other codes go to the superclass.
   public Object dispatch(int selector, Object... args) {
      int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(reduced) {
      case 190:
         ((Observer3)args[0]).onSubscribe(ErrorRouter.instance);
         return null;
      default:
         // The already reduced selector is passed on, so Observable4 sees the remainder rather
         // than the original code.
         return super.invoke(reduced, args);
      }
   }

   @Override
   public void subscribeActual(Observer3<? super Object> observer) {
      this.dispatch(540898, observer);
   }

   public static final Observable4<Object> INSTANCE = new EmptyPublisher2();

   @Override
   public Object invoke(int selector, Object... args) { return dispatch(selector, args); }
}
