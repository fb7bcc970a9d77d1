package app.core;

public class FlagHolder {
   public static boolean enabled;

   public FlagHolder() {
   }
}
