package app.core;

public class ActionType {
   public static ActionType FIRST;
   public static ActionType SECOND;
   public static ActionType THIRD;
   public static ActionType FOURTH;
   public static ActionType FIFTH;
   public static ActionType SIXTH;
   public static ActionType SEVENTH;

   public ActionType() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
