package app.core;

public class HashState {
   public static int value;

   public HashState() {
   }
}
