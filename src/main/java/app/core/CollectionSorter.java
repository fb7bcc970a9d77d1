package app.core;

public class CollectionSorter {

   public CollectionSorter() {
   }

   public static Object sortedWith(Iterable items, java.util.Comparator comparator) {
      return items;
   }
}
