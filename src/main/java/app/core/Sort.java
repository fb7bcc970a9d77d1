package app.core;

public class Sort {

   public Sort() {
   }

   public static java.util.List plus(Iterable items) {
      java.util.List<Object> result = new java.util.ArrayList<>();
      for (Object v : items) {
         result.add(v);
      }
      return result;
   }
}
