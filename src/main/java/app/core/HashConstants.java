package app.core;

public class HashConstants {
   public static int HASH_CODE;

   public HashConstants() {
   }
}
