package app.core;

public class ArrayReorderer {

   public ArrayReorderer() {
   }

   public static void reorder(float[] array) {
   }
}
