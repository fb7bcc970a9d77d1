package app.core;

public class FloatLists {

   public FloatLists() {
   }

   public static Object toFloatList(float[] array) {
      return array;
   }
}
