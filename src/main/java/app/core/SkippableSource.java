package app.core;

/** A sequence that drops its first {@code count} elements (SkipIterator walks it). */
public class SkippableSource {
   public final Iterable iterable;
   public final int count;

   public SkippableSource() {
      this(java.util.Collections.emptyList(), 0);
   }

   public SkippableSource(Iterable iterable, int count) {
      this.iterable = iterable;
      this.count = count;
   }
}
