package app.core;

public class TableUtils {

   public TableUtils() {
   }

   public static void lookup(int value) {
   }
}
