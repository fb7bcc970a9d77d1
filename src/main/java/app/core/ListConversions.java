package app.core;

public class ListConversions {

   public ListConversions() {
   }

   public static java.util.Collection toList(Iterable items) {
      java.util.List<Object> result = new java.util.ArrayList<>();
      for (Object v : items) {
         result.add(v);
      }
      return result;
   }
}
