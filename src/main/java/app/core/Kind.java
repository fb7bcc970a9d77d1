package app.core;

public class Kind {

   public Kind() {
   }

   public int ordinal() {
      return 0;
   }

   public static String loadString(String text, short value1, short value2) {
      return text;
   }
}
