package app.core;

public class DelimiterSearch {

   public DelimiterSearch() {
   }

   // the ranges of text between the delimiters (Kotlin's rangesDelimitedBy)
   public static Object search(CharSequence text, char[] array, int value1, boolean flag, int value2, int value3, Object obj) {
      return DelimiterRanges.rangesDelimitedBy(text, array, value1, flag, value2, value3, obj);
   }
}
