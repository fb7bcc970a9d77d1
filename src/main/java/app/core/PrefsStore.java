package app.core;

public class PrefsStore {

   public PrefsStore() {
   }

   public static String getString(android.content.Context context, String text) {
      return null;
   }

   public static void putValue(android.content.Context context, String text1, String text2) {
   }

   public static void saveString(android.content.Context context, String text) {
   }

   public static boolean containsFlag(android.content.Context context, String text, boolean flag) {
      return false;
   }

   public static void setFlag(android.content.Context context, String text, boolean flag) {
   }

   public static void putInt(android.content.Context context, String text, int value) {
   }

   public static int getInt(android.content.Context context, String text, int value) {
      return value;
   }
}
