package app.core;

public class LongArrayViews {

   public LongArrayViews() {
   }

   public static java.util.List asList(long[] array) {
      java.util.List<Object> result = new java.util.ArrayList<>(array.length);
      for (long v : array) {
         result.add(v);
      }
      return result;
   }
}
