package app.core;

public class CharFormatter {

   public CharFormatter() {
   }

   public static String format(Character character) {
      return String.valueOf(character);
   }
}
