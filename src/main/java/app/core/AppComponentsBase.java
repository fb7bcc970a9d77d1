package app.core;

public class AppComponentsBase {

   public AppComponentsBase() {
   }

   public Object 乎π亭(int value, Object[] array) {
      return value;
   }
}
