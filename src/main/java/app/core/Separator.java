package app.core;

public class Separator {

   public Separator() {
   }

   public static boolean startsWith(String text1, String text2, boolean flag, int value, Object obj) {
      return false;
   }
}
