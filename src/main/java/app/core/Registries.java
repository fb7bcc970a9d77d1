package app.core;

public class Registries {
   public static app.core.Registry DEFAULT;

   public Registries() {
   }
}
