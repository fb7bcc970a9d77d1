package app.core;

public class StringUnshifter {

   public StringUnshifter() {
   }

   public static String unshift(String text, short value) {
      return text;
   }

   public static String decode(String text, short value) {
      return text;
   }

   public static String unshift(String text, short value1, short value2) {
      return text;
   }
}
