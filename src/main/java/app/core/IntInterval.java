package app.core;

public class IntInterval {

   public IntInterval() {
   }

   public IntInterval(int value1, int value2) {
   }

   public boolean isEmpty() {
      return false;
   }

   public int getStart() {
      return 0;
   }

   public int getEnd() {
      return 0;
   }

   public static Boolean contains(int value) {
      return false;
   }
}
