package app.core;

public class ValueSuppliers {

   public ValueSuppliers() {
   }

   public static Object create(int value, String text, java.util.Map map) {
      return value;
   }
}
