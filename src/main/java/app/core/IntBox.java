package app.core;

public class IntBox {
   public int value;

   public IntBox() {
   }

   public static int of(int value) {
      return value;
   }
}
