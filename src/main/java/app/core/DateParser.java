package app.core;

public class DateParser {

   public DateParser() {
   }

   public static java.util.Date parse(String text, Object obj) {
      return (java.util.Date) obj;
   }
}
