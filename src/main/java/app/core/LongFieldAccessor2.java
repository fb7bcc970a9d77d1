/*
 * Reads and writes the size field of a CacheRecord through boxed and primitive accessors; every
 * method casts its target, so any other type throws ClassCastException.
 */
package app.core;

public final class LongFieldAccessor2 implements LongAccessor {

   @Override
   public void set(Object target, Object value) {
      MediaEntity record = (CacheRecord) target;
      // A null value fails on unboxing, and a non-Long value fails the cast.
      record.size = (Long) value;
   }

   @Override
   public Object get(Object target) {
      MediaEntity record = (CacheRecord) target;
      return record.size;
   }

   @Override
   public void put(Object target, long value) {
      MediaEntity record = (CacheRecord) target;
      record.size = value;
   }

   @Override
   public long getLong(Object target) {
      MediaEntity record = (CacheRecord) target;
      return record.size;
   }

   /**
    * On a tie, left is returned.
    */
   public static final long max(long left, long right) {
      return left >= right ? left : right;
   }
}
