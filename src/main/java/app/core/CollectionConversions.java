package app.core;

public class CollectionConversions {

   @SuppressWarnings("unchecked")
   public static java.util.Collection toCollection(Object elements) {
      if (elements instanceof java.util.Collection) {
         return (java.util.Collection) elements;
      }
      java.util.List<Object> list = new java.util.ArrayList<>();
      if (elements instanceof Iterable) {
         for (Object element : (Iterable<Object>) elements) {
            list.add(element);
         }
      } else if (elements instanceof java.util.Iterator) {
         java.util.Iterator<Object> it = (java.util.Iterator<Object>) elements;
         while (it.hasNext()) {
            list.add(it.next());
         }
      }
      return list;
   }

   public CollectionConversions() {
   }
}
