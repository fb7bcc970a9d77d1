package app.core;

public class HashUtils {

   public HashUtils() {
   }

   public static String hash(String text) {
      return String.valueOf(text);
   }
}
