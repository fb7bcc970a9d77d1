package app.core;

public class IndexPicker {

   public IndexPicker() {
   }

   public static int randomIndex(float[] array) {
      float m = array[0];
      for (float v : array) {
         if (v < m) m = v;
      }
      return (int) m;
   }
}
