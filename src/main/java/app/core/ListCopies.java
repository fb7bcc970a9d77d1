package app.core;

public class ListCopies {

   public ListCopies() {
   }

   public static java.util.List toList(java.util.List list) {
      java.util.List<Object> result = new java.util.ArrayList<>();
      for (Object v : list) {
         result.add(v);
      }
      return result;
   }
}
