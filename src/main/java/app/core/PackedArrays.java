package app.core;

/** Content equality of the packed (unsigned) arrays that PackedArray wraps. */
public class PackedArrays {

   public static boolean contentEquals(Object obj1, Object obj2) {
      return java.util.Objects.deepEquals(obj1, obj2);
   }
}
