package app.core;

public class SetSupplierAccess {

   public SetSupplierAccess() {
   }
}
