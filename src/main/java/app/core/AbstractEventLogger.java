package app.core;

public class AbstractEventLogger {

   public AbstractEventLogger() {
   }

   public AbstractEventLogger(app.core.ConfigBundle configBundle, boolean flag) {
   }

   public Object createMapper() {
      return null;
   }

   public boolean isReady() {
      return false;
   }

   public Object invoke(int value, Object[] array) {
      return value;
   }

   public Object createValue() {
      return null;
   }

   public Object dispatch(int value, Object[] array) {
      return value;
   }
}
