package app.core;

public class SwitchOption {
   public static SwitchOption PRIMARY;
   public static SwitchOption SECONDARY;

   public SwitchOption() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
