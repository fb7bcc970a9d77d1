package app.core;

public class PlatformVersion {

   public PlatformVersion() {
   }

   public static boolean isAtLeast(int value1, int value2, int value3) {
      return false;
   }
}
