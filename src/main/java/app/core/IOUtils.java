package app.core;

public class IOUtils {

   public IOUtils() {
   }

   public static int generateMethodHash() {
      return app.core.RandomSeeds.nextInt();
   }

   public static void closeQuietly(java.io.InputStream inputStream) {
      if ((Object) inputStream instanceof java.io.Closeable) {
         try {
            ((java.io.Closeable) (Object) inputStream).close();
         } catch (java.io.IOException ignored) {
         }
      }
   }
}
