package app.core;

public class TextsHelper {

   public TextsHelper() {
   }

   public static String getText(String text, short value) {
      return text;
   }
}
