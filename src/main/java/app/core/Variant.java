package app.core;

public class Variant {

   public Variant() {
   }

   public static Object values() {
      return null;
   }
}
