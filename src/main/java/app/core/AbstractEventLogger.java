package app.core;

public class AbstractEventLogger {
   public Object selector;

   public AbstractEventLogger() {
   }

   public AbstractEventLogger(app.core.ConfigBundle configBundle, boolean flag) {
      this.selector = configBundle;
   }

   public Object createMapper() {
      return selector;
   }

   public boolean isReady() {
      return false;
   }

   public Object invoke(int value, Object[] array) {
      return value;
   }

   public Object createValue() {
      return selector;
   }

   public Object dispatch(int value, Object[] array) {
      return value;
   }
}
