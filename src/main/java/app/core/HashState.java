package app.core;

public class HashState {
   public static Object value;

   public HashState() {
   }
}
