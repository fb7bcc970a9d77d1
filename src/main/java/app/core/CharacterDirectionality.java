package app.core;

public class CharacterDirectionality {

   public CharacterDirectionality() {
   }
}
