package app.core;

public class StatusDetailDefaults {

   public StatusDetailDefaults() {
   }

   public static app.core.StatusDetail create() {
      return null;
   }
}
