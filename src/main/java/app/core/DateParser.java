package app.core;

public class DateParser {

   public DateParser() {
   }

   public static java.util.Date parse(String text1, String text2) {
      return null;
   }
}
