package app.core;

public class DebugLog {
   public static boolean enabled;

   public DebugLog() {
   }

   public static void log(String text, boolean flag) {
      android.util.Log.d("DebugLog", String.valueOf(text) + " " + String.valueOf(flag));
   }

   public static void print(String text, boolean flag) {
      android.util.Log.d("DebugLog", String.valueOf(text) + " " + String.valueOf(flag));
   }

   public static void log(Class classValue, String text, app.core.TransferRecord transferRecord, byte value) {
      android.util.Log.d("DebugLog", String.valueOf(classValue) + " " + String.valueOf(text) + " " + String.valueOf(transferRecord) + " " + String.valueOf(value));
   }

   public static void log(Object obj1, String text, Object obj2) {
      android.util.Log.d("DebugLog", String.valueOf(obj1) + " " + String.valueOf(text) + " " + String.valueOf(obj2));
   }

   public static void logMessage(String text, boolean flag) {
      android.util.Log.d("DebugLog", String.valueOf(text) + " " + String.valueOf(flag));
   }

   public static void info(String text1, String text2) {
      android.util.Log.d("DebugLog", String.valueOf(text1) + " " + String.valueOf(text2));
   }
}
