package app.core;

public class SplashTimer {

   public SplashTimer() {
   }

   public SplashTimer(app.core.SplashActivity splashActivity, long value1, long value2) {
   }

   public static Object defaultSettings() {
      return null;
   }

   public static Object toArgs(java.lang.reflect.Method method, Object obj) {
      return method;
   }

   public Object start() {
      return null;
   }
}
