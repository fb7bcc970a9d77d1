package app.core;

public class SortedSetFactory<T1, T2> {

   public SortedSetFactory() {
   }

   public static Object fillSet(double[] array, java.util.LinkedHashSet linkedHashSet) {
      return array;
   }
}
