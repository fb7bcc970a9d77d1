package app.core;

public class HookFunction {

   public HookFunction() {
   }
}
