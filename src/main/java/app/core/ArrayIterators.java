package app.core;

public class ArrayIterators {

   public static java.util.Iterator<Double> iterator(double[] values) {
      java.util.List<Double> list = new java.util.ArrayList<>(values.length);
      for (double value : values) {
         list.add(value);
      }
      return list.iterator();
   }

   public ArrayIterators() {
   }
}
