package app.core;

public class Tokenizer {
   public static short[] Int;

   public Tokenizer() {
   }
}
