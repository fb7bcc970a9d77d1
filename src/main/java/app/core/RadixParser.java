package app.core;

public class RadixParser {

   public RadixParser() {
   }

   public static Object parseOrNull(String text, int value) {
      return text;
   }
}
