package app.core;

public class HashUtils {

   public HashUtils() {
   }

   public static String hash(Object obj) {
      return String.valueOf(obj);
   }

   public static Object hashLowercase(String text) {
      return text;
   }
}
