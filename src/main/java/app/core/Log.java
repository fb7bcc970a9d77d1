package app.core;

public class Log {
   public Settings settings;

   public Log() {
   }

   public static void d(String text1, String text2) {
   }

   /** What the field filter reads of the settings: a helper that may be switched on, and the strict flag. */
   public interface Settings {
      Helper getHelper();

      boolean isStrict();
   }

   public interface Helper {
      boolean isEnabled();
   }
}
