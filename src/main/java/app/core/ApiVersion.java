package app.core;

public class ApiVersion {

   public ApiVersion() {
   }

   public static boolean isAtLeast(int value1, int value2, int value3) {
      return false;
   }
}
