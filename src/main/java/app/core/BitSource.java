package app.core;

public class BitSource {
   public static int value;

   public BitSource() {
   }
}
