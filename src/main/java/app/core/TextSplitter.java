package app.core;

public class TextSplitter {

   public TextSplitter() {
   }

   public static Object split(CharSequence text, int value1, int value2, boolean flag, app.core.KeyExtractor keyExtractor) {
      return text;
   }

   public static Object split(String text, char[] array, boolean flag, int value) {
      return text;
   }

   public static Object splitToSequence(CharSequence text, String[] array, boolean flag, int value1, int value2, Object obj) {
      return text;
   }
}
