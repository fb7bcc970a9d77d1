package app.core;

public class ListSearch {

   public ListSearch() {
   }

   public static int binarySearch(java.util.List list, int value1, int value2, Object obj) {
      return value1;
   }
}
