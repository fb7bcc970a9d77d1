package app.core;

public class KeyDescrambler {

   public KeyDescrambler() {
   }

   public static String descramble(String text, short value1, short value2) {
      return text;
   }
}
