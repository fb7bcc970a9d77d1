package app.core;

public class Log {
   public Object settings;

   public Log() {
   }

   public static void d(String text1, String text2) {
   }
}
