package app.core;

import java.util.Comparator;

/** Orders as the comparator it wraps does, reversed. */
public class ReversedComparator<T> implements Comparator<T> {
   public final Comparator<T> comparator;

   public ReversedComparator(Comparator<T> comparator) {
      this.comparator = comparator;
   }

   @Override
   public int compare(T a, T b) {
      return comparator.compare(b, a);
   }

   @Override
   public Comparator<T> reversed() {
      return comparator;
   }
}
