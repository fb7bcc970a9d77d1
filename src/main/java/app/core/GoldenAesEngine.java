package app.core;

public class GoldenAesEngine {

   public GoldenAesEngine() {
   }

   public static int crypt() {
      return 0;
   }
}
