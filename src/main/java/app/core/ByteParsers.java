package app.core;

public class ByteParsers {

   public ByteParsers() {
   }

   public static app.core.ParsedByte parseOrNull(String text) {
      return null;
   }
}
