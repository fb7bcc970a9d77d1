/*
 * Converts a java.util.Enumeration into the program's ElementIterable sequence and routes instance
 * calls through a selector switch. Each entry point passes a selector and an argument array to a
 * dispatcher. The dispatcher reduces the selector by a modulus computed from RandomSeeds and runs
 * the matching case, returning null for any other.
 */
package app.core;

import java.util.Enumeration;

public final class EnumerationWrapper implements Provider3 {
   public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 3: {
            // The enumeration is null-checked first. Collections.list then copies every remaining
            // element into a list before SequenceFactory wraps that list's iterator, so this call
            // uses up the enumeration and later changes to its source are not seen.
            Enumeration enumeration = (Enumeration) args[0];
            int seed = RandomSeeds.nextInt3();
            NullChecks.checkParameter(enumeration, NameDecoder.decode("", (short) ((seed | 0x3f88) & (~seed | ~16264))));
            return SequenceFactory.fromIterator(java.util.Collections.list(enumeration).iterator());
         }
         default:
            return null;
      }
   }

   public static final ElementIterable fromEnumeration(Enumeration enumeration) {
      return (ElementIterable)dispatchStatic(329703, new Object[]{enumeration});
   }

   @Override
   public Object get() {
      return dispatchInstance(449324, new Object[0]);
   }

   public FieldDescriptor getIterator() {
      return (FieldDescriptor)dispatchInstance(270355, new Object[0]);
   }

   private Object dispatchInstance(int selector, Object... args) {
      FieldDescriptor result;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
         // Returns the shared static CacheRecord.expiryMillis, not any per-instance state.
         result = CacheRecord.expiryMillis;
         break;
      case 932:
         result = this.getIterator();
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public Object dispatchCall(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }
}
