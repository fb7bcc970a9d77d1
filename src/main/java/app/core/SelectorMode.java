package app.core;

public class SelectorMode {

   public SelectorMode() {
   }

   public static Object values() {
      return null;
   }
}
