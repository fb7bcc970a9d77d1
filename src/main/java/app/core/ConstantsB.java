package app.core;

public class ConstantsB {

   public ConstantsB() {
   }

   public static String convertChars(String text, short value1, short value2) {
      return text;
   }
}
