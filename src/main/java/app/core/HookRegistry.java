package app.core;

public class HookRegistry {

   public HookRegistry() {
   }
}
