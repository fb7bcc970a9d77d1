package app.core;

public class ValueSupplier1 {

   public ValueSupplier1() {
   }
}
