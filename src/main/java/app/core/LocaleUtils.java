package app.core;

public class LocaleUtils {

   public LocaleUtils() {
   }

   public static void updateLocale(android.content.Context context, String text, boolean flag) {
   }
}
