package app.core;

public class ListIndices {

   public ListIndices() {
   }

   public static Integer lastIndex(java.util.List list) {
      return Integer.valueOf((int) list.size());
   }
}
