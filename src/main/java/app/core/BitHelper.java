package app.core;

public class BitHelper {

   public BitHelper() {
   }
}
