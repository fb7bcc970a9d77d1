package app.core;

public class ReadOnlyLists {

   public ReadOnlyLists() {
   }

   public static java.util.List optimize(java.util.List list) {
      java.util.List<Object> result = new java.util.ArrayList<>();
      for (Object v : list) {
         result.add(v);
      }
      return result;
   }
}
