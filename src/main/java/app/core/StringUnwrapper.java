package app.core;

public class StringUnwrapper {

   public StringUnwrapper() {
   }

   public static String unwrap(String text, short value) {
      return text;
   }

   public static String decode(String text, short value1, short value2) {
      return text;
   }
}
