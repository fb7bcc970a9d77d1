package app.core;

public class ResultType {

   public ResultType() {
   }

   public static Object values() {
      return null;
   }
}
