package app.core;

public class StringCrypto {

   public StringCrypto() {
   }

   public static String decrypt(Object obj, String text) {
      return null;
   }

   public static String encrypt(Object obj, String text) {
      return null;
   }
}
