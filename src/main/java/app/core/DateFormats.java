package app.core;

public class DateFormats {

   public DateFormats() {
   }

   public static java.text.DateFormat createDateFormat() {
      return null;
   }
}
