package app.core;

public class TextCheck {

   public TextCheck() {
   }

   public static boolean matches(String text) {
      return text != null;
   }
}
