package app.core;

public class TextUnpacker {

   public TextUnpacker() {
   }

   public static String unpack(String text, short value) {
      return text;
   }
}
