package app.core;

public class SwitchOption {

   public SwitchOption() {
   }

   public static Object values() {
      return null;
   }
}
