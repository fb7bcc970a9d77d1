package app.core;

public class IntParser {

   public IntParser() {
   }

   // the configuration's numbers come as text
   public static int parse(Object obj) {
      return obj instanceof String ? Integer.parseInt((String) obj) : ((Number) obj).intValue();
   }

   public static Integer parseOrNull(String text, int value) {
      try {
         return Integer.valueOf(Integer.parseInt(text, value));
      } catch (NumberFormatException e) {
         return null;
      }
   }

   public static app.core.ParsedInt parse(String text, int value) {
      return null;
   }
}
