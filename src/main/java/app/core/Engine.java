package app.core;

public class Engine {

   public Engine() {
   }

   public static String applyCipher(String text, short value) {
      return text;
   }
}
