package app.core;

public class DelimiterRanges {

   public DelimiterRanges() {
   }

   public static app.core.ElementIterable find(CharSequence text, String[] array, int value1, boolean flag, int value2, int value3, Object obj) {
      return (app.core.ElementIterable) obj;
   }

   public static Object rangesDelimitedBy(CharSequence text, char[] array, int value1, boolean flag, int value2, int value3, Object obj) {
      return text;
   }
}
