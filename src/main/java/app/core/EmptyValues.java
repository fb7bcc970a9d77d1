package app.core;

public class EmptyValues implements Callback2<Object> {
   public static Object EMPTY_LIST;
   public static app.core.EmptyValues INSTANCE = new EmptyValues();
   // the raw result (a value or a failure) that the coroutine run by ScheduledWorker.awaitResult resumed it with; null until then
   public Object value;

   public EmptyValues() {
   }

   public static Object empty() {
      return EMPTY_LIST;
   }

   @Override
   public Container getContext() {
      return IdentityTransform.INSTANCE;
   }

   // keeps the result and wakes the thread waiting for it
   @Override
   public void resumeWith(Object result) {
      synchronized (this) {
         value = result;
         notifyAll();
      }
   }
}
