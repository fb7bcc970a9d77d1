package app.core;

public class FunctionFactory {

   public FunctionFactory() {
   }

   public static Object create() {
      return null;
   }
}
