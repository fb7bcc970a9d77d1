package app.core;

public class LanguageHelper {

   public LanguageHelper() {
   }

   // The app's language (the screens pick per-language config texts by it).
   public static String getLanguage() {
      return LoginPresenter2.getTag();
   }

   public static String convertChars(String text, short value1, short value2) {
      return text;
   }
}
