package app.core;

public class CacheLogger {
   public static boolean enabled;

   public CacheLogger() {
   }

   public static void warn(app.core.CacheSettings cacheSettings, String text, Object obj) {
      android.util.Log.d("CacheLogger", String.valueOf(cacheSettings) + " " + String.valueOf(text) + " " + String.valueOf(obj));
   }
}
