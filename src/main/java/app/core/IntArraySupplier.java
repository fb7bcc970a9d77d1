package app.core;

public class IntArraySupplier {

   public IntArraySupplier() {
   }

   public IntArraySupplier(int[] array) {
   }
}
