package app.core;

public class ResultType {
   public static ResultType SUCCESS;
   public static ResultType ERROR;
   public static ResultType CANCELLED;
   public static ResultType PENDING;

   public ResultType() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
