package app.core;

public class CharacterCategory {
   public static app.core.FormatUtils DEFAULT;

   public CharacterCategory() {
   }

   public static Object values() {
      return null;
   }
}
