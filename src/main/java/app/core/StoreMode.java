package app.core;

public class StoreMode {
   public static app.core.StoreMode UNSPECIFIED = new StoreMode();

   public StoreMode() {
   }
}
