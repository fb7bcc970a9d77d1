package app.core;

public class OptionalValue<T> {

   public OptionalValue() {
   }

   public OptionalValue(app.core.DownloadTask5 downloadTask5) {
   }

   public static Object of(Object obj) {
      return obj;
   }

   public static Object empty() {
      return null;
   }

   public boolean isPresent() {
      return false;
   }

   public Object get() {
      return null;
   }
}
