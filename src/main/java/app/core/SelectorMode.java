package app.core;

public class SelectorMode {
   public static SelectorMode PRIMARY;
   public static SelectorMode SECONDARY;
   public static SelectorMode TERTIARY;

   public SelectorMode() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
