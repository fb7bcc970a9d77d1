package app.core;

public class EmptyResult {
   public static app.core.ElementIterable INSTANCE;
   public static Object EMPTY;

   public EmptyResult() {
   }

   public static Object getInstance() {
      return EMPTY;
   }
}
