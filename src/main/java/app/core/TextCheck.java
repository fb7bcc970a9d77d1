package app.core;

public class TextCheck {

   public TextCheck() {
   }

   public static boolean matches(Object obj) {
      return obj != null;
   }
}
