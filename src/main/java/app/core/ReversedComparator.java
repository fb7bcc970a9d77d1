package app.core;

public class ReversedComparator<T> {

   public ReversedComparator() {
   }

   public ReversedComparator(java.util.Comparator comparator) {
   }
}
