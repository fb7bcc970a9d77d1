package app.core;

public class SortedSetFactory {

   public SortedSetFactory() {
   }

   public static Object fillSet(double[] array, java.util.LinkedHashSet linkedHashSet) {
      return array;
   }
}
