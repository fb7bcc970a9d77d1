package app.core;

public class NumberConversions {

   public NumberConversions() {
   }

   public static Integer toInt(Double doubleValue) {
      return Integer.valueOf(0);
   }
}
