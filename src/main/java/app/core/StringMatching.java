package app.core;

public class StringMatching {

   public StringMatching() {
   }

   public static Object regionMatches(String text1, int value1, String text2, int value2, int value3, boolean flag) {
      return text1;
   }
}
