package app.core;

public class CharacterDirectionality {
   public static Object lookup;

   public CharacterDirectionality() {
   }
}
