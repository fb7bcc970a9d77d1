package app.core;

public class FunctionHolder {
   public static Object instance;

   public FunctionHolder() {
   }
}
