package app.core;

public class Choice {
   public static Choice ALPHA;
   public static Choice BETA;

   public Choice() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
