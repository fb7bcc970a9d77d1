package app.core;

public class EmptyResult {
   public static app.core.ElementIterable INSTANCE;
   public static Object EMPTY;
   public static app.core.EmptyResult instance = new EmptyResult();

   public EmptyResult() {
   }

   public static Object getInstance() {
      return EMPTY;
   }
}
