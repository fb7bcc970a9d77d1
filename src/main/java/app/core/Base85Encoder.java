package app.core;

public class Base85Encoder {
   public static short[] charset;

   public Base85Encoder() {
   }
}
