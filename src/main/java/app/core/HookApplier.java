package app.core;

public class HookApplier {

   public HookApplier() {
   }

   public static Object apply(Object obj1, Object obj2) {
      return obj1;
   }
}
