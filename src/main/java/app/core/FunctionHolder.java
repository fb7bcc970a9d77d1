package app.core;

public class FunctionHolder {
   public static app.core.FunctionHolder instance = new FunctionHolder();

   public FunctionHolder() {
   }
}
