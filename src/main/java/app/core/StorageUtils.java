package app.core;

public class StorageUtils {

   public StorageUtils() {
   }

   public static Object read(android.content.Context context, String text, Object obj, boolean flag) {
      return context;
   }

   public static String loadBundled(String text, android.content.Context context) {
      return text;
   }

   public static void write(android.content.Context context, String text1, String text2, Object obj, boolean flag) {
   }

   public static void createCacheDirs(android.content.Context context) {
   }

   public static void finishCache(android.content.Context context) {
   }

   public static String lookupCached(android.content.Context context, String text) {
      return null;
   }

   public static boolean clearCache(android.content.Context context) {
      return context != null;
   }
}
