package app.core;

// TrialManager's name for the app's stored settings (PackageChecker, the default preferences file).
public class PrefsStore {

   public PrefsStore() {
   }

   public static String getString(android.content.Context context, String text) {
      return PackageChecker.readString(context, text);
   }

   public static void putValue(android.content.Context context, String text1, String text2) {
      PackageChecker.putString(context, text1, text2);
   }

   // marks the key as set: getString no longer answers null for it
   public static void saveString(android.content.Context context, String text) {
      PackageChecker.putString(context, text, text);
   }

   public static boolean containsFlag(android.content.Context context, String text, boolean flag) {
      return PackageChecker.getBoolean(context, text, flag);
   }

   public static void setFlag(android.content.Context context, String text, boolean flag) {
      PackageChecker.putBoolean(context, text, flag);
   }

   public static void putInt(android.content.Context context, String text, int value) {
      PackageChecker.putInt(context, text, value);
   }

   public static int getInt(android.content.Context context, String text, int value) {
      return PackageChecker.getInt(context, text, value);
   }
}
