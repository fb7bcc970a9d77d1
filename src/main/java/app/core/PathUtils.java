package app.core;

public class PathUtils {

   public PathUtils() {
   }

   public static int rootLength(String text) {
      return text.length();
   }
}
