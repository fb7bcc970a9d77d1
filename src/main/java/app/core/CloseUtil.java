package app.core;

public class CloseUtil {

   public CloseUtil() {
   }

   public static void closeQuietly(Object obj) {
      if ((Object) obj instanceof java.io.Closeable) {
         try {
            ((java.io.Closeable) (Object) obj).close();
         } catch (java.io.IOException ignored) {
         }
      }
   }
}
