package app.core;

public class MaskUtil {

   public MaskUtil() {
   }

   /** XORs the bytes at the cursor with the frame's masking key, key byte by key byte. */
   public static void toggleMask(Object obj, byte[] array) {
      BufferCursor cursor = (BufferCursor) obj;
      int keyIndex = 0;
      do {
         byte[] data = cursor.data;
         for (int i = cursor.start; i < cursor.end; i++, keyIndex++) {
            keyIndex %= array.length;
            data[i] = (byte) (data[i] ^ array[keyIndex]);
         }
      } while (cursor.next() != -1);
   }
}
