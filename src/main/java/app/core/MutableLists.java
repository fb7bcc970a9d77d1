package app.core;

public class MutableLists {

   public MutableLists() {
   }

   public static java.util.List toMutableList(Iterable items) {
      java.util.List<Object> result = new java.util.ArrayList<>();
      for (Object v : items) {
         result.add(v);
      }
      return result;
   }

   public static java.util.List copyOf(app.core.ShortArrayCollection shortArrayCollection) {
      return java.util.Collections.singletonList(shortArrayCollection);
   }
}
