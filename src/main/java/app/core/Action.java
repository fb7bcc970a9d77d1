package app.core;

public class Action {
   public static Action START;
   public static Action UPDATE;
   public static Action FINISH;

   public Action() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
