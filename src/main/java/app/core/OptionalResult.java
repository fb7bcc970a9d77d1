package app.core;

public class OptionalResult {

   public OptionalResult() {
   }

   public boolean isPresent() {
      return false;
   }

   public Object get() {
      return null;
   }

   public static Object of(app.core.DownloadTask5 downloadTask5) {
      return downloadTask5;
   }
}
