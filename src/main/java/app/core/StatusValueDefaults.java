package app.core;

public class StatusValueDefaults {

   public StatusValueDefaults() {
   }

   public static app.core.StatusValue create() {
      return null;
   }
}
