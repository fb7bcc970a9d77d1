package app.core;

public class ChainedComparator<T> {

   public ChainedComparator() {
   }

   public ChainedComparator(java.util.Comparator comparator1, java.util.Comparator comparator2, Object obj) {
   }
}
