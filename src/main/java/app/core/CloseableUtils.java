package app.core;

public class CloseableUtils {

   public CloseableUtils() {
   }

   public static void closeFinally(java.io.Closeable closeable, Throwable throwable) {
   }
}
