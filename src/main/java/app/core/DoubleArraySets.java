package app.core;

public class DoubleArraySets {

   public static java.util.Set<Double> toMutableSet(double[] values) {
      java.util.Set<Double> set = new java.util.LinkedHashSet<>();
      for (double value : values) {
         set.add(value);
      }
      return set;
   }

   public DoubleArraySets() {
   }
}
