package app.core;

public class IndexOfHelper {

   public IndexOfHelper() {
   }

   public static int indexOfIgnoreCase(CharSequence text1, String text2, int value, boolean flag) {
      return value;
   }
}
