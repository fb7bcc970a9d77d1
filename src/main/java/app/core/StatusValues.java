package app.core;

public class StatusValues {

   public StatusValues() {
   }

   public static Object create(boolean flag, long value) {
      return flag;
   }
}
