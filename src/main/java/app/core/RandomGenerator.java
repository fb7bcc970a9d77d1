package app.core;

public class RandomGenerator {

   public RandomGenerator() {
   }

   public static String formatBytes(String text, short value1, short value2) {
      return text;
   }
}
