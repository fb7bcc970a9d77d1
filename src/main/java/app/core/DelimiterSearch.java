package app.core;

public class DelimiterSearch {

   public DelimiterSearch() {
   }

   public static Object search(CharSequence text, char[] array, int value1, boolean flag, int value2, int value3, Object obj) {
      return text;
   }
}
