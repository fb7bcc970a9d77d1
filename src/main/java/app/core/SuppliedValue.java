package app.core;

public class SuppliedValue {

   public SuppliedValue() {
   }
}
