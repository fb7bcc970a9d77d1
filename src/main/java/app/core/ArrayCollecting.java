package app.core;

public class ArrayCollecting {

   @SuppressWarnings("unchecked")
   public static java.util.Collection toCollection(double[] values, java.util.Collection destination) {
      for (double value : values) {
         destination.add(value);
      }
      return destination;
   }

   public ArrayCollecting() {
   }

   public static Object toCollection(Object obj1, Object obj2) {
      return obj1;
   }
}
