package app.core;

public class DispatchHook {

   public DispatchHook() {
   }
}
