package app.core;

public class LogHelper {

   public LogHelper() {
   }

   public static void log(Object obj) {
      android.util.Log.d("LogHelper", String.valueOf(obj));
   }

   public static void logInfo(app.core.TransactionObserver transactionObserver, String text, Object[] array) {
      android.util.Log.d("LogHelper", String.valueOf(transactionObserver) + " " + String.valueOf(text) + " " + String.valueOf(array));
   }

   public static void e(String text1, String text2, Exception exception) {
   }
}
