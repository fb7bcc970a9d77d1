package zs;

public class PrefixedBytes {

   public PrefixedBytes() {
   }

   public static byte[] readBytes(java.nio.ByteBuffer byteBuffer) {
      return null;
   }
}
