package app.core;

public class SubscribeWrapper<T> implements app.core.Drainable, Runnable {

   public Object dispatch80(int op, Object[] args) {
      return null;
   }

   public boolean isCancelled2() {
      return false;
   }

   public void drain() {
   }

   public void run() {
   }
   public Object downstream;

   public SubscribeWrapper() {
   }

   public SubscribeWrapper(app.core.ResultCallback11 resultCallback11, app.core.Listenable listenable) {
      this.downstream = resultCallback11;
   }
}
