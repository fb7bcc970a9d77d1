package app.core;

public class SharedValueHolder extends app.core.SharedValue {
   public static Object VALUE;

   public SharedValueHolder() {
   }
}
