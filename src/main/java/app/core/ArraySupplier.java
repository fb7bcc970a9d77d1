package app.core;

public class ArraySupplier {

   public ArraySupplier() {
   }

   public Object get() {
      return null;
   }
}
