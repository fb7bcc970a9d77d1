package app.core;

public class ShortArrayList {
   public Object values;

   public ShortArrayList() {
   }

   public ShortArrayList(short[] array) {
      this.values = array;
   }

   public static Object fromArray(short[] array) {
      return array;
   }
}
