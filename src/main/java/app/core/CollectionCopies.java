package app.core;

public class CollectionCopies {

   public CollectionCopies() {
   }

   public static java.util.List toMutableList(java.util.Collection collection) {
      java.util.List<Object> result = new java.util.ArrayList<>();
      for (Object v : collection) {
         result.add(v);
      }
      return result;
   }
}
