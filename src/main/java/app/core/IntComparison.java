package app.core;

public class IntComparison {

   public IntComparison() {
   }

   public static int compare(int value1, int value2) {
      return Integer.compare(value1, value2);
   }
}
