package app.core;

public class TextNormalizer {

   public TextNormalizer() {
   }

   public static Object normalize(String text) {
      return text;
   }
}
