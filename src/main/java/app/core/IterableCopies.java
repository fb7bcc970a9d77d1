package app.core;

public class IterableCopies {

   public IterableCopies() {
   }

   public static java.util.List toMutableList(Iterable items) {
      java.util.List<Object> result = new java.util.ArrayList<>();
      for (Object v : items) {
         result.add(v);
      }
      return result;
   }
}
