package app.core;

public class StringResolver {

   public StringResolver() {
   }

   public static String resolve(String text) {
      return String.valueOf(text);
   }
}
