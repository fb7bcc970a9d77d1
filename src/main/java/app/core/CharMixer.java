package app.core;

public class CharMixer {

   public CharMixer() {
   }

   public static void mix(char[] array, String text) {
   }
}
