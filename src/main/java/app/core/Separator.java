package app.core;

public class Separator {

   public Separator() {
   }

   public static boolean startsWith(String text, Object obj1, boolean flag, int value, Object obj2) {
      return false;
   }
}
