package app.core;

public class ComparatorPair<T> {

   public ComparatorPair() {
   }

   public ComparatorPair(java.util.Comparator comparator1, java.util.Comparator comparator2) {
   }
}
