package app.core;

public class TextWrapper {

   public TextWrapper() {
   }

   public static String wrap(String text) {
      return String.valueOf(text);
   }
}
