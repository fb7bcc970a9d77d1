/*
 * Static helpers over byte arrays: range sorting, element access, search, boxing and list
 * conversion. sortRange goes through sortRangeImpl, which picks its branch from the id modulo a
 * runtime value. In its one case it checks the array for null, then calls Arrays.sort over the
 * half-open range [from, to). The other helpers work on the array directly.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrays {
   public static Object sortRangeImpl(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
         byte[] bytes = (byte[])args[0];
         int from = ((Integer)args[1]).intValue();
         int to = ((Integer)args[2]).intValue();
         int seed = MersenneTwisterRandom.randomInt();
         MessageTask.checkNotNull(bytes, ArgumentNameDecoder.decode("", (short)((seed | 0xffffece6) & (~seed | ~-4890))));
         // Arrays.sort throws IllegalArgumentException when from > to, and
         // ArrayIndexOutOfBoundsException when a bound lies outside the array.
         Arrays.sort(bytes, from, to);
         return null;
      default:
         return null;
      }
   }

   public static final void sortRange(byte[] bytes, int from, int to) {
      sortRangeImpl(197823, new Object[]{bytes, Integer.valueOf(from), Integer.valueOf(to)});
   }

   public static final byte get(byte[] bytes, int index) {
      return bytes[index];
   }

   public static final byte byteAt(byte[] bytes, int index) {
      return bytes[index];
   }

   public static final int lastIndex(byte[] bytes) {
      // An empty array gives -1.
      return bytes.length - 1;
   }

   public static final boolean isEmpty(byte[] bytes) {
      return bytes.length == 0;
   }

   public static final boolean equal(byte[] first, byte[] second) {
      // Arrays.equals treats two null references as equal, and a null against a non-null array as
      // unequal.
      return java.util.Arrays.equals(first, second);
   }

   public static final int indexOf(byte[] bytes, byte element) {
      // A linear scan that returns the first match, so duplicates report the lowest index; an
      // absent element or an empty array gives -1.
      for (int i = 0; i < bytes.length; i++) {
         if (bytes[i] == element) {
            return i;
         }
      }
      return -1;
   }

   public static final Byte[] toTypedArray(byte[] bytes) {
      Byte[] result = new Byte[bytes.length];
      for (int i = 0; i < bytes.length; i++) {
         result[i] = bytes[i];
      }
      return result;
   }

   /** The first [n] bytes. */
   public static final java.util.List<Byte> take(byte[] bytes, int n) {
      if (n < 0) {
         throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
      }
      // The capacity is capped at the array length, so a large n does not over-allocate. With 3
      // bytes and n = 10 the list holds 3; with n = 0 it is empty.
      java.util.List<Byte> list = new java.util.ArrayList<>(Math.min(n, bytes.length));
      for (int i = 0; i < bytes.length && i < n; i++) {
         list.add(bytes[i]);
      }
      return list;
   }

   // the bytes as a list, sorted by the comparator
   public static java.util.List sortedWith(byte[] bytes, java.util.Comparator comparator) {
      java.util.List<Byte> list = new java.util.ArrayList<>(bytes.length);
      for (byte b : bytes) {
         list.add(b);
      }
      // Collections.sort is stable, so bytes the comparator treats as equal keep their array
      // order; a null comparator sorts by natural order.
      java.util.Collections.sort(list, comparator);
      return list;
   }
}
