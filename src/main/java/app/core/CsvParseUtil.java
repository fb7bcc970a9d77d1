package app.core;

public class CsvParseUtil {

   public CsvParseUtil() {
   }

   public static Object zipArray(app.core.Subscribable2 subscribable21, app.core.Subscribable2 subscribable22, app.core.Subscribable2 subscribable23, app.core.Subscribable2 subscribable24) {
      return subscribable21;
   }
}
