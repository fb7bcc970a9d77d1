package app.core;

public class TextSegments {

   public TextSegments() {
   }

   public static Object of(Object obj) {
      return obj;
   }
}
