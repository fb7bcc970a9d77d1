package app.core;

public class StringExtensions {

   public StringExtensions() {
   }

   public static boolean endsWithDefault(CharSequence text1, CharSequence text2, boolean flag, int value, Object obj) {
      return false;
   }
}
