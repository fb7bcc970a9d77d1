package app.core;

public class LanguageHelper {

   public LanguageHelper() {
   }

   public static String getLanguage() {
      return null;
   }

   public static String convertChars(String text, short value1, short value2) {
      return text;
   }
}
