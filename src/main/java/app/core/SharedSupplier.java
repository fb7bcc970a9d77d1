package app.core;

public class SharedSupplier {

   public SharedSupplier() {
   }

   public static Object instance() {
      return null;
   }
}
