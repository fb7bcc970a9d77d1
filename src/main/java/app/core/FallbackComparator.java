package app.core;

public class FallbackComparator<T> {

   public FallbackComparator() {
   }

   public FallbackComparator(java.util.Comparator comparator, app.core.Combiner combiner) {
   }
}
