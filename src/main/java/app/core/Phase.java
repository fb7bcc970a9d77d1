package app.core;

public class Phase {
   public static Phase FIRST;
   public static Phase SECOND;
   public static Phase THIRD;
   public static Phase FOURTH;

   public Phase() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
