package app.core;

public class StorageUtils {

   public StorageUtils() {
   }

   public static Object read(android.content.Context context, String text, Object obj, boolean flag) {
      return context;
   }

   // The text of a file bundled in the app's assets, or null.
   public static String loadBundled(String text, android.content.Context context) {
      try (java.io.InputStream in = context.getAssets().open(text)) {
         java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
         for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
         }
         return out.toString("UTF-8");
      } catch (java.io.IOException e) {
         return null;
      }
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
