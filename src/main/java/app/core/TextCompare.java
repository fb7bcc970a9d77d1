package app.core;

public class TextCompare {

   public TextCompare() {
   }

   public static boolean equal(CharSequence text1, CharSequence text2) {
      return java.util.Objects.equals(text1, text2);
   }
}
