package app.core;

public class StringBuilderUtil {

   public StringBuilderUtil() {
   }

   public static Object convertChars(String text, short value1, short value2) {
      return text;
   }
}
