package app.core;

public class CharReplacer {

   public CharReplacer() {
   }

   public static String replace(String text, char c1, char c2, boolean flag) {
      return text;
   }
}
