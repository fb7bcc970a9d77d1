package app.core;

public class FontSource {

   public FontSource() {
   }

   public static Object of(String text) {
      return text;
   }
}
