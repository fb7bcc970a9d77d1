package app.core;

public class TextValues {

   public TextValues() {
   }

   public static String of(Object obj) {
      return String.valueOf(obj);
   }
}
