package app.core;

/** A range of unsigned longs from first to last, both included (Kotlin's ULongRange); empty when first > last unsigned. */
public class ItemList2 {
   public static final ItemList2 EMPTY = new ItemList2(-1L, 0L, null);

   public final long first;

   public final long last;

   public ItemList2() {
      this(-1L, 0L, null);
   }

   public ItemList2(long value1, long value2, Object obj) {
      this.first = value1;
      this.last = value2;
   }

   public ItemList2 emptyInterval() {
      return EMPTY;
   }

   public boolean isEmpty() {
      return Long.compareUnsigned(first, last) > 0;
   }

   public boolean contains(Object obj) {
      if (!(obj instanceof Number) && !(obj instanceof LongBoxer)) {
         return false;
      }
      long value = obj instanceof LongBoxer ? ((LongBoxer) obj).value() : ((Number) obj).longValue();
      return Long.compareUnsigned(first, value) <= 0 && Long.compareUnsigned(value, last) <= 0;
   }
}
