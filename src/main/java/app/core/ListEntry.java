package app.core;

public class ListEntry {

   public ListEntry() {
   }

   public static String loadAlarmSummary(String text, short value1, short value2) {
      return text;
   }
}
