package app.core;

public class BridgeHook {

   public BridgeHook() {
   }
}
