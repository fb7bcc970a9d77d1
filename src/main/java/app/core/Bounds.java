package app.core;

/** A closed range of comparable values, and the bounds checks on arrays and ranges. */
public class Bounds implements ClampRange {
   public final Comparable start;
   public final Comparable end;

   public Bounds() {
      this(null, null);
   }

   public Bounds(Comparable start, Comparable endInclusive) {
      this.start = start;
      this.end = endInclusive;
   }

   public static int clamp(int value, int min, int max) {
      if (min > max) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
      }
      return value < min ? min : (value > max ? max : value);
   }

   /** Checks that [offset, offset + count) lies inside an array of {@code size}. */
   public static void checkOffsetAndCount(int size, int offset, int count) {
      if ((offset | count) < 0 || offset > size || size - offset < count) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
      }
   }

   @SuppressWarnings("unchecked")
   public boolean contains(Object range, Object value) {
      Bounds bounds = (Bounds) range;
      return bounds.start.compareTo(value) <= 0 && ((Comparable) value).compareTo(bounds.end) <= 0;
   }

   public Object getStart() {
      return start;
   }

   public Object getEnd() {
      return end;
   }

   @Override
   public Comparable lowerBound() {
      return start;
   }

   @Override
   public Comparable upperBound() {
      return end;
   }

   @Override
   public boolean isBefore(Comparable first, Comparable second) {
      return first.compareTo(second) <= 0;
   }
}
