package app.core;

/** The directionality of a character, as Character.getDirectionality gives it. */
public class CharacterDirectionality {
   /** The companion that maps a Character.getDirectionality value to its directionality. */
   public static final CharacterDirectionality lookup = new CharacterDirectionality();

   public byte value;

   public CharacterDirectionality() {
   }

   public CharacterDirectionality(byte value) {
      this.value = value;
   }

   public CharacterDirectionality of(byte value) {
      return new CharacterDirectionality(value);
   }
}
