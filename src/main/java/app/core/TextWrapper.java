package app.core;

public class TextWrapper {

   public TextWrapper() {
   }

   public static String wrap(Object obj) {
      return String.valueOf(obj);
   }
}
