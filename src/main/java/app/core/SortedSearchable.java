package app.core;

public class SortedSearchable {

   public SortedSearchable() {
   }

   public boolean containsElement(Comparable comparable) {
      return comparable != null;
   }
}
