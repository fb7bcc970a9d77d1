package app.core;

public class CharDescrambler {

   public CharDescrambler() {
   }

   public static String descramble(String text, short value1, short value2) {
      return text;
   }
}
