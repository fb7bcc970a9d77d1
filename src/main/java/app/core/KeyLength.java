package app.core;

public class KeyLength {
   public static int value;

   public KeyLength() {
   }
}
