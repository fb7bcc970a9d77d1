package app.core;

public class CharArrayElementSource {

   public CharArrayElementSource() {
   }

   public CharArrayElementSource(char[] array) {
   }
}
