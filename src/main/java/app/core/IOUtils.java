package app.core;

public class IOUtils {

   public IOUtils() {
   }

   public static int generateMethodHash() {
      return 0;
   }
}
