package app.core;

public class CloseUtil {

   public CloseUtil() {
   }

   public static void closeQuietly(app.core.FileOutput fileOutput) {
      if ((Object) fileOutput instanceof java.io.Closeable) {
         try {
            ((java.io.Closeable) (Object) fileOutput).close();
         } catch (java.io.IOException ignored) {
         }
      }
   }
}
