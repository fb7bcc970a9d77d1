package app.core;

public class RegexUtility {

   public RegexUtility() {
   }

   public static boolean isBlank(CharSequence text) {
      return (text == null || text.toString().trim().length() == 0);
   }
}
