package app.core;

public class LocaleUtils {

   public LocaleUtils() {
   }

   public static void updateLocale(Object obj, String text, boolean flag) {
   }
}
