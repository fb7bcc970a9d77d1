package app.core;

public class IntArrayReducer {

   public IntArrayReducer() {
   }

   public static Object reduce(int[] array, app.core.IntAccumulator intAccumulator) {
      return array;
   }
}
