package app.core;

public class LogWriter {

   public LogWriter() {
   }

   public static Integer log(int value, String text1, String text2, Throwable throwable, Object[] array) {
      return Integer.valueOf(0);
   }

   public static void logEntry(String text, boolean flag) {
      android.util.Log.d("LogWriter", String.valueOf(text) + " " + String.valueOf(flag));
   }

   public static Object write(int value, String text1, String text2, Object obj, Object[] array) {
      return value;
   }

   public static void info(Class classValue, String text, Object[] array) {
      android.util.Log.d("LogWriter", String.valueOf(classValue) + " " + String.valueOf(text) + " " + String.valueOf(array));
   }

   public static void write(Object obj) {
   }

   public static int println(int value, String text1, String text2, Object obj, Object[] array) {
      return value;
   }
}
